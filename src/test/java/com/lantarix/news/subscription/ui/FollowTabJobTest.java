package com.lantarix.news.subscription.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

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
 * The find screen's second tab is the follow tab; a guest gets the recommendation page with
 * authors and topics from the server.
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
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        find.binding.viewPager.setCurrentItem(1);

        SubscriptionMainFragment tab = (SubscriptionMainFragment)
                ((MainTabAdapter) find.binding.viewPager.getAdapter()).getFragments().get(1);
        StandIn.await(() -> tab.normalFragment != null && tab.normalFragment.isResumed()
                && tab.normalFragment.followAdapter.getItemCount() > 0
                && tab.normalFragment.topicAdapter.getItemCount() > 0);
        assertTrue(tab.normalFragment.isVisible());
    }
}
