/*
 * Tests HeaderAndFooterRecyclerView with LoadMoreFooter on a plain adapter of fixed-height text
 * rows. newList builds the list around such an adapter, and layout() gives it a 480 by 800 size so
 * rows bind. The first test counts items as headers, rows and footer change, and reads a row's
 * binding position. The second attaches the list to an activity, scrolls past the end and checks
 * that reaching the end calls the footer's load callback once.
 */
package com.midenia.common.widget.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The list of the framework's list pages: headers sit before the content rows without shifting
 * their positions, and the load-more footer comes and goes with its state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeaderAndFooterRecyclerViewTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void headerKeepsContentPositionsAndFooterFollowsLoadState() {
        HeaderAndFooterRecyclerView list = newList(3);
        list.addHeaderView(new View(context));
        // The load callback does nothing here; only the footer's presence matters.
        LoadMoreFooter footer = new LoadMoreFooter(context, list, () -> { });
        layout(list);

        assertEquals(1, list.getHeaderViewCount());
        // One header plus three rows gives four items.
        assertEquals(4, list.getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(1);
        // Adapter position 1 is the first content row, yet its binding position is 0 and it shows
        // "row 0", so the header shifts nothing.
        assertEquals(0, first.getBindingAdapterPosition());
        assertEquals("row 0", ((TextView) first.itemView).getText().toString());

        footer.setState(LoadMoreFooter.STATE_LOADING);
        assertTrue(list.containsFooterView(footer.footerView));
        // The loading footer adds a fifth item and shows load_more_loading.
        assertEquals(5, list.getItemCount());
        assertEquals(context.getString(com.midenia.framework.R.string.load_more_loading),
                footer.loadMoreText.getText().toString());

        footer.setState(LoadMoreFooter.STATE_IDLE);
        assertFalse(list.containsFooterView(footer.footerView));
        // STATE_IDLE removes the footer again, back to four items.
        assertEquals(4, list.getItemCount());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Forty rows of 40 px make 1600 px, taller than the screen, so there is an end to scroll
        // to.
        HeaderAndFooterRecyclerView list = newList(40);
        activity.setContentView(list);
        AtomicInteger loads = new AtomicInteger();
        LoadMoreFooter footer = new LoadMoreFooter(activity, list, loads::incrementAndGet);
        footer.setState(LoadMoreFooter.STATE_ENDLESS);
        // Lets the list lay out before scrolling.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Far more than the content height, so the scroll stops at the end.
        list.smoothScrollBy(0, 100_000);
        // The smooth scroll animates over frames; five seconds of looper time lets it finish.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(1, loads.get());
        // Reaching the end called the callback once and moved the footer to STATE_LOADING.
        assertEquals(LoadMoreFooter.STATE_LOADING, footer.getState());
    }

    private HeaderAndFooterRecyclerView newList(int rows) {
        HeaderAndFooterRecyclerView list = new HeaderAndFooterRecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                // Every row is 40 px tall, which fixes the content height for the scroll test.
                text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(text) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return rows;
            }
        });
        return list;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }
}
