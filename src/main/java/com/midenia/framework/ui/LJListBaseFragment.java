/*
 * Hosts a pull-to-refresh, load-more list screen whose rows are RecyclerView holders filled from
 * an AsyncListDiffer. onCreateView inflates the shared layout and wires up the refresh layout, the
 * recycler, an optional divider and an optional footer. It then builds a ListAdapter whose type,
 * holder, click and diff callbacks all route back to this fragment's abstract hooks. Items arrive
 * through setItems or the append methods, and each submission is diffed against the shown list;
 * only after the differ commits do updateEmptyState and updateLoadMoreState read the new list. The
 * adapter exists only after onCreateView, so the item accessors work only from then on.
 */
package com.midenia.framework.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midenia.common.widget.recyclerview.HeaderAndFooterRecyclerView;
import com.midenia.common.widget.recyclerview.LoadMoreFooter;
import com.midenia.framework.R;
import com.midenia.framework.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import util.ViewClickUtils;
import databinding.BindingIds;
import diff.DiffPayloads;
import app.dorterio.ViewSwapper;
import app.dorterio.ViewSwaps;

/**
 * Subclasses supply the diff rules, holder creation, refresh and load-more work, and the click
 * hook; the other non-final methods are defaults they can override.
 */
public abstract class LJListBaseFragment<T> extends LJBaseFragment {
    /**
     * Assigned anew on every onCreateView and null before the first one, so every method that
     * reads it directly needs the view to have been created.
     */
    public ListAdapter<T> adapter;
    @Nullable
    public LoadMoreFooter loadMoreFooter;
    @Nullable
    public HeaderAndFooterRecyclerView recyclerView;
    @Nullable
    public SwipeRefreshLayout refreshLayout;
    public TitleBar titleBar;
    public ViewStub emptyViewStub;
    @Nullable
    public View emptyView;
    /**
     * -1 means not chosen yet: updateEmptyState then asks getDefaultEmptyLayoutRes once and stores
     * the answer, and only a value above 0 is ever inflated.
     */
    @LayoutRes
    public int emptyLayoutRes = -1;
    /**
     * Read by onCreateView together with isRefreshEnabled(); setRefreshEnabled also applies it at
     * once to a refresh layout that already exists.
     */
    public boolean refreshEnabled = true;
    @Nullable
    public ViewSwapper loadingHelper;
    /**
     * Items change callback
     */
    @Nullable
    public RecyclerView.AdapterDataObserver adapterDataObserver;

    /**
     * Only true has an effect, putting the footer into state 2; false leaves the footer's state as
     * it is, so another setter has to move it on.
     */
    public final void setLoadMoreError(boolean error) {
        if (error) {
            setLoadMoreState(2);
        }
    }

    /**
     * Goes straight to the adapter without a diff, so the row rebinds from the list the differ
     * currently holds.
     */
    public final void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * Like getItemCount, this needs the adapter that onCreateView creates. An out-of-range
     * position throws from the differ's list.
     */
    public final T getItem(int position) {
        return adapter.getItem(position);
    }

    public final int getItemCount() {
        return adapter.getItemCount();
    }

    /**
     * A holder made either from a data binding, which it stores and fills in bind, or from a plain
     * view, in which case binding stays null and bind only installs the click listener.
     */
    public static abstract class BindingViewHolder<T> extends RecyclerView.ViewHolder {

        @Nullable
        public ViewDataBinding binding;
        /**
         * Set only by the layout-id constructors; the binding and plain-view constructors leave it
         * at 0.
         */
        public int viewType;

        public final ViewDataBinding getBinding() {
            return binding;
        }

        /**
         * Passes the binding's root straight to the RecyclerView.ViewHolder constructor, so
         * onItemViewCreated is not called on this path.
         */
        public BindingViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public BindingViewHolder(ViewGroup viewGroup, int viewType, @LayoutRes int layoutId) {
            this(viewGroup.getContext(), viewGroup, viewType, layoutId);
        }

        public BindingViewHolder(Context context, ViewGroup viewGroup, int viewType, @LayoutRes int layoutId) {
            // Inflates without attaching to the parent, as RecyclerView requires, then goes
            // through the View constructor, so onItemViewCreated runs and binding stays null.
            this(LayoutInflater.from(context).inflate(layoutId, viewGroup, false));
            this.viewType = viewType;
        }

