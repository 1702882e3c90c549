/*
 * Drives the topic page end to end under Robolectric, which only records the Intent of a started
 * activity, so each test reads that Intent and builds TopicNewsDetailActivity from it by hand. The
 * first test enters through a deep link and the second through the activity's start helper. Both
 * then poll with StandIn.await until the view model's LiveData or the list fragment registered
 * under TAG_LIST has loaded from the rule's server. The second test logs in first and relies on
 * the @After method to log out again.
 */
package com.lantarix.news.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lantarix.news.ShownViews;
import com.lantarix.news.StandIn;
import com.lantarix.news.my.AccountTestSupport;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.NewsDetailBinding;
import app.route.DeepLinkRouter;

/**
 * A topic deep link opens the topic page, which loads the topic and lists its content.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailJobTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Runs after every test, including the one that never logged in, so no login is carried into
     * later tests in the same process.
     */
    @After
    public void logout() {
        AccountTestSupport.logout();
    }

    @Test
    public void topicLinkOpensTheTopicWithItsContent() {
        // routeStored dispatches the URL that was just set. The activity is not launched; the
        // shadow application only records its Intent, which the next line reads.
        DeepLinkRouter.from(RuntimeEnvironment.getApplication()).setUrl("lantarix://topic?id=31").routeStored();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopicNewsDetailActivity.class.getName(), started.getComponent().getClassName());

        // setup() drives create, start and resume, which is what starts the topic load.
        TopicNewsDetailActivity activity = Robolectric.buildActivity(TopicNewsDetailActivity.class, started).setup().get();
        // topicDetailLiveData stays null until the load returns, so reading getTitle() before this
        // wait would throw a NullPointerException.
        StandIn.await(() -> activity.viewModel.topicDetailLiveData.getValue() != null);
        assertEquals("年轻人的理财方式", activity.viewModel.topicDetailLiveData.getValue().getTitle());

        // The list is found by its tag, so the activity must add it under TAG_LIST; otherwise this
        // is null and the next assertion fails.
        NewsListFragment list = (NewsListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TopicNewsDetailActivity.TAG_LIST);
        assertNotNull(list);
        StandIn.await(() -> list.getItemCount() > 0);
    }

    /** The topic's 快报 rows show under its header; subscribing turns the header's button to 已订阅. */
    @Test
    public void topicShowsItsFlashRows_andSubscribingShowsInTheHeader() {
        // The login comes before the page opens, so the subscribe request made later carries this
        // account.
        AccountTestSupport.login("13800000003", "abc12345");
        TopicNewsDetailActivity.start(RuntimeEnvironment.getApplication(), 31);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TopicNewsDetailActivity activity = Robolectric.buildActivity(TopicNewsDetailActivity.class, started).setup().get();
        // The list fragment may be added after setup() returns, so its presence is awaited before
        // the cast.
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag(TopicNewsDetailActivity.TAG_LIST) != null);
        NewsListFragment list = (NewsListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TopicNewsDetailActivity.TAG_LIST);
        // The header binding only exists once the list has bound its header row.
        StandIn.await(() -> list.getHeaderBinding() != null);
        NewsDetailBinding header = list.getHeaderBinding();
        ShownViews.tap(header.tabLayout, "快报");
        StandIn.await(() -> {
            // Scrolling inside every poll lays out position 1, the first row under the header.
            // ShownViews.text can only find rows that are laid out.
            list.getRecyclerView().scrollToPosition(1);
            return ShownViews.text(list.getRecyclerView(), "美联储宣布维持联邦基金利率目标区间不变") != null;
        });

        // Scrolling back to the top re-attaches the header; while it is scrolled off,
        // subscribeButton.isShown() stays false.
        list.getRecyclerView().scrollToPosition(0);
        StandIn.await(() -> list.getHeaderBinding().subscribeButton.isShown());
        NewsDetailBinding shown = list.getHeaderBinding();
        assertEquals("订阅", shown.subscribeButton.getText().toString());
        // The click goes to topicHeaderLayout, not to the button, and the button's text is
        // expected to change in response.
        shown.topicHeaderLayout.performClick();
        StandIn.await(() -> "已订阅".contentEquals(shown.subscribeButton.getText()));
        // Checks the server side as well: a subscription row with uid 1003, sub_type 1 and the
        // topic id 31 stored as the string "31".
        assertTrue(standIn.server.table("subscriptions").stream().anyMatch(s -> s.get("uid").getAsLong() == 1003
                && s.get("sub_type").getAsInt() == 1 && s.get("sub_id").getAsString().equals("31")));
    }
}
