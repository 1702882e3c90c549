/*
 * Spreads fixed-width items evenly across a three-column row by turning the leftover width into
 * horizontal offsets. getItemOffsets derives the spacing from the layout width and the item's
 * LayoutParams width, then applyOffsets assigns it by column.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Column 0 gets spacing on the left only, the last column on the right only, and middle
     * columns on both sides.
     */
    public final void applyOffsets(Rect outRect, int pos, int columns, int spacing) {
        if (pos == 0) {
            outRect.set(spacing, 0, 0, 0);
        } else if (pos == columns - 1) {
            outRect.set(0, 0, spacing, 0);
        } else {
            outRect.set(spacing, 0, spacing, 0);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        final RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager != null) {
            final ViewGroup.LayoutParams params = view.getLayoutParams();
            final int itemWidth = params.width;
            final int layoutWidth = manager.getWidth();
            final int columns = 3;
            // Assumes params.width is an exact pixel width. For example, a layout width of 1080
            // with 300-pixel items gives (1080 - 900) / 4 = 45.
            final int spacing = (layoutWidth - itemWidth * columns) / (columns + 1);
            final int anchor = parent.getChildAdapterPosition(view);

            applyOffsets(outRect, anchor % columns, columns, spacing);

        }
    }
}
