/*
 * Lays out a RecyclerView 300 by 400 px with 10 px side padding, using FlowLayoutManager and an
 * adapter of 40 px high views of set widths. It then checks the manager's rows and itemRects.
 * Items go left to right on a row until the next one would pass the usable 280 px, then start a
 * new row 40 px lower. A GONE item gets no rect and no child view.
 */
package com.lantarix.news.view.recyclerview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowLayoutManagerTest {

    /** Tags of the given widths, 40 px high, as the search-history tag cloud shows them. */
    private static final class Tags extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * One width per position, where a width of 0 marks that item GONE.
         */
        final int[] widths;

        Tags(int... widths) {
            this.widths = widths;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(widths[position], 40));
            // The GONE item at position 3 must leave itemRects.get(3) null and add no child view.
            holder.itemView.setVisibility(widths[position] == 0 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return widths.length;
        }
    }

    @Test
    public void itemsFillARowLeftToRightAndWrapWhenTheNextDoesNotFit() {
        Application context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        // A padding of 10 on each side means rows start at x = 10 and have 300 - 20 = 280 px to
        // fill.
        list.setPadding(10, 0, 10, 0);
        FlowLayoutManager manager = new FlowLayoutManager(context);
        list.setLayoutManager(manager);
        // usable width 300 - 20 = 280: 100 + 150 fit, 60 wraps (310), 0 is gone, 280 wraps again
        list.setAdapter(new Tags(100, 150, 60, 0, 200, 280));

        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 400);

        // Worked: row one holds 100 and 150 at top 0. Row two holds 60 at left 10 and 200 at left
        // 70 (60 + 200 = 260 fits) at top 40. Row three holds 280 alone at top 80.
        assertEquals(3, manager.rows.size());
        assertEquals(10, manager.itemRects.get(0).left);
        assertEquals(110, manager.itemRects.get(1).left);
        assertEquals(0, manager.itemRects.get(1).top);
        assertEquals(10, manager.itemRects.get(2).left);
        assertEquals(40, manager.itemRects.get(2).top);
        assertEquals(70, manager.itemRects.get(4).left);
        assertEquals(null, manager.itemRects.get(3));
        assertEquals(10, manager.itemRects.get(5).left);
        assertEquals(80, manager.itemRects.get(5).top);
        // Six items less the GONE one give five children.
        assertEquals(5, list.getChildCount());
    }
}
