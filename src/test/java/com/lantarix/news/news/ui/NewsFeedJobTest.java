package com.lantarix.news.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.app.lanjing.R;
import com.lantarix.news.StandIn;
import com.lantarix.news.model.News;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.ui.WebShellActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A channel's feed loads its first page from the server; tapping an article opens it in the web
 * shell.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedJobTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void channelFeedListsNewsAndOpensAnArticle() {
        NewsListActivity.start(RuntimeEnvironment.getApplication(), new NewsChannel("2", "财经"), true);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class, started).setup().get();
        NewsListFragment feed = (NewsListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_news_list);
        assertNotNull(feed);

        StandIn.await(() -> feed.getItemCount2() > 0);
        News first = feed.getItem2(0);
        assertFalse(first.getTitle().isEmpty());

        feed.onItemBound(first, 0);
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebShellActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(first.getGoUrl(), reader.getStringExtra(WebShellActivity.EXTRA_URL));
        assertTrue(first.getGoUrl().startsWith(standIn.server.url()));

        WebShellActivity shell = Robolectric.buildActivity(WebShellActivity.class, reader).setup().get();
        WebView webView = shell.webView;
        assertNotNull(webView);
        assertEquals(first.getGoUrl(), shadowOf(webView).getLastLoadedUrl());
    }
}
