/*
 * Offsets are computed for each child on every layout pass from its adapter position. The dp gaps
 * become pixels using the view's density, and the column is the position modulo the span count.
 * Each cell takes a share of the horizontal gap so that all columns lose the same width. Items
 * being removed have no adapter position and get no offsets.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: horizontalDp between columns, verticalDp between rows.
 * With includeEdge the outer edges get the same gaps too. The span count comes from the
 * GridLayoutManager; any other layout manager is treated as one column.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalDp;
    public final int verticalDp;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int horizontalDp, int verticalDp, boolean includeEdge) {
        this.horizontalDp = horizontalDp;
        this.verticalDp = verticalDp;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        float density = view.getResources().getDisplayMetrics().density;
        int horizontal = Math.round(horizontalDp * density);
        int vertical = Math.round(verticalDp * density);
        // Assumes each item takes exactly one span; an item spanning more cells would be given the
        // wrong column.
        int column = position % spanCount;

        if (includeEdge) {
            // spanCount + 1 gaps across the row, each cell takes its share of both sides
            outRect.left = horizontal - column * horizontal / spanCount;
            outRect.right = (column + 1) * horizontal / spanCount;
            // Only the first row gets a top gap, while every row gets a bottom gap.
            if (position < spanCount) {
                outRect.top = vertical;
            }
            outRect.bottom = vertical;
        } else {
            // spanCount - 1 gaps between cells only
            outRect.left = column * horizontal / spanCount;
            // With the same 3 columns and 30px, left is 0, 10, 20 and right is 20, 10, 0, so inner
            // gaps are 30 and the edges get none. Integer division can leave a pixel of difference
            // when the gap isn't a multiple of spanCount.
            outRect.right = horizontal - (column + 1) * horizontal / spanCount;
            // Rows after the first get a top gap and no row gets a bottom one, so nothing sits
            // above the first row or below the last.
            if (position >= spanCount) {
                outRect.top = vertical;
            }
        }
    }
}
