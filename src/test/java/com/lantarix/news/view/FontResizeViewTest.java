/*
 * Lays out a FontResizeView 330 px wide and feeds it touch events built by touch(), recording
 * every step the change callback reports. A drag reports the tick nearest where it is released. A
 * tap reports a step only when it lands within 20 px of a tick, and a tap farther away reports
 * nothing.
 */
package com.lantarix.news.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FontResizeViewTest {

    /**
     * Each event has a fixed y of 10 and the current time, so only the action and x differ between
     * calls. recycle returns the event to the pool after the view has read it.
     */
    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 10, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    /**
     * 330 px wide at density 1: the thumb radius is 7 px, so the six ticks stand 63.2 px apart from
     * x = 9 (nudged in by 2) to x = 321.
     */
    @Test
    public void dragsAndTapsSnapToTheNearestOfSixSteps() {
        FontResizeView view = new FontResizeView(RuntimeEnvironment.getApplication());
        List<Integer> steps = new ArrayList<>();
        view.setChangeCallbackListener(steps::add);
        view.measure(View.MeasureSpec.makeMeasureSpec(330, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 330, view.getMeasuredHeight());

        // drag the thumb from step 0 and let go between steps 3 and 4, nearer 3
        touch(view, MotionEvent.ACTION_DOWN, 9);
        touch(view, MotionEvent.ACTION_MOVE, 215);
        // Worked: (215 - 9) / 63.2 ≈ 3.26, so the nearest tick is step 3 at x ≈ 198.6.
        touch(view, MotionEvent.ACTION_UP, 215);
        // a tap within 20 px of step 4
        touch(view, MotionEvent.ACTION_DOWN, 270);
        // Step 4 stands at 9 + 4 × 63.2 = 261.8, so 270 is about 8 px from it.
        touch(view, MotionEvent.ACTION_UP, 270);
        // a tap between ticks, farther than 20 px from both, changes nothing
        touch(view, MotionEvent.ACTION_DOWN, 100);
        // Worked: 100 is 27.8 px from step 1 at 72.2 and 35.4 px from step 2 at 135.4, both beyond
        // 20 px.
        touch(view, MotionEvent.ACTION_UP, 100);

        // Only the drag and the near tap report, so the refused tap leaves the list at two
        // entries.
        assertEquals(2, steps.size());
        assertEquals(3, (int) steps.get(0));
        assertEquals(4, (int) steps.get(1));
    }
}
