/*
 * Hosts LikeListFragment in R.id.fragment under a fixed title.
 */
package com.lantarix.news.my.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.lantarix.news.ui.BaseActivity;

public class LikeListActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_like;
    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        // After recreation the fragment manager restores the existing fragment, so adding only on
        // a fresh start avoids a duplicate; commitNow attaches the fragment before initData
        // returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, LikeListFragment.newInstance()).commitNow();
        }
    }

    @Override
    public void initView(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        setTitle("点赞");
    }
}
