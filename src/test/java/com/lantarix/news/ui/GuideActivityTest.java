/*
 * Runs the guide from a cleared preferences singleton so terms and the guide flag start unset,
 * lets the automatic paging reach the last page, and taps it to leave for the main screen.
 */
package com.lantarix.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.util.SharedPrefs;

/**
 * The guide: terms asked for while not accepted, pages turned by themselves, the last page's tap
 * leaving for the main screen and not showing the guide again.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void pagesOnByItself_lastPageTapOpensMainOnce() {
        // Nulling the static instance drops any SharedPrefs object left from an earlier test.
        SharedPrefs.instance = null;
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(guide.getSupportFragmentManager().findFragmentByTag(ServiceAgreementFragment.TAG));

        // Three AUTO_SWITCH_DELAY periods of main looper time must be enough for the pager to
        // reach its last page unaided.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GuideActivity.AUTO_SWITCH_DELAY * 3L));
        int last = GuideActivity.GUIDE_PAGES.length - 1;
        assertEquals(last, guide.viewPager.getCurrentItem());

        guide.pagerAdapter.views.get(last).performClick();
        // The default of true means a missing key would fail this check, so the tap must have
        // written false.
        assertFalse(SharedPrefs.getInstance().getBoolean(SharedPrefs.KEY_SHOW_GUIDE, true));
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
