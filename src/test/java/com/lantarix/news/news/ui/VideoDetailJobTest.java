/*
 * Opens a video through its deep link and checks both halves of the detail screen. The view
 * model's currentNews and the activity's title text must both show the loaded video. The
 * WhaleVideoDetailFragment found among the activity's fragments must fill its related list.
 */
package com.lantarix.news.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lantarix.news.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.route.DeepLinkRouter;

/**
 * A video deep link opens the video page, which loads the video's details and its related videos.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailJobTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void videoLinkShowsTheVideoAndRelatedOnes() {
        // The URL's id=403 selects the video that both title assertions below expect.
        DeepLinkRouter.from(RuntimeEnvironment.getApplication()).setUrl("lantarix://video?id=403").routeStored();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WhaleVideoDetailActivity.class.getName(), started.getComponent().getClassName());

        WhaleVideoDetailActivity activity = Robolectric.buildActivity(WhaleVideoDetailActivity.class, started).setup().get();
        // currentNews is null until the details load, so the title is read only after this wait.
        StandIn.await(() -> activity.viewModel.currentNews.getValue() != null);
        assertEquals("三分钟看懂降准", activity.viewModel.currentNews.getValue().getTitle());
        assertEquals("三分钟看懂降准", activity.binding.titleText.getText().toString());

        WhaleVideoDetailFragment detail = null;
        // The loop scans every fragment the activity holds and keeps the last
        // WhaleVideoDetailFragment it finds.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WhaleVideoDetailFragment) {
                detail = (WhaleVideoDetailFragment) f;
            }
        }
        assertNotNull(detail);
        // The lambda below needs an effectively final reference, and detail is reassigned inside
        // the loop.
        WhaleVideoDetailFragment page = detail;
        // The related list's adapter fills asynchronously, so only a non-zero item count is
        // awaited.
        StandIn.await(() -> page.binding.relatedList.getAdapter().getItemCount() > 0);
    }
}
