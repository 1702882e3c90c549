/*
 * TwoFlagView has two TextView children whose labels trade sides with the mode: the news tab is on
 * the left in news mode, and the flash tab is on the left in the flash modes. The click listener
 * receives the mode named by the tapped label, not by its position. Right then left under each
 * mode gives flash, news, news, flash, and the lists are compared through their toString.
 */
package com.lantarix.news.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TwoFlagViewTest {

    @Test
    public void theTappedTabNamesTheModeWhicheverSideItStandsOn() {
        // A null attribute set builds the view with its defaults, so the two labels exist as
        // children 0 and 1.
        TwoFlagView view = new TwoFlagView(RuntimeEnvironment.getApplication(), null);
        List<Integer> modes = new ArrayList<>();
        view.setClickListener(modes::add);
        TextView left = (TextView) view.getChildAt(0);
        TextView right = (TextView) view.getChildAt(1);

        view.setMode(TwoFlagView.MODE_NEWS);
        right.performClick();   // 快报
        left.performClick();    // 新闻
        // The size is read from the tab tapped last in news mode.
        assertEquals(20f, left.getTextSize(), 0.01f);

        // in the flash modes the flash tab stands on the left
        view.setMode(TwoFlagView.MODE_FLASH);
        // After the switch to MODE_FLASH, the left child carries the flash label.
        assertEquals("快报", left.getText().toString());
        right.performClick();   // 新闻
        left.performClick();    // 快报

        // The four entries come from right, left, right, left across the two modes.
        assertEquals(java.util.Arrays.asList(TwoFlagView.MODE_FLASH, TwoFlagView.MODE_NEWS,
                TwoFlagView.MODE_NEWS, TwoFlagView.MODE_FLASH).toString(), modes.toString());
    }
}
