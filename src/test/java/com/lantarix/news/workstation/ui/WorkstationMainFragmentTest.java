/*
 * Hosts WorkstationMainFragment in a plain FragmentActivity and waits for the tiles loaded from
 * the server. It then lays out the list and clicks the first tile, expecting
 * WorkstationAcquisitionActivity to be started.
 */
package com.lantarix.news.workstation.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lantarix.news.my.AccountTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The workstation tab shows the server's tiles; a tile opens its jump link (the interview
 * contacts).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkstationMainFragmentTest {

    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000001", "abc12345");

    @Test
    public void aTileOpensItsLink() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WorkstationMainFragment fragment = WorkstationMainFragment.newInstance();
        // commitNow attaches the fragment at once, so its views and recyclerView exist for the
        // next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> !fragment.items.isEmpty());

        // Measuring and laying out gives the list children; without it getChildAt(0) would return
        // null.
        fragment.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fragment.recyclerView.layout(0, 0, 1080, 1920);
        fragment.recyclerView.getChildAt(0).performClick();
        // The click's intent is read from the application's shadow, where started activities are
        // recorded.
        assertEquals(WorkstationAcquisitionActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
