/*
 * Builds MainActivity, takes the news tab's fragment and waits for its channels. It then shows the
 * channel picker as a child of that fragment, with a copy of the channel list. Tapping the third
 * grid cell must move the news pager to index 2, which only holds if the picker's order matches
 * the pager's.
 */
package com.lantarix.news.news.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.StandIn;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.ui.home.NewsMainFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The channel picker over the news tab: a tapped channel becomes the news tab's current channel.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelPickerTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aTappedChannelIsSelected() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewsMainFragment news = (NewsMainFragment) activity.viewModel.getTab(0).fragment;
        // More than two channels are needed so that index 2 exists both in the grid and in the
        // pager.
        StandIn.await(() -> news.channels.size() > 2);

        MenuDialogFragment picker = MenuDialogFragment.Companion.newInstance(new ArrayList<NewsChannel>(news.channels));
        picker.show(news.getChildFragmentManager(), "menu");
        // Idling the looper commits the show, so requireView has a view to return.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = picker.requireView().findViewById(R.id.recyclerview);
        StandIn.await(() -> grid.getChildCount() > 2);
        grid.getChildAt(2).performClick();
        // Idling lets the click's selection reach the pager before its current item is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, news.viewPager.getCurrentItem());
    }
}
