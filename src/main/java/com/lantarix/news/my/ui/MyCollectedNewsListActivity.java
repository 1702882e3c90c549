/*
 * Shows the collected-news screen from its layout and sets its title; initData does nothing.
 */
package com.lantarix.news.my.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.lantarix.news.ui.BaseActivity;

import app.viewmodel2.CollectedNewsViewModel;

public class MyCollectedNewsListActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_colllected_news_list;
    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        // The returned view model is not kept; only obtaining it through the base class matters
        // here.
        getViewModel(CollectedNewsViewModel.class);
        setTitle(R.string.title_my_collected_news_list);
    }
}
