package com.lantarix.news.subscription.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.lantarix.news.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.session.SessionManager;

/**
 * A guest on the follow tab gets the recommendation page: authors and topics from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowTabJobTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void guestSeesRecommendedAuthorsAndTopics() {
        assertFalse(SessionManager.getInstance().isLoggedIn());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SubscriptionMainFragment tab = SubscriptionMainFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        StandIn.await(() -> tab.normalFragment.isResumed()
                && tab.normalFragment.followAdapter.getItemCount() > 0
                && tab.normalFragment.topicAdapter.getItemCount() > 0);
        assertTrue(tab.normalFragment.isVisible());
    }
}
