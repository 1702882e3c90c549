/*
 * Adds fixed spacing around every RecyclerView item. The dp arguments are converted to pixels
 * once, at construction, using the application context. Every constructor delegates to the
 * five-argument one. getItemOffsets has three modes: zero offsets for the first item when
 * excludeFirst is set, a separate left margin for the first item when useFirstLeftMargin is set,
 * or the same margins for every item.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.news.App;

import app.util.DensityUtil;

/**
 * 外边距
 */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * In pixels and applied to both left and right, so two adjacent items end up twice this
     * distance apart.
     */
    public final int horizontalMargin;
    public final int verticalMargin;
    public final boolean useFirstLeftMargin;
    public final int firstLeftMargin;
    public final boolean excludeFirst;

    public MarginItemDecoration(int horizontal, int vertical) {
        this(horizontal, vertical, false, 0);
    }

    public MarginItemDecoration(int horizontal, int vertical, boolean excludeFirst) {
        this(horizontal, vertical, false, 0, excludeFirst);
    }

    public MarginItemDecoration(int margin) {
        this(margin, margin);
    }

    public MarginItemDecoration(int horizontal,
            int vertical,
            boolean useFirstLeftMargin,
            int firstLeftMargin) {
        this(horizontal, vertical, useFirstLeftMargin, firstLeftMargin, false);
    }

    /**
     * Uses App.getAppContext, so the application context must already be available when this runs.
     */
    public MarginItemDecoration(int horizontal,
            int vertical,
            boolean useFirstLeftMargin,
            int firstLeftMargin,
            boolean excludeFirst) {
        //noinspection ConstantConditions
        this.horizontalMargin = DensityUtil.dpToPx(App.getAppContext(), horizontal);
        //noinspection ConstantConditions
        this.verticalMargin = DensityUtil.dpToPx(App.getAppContext(), vertical);
        this.useFirstLeftMargin = useFirstLeftMargin;
        this.excludeFirst = excludeFirst;
        //noinspection ConstantConditions
        this.firstLeftMargin = DensityUtil.dpToPx(App.getAppContext(), firstLeftMargin);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {


        // excludeFirst takes precedence: when it is set, useFirstLeftMargin is never consulted.
        if (excludeFirst) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = 0;
                outRect.left = 0;
                outRect.right = 0;
                outRect.bottom = 0;
                return;
            }
            outRect.top = outRect.bottom = verticalMargin;
            outRect.left = outRect.right = horizontalMargin;
            return;
        }

        // For example, horizontal 8dp and firstLeftMargin 16dp give item 0 a 16dp left and 8dp
        // right margin, while every other item gets 8dp on both sides.
        if (useFirstLeftMargin) {
            outRect.top = outRect.bottom = verticalMargin;
            outRect.right = horizontalMargin;
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = firstLeftMargin;
            } else {
                outRect.left = horizontalMargin;
            }
        } else {
            outRect.top = outRect.bottom = verticalMargin;
            outRect.left = outRect.right = horizontalMargin;
        }
    }
}
