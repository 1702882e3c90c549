/*
 * Holds a RecyclerView's header or footer views inside one LinearLayout item view, sizing and
 * orienting that container to match the RecyclerView's layout manager. create wraps a fresh
 * LinearLayout, and from casts a generic holder back, failing on any other holder type. setViews
 * replaces every child, while applyUpdate adds or removes a single child as a ViewUpdateInfo
 * describes. Both call adjustForLayoutManager first, so the container's layout params fit the
 * current layout manager before its children change. The container field is the only state the
 * instance methods share.
 */
package app.headerfooter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.midenia.common.widget.recyclerview.HeaderAndFooterRecyclerView;

import java.util.List;

public final class FixedViewHolder extends RecyclerView.ViewHolder {
    /**
     * Two adjacent values at the very bottom of the int range: MIN_VALUE for headers and MIN_VALUE
     * + 1 for footers.
     */
    public final static int ITEM_TYPE_HEADER = Integer.MIN_VALUE;
    public final static int ITEM_TYPE_FOOTER = Integer.MIN_VALUE + 1;

    /**
     * Narrows a generic holder to this type; any other holder class ends in an AssertionError
     * rather than a ClassCastException.
     */
    public static FixedViewHolder from(@NonNull RecyclerView.ViewHolder fixedViewHolder) {
        if (fixedViewHolder instanceof FixedViewHolder) {
            return (FixedViewHolder) fixedViewHolder;
        }
        throw new AssertionError("Impossible fixed view holder type.");
    }

    /**
     * The new LinearLayout has no RecyclerView layout params and keeps LinearLayout's default
     * horizontal orientation until adjustForLayoutManager runs.
     */
    public static FixedViewHolder create(@NonNull Context context) {
        LinearLayout container = new LinearLayout(context);
        return new FixedViewHolder(container);
    }

    @NonNull
    public final LinearLayout container;

    public FixedViewHolder(@NonNull LinearLayout container) {
        super(container);
        this.container = container;
    }

    // Matches the container's layout params and orientation to the RecyclerView's layout manager.
    public final void adjustForLayoutManager(@NonNull HeaderAndFooterRecyclerView headerAndFooterRecyclerView) {
        // GridLayoutManager is tested before LinearLayoutManager because it is a subclass of
        // LinearLayoutManager and would otherwise take the linear branch.
        // StaggeredGridLayoutManager is a separate class. With a null or any other layout manager,
        // the container is left unchanged.
        RecyclerView.LayoutManager rvLayoutManager = headerAndFooterRecyclerView.getLayoutManager();
        if (rvLayoutManager instanceof GridLayoutManager) {
            GridLayoutManager rvLayoutManagerCasted = (GridLayoutManager) rvLayoutManager;
            int containerOrientation;
            ViewGroup.LayoutParams containerAsRvItemLayoutParams;
            // Params of the right type are changed in place, so their other fields, such as
            // margins, survive.
            if (container.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                GridLayoutManager.LayoutParams rvLayoutParams = (GridLayoutManager.LayoutParams) container.getLayoutParams();
                // A horizontal grid gets a WRAP_CONTENT width and a MATCH_PARENT height with
                // horizontal children. A vertical grid gets the reverse: full width, wrap height,
                // vertical stacking.
                if (rvLayoutManagerCasted.getOrientation() != LinearLayout.VERTICAL) {
                    rvLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rvLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    containerOrientation = LinearLayout.HORIZONTAL;
                } else {
                    rvLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    rvLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    containerOrientation = LinearLayout.VERTICAL;
                }
                containerAsRvItemLayoutParams = rvLayoutParams;
            } else {
                // Params that are missing or belong to another layout manager, for example after
                // the manager was swapped, are replaced with new ones of the grid type.
                GridLayoutManager.LayoutParams rvLayoutParams;
                if (rvLayoutManagerCasted.getOrientation() != LinearLayout.VERTICAL) {
                    rvLayoutParams = new GridLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    containerOrientation = LinearLayout.HORIZONTAL;
                } else {
                    rvLayoutParams = new GridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    containerOrientation = LinearLayout.VERTICAL;
                }
                containerAsRvItemLayoutParams = rvLayoutParams;
            }
            // This runs even when the params were edited in place, so the new width and height are
            // applied and a relayout is requested.
            container.setLayoutParams(containerAsRvItemLayoutParams);
            container.setOrientation(containerOrientation);
        } else if (rvLayoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager rvLayoutManagerCasted = (LinearLayoutManager) rvLayoutManager;
            int containerOrientation;
            ViewGroup.LayoutParams containerAsRvItemLayoutParams;
            // Follows the same rules as the grid branch, but with plain RecyclerView.LayoutParams.
            if (container.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams rvLayoutParams = (RecyclerView.LayoutParams) container.getLayoutParams();
                if (rvLayoutManagerCasted.getOrientation() != LinearLayout.VERTICAL) {
                    rvLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rvLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    containerOrientation = LinearLayout.HORIZONTAL;
                } else {
                    rvLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    rvLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    containerOrientation = LinearLayout.VERTICAL;
                }
                containerAsRvItemLayoutParams = rvLayoutParams;
            } else {
                RecyclerView.LayoutParams rvLayoutParams;
                if (rvLayoutManagerCasted.getOrientation() != LinearLayout.VERTICAL) {
                    rvLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    containerOrientation = LinearLayout.HORIZONTAL;
                } else {
                    rvLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    containerOrientation = LinearLayout.VERTICAL;
                }
                containerAsRvItemLayoutParams = rvLayoutParams;
            }
            container.setLayoutParams(containerAsRvItemLayoutParams);
            container.setOrientation(containerOrientation);
        } else if (rvLayoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered grids need their own params type, because only it offers setFullSpan.
            StaggeredGridLayoutManager rvLayoutManagerCasted = (StaggeredGridLayoutManager) rvLayoutManager;
            int containerOrientation;
            StaggeredGridLayoutManager.LayoutParams containerAsRvItemLayoutParams;
            if (container.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams rvLayoutParams = (StaggeredGridLayoutManager.LayoutParams) container.getLayoutParams();
                if (rvLayoutManagerCasted.getOrientation() != LinearLayout.VERTICAL) {
                    rvLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rvLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    containerOrientation = LinearLayout.HORIZONTAL;
                } else {
                    rvLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    rvLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    containerOrientation = LinearLayout.VERTICAL;
                }
                containerAsRvItemLayoutParams = rvLayoutParams;
            } else {
                StaggeredGridLayoutManager.LayoutParams rvLayoutParams;
                if (rvLayoutManagerCasted.getOrientation() != LinearLayout.VERTICAL) {
                    rvLayoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    containerOrientation = LinearLayout.HORIZONTAL;
                } else {
                    rvLayoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    containerOrientation = LinearLayout.VERTICAL;
                }
                containerAsRvItemLayoutParams = rvLayoutParams;
            }
            // Full span stretches the container across every column or row of the staggered grid
            // instead of one lane.
            containerAsRvItemLayoutParams.setFullSpan(true);
            container.setLayoutParams(containerAsRvItemLayoutParams);
            container.setOrientation(containerOrientation);
        }
    }

