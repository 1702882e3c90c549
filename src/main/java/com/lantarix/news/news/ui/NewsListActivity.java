/*
 * Single-channel news list screen. The intent carries a NewsChannel and, optionally, a parent
 * channel or a from-news-feed flag. The screen takes its title from the channel name, puts a
 * NewsListFragment built from those extras into its container, and records a channel-view
 * analytics event. Without a newsChannel extra it finishes at once.
 */
package com.lantarix.news.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.BaseActivity;

import app.util.IntentUtils;

/**
 * 新闻列表
 */
public class NewsListActivity extends BaseActivity {


    /**
     * Does not put key_is_news, so initData reads its default of true.
     */
    public static void startFromParent(@NonNull Context context, @Nullable NewsChannel parentChannel,
                                       NewsChannel channel) {
        IntentUtils.IntentLauncher.with(context).setTargetClass(NewsListActivity.class)
                .putParcelable("parentChannel", parentChannel)
                .putParcelable("newsChannel", channel).start();
    }

    /**
     * Puts no parent channel, so initData sees null for parentChannel.
     */
    public static void start(@NonNull Context context, NewsChannel channel, boolean isNews) {
        IntentUtils.IntentLauncher.with(context).setTargetClass(NewsListActivity.class)
                .putParcelable("newsChannel", channel)
                .putBoolean("key_is_news", isNews)
                .start();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_news_list;
    }

    @Override
    public void initView(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        NewsChannel newsChannel = getIntent().getParcelableExtra("newsChannel");
        NewsChannel parentChannel = getIntent().getParcelableExtra("parentChannel");
        boolean isFromNewsFeed = getIntent().getBooleanExtra("key_is_news", true);
        if (newsChannel == null) {
            finish();
            return;
        }
        setTitle(newsChannel.getName());
        // replace clears whatever is already in fragment_news_list, so running this again does not
        // stack lists.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_news_list, NewsListFragment.createWithParent(newsChannel, parentChannel, isFromNewsFeed));
        ft.commit();
        // Builds the event label from the channel path: with parent "Finance" and channel "Stocks"
        // it is "新闻频道-Finance-Stocks"; without a parent it is "新闻频道-Stocks".
        StringBuilder b = new StringBuilder("新闻频道");
        if (parentChannel != null) {
            b.append("-").append(parentChannel.getName());
        }
        b.append("-").append(newsChannel.getName());
        UserAction.NEWS_CHANNEL.setEventLabel(b.toString()).commit();
    }
}
