/*
 * Shows one tab of a column's articles inside ColumnDetailActivity. It shares the activity-scoped
 * ColumnDetailViewModel with that activity. newInstance puts the column user id and the all flag
 * into the arguments, and onViewModelReady reads them, picks which LiveData streams to observe,
 * and loads the first page. The "all" tab observes articles, refreshNoMore and isRefreshing, while
 * the other tab observes moreArticles, loadMoreNoMore and isLoadingMore, so the two tabs don't
 * write over each other's lists. Row layouts and view types come from NewsListFragment.
 */
package com.lantarix.news.my.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.decoration.DrawableDividerItemDecoration;
import app.util.IntentUtils;
import app.viewmodel2.ColumnDetailViewModel;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.ui.NewsListFragment;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;

import java.util.List;
import java.util.Objects;

/**
 * 有关专栏的文章列表
 */
public class ColumnArticleListFragment extends TwoWayDataBindingListBaseFragment<News, ColumnDetailViewModel> {

    /**
     * Argument key for the all flag; the user id is stored under "uid".
     */
    public final static String KEY_ALL = "all";

    /**
     * Stays 0 until onViewModelReady reads the arguments, and becomes -1 if "uid" is missing.
     */
    public long columnUserId;
    public boolean showAll = true;

    public static ColumnArticleListFragment newInstance(long userId, boolean all) {
        ColumnArticleListFragment fragment = new ColumnArticleListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("uid", userId);
        bundle.putBoolean(KEY_ALL, all);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return NewsListFragment.getItemLayout(viewType);
    }

    @NonNull
    @Override
    public Class<ColumnDetailViewModel> getViewModelClass() {
        return ColumnDetailViewModel.class;
    }

    @Override
    public boolean isActivityScoped() {
        return true;
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return R.layout.empty_view_column_detail;
    }

    @Override
    public boolean areContentsTheSame(@NonNull News oldItem, @NonNull News newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull News oldItem, @NonNull News newItem) {
        // Rows are matched by id string; areContentsTheSame then compares the whole News object.
        return TextUtils.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public int getItemViewType(int position, News item) {
        return NewsListFragment.resolveViewType(requireActivity(), position, item);
    }

    @Override
    public void onItemBound(News item, int position) {
        // Opens the article's web page by its id.
        IntentUtils.openWeb(getActivity(), item.getId());
    }

    @Override
    public void onViewModelReady(@NonNull ColumnDetailViewModel viewModel) {
        final Bundle arguments = getArguments();
        if (null != arguments) {
            columnUserId = arguments.getLong("uid", -1);
            // When the key is missing, showAll keeps its current value, which starts as true.
            showAll = arguments.getBoolean(KEY_ALL, showAll);
        }
        if (showAll) {
            // Method references to this fragment tie each observer to the fragment's lifecycle, so
            // updates stop once it is destroyed.
            viewModel.articles.observe(this, this::submitNews);
            viewModel.refreshNoMore.observe(this, this::setLoadMoreError);
            viewModel.isRefreshing.observe(this, this::onRefreshStateChanged);
        } else {
            viewModel.moreArticles.observe(this, this::submitNews);
            viewModel.loadMoreNoMore.observe(this, this::setLoadMoreError);
            viewModel.isLoadingMore.observe(this, this::onLoadMoreStateChanged);
        }

        // The third argument is true for the first load and for refresh, and false for paging in
        // onLoadMore.
        viewModel.loadArticles(columnUserId, showAll, true);
        // Adds a drawable divider here, since isDividerEnabled returns false.
        getRecyclerView().addItemDecoration(new DrawableDividerItemDecoration(requireContext(), 20));
    }

    private void onLoadMoreStateChanged(Boolean loading) {
        // Only a true value changes state; false is ignored, and other calls such as
        // setLoadMoreError move the state on.
        if (loading) {
            setLoadMoreState(3);
        }
    }

    private void onRefreshStateChanged(Boolean refreshing) {
        if (refreshing) {
            setLoadMoreState(3);
        }
    }

    public final void submitNews(List<News> newList) {
        setItems(newList);
    }

    @Override
    public void onLoadMore() {
        viewModel.loadArticles(columnUserId, showAll, false);
    }

    @Override
    public void onRefresh2() {
        // Reloads the column header as well as the first page of this tab's articles.
        viewModel.loadColumn(columnUserId);
        viewModel.loadArticles(columnUserId, showAll, true);
    }
}
