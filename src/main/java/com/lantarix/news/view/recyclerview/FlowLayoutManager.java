/*
 * Arranges RecyclerView items in wrapped rows, like words in a paragraph, with no scrolling logic
 * of its own. onLayoutChildren measures each visible item, computes its rectangle and groups items
 * into FlowRow objects. It closes a row through commitRow whenever the next item would overflow
 * usableWidth. Only after every rectangle is known does layoutRows attach the views and apply
 * those rectangles. rows, currentRow and itemRects are rebuilt from scratch on each layout pass.
 */
package com.lantarix.news.view.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutManager extends NoScrollLayoutManager{

    /**
     * Content origin and width are taken from the padding at layout time; for a 1080-pixel-wide
     * view with 24-pixel side padding, leftEdge is 24 and usableWidth is 1032.
     */
    public int leftEdge;
    public int topEdge;
    public int usableWidth;
    public FlowRow currentRow = new FlowRow();
    public List<FlowRow> rows = new ArrayList<>();
    /**
     * Maps adapter position to the bounds computed for it; the FlowItem for that position holds
     * the same Rect object.
     */
    public SparseArray<Rect> itemRects = new SparseArray<>();

    public FlowLayoutManager(Context context) {
        super(context);
    }

    /**
     * Must run after the placement loop, since it reads the rectangles stored in rows; it adds
     * views in row order and lays each out at its stored bounds, margins included.
     */
    public final void layoutRows() {
        for(int rowIndex = 0; rowIndex < this.rows.size(); ++rowIndex) {
            List<FlowLayoutManager.FlowItem> items = this.rows.get(rowIndex).items;

            for(int itemIndex = 0; itemIndex < items.size(); ++itemIndex) {
                View view = items.get(itemIndex).view;
                Rect rect = items.get(itemIndex).rect;
                this.addView(view);
                this.layoutDecoratedWithMargins(view, rect.left, rect.top, rect.right, rect.bottom);
            }
        }

    }

    /**
     * Appends the current row, even if it is empty, and starts a fresh one for later items.
     */
    public final void commitRow() {
        this.rows.add(this.currentRow);
        this.currentRow = new FlowLayoutManager.FlowRow();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT, so items default to their own size in both directions.
        return new RecyclerView.LayoutParams(-2, -2);
    }

    // Places items left to right and starts a new row when an item no longer fits.
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int rowTop = this.topEdge;
        this.currentRow = new FlowLayoutManager.FlowRow();
        this.rows.clear();
        this.itemRects.clear();
        this.removeAllViews();
        if (this.getItemCount() == 0) {
            this.detachAndScrapAttachedViews(recycler);
        } else {
            // removeAllViews has just emptied the children, so this test passes only outside
            // pre-layout.
            if (this.getChildCount() != 0 || !state.isPreLayout()) {
                this.detachAndScrapAttachedViews(recycler);
                if (this.getChildCount() == 0) {
                    int width = this.getWidth();
                    this.leftEdge = this.getPaddingLeft();
                    int paddingRight = this.getPaddingRight();
                    this.topEdge = this.getPaddingTop();
                    this.usableWidth = width - this.leftEdge - paddingRight;
                }

                rowTop = this.topEdge;
                int rowWidth = 0;
                int rowHeight = 0;

                // Example with usableWidth 300 and items of width 120, 150 and 80 (heights 40, 50,
                // 30): the first two fit at leftEdge and leftEdge + 120 for a total of 270, while
                // the third would make 350. The row is therefore committed and the third item
                // starts at leftEdge, 50 pixels lower.
                for(int position = 0; position < this.getItemCount(); ++position) {
                    View view = recycler.getViewForPosition(position);
                    // 8 is View.GONE; gone items get no rectangle, take no width and are never
                    // attached.
                    if (8 != view.getVisibility()) {
                        this.measureChildWithMargins(view, 0, 0);
                        int itemWidth = this.getDecoratedMeasuredWidth(view);
                        int itemHeight = this.getDecoratedMeasuredHeight(view);
                        int nextRowWidth = rowWidth + itemWidth;
                        if (nextRowWidth <= this.usableWidth) {
                            int left = this.leftEdge + rowWidth;
                            Rect rect = this.itemRects.get(position);
                            if (rect == null) {
                                rect = new Rect();
                            }

                            rect.set(left, rowTop, left + itemWidth, rowTop + itemHeight);
                            this.itemRects.put(position, rect);
                            this.currentRow.addItem(new FlowLayoutManager.FlowItem(itemHeight, view, rect));
                            rowWidth = nextRowWidth;
                            rowHeight = Math.max(rowHeight, itemHeight);
                        } else {
                            // An item wider than usableWidth still lands here and sits alone at
                            // leftEdge, reaching past the right edge; if it is the first item, an
                            // empty row is committed before it.
                            this.commitRow();
                            // The new row's top moves down by the tallest item of the previous row.
                            rowTop += rowHeight;
                            int left = this.leftEdge;
                            Rect rect = this.itemRects.get(position);
                            if (rect == null) {
                                rect = new Rect();
                            }

                            rect.set(left, rowTop, left + itemWidth, rowTop + itemHeight);
                            this.itemRects.put(position, rect);
                            this.currentRow.addItem(new FlowLayoutManager.FlowItem(itemHeight, view, rect));
                            rowWidth = itemWidth;
                            rowHeight = itemHeight;
                        }

                        this.currentRow.setTop(rowTop);
                        this.currentRow.setHeight(itemHeight);
                        // Closes the row on the last position, so the check below then finds an
                        // empty row; that check still closes the row when the last item is gone
                        // and was skipped.
                        if (position == this.getItemCount() - 1) {
                            this.commitRow();
                        }
                    }
                }

                if (!this.currentRow.items.isEmpty()) {
                    this.commitRow();
                }

                this.layoutRows();
            }
        }
    }

    /**
     * Groups the items of one visual row; top is the row's y offset.
     */
    public static class FlowRow {
        public float top;
        public float height;
        public List<FlowLayoutManager.FlowItem> items = new ArrayList<>();

        public void addItem(FlowLayoutManager.FlowItem item) {
            this.items.add(item);
        }

        public void setTop(float top) {
            this.top = top;
        }

        public void setHeight(float height) {
            this.height = height;
        }
    }

    /**
     * Pairs a view with the Rect it will be laid out at in layoutRows.
     */
    public static class FlowItem {
        public int height;
        public View view;
        public Rect rect;

        public FlowItem(int height, View view, Rect rect) {
            this.height = height;
            this.view = view;
            this.rect = rect;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }

    }
}
