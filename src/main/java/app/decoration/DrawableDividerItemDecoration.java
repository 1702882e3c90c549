/*
 * Draws drawable dividers under RecyclerView items. getItemOffsets reserves bottom space equal to
 * the divider's intrinsic height: the custom drawable if one is set, otherwise the default
 * drawable, with the header drawable's height used at layout position 0. onDraw paints into that
 * space. With a custom drawable it uses drawDividers; otherwise it uses drawDividersWithHeaders,
 * which uses the header drawable for the top item when the list has header views and uses a view
 * tag to suppress dividers after horizontal-list rows. Both paths end in drawDivider, which
 * computes the bounds and tints the drawable before drawing it.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.midenia.common.widget.recyclerview.HeaderAndFooterRecyclerView;

import app.util.DensityUtil;

/**
 * Drawable divider renders provided drawable in views offset on the bottom.
 */

public class DrawableDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Scratch rectangle that drawDivider fills with each child's decorated bounds, reused to avoid
     * allocating during drawing.
     */
    public final Rect bounds = new Rect();
    /**
     * When false, both draw loops stop one child before the last visible one.
     */
    public boolean drawLastDivider;
    /**
     * Stored in pixels after the constructor converts the dp argument.
     */
    public final int dividerInset;

    public final Drawable defaultDivider;
    public final Drawable headerDivider;

    /**
     * When true, the top child is skipped only if it is the first item, meaning its position
     * equals its index 0.
     */
    public boolean skipFirstItem = false;

    @Nullable
    public Drawable customDivider;

    public DrawableDividerItemDecoration(Context context) {
        this(context, 0);
    }

    public DrawableDividerItemDecoration(Context context, int dividerInset) {
        this(context, dividerInset, false);
    }

    public DrawableDividerItemDecoration(Context context,
            int dividerInset,
            boolean drawLastDivider) {
        defaultDivider = ContextCompat.getDrawable(context,
                R.drawable.divider);
        headerDivider = ContextCompat.getDrawable(context,
                R.drawable.spcail_divider);
        // The inset argument is in dp; it is converted once here and applied on both left and
        // right sides.
        this.dividerInset = DensityUtil.dpToPx(context, dividerInset);
        this.drawLastDivider = drawLastDivider;
    }

    public void setDrawLastDivider(boolean drawLastDivider) {
        this.drawLastDivider = drawLastDivider;
    }

    public void setSkipFirstItem(boolean skip) {
        skipFirstItem = skip;
    }

    public final void drawDividers(Canvas c, RecyclerView parent, Drawable dividerDrawable) {
        c.save();
        int childCount = parent.getChildCount();

        final boolean hasHeader = parent instanceof HeaderAndFooterRecyclerView
                && ((HeaderAndFooterRecyclerView) parent).getHeaderViewCount() > 0;

        // Loop bound example: with 5 children and drawLastDivider false, indices 0 to 3 are
        // visited.
        for (int i = 0; i < (drawLastDivider ? childCount : childCount - 1); i++) {
            View child = parent.getChildAt(i);
            final int pos = parent.getChildLayoutPosition(child);
            // The first item gets no divider when there is a header or it is skipped
            if ((!hasHeader && !skipFirstItem) || pos != i || i >= 1) {
                drawDivider(c, parent, dividerDrawable, child);
            }
        }
        c.restore();
    }

    public final void drawDividersWithHeaders(Canvas c,
            RecyclerView parent,
            Drawable dividerDrawable,
            Drawable headerDividerDrawable) {
        c.save();
        int childCount = parent.getChildCount();

        final boolean hasHeader = parent instanceof HeaderAndFooterRecyclerView
                && ((HeaderAndFooterRecyclerView) parent).getHeaderViewCount() > 0;

        // Tags persist on recycled views, so every marker is cleared first; a stale TRUE from an
        // earlier frame would otherwise suppress a divider.
        for (int j = 0; j < childCount; j++) {
            parent.getChildAt(j).setTag(R.id.recyclerview_item_decoration_id, null);
        }

        for (int i = 0; i < (drawLastDivider ? childCount : childCount - 1); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);

            // skipFirstItem suppresses the divider only for index 0 when that child is adapter
            // position 0.
            if (!skipFirstItem || i != pos || i >= 1) {
                // The header drawable is used only for the top child at adapter position 0, and
                // only when header views exist.
                if (hasHeader && i == pos && i < 1) {
                    drawDivider(c, parent, headerDividerDrawable, child);
                } else {
                    RecyclerView.Adapter adapter = parent.getAdapter();
                    if (adapter != null) {
                        // A position outside the adapter range, such as RecyclerView.NO_POSITION
                        // (-1) for a view being removed, ends the whole loop rather than just
                        // skipping this child.
                        if (pos >= adapter.getItemCount() || pos < 0) {
                            break;
                        }
                        int viewType = adapter.getItemViewType(pos);

                        final int TYPE_HORIZONTAL_LIST = 10;
                        final int TYPE_HORIZONTAL_LIST_LARGE_IMAGE = 9;
                        // No divider is drawn under view types 10 and 9, and the following child
                        // is tagged so that it gets none either. With 5 children, i 2 tags child
                        // 3, but i 3 tags nothing because 4 is not less than 4.
                        if (viewType == TYPE_HORIZONTAL_LIST
                                || viewType == TYPE_HORIZONTAL_LIST_LARGE_IMAGE) {
                            if (i + 1 < childCount - 1) {
                                parent.getChildAt(i + 1).setTag(R.id.recyclerview_item_decoration_id,
                                        Boolean.TRUE);
                            }
                            continue;
                        }
                    }
                    Object tag = child.getTag(R.id.recyclerview_item_decoration_id);
                    // The TRUE tag comes from the horizontal-list check on the previous iteration.
                    if (tag != null && (Boolean) tag) {
                        continue;
                    }

                    drawDivider(c, parent, dividerDrawable, child);
                }
            }
        }
        c.restore();
    }

    public final void drawDivider(Canvas c,
            RecyclerView parent,
            Drawable divider,
            View child) {
        final int left;
        final int right;
        // When clipping to padding, the divider is inset and the canvas is clipped to the padded
        // area. The clip accumulates until the caller's restore, which is why both draw loops wrap
        // their work in save and restore.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft() + dividerInset;
            right = parent.getWidth() - parent.getPaddingRight() - dividerInset;
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        parent.getDecoratedBoundsWithMargins(child, bounds);
        // Adding translationY makes the divider follow items while they animate. The divider
        // occupies its intrinsic height directly above this bottom, which is the space
        // getItemOffsets reserved. For example, bottom 300 with height 2 gives bounds from 298 to
        // 300.
        final int bottom = bounds.bottom + Math.round(child.getTranslationY());
        final int top = bottom - divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);

        // The tint is applied to every drawable passed in, custom ones included, so their own
        // color is replaced by the divider color.
        DrawableCompat.setTint(divider, parent.getResources().getColor(R.color.divider));

        divider.draw(c);
    }

    @Nullable
    public Drawable getDrawable() {
        return customDivider;
    }

    public void setDrawable(@NonNull Drawable divider) {
        customDivider = divider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // With no drawable available there is nothing to draw, so no space is reserved.
        if (customDivider == null && defaultDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        if (customDivider != null) {
            outRect.set(0, 0, 0, customDivider.getIntrinsicHeight());
        } else {
            final int pos = parent.getChildLayoutPosition(view);
            int height = defaultDivider.getIntrinsicHeight();
            // Layout position 0 always takes the header drawable's height, whether or not the list
            // actually has header views.
            outRect.set(0, 0, 0, pos == 0 ? headerDivider.getIntrinsicHeight() : height);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // Without a layout manager the decoration draws nothing.
        if (parent.getLayoutManager() == null) {
            return;
        }

        if (customDivider == null) {
            drawDividersWithHeaders(c, parent, defaultDivider, headerDivider);
        } else {
            drawDividers(c, parent, customDivider);
        }
    }
}
