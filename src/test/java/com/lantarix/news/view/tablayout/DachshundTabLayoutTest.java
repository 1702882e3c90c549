/*
 * Lays out a DachshundTabLayout of three fixed tabs across 600 px and reads each tab's edges
 * through getTabLeft and getTabRight. It then calls onPageScrolled as a pager would and reads the
 * indicator's bounds. Halfway between tabs, the left edge has moved a quarter of the way and the
 * right edge three quarters, and on settling the bar matches the target tab.
 */
package com.lantarix.news.view.tablayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.RectF;
import android.view.ContextThemeWrapper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import indicator.IndicatorStyle;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DachshundTabLayoutTest {

    @Test
    public void halfwayToTheNextTabTheLeadingEdgeRunsAheadOfTheTrailingOne() {
        // TabLayout needs a MaterialComponents or AppCompat theme, so the application context is
        // wrapped in one.
        DachshundTabLayout tabs = new DachshundTabLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        // Fixed mode shares the width among the tabs, so tab 1 stands to the right of tab 0.
        tabs.setTabMode(DachshundTabLayout.MODE_FIXED);
        for (String title : new String[]{"要闻", "快讯", "视频"}) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        tabs.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 600, 100);
        float fromLeft = tabs.getTabLeft(0);
        float fromRight = tabs.getTabRight(0);
        float toLeft = tabs.getTabLeft(1);
        float toRight = tabs.getTabRight(1);
        assertTrue(toLeft > fromLeft);

        // the pager is half way from page 0 to page 1
        tabs.onPageScrolled(0, 0.5f, 300);

        // The same RectF is read again after the second scroll, so getBounds gives the indicator's
        // live rect, not a snapshot.
        RectF bar = ((IndicatorStyle) tabs.indicator).getBounds();
        // trailing (left) edge a quarter of the way, leading (right) edge three quarters
        assertEquals(fromLeft + (toLeft - fromLeft) * 0.25f, bar.left, 0.5f);
        // For example, with tab 0 at 0 to 200 and tab 1 at 200 to 400, the bar would span 50 to
        // 350.
        assertEquals(fromRight + (toRight - fromRight) * 0.75f, bar.right, 0.5f);

        // settled on page 1: the bar covers that tab
        tabs.onPageScrolled(1, 0f, 0);
        assertEquals(toLeft, bar.left, 0.5f);
        assertEquals(toRight, bar.right, 0.5f);
    }
}