        public BindingViewHolder(@NonNull View itemView) {
            super(itemView);
            onItemViewCreated(itemView);
        }

        /**
         * Called from the View constructor, before any binding is set.
         *
         * @param itemView the itemView of ViewHolder.
         */
        public void onItemViewCreated(@NonNull View itemView) {
        }

        /**
         * Builds an anonymous holder for String items over layoutId; both overrides only defer to
         * the base, so it acts as a plain inflated holder with no binding.
         */
        public static BindingViewHolder<String> create(ViewGroup parent, int viewType, @LayoutRes int layoutId) {
            return new BindingViewHolder<String>(parent, viewType, layoutId) {
                @Override
                public void onItemViewCreated(@NonNull View itemView) {
                    super.onItemViewCreated(itemView);
                }

                @Override
                public void bind(String item, int position, ItemClickListener<String> itemClickListener) {
                    super.bind(item, position, itemClickListener);
                }
            };
        }

        public final <V extends View> V findView(@IdRes int id) {
            return itemView.findViewById(id);
        }

        /**
         * 绑定被调用在onItemViewCreated后
         * 有问题查看LJListBaseFragment.ListAdapter.onBindViewHolder 回调的参数
         */
        @CallSuper
        public void bind(final T item, final int position, final ItemClickListener<T> itemClickListener) {
            // The listener is replaced on every bind, so the item and position it reports are the
            // ones last bound to this holder.
            itemView.setOnClickListener(v -> dispatchClick(itemClickListener, item, position, v));
            if (binding != null) {
                binding.setVariable(BindingIds.item, item);
                // executePendingBindings applies the new item to the views now rather than on the
                // next frame, so a recycled row does not briefly show the previous item's values.
                binding.executePendingBindings();
            }
        }

        /**
         * Drops the click when ViewClickUtils.isFastClick returns true for the view; otherwise it
         * forwards item and position to the listener, which for ListAdapter ends in the fragment's
         * onItemBound.
         */
        public static void dispatchClick(ItemClickListener itemClickListener, Object t, int position, View view) {
            if (ViewClickUtils.isFastClick(view)) {
                return;
            }
            itemClickListener.onItemClick(t, position);
        }
    }

    public List<T> getCurrentList() {
        // The differ's list is the one currently shown and is read-only, which is why the append
        // methods copy it before adding.
        return adapter.differ.getCurrentList();
    }

    @Nullable
    public View getEmptyView() {
        return emptyView;
    }

    /**
     * Replaces the list contents, stops refreshing, hides the skeleton and updates the empty view.
     *
     * @param newItems the new items
     */
    public final void setItems(List<T> newItems) {
        // The adapter copies newItems, so later changes to the caller's list do not affect the
        // shown list. The differ may apply it later, so the empty state is decided once it is shown.
        adapter.submitList(newItems, this::updateEmptyState);
        // The spinner and the loading helper are reset right away, not in the commit callback, so
        // they clear even while the diff is still running.
        hideRefreshing();
        if (loadingHelper != null) {
            loadingHelper.restore();
        }
    }

    /*set LoadingView Helper*/
    public boolean isLoadingEnabled() {
        return true;
    }

    public final void disableRefresh() {
        setRefreshEnabled(false);
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public final void enableRefresh() {
        setRefreshEnabled(true);
    }

    /**
     * 是否自动加载更多
     */
    public boolean isAutoLoadMore() {
        // Handed to the footer's setEndless in onCreateView and read only there, so changing it
        // later has no effect on the current footer.
        return false;
    }

    /**
     * Read once in onCreateView; false leaves loadMoreFooter null.
     */
    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * The default false makes onCreateView zero the change duration and turn off change
     * animations, so a changed row is redrawn in place instead of cross-faded.
     */
    public boolean isChangeAnimationEnabled() {
        return false;
    }

    @LayoutRes
    public int getSkeletonLayout() {
        return R.layout.layout_skeleton_default;
    }

    public Object getChangePayload(T oldItem, T newItem) {
        return null;
    }

    public abstract boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem);

