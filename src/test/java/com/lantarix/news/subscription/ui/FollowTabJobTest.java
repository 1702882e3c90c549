/*
 * Hosts the find fragment in a bare FragmentActivity as a guest, taps its 关注 tab and waits until
 * recommended authors and topics appear in that tab's view. The StandIn rule is in place for each
 * test, and the guest state is asserted first so the tab renders its logged-out content.
 */
package com.lantarix.news.subscription.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lantarix.news.ShownViews;
import com.lantarix.news.StandIn;
import com.lantarix.news.ui.home.FindMainFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.search.adapter.MainTabAdapter;
import app.session.SessionManager;

/**
 * The find screen's 关注 tab shows a guest the server's recommended authors and topics, once the
 * loading skeleton has made way for them.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowTabJobTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void guestSeesRecommendedAuthorsAndTopics() {
        assertFalse(SessionManager.getInstance().isLoggedIn());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FindMainFragment find = FindMainFragment.Companion.newInstance();
        // commitNow attaches the fragment synchronously, so its binding exists before the tab is
        // tapped.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        ShownViews.tapTab(find.binding.tabLayout, "关注");

        // Index 1 of the pager adapter's fragments is the 关注 page; its view may still be null
        // until the pager creates it, hence the null check inside the wait.
        Fragment tab = ((MainTabAdapter) find.binding.viewPager.getAdapter()).getFragments().get(1);
        StandIn.await(() -> tab.getView() != null && ShownViews.text(tab.getView(), "财经观察") != null
                && ShownViews.text(tab.getView(), "新能源") != null);
        assertNotNull(ShownViews.text(tab.getView(), "本站编辑部"));
        assertNotNull(ShownViews.text(tab.getView(), "年轻人的理财方式"));
    }
}
