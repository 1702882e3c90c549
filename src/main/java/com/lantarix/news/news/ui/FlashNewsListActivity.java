/*
 * Hosts two flash-news lists as tabbed pages: two FlashNewsListFragment instances, for channels 1
 * and 3, are handed to FlashNewsPagerAdapter, and the TabLayout is bound to the ViewPager so tabs
 * and pages follow each other. initData uses the views looked up in initView, so initView must run
 * first.
 */
package com.lantarix.news.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.news.ui.BaseActivity;

import app.news.adapter.FlashNewsPagerAdapter;

import app.util.IntentUtils;

public class FlashNewsListActivity extends BaseActivity {
    public static final String CHANNEL_ID = "channelId";

    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Built when the activity instance is created; array order is page order, so page 0 shows
     * channel 1 and page 1 shows channel 3.
     */
    public final FlashNewsListFragment[] fragments = new FlashNewsListFragment[] {
            FlashNewsListFragment.newInstance(1),
            FlashNewsListFragment.newInstance(3)
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_flash_news_list;
    }

    @Override
    public void initView(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        findViewById(R.id.go_back).setOnClickListener(this::goBack);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp_fragment_content);
    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        FlashNewsPagerAdapter adapter = new FlashNewsPagerAdapter(getSupportFragmentManager(),
                1, fragments);
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tab layout can build its tabs from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void goBack(View view) {
        finish();
    }

    /**
     * Delegates with a channelId of 0.
     */
    public static void start(@NonNull Context context, int pageChannelId) {
        startWithChannel(context, pageChannelId, 0);
    }

    /**
     * Puts pageChannelId into the launch intent under CHANNEL_ID.
     */
    public static void startWithChannel(@NonNull Context context, int pageChannelId, long channelId) {
        IntentUtils.IntentLauncher.with(context)
                .setTargetClass(FlashNewsListActivity.class)
                .putInt(CHANNEL_ID, pageChannelId)
                .start();
    }
}
