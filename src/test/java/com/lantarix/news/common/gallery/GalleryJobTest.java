/*
 * Checks that Gallery, started with index 1 and three image URLs from the StandIn rule's server,
 * opens on the second page with a "2/3" counter. It also checks that the page loads its picture
 * and that the counter follows the pager to the third page. The intent that startAtPosition sends
 * from the host screen is captured and replayed into a freshly built Gallery activity.
 */
package com.lantarix.news.common.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lantarix.news.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The image viewer opens at the tapped picture and its counter follows the pages.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryJobTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void opensAtTheTappedImageAndCountsPages() {
        // A picture in a list or a web page is tapped inside some screen
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String base = standIn.server.url();
        // The position is zero-based, so 1 picks the second URL; the counter shows position plus
        // one over the URL count, giving 2/3.
        Gallery.startAtPosition(screen, 1,
                base + "images/news207a.png", base + "images/news207b.png", base + "images/news207c.png");
        Intent started = shadowOf(screen).getNextStartedActivity();
        // The activity is built from the captured intent, so the position and URLs reach Gallery
        // only through that intent's extras.
        Gallery gallery = Robolectric.buildActivity(Gallery.class, started).setup().get();

        assertEquals(1, gallery.viewPager.getCurrentItem());
        assertEquals("2/3", gallery.indicator.getText().toString());
        // the tapped picture arrives and its page's loading bar goes
        GalleryItemFragment page = gallery.adapter.getFragment(1);
        // The test blocks until the page's loading bar is gone, which it takes as the picture
        // having arrived from the server.
        StandIn.await(() -> page.loadingBar.getVisibility() == View.GONE);

        // After moving to index 2 the counter is read at once with no wait, so it must update
        // synchronously: 2 + 1 over 3.
        gallery.viewPager.setCurrentItem(2);
        assertEquals("3/3", gallery.indicator.getText().toString());
    }
}
