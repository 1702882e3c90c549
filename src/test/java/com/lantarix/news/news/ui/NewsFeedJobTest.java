/*
 * Opens the finance channel's feed through NewsListActivity.start, waits for a given title to
 * appear in the list and taps it; each test then reads the activity the tap started. For an
 * article this is WebShellActivity, given the server's article URL. Finishing the page load there
 * must give its view model share info with the article's title. For a video card it is
 * WhaleVideoDetailActivity, which must show the same title.
 */
package com.lantarix.news.news.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.ShownViews;
import com.lantarix.news.StandIn;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.ui.WebShellActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A channel's feed shows its first page from the server; a tapped article opens in the reader,
 * which knows the article from its link and shares it; a tapped video card opens that video.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedJobTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private static void openFeed(String title) {
        NewsListActivity.start(RuntimeEnvironment.getApplication(), new NewsChannel("2", "财经"), true);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class, started).setup().get();
        RecyclerView list = ((NewsListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_news_list)).getRecyclerView();
        // Tapping before the title is shown would find no view to tap, so the test waits first.
        StandIn.await(() -> ShownViews.text(list, title) != null);
        ShownViews.tap(list, title);
    }

    @Test
    public void tappedArticleOpensInTheReader_whichSharesIt() {
        openFeed("三张图看懂本季度消费数据");
        Intent reader = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebShellActivity.class.getName(), reader.getComponent().getClassName());
        String url = reader.getStringExtra(WebShellActivity.EXTRA_URL);
        // The link carries the article id, which is what the reader later uses to know the
        // article.
        assertEquals(standIn.server.url() + "app/news/207", url);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebShellActivity shell = Robolectric.buildActivity(WebShellActivity.class, reader).setup().get();
        WebView webView = shell.webView;
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // onPageFinished is called by hand because Robolectric's WebView loads no page; the share
        // info is only produced after this callback.
        shell.webView.webClient.onPageFinished(webView, url);
        StandIn.await(() -> shell.viewModel.getShareInfo() != null);
        assertEquals("三张图看懂本季度消费数据", shell.viewModel.getShareInfo().getTitle());

        shell.binding.shareImage.performClick();
        // Tapping share must bring up a dialog that is showing.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tappedVideoCardOpensThatVideo() {
        openFeed("一图看懂个税新规");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WhaleVideoDetailActivity.class.getName(), started.getComponent().getClassName());
        WhaleVideoDetailActivity video = Robolectric.buildActivity(WhaleVideoDetailActivity.class, started).setup().get();
        // The video screen loads asynchronously, so the test waits until the tapped card's title
        // appears in its window.
        StandIn.await(() -> ShownViews.text(video.getWindow().getDecorView(), "一图看懂个税新规") != null);
    }
}