    public abstract boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem);

    @NonNull
    public abstract BindingViewHolder<T> createViewHolder(ViewGroup parent, int itemViewType);

    public abstract void onLoadMore();

    /**
     * Runs from the swipe gesture, after the footer has been put into state 3.
     */
    public abstract void onRefresh2();

    /**
     * Called when an item is clicked.
     *
     * @param item     the clicked item
     * @param position its position
     */
    public abstract void onItemBound(T item, int position);

    public void onEmptyAction() {
    }

    /**
     * The default 0 matches ItemTypeResolver.DEFAULT_TYPE; whatever this returns is later passed
     * to createViewHolder as itemViewType.
     */
    public int getItemViewType(int position, T item) {
        return 0;
    }

    /**
     * LayoutManager
     * default is vertical linear layout.
     *
     * @return use your'own layoutManager
     */
    @NonNull
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * background color res id of the list.
     *
     * @return default is white.
     */
    @ColorRes
    public int getRecyclerBackgroundColor() {
        return android.R.color.white;
    }

    /**
     * Handed to the footer as its threshold in onCreateView; 20 unless overridden.
     */
    public int getPageSize() {
        return 20;
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public String getTitleText() {
        return "";
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public boolean isTitleBarEnabled() {
        return false;
    }

    /**
     * Returns an already inflated bar, including the one onCreateView inflates when
     * isTitleBarEnabled is true, so the stub is inflated at most once; returns null before the
     * view exists.
     */
    public final TitleBar ensureTitleBar() {
        if (titleBar != null) {
            return titleBar;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        ViewStub viewStub = root.findViewById(R.id.titlebar);
        View titlebar = viewStub.inflate();
        titleBar = titlebar.findViewById(R.id.titlebar);
        titleBar.setCenterTitle(getTitleText());
        return titleBar;
    }


    public boolean isFixedSize() {
        return false;
    }

    public boolean isHeaderView(View view) {
        return recyclerView != null && recyclerView.isHeaderView(view);
    }

    public boolean isFooterView(View view) {
        return recyclerView != null && recyclerView.isFooterView(view);
    }

    /**
     * Reads the differ's shown list, so right after a submission it still reflects the previous
     * list until the commit.
     */
    public boolean isListEmpty() {
        return adapter.isEmpty();
    }

    /**
     * Puts the footer into state 3 before handing the refresh to onRefresh2.
     */
    private void onRefreshRequested() {
        setLoadMoreState(3);
        onRefresh2();
    }

    private void dispatchItemClick(Object t, int position) {
        // The unchecked cast holds because ListAdapter passes only items taken from its own differ
        // list.
        onItemBound((T) t, position);
    }

    private void onEmptyButtonClick(View view) {
        onEmptyAction();
    }

    public void setEmptyLayoutRes(@LayoutRes int emptyLayoutRes) {
        this.emptyLayoutRes = emptyLayoutRes;
    }

    @LayoutRes
    public int getDefaultEmptyLayoutRes() {
        return 0;
    }


    /**
     * @param refreshEnabled enable refresh operation or not by users
     */
    public void setRefreshEnabled(boolean refreshEnabled) {
        // With no refresh layout yet, only the flag is stored and onCreateView applies it later;
        // otherwise the listener and the enabled state change now, and disabling also drops the
        // listener so a swipe cannot reach onRefresh2.
        this.refreshEnabled = refreshEnabled;
        SwipeRefreshLayout localRefreshLayout = refreshLayout;
        if (localRefreshLayout == null) {
            return;
        }
        if (refreshEnabled) {
            localRefreshLayout.setOnRefreshListener(createRefreshListener());
            localRefreshLayout.setEnabled(true);
        } else {
            localRefreshLayout.setOnRefreshListener(null);
            localRefreshLayout.setEnabled(false);
        }
    }

    public final SwipeRefreshLayout.OnRefreshListener createRefreshListener() {
        // Each call returns a new listener that leads to onRefreshRequested.
        return this::onRefreshRequested;
    }

    /**
     * Inflates the empty view lazily, on the first empty check that finds a positive layout, and
     * caches it because a ViewStub can be inflated only once. Example: emptyLayoutRes is -1 and
     * getDefaultEmptyLayoutRes returns 0, so 0 is stored and nothing is inflated; the recycler
     * stays visible, and later calls skip the default lookup.
     */
    public final void updateEmptyState() {
        if (isListEmpty()) {
            if (emptyView == null) {
                if (emptyLayoutRes == -1) {
                    emptyLayoutRes = getDefaultEmptyLayoutRes();
                }
                if (emptyLayoutRes > 0) {
                    emptyViewStub.setLayoutResource(emptyLayoutRes);
                    emptyView = emptyViewStub.inflate();
                    // btn_operation is optional in the empty layout; when present, its clicks go
                    // to onEmptyAction.
                    View button = emptyView.findViewById(R.id.btn_operation);
                    if (button != null) {
                        button.setOnClickListener(this::onEmptyButtonClick);
                    }
                }
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
                //just hide recyclerView
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        } else {
            // Visibility is toggled only once an empty view exists; without one the recycler was
            // never hidden, so there is nothing to show again.
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * An empty list gives state 0; otherwise the footer goes back to 3 unless it is already in 2.
     * Example: after setLoadMoreError(true), an append keeps state 2 instead of overwriting it
     * with 3.
     */
    public final void updateLoadMoreState() {
        if (isListEmpty()) {
            setLoadMoreState(0);
        } else {
            // keep state 2 as set by setLoadMoreError
            if (loadMoreFooter != null) {
                int loadMoreState = loadMoreFooter.getState();
                if (loadMoreState == 2) {
                    setLoadMoreState(loadMoreState);
                } else {
                    setLoadMoreState(3);
                }
            } else {
                setLoadMoreState(3);
            }
        }
    }

    /**
     * Same as setLoadMoreState(0); like every footer setter, it does nothing without a footer.
     */
    public final void setLoadMoreIdle() {
        if (loadMoreFooter != null) {
            loadMoreFooter.setState(0);
        }
    }

    public final void setLoadMoreLoading() {
        if (loadMoreFooter != null) {
            loadMoreFooter.setState(3);
        }
    }

    public final void setLoadMoreState(int state) {
        if (loadMoreFooter != null) {
            loadMoreFooter.setState(state);
        }
    }

    public boolean isDividerEnabled() {
        return true;
    }


    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This layout must contain the titlebar stub, the empty-view stub, the refresh layout and
        // the recycler, under the ids looked up below.
        View root = inflater.inflate(R.layout.fragment_list_base, container, false);
        if (isTitleBarEnabled()) {
            ViewStub viewStub = root.findViewById(R.id.titlebar);
            View titlebar = viewStub.inflate();
            titleBar = titlebar.findViewById(R.id.titlebar);
            titleBar.setCenterTitle(getTitleText());
        }
        emptyViewStub = root.findViewById(R.id.view_fragment_list_base_empty);
        // Each new view brings a new stub, so the empty view cached from an earlier view is
        // dropped and is inflated again when needed.
        emptyView = null;
        refreshLayout = root.findViewById(R.id.srl_fragment_list_base);
        // Refresh stays on only if both the overridable isRefreshEnabled and the stored flag allow
        // it.
        final boolean internalEnabled = isRefreshEnabled() && refreshEnabled;
        if (internalEnabled) {
            refreshLayout.setOnRefreshListener(createRefreshListener());
        } else {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.setEnabled(false);
        }
        recyclerView = root.findViewById(R.id.cv_fragment_list_base);
        recyclerView.setBackgroundResource(getRecyclerBackgroundColor());
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setHasFixedSize(isFixedSize());
        if (isDividerEnabled()) {
            // The divider added here is decoration 0, which replaceItemDecoration relies on.
            DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
            recyclerView.addItemDecoration(divider);
        }
        if (isLoadMoreEnabled()) {
            // The footer gets onLoadMore as its callback; when that fires is decided inside
            // LoadMoreFooter.
            loadMoreFooter = new LoadMoreFooter(getActivity(), recyclerView, this::onLoadMore);
            loadMoreFooter.setThreshold(getPageSize());
            loadMoreFooter.setEndless(isAutoLoadMore());
        }
        adapter = new ListAdapter<>(this::getItemViewType, this::createViewHolder, this::dispatchItemClick, new DiffCallback<T>() {
            @Nullable
            @Override
            public Object getChangePayload(T old, T aNew) {
                // The payload comes from DiffPayloads, which is passed this callback, not from the
                // fragment's getChangePayload.
                return DiffPayloads.getChangePayload(this, old, aNew);
            }

            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return LJListBaseFragment.this.areItemsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return LJListBaseFragment.this.areContentsTheSame(oldItem, newItem);
            }
        });
        // The null check keeps one observer per fragment, so a recreated view registers that same
        // instance on its new adapter.
        if (adapterDataObserver == null) {
            adapterDataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    /*adjust to first position when item range inserted from first position*/
                    if (positionStart == 0) {
                        // Example: a refresh that places new items ahead of the old ones, or the
                        // first load into an empty list, inserts at 0 and scrolls to the top;
                        // inserts further down leave the scroll position alone.
                        scrollToPosition2(0);
                    }
                }
            };
        }
        adapter.registerAdapterDataObserver(adapterDataObserver);
        if (!isChangeAnimationEnabled()) {
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                itemAnimator.setChangeDuration(0);
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        }
        recyclerView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onDestroyView() {
        if (adapter != null && adapterDataObserver != null) {
            // Detaches the kept observer from this view's adapter so it does not stay attached to
            // the adapter of a destroyed view.
            adapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isLoadingEnabled()) {
            // Runs after onCreateView, so refreshLayout is already set when the helper is built
            // around it.
            loadingHelper = ViewSwaps.with(refreshLayout).setLayoutId(getSkeletonLayout()).build();
        }
    }

    public final void showRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    public final void hideRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    public final void scrollToPosition2(int position) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
    }

    public final void addHeaderView(View headerView) {
        if (recyclerView != null) {
            recyclerView.addHeaderView(headerView);
        }
    }

    public final void addFooterView(View footerView) {
        if (recyclerView != null) {
            recyclerView.addFooterView(footerView);
        }
    }

    public final void removeHeaderView(View headerView) {
        if (recyclerView != null) {
            recyclerView.removeHeaderView(headerView);
        }
    }


    public final void insertHeaderView(View headerView, int position) {
        if (recyclerView != null) {
            recyclerView.insertHeaderView(headerView, position);
        }
    }


    public final void removeFooterView(View footerView) {
        if (recyclerView != null) {
            recyclerView.removeFooterView(footerView);
        }
    }


    public final void insertFooterView(View footerView, int position) {
        if (recyclerView != null) {
            recyclerView.insertFooterView(footerView, position);
        }
    }

    /**
     * Removes index 0 only when the divider is enabled, assuming it is still the first decoration;
     * with dividers off, the new decoration is simply added. Example: two calls with dividers on
     * remove the divider, then the first replacement, leaving only the second.
     */
    public final void replaceItemDecoration(@NonNull RecyclerView.ItemDecoration decoration) {
        if (recyclerView != null) {
            if (isDividerEnabled()) {
                recyclerView.removeItemDecorationAt(0);
            }
            recyclerView.addItemDecoration(decoration);
        }
    }

    /**
     * Be careful to use this function which cause some probems.
     * set data use setItems() instead
     *
     * @param newItem the new item
     * @see #setItems(java.util.List)
     */
    @Deprecated
    public final void appendItem(T newItem) {
        if (newItem == null) {
            return;
        }
        // Copied because the differ's list is read-only; the commit callback then re-reads the
        // committed list for the load-more and empty states.
        List<T> cache = new ArrayList<>(adapter.differ.getCurrentList());
        cache.add(newItem);
        adapter.submitList(cache, () -> {
            updateLoadMoreState();
            updateEmptyState();
        });
    }

    /**
     * Be careful to use this function which cause some probems.
     * set data use setItems() instead
     *
     * @param newItems the new items
     * @see #setItems(java.util.List)
     */
    @Deprecated
    public final void appendItems(List<T> newItems) {
        // Null or empty input returns before any submission, so no callback runs and both states
        // stay as they are.
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        List<T> cache = new ArrayList<>(adapter.differ.getCurrentList());
        cache.addAll(newItems);
        adapter.submitList(cache, () -> {
            updateLoadMoreState();
            updateEmptyState();
        });
    }

    /**
     * The adapter's item list lives in the AsyncListDiffer. getItemCount, getItem and isEmpty all
     * read its current list.
     */
    public static class ListAdapter<T> extends RecyclerView.Adapter<BindingViewHolder<T>> {
        public final String tag = "ListBaseAdapter";
        public final AsyncListDiffer<T> differ;
        @NonNull
        public final ItemTypeResolver<T> itemTypeResolver;
        @NonNull
        public final ViewHolderFactory<T> viewHolderFactory;
        @Nullable
        public final ItemClickListener<T> itemClickListener;
        public final DiffCallback<T> diffCallback; /*diffCallBack*/

        public ListAdapter(@NonNull ItemTypeResolver<T> outerTypeResolver, @NonNull ViewHolderFactory<T> outerViewHolderFactory, @Nullable ItemClickListener<T> outerItemClickListener, DiffCallback<T> diffCallback) {
            // mCallback is already set here because field initializers run before the constructor
            // body; it reads diffCallback only when a diff runs, after the last line has assigned
            // it.
            differ = new AsyncListDiffer<>(this, mCallback);
            itemTypeResolver = outerTypeResolver;
            viewHolderFactory = outerViewHolderFactory;
            itemClickListener = outerItemClickListener;
            this.diffCallback = diffCallback;
        }


        @Override
        public int getItemViewType(int position) {
            // Looks up the item so the resolver can choose a type from its content as well as its
            // position.
            return itemTypeResolver.getItemViewType(position, getItem(position));
        }

        @NonNull
        @Override
        public BindingViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewHolderFactory.createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<T> holder, int position) {
            holder.bind(getItem(position), position, itemClickListener);
        }

        @Override
        public int getItemCount() {
            return differ.getCurrentList().size();
        }

        public void submitList(@Nullable List<T> upComingList) {
            submitList(upComingList, null);
        }

        /**
         * @param commitCallback run once the list is the one shown
         */
        public void submitList(@Nullable List<T> upComingList, @Nullable Runnable commitCallback) {
            if (upComingList == null) {
                // Null makes the differ clear the shown list.
                differ.submitList(null, commitCallback);
            } else {
                // A copy gives the differ a new reference each time; AsyncListDiffer skips a list
                // that is the same instance it already holds, so a resubmitted and mutated caller
                // list would otherwise not be diffed.
                differ.submitList(new ArrayList<>(upComingList), commitCallback);
            }
        }

        public T getItem(int position) {
            return differ.getCurrentList().get(position);
        }


        public boolean isEmpty() {
            return differ.getCurrentList().isEmpty();
        }

        /**
         * Adapts the fragment-facing DiffCallback to the DiffUtil.ItemCallback that
         * AsyncListDiffer needs; the differ calls it from its background diff thread.
         */
        public final DiffUtil.ItemCallback<T> mCallback = new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return diffCallback.areItemsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return diffCallback.areContentsTheSame(oldItem, newItem);
            }

            @Nullable
            @Override
            public Object getChangePayload(@NonNull T oldItem, @NonNull T newItem) {
                return diffCallback.getChangePayload(oldItem, newItem);
            }
        };
    }

    public interface ItemTypeResolver<T> {
        int getItemViewType(int position, T t);

        /**
         * the type must be 0 Because the getItemViewType() default return value is 0.
         */
        int DEFAULT_TYPE = 0;
    }

    public interface ViewHolderFactory<T> {
        BindingViewHolder<T> createViewHolder(@NonNull ViewGroup parent, int viewType);
    }

    public interface ItemClickListener<T> {
        void onItemClick(T t, int position);
    }


    /**
     * The same three checks as DiffUtil.ItemCallback, kept as an interface so onCreateView can
     * back it with the fragment's methods.
     */
    public interface DiffCallback<T> {
        boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem);

        boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem);

        @Nullable
        Object getChangePayload(T old, T aNew);
    }

}
