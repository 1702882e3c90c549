/*
 * Wraps the content adapter in a ConcatAdapter between two FixedAdapters that each expose 0 or 1
 * items: one container item holding every header view and one holding every footer view. The lists
 * of header and footer views are shared with those adapters; add, insert and remove go through the
 * adapters so they can notify the inserted, changed or removed container. For grid layouts the
 * span lookup gives the containers a full row and passes content positions, shifted past the
 * header item, to the original lookup.
 */
package com.midenia.common.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.headerfooter.FixedViewHolder;

/**
 * 可加头部、尾部视图的 RecyclerView。所有头部视图放在列表首项的一个容器里，所有尾部视图放在末项的一个容器里
 * （FixedViewHolder）；内容适配器与两者用 ConcatAdapter 拼接，内容项的 getBindingAdapterPosition 不受头部影响。
 */
public class HeaderAndFooterRecyclerView extends RecyclerView {

    /**
     * These lists are the same objects the FixedAdapters hold, so their sizes count views, not
     * adapter items.
     */
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    /**
     * Created once and reused by every setAdapter call, so headers and footers added before the
     * adapter is set still appear.
     */
    private final FixedAdapter headerAdapter = new FixedAdapter(headerViews, FixedViewHolder.ITEM_TYPE_HEADER);
    private final FixedAdapter footerAdapter = new FixedAdapter(footerViews, FixedViewHolder.ITEM_TYPE_FOOTER);

    public HeaderAndFooterRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HeaderAndFooterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderAndFooterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** 内容适配器前后接上头部、尾部容器。 */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // A null adapter removes the header and footer wrappers as well.
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        // Example: 2 header views, 10 items and 1 footer view give 12 positions: 0 is the header
        // container, 1 to 10 are content and 11 is the footer container.
        super.setAdapter(new ConcatAdapter(headerAdapter, adapter, footerAdapter));
    }

    /** 网格布局里头部、尾部容器占满一行。 */
    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layout;
            // The current lookup is saved before it is replaced, so content spans still follow the
            // caller's rules.
            GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFixedPosition(position)) {
                        return grid.getSpanCount();
                    }
                    // Shifts past the header container: with headers present, position 3 reaches
                    // the inner lookup as 2.
                    return inner.getSpanSize(position - headerAdapter.getItemCount());
                }
            });
        }
        super.setLayoutManager(layout);
    }

    private boolean isFixedPosition(int position) {
        int headers = headerAdapter.getItemCount();
        // With 12 items and a footer container, positions 0 and 11 are fixed; with no headers, no
        // position is below 0, so none counts as a header.
        return position < headers || position >= getItemCount() - footerAdapter.getItemCount();
    }

    /** 列表项总数（含头部、尾部容器）。 */
    public int getItemCount() {
        Adapter adapter = getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** 至少有一条内容时的项数：头部容器、（includeFooter 时）尾部容器，再加一条内容。 */
    public int getMinItemCount(boolean includeFooter) {
        // Example: headers present and includeFooter false gives 1 + 0 + 1 = 2.
        return headerAdapter.getItemCount() + (includeFooter ? footerAdapter.getItemCount() : 0) + 1;
    }

    public ViewGroup getFooterContainer() {
        return this;
    }

    public int getHeaderViewCount() {
        return headerViews.size();
    }

    public int getFooterViewCount() {
        return footerViews.size();
    }

    public void addHeaderView(View view) {
        insertHeaderView(view, headerViews.size());
    }

    public void insertHeaderView(View view, int index) {
        // The index is clamped inside insert, so out-of-range values do not throw.
        headerAdapter.insert(view, index);
    }

    public void removeHeaderView(View view) {
        headerAdapter.remove(view);
    }

    public boolean isHeaderView(View view) {
        return headerViews.contains(view);
    }

    public void addFooterView(View view) {
        insertFooterView(view, footerViews.size());
    }

    public void insertFooterView(View view, int index) {
        footerAdapter.insert(view, index);
    }

    public void removeFooterView(View view) {
        footerAdapter.remove(view);
    }

    public boolean containsFooterView(View view) {
        return footerViews.contains(view);
    }

    public boolean isFooterView(View view) {
        return containsFooterView(view);
    }

    /** 0 或 1 项的适配器：有视图时一个容器项，装下全部视图。 */
    private final class FixedAdapter extends Adapter<ViewHolder> {
        private final List<View> views;
        private final int viewType;

        FixedAdapter(List<View> views, int viewType) {
            this.views = views;
            this.viewType = viewType;
        }

        void insert(View view, int index) {
            boolean wasEmpty = views.isEmpty();
            // Clamps the index: -3 becomes 0, and 10 with 2 views becomes 2 (append).
            views.add(Math.max(0, Math.min(index, views.size())), view);
            // The first view creates the container item; later views only rebind the existing one.
            if (wasEmpty) {
                notifyItemInserted(0);
            } else {
                notifyItemChanged(0);
            }
        }

        void remove(View view) {
            // A view that is not in the list is ignored.
            if (!views.remove(view)) {
                return;
            }
            // The view is detached from its container so it stops showing and can be added to
            // another parent later; a View may have only one parent.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (views.isEmpty()) {
                // Removing the last view also removes the container item.
                notifyItemRemoved(0);
            } else {
                notifyItemChanged(0);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return viewType;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            FixedViewHolder holder = FixedViewHolder.create(parent.getContext());
            // Not recyclable, so RecyclerView never puts this container in the shared pool to be
            // reused elsewhere.
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each bind refills the container from the current list, which is how a
            // notifyItemChanged shows inserted or removed views.
            FixedViewHolder.from(holder).setViews(HeaderAndFooterRecyclerView.this, views);
        }

        @Override
        public int getItemCount() {
            return views.isEmpty() ? 0 : 1;
        }
    }
}
