package com.lantarix.news.news.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lantarix.news.StandIn;
import com.lantarix.news.model.News;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The flash news screen shows the server's flash items, each under the date header of its day.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashNewsJobTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void flashListLoadsItsFirstPageWithDateHeaders() {
        FlashNewsListActivity.start(RuntimeEnvironment.getApplication(), 1);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FlashNewsListActivity activity = Robolectric.buildActivity(FlashNewsListActivity.class, started).setup().get();

        FlashNewsListFragment[] page = new FlashNewsListFragment[1];
        StandIn.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof FlashNewsListFragment && f.isResumed()) {
                    page[0] = (FlashNewsListFragment) f;
                }
            }
            return page[0] != null && page[0].getItemCount2() > 0;
        });
        News first = page[0].getItem2(0);
        assertNotNull(first.getDate());
        assertFalse(first.getDate().isEmpty());
    }
}