    @NonNull
    public LinearLayout getContainer() {
        return container;
    }

    public void setViews(@NonNull HeaderAndFooterRecyclerView headerAndFooterRecyclerView, @NonNull List<View> views) {
        // Old children are detached first, so the container ends up holding exactly the given
        // list, in order.
        container.removeAllViews();
        // Layout params are fixed before children are added, so the new views are laid out inside
        // a container of the right size and orientation.
        adjustForLayoutManager(headerAndFooterRecyclerView);
        for (View view : views) {
            // A view that still has a parent would make addView throw, so it is first removed from
            // wherever it sits, which may be another holder's container.
            if (view.getParent() instanceof ViewGroup) {
                ViewGroup viewParent = (ViewGroup) view.getParent();
                viewParent.removeView(view);
            }
            container.addView(view);
        }
    }

    public void applyUpdate(@NonNull HeaderAndFooterRecyclerView headerAndFooterRecyclerView, @NonNull ViewUpdateInfo viewUpdateInfo) {
        adjustForLayoutManager(headerAndFooterRecyclerView);
        switch (viewUpdateInfo.getAction()) {
            case ViewUpdateInfo.ACTION_REMOVE:
                // Without an index, the view is found and removed by reference. With an index, the
                // child at that position is removed whatever it is, and the view field is ignored.
                if (viewUpdateInfo.getIndex() == null) {
                    container.removeView(viewUpdateInfo.getView());
                } else {
                    container.removeViewAt(viewUpdateInfo.getIndex());
                }
                break;
            case ViewUpdateInfo.ACTION_ADD:
                if (viewUpdateInfo.getIndex() == null) {
                    // A null index appends at the end, and an index inserts there, shifting later
                    // children. For example, index 0 puts the view before all existing ones.
                    container.addView(viewUpdateInfo.getView());
                } else {
                    container.addView(viewUpdateInfo.getView(), viewUpdateInfo.getIndex());
                }
                break;
            // Any action other than ACTION_ADD or ACTION_REMOVE is rejected.
            default:
                throw new AssertionError("Impossible update info action.");
        }
    }
}
