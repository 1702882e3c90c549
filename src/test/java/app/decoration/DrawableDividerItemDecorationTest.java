/*
 * Checks which rows DrawableDividerItemDecoration draws a divider under in a mixed list. Each test
 * lays out a real RecyclerView of 50 px rows, passes a Recording drawable to
 * drawDividersWithHeaders and counts the bottoms it was drawn at. Rows of view type 10 or 9 and
 * the row after each get no divider, and the last row gets one only with setDrawLastDivider.
 */
package app.decoration;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawableDividerItemDecorationTest {

    /** Counts where it is drawn: the bottom edge of each divider. */
    private static final class Recording extends Drawable {
        final List<Integer> bottoms = new ArrayList<>();

        /**
         * Each draw call adds one entry, so the list size is the number of dividers drawn.
         */
        @Override public void draw(@NonNull Canvas canvas) { bottoms.add(getBounds().bottom); }
        @Override public int getIntrinsicHeight() { return 1; }
        @Override public void setAlpha(int alpha) { }
        @Override public void setColorFilter(ColorFilter colorFilter) { }
        @Override public int getOpacity() { return PixelFormat.OPAQUE; }
    }

    /** Rows 50 px high of the given view types, as the news list mixes them. */
    private static RecyclerView list(int... viewTypes) {
        Application context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Every row is 50 px high, so row i spans i*50 to (i+1)*50.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return viewTypes.length; }
            @Override public int getItemViewType(int position) { return viewTypes[position]; }
        });
        // Measuring and laying out at 300 by 1000 makes the rows real children without a window;
        // up to 20 rows of 50 px fit, more than any test uses.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 1000);
        return list;
    }

    @Test
    public void aHorizontalListRowAndTheRowAfterItGetNoDivider() {
        DrawableDividerItemDecoration decoration = new DrawableDividerItemDecoration(RuntimeEnvironment.getApplication());
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 1000, Bitmap.Config.ARGB_8888));

        Recording plain = new Recording();
        // With four ordinary rows, dividers go under rows 0, 1 and 2 and none under the last.
        decoration.drawDividersWithHeaders(canvas, list(1, 1, 1, 1), plain, new Recording());
        // every row but the last
        assertEquals(3, plain.bottoms.size());

        Recording mixed = new Recording();
        decoration.drawDividersWithHeaders(canvas, list(1, 10, 1, 9, 1, 1, 1), mixed, new Recording());
        // rows 1 and 2 (type 10 and the row after it), 3 and 4 (type 9 and after) have none, 6 is last
        assertEquals(2, mixed.bottoms.size());
        // 50 and 300 are the bottom edges of rows 0 and 5, the only two rows that get a divider.
        assertEquals(50, (int) mixed.bottoms.get(0));
        assertEquals(300, (int) mixed.bottoms.get(1));

        // With the last divider enabled, both rows of a two-row list get one.
        decoration.setDrawLastDivider(true);
        Recording withLast = new Recording();
        decoration.drawDividersWithHeaders(canvas, list(1, 1), withLast, new Recording());
        assertEquals(2, withLast.bottoms.size());
    }

    @Test
    public void aRowReboundAsAnOrdinaryItemGetsItsDividerBack() {
        DrawableDividerItemDecoration decoration = new DrawableDividerItemDecoration(RuntimeEnvironment.getApplication());
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 1000, Bitmap.Config.ARGB_8888));
        // Passing the array as varargs hands the adapter this same array, so changing types[1]
        // changes row 1's view type once the adapter is notified.
        int[] types = {1, 10, 1, 1};
        RecyclerView list = list(types);
        // The first pass sees row 1 as type 10, which suppresses the dividers of rows 1 and 2.
        decoration.drawDividersWithHeaders(canvas, list, new Recording(), new Recording());

        // the list changes: the row after the horizontal list is now an ordinary one, on the same view
        types[1] = 1;
        list.getAdapter().notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        // Laying out again rebinds the rows before the second pass.
        list.layout(0, 0, 300, 1000);
        Recording plain = new Recording();
        decoration.drawDividersWithHeaders(canvas, list, plain, new Recording());
        // All three non-last rows get dividers again, so the decoration must judge each row by its
        // current type, not by what an earlier pass saw.
        assertEquals(3, plain.bottoms.size());
    }
}
