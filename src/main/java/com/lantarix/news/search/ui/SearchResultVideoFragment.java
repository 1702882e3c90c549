/*
 * Shows video search results for one keyword in a two-column grid and opens the video detail
 * screen from onItemBound. The keyword arrives through SearchKeywordListener. The first load runs
 * once the view model is ready, and later non-empty keywords refresh through the view model. Each
 * posted list replaces the rows, and the article fragment's showNoResult supplies the empty
 * message.
 */
package com.lantarix.news.search.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.news.model.News;
import com.lantarix.news.news.ui.WhaleVideoDetailActivity;
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment;
import com.lihang.R;

import java.util.List;

import app.util.DensityUtil;

import org.jetbrains.annotations.Nullable;

import listener.SearchKeywordListener;

import app.viewmodel3.NewsFeedViewModel;

import decoration.GridSpacingItemDecoration;

public class SearchResultVideoFragment extends LJTwoWayDataBindingListBaseFragment<News, NewsFeedViewModel> implements SearchKeywordListener {

    public static final String TAG = "SearchResultVideo";
    public String keyword = "";

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return com.app.lanjing.R.layout.item_whale_video_relative_search;
    }

    @NonNull
    @Override
    public Class<NewsFeedViewModel> getViewModelClass() {
        return NewsFeedViewModel.class;
    }

    @Override
    public boolean isActivityScoped() {
        return false;
    }

    @Override
    public boolean areContentsTheSame(@NonNull News oldItem, @NonNull News newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull News oldItem, @NonNull News newItem) {
        // Identity uses full equality, so an item whose content changes counts as a different item
        // rather than an update.
        return oldItem.equals(newItem);
    }

    public static SearchResultVideoFragment newInstance() {
        return new SearchResultVideoFragment();
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return com.app.lanjing.R.layout.empty_view_common;
    }

    @Override
    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public void onItemBound(News item, int position) {
        // Vertical videos open with the vertical player type and all others with the regular video
        // type.
        WhaleVideoDetailActivity.startVideo(requireContext(), item, item.isVerticalVideoType() ? WhaleVideoDetailActivity.Type.VERTICAL_VIDEO : WhaleVideoDetailActivity.Type.VIDEO);
    }

    @Override
    public void onViewModelReady(@NonNull NewsFeedViewModel viewModel) {
        // 20dp of padding on both sides and 10dp on top are converted to pixels; the bottom stays
        // 0.
        getRecyclerView().setPadding(DensityUtil.dpToPx(requireContext(),20.0F),DensityUtil.dpToPx(requireContext(),10.0F),DensityUtil.dpToPx(requireContext(),20.0F),0);
        getRecyclerView().addItemDecoration(new GridSpacingItemDecoration(15,20,false));
        // The empty view is inflated once an empty list is shown, which may be after onListLoaded.
        emptyViewStub.setOnInflateListener((stub, inflated) -> SearchResultArticleFragment.showNoResult(inflated, keyword));
        viewModel.newsList.observe(this, this::onListLoaded);
        // Loads the first page for the keyword stored by setKeyword, even if it is still empty.
        viewModel.loadNewsList(keyword, true);
    }


    @Override
    public @NonNull
    RecyclerView.LayoutManager createLayoutManager() {
        // Two columns, scrolling vertically, not reversed.
        return new GridLayoutManager(getContext(),2, RecyclerView.VERTICAL,false);
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        this.keyword = keyword;
    }

    @Override
    public void onKeywordChanged(@Nullable String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Before onViewModelReady the view model is null and the keyword is dropped. Afterwards
        // the keyword is stored and refresh reloads from the first page.
        if (viewModel != null) {
            this.keyword = keyword;
            viewModel.refresh(this.keyword);
        }
    }

    @Override
    public void onLoadMore() {
        // Fetches the next page for the current keyword; the view model then posts the whole list.
        viewModel.loadMore(keyword);
    }

    @Override
    public void onRefresh2() {
        viewModel.refresh(keyword);
    }

    /**
     * The view model posts null when a search starts, then the whole list so far (a load-more
     * posts the first pages and the new one), which replaces the shown rows.
     */
    private void onListLoaded(List<News> newsList) {
        if (newsList == null) {
            return;
        }
        setItems(newsList);

        // sync search-empty view
        if (getEmptyView() != null) {
            SearchResultArticleFragment.showNoResult(getEmptyView(), keyword);
        }
    }
}
