/*
 * Lists article search results for one keyword in one of two modes chosen by the type argument:
 * general mode loads through the view model's news-list call and hot mode through its feed call.
 * The keyword arrives through SearchKeywordListener, and once the view model exists a new
 * non-empty keyword reloads from the first page. Each list the view model posts replaces the rows
 * and refreshes the empty view's message. Flash-news rows get expand, share and copy actions and
 * show their publish time. showNoResult builds the no-result message and is also used by the video
 * fragment.
 */
package com.lantarix.news.search.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lantarix.news.model.News;
import com.lantarix.news.news.ui.NewsListFragment;
import com.lantarix.news.share.CardShareFragment;
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment;
import com.lihang.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import app.util.CommonUtil;
import app.util.IntentUtils;
import app.util.TimeFormatter;

import org.jetbrains.annotations.Nullable;

import app.databinding.TopicFlashNewsItemBinding;

import app.decoration.DrawableDividerItemDecoration;

import app.viewmodel3.NewsListViewModel;

import listener.SearchKeywordListener;

public class SearchResultArticleFragment extends LJTwoWayDataBindingListBaseFragment<News, NewsListViewModel> implements SearchKeywordListener {
    public static final int TYPE_GENERAL = 0;
    public static final int TYPE_HOT = 1;
    public static final String KEY_TYPE = "type";

    /**
     * Stays non-null because both setters ignore empty values, and showNoResult calls length() on
     * it.
     */
    public String keyword = "";
    /**
     * Read from the arguments in onViewModelReady; until then general mode is assumed.
     */
    public int listType = TYPE_GENERAL;

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return NewsListFragment.getItemLayout(viewType);
    }

    @NonNull
    @Override
    public Class<NewsListViewModel> getViewModelClass() {
        return NewsListViewModel.class;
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
    public int getDefaultEmptyLayoutRes() {
        return com.app.lanjing.R.layout.empty_view_common;
    }

    @Override
    public boolean areItemsTheSame(@NonNull News oldItem, @NonNull News newItem) {
        // Rows match by id, so an article with the same id but new content is treated as a change
        // rather than a removal plus an insertion.
        return TextUtils.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public int getItemViewType(int position, News item) {
        return item.getViewType();
    }

    /**
     * type is meant to be TYPE_GENERAL or TYPE_HOT; with any other value loadData loads nothing.
     */
    public static SearchResultArticleFragment newInstance(@ListType int type) {
        SearchResultArticleFragment fragment = new SearchResultArticleFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ListType {
    }

    @Override
    public void onBindItem(News item, int position, int viewType, ViewDataBinding binding) {
        super.onBindItem(item, position, viewType, binding);
        if (binding instanceof TopicFlashNewsItemBinding) {
            TopicFlashNewsItemBinding flashBinding = (TopicFlashNewsItemBinding) binding;

            // Tapping the time or the source expands the item's full text.
            View.OnClickListener clickListener = v ->expandNews(item,flashBinding,v);
            flashBinding.timeText.setOnClickListener(clickListener);
            flashBinding.sourceText.setOnClickListener(clickListener);

            flashBinding.avatar.setOnClickListener(v -> shareNews(item, v));

            // A long press copies the content and time. Returning false leaves the long click
            // unconsumed.
            View.OnLongClickListener longClickListener = v -> copyContent(flashBinding, v);
            flashBinding.timeText.setOnLongClickListener(longClickListener);
            flashBinding.contentText.setOnLongClickListener(longClickListener);

            // INVISIBLE rather than GONE keeps the title's space in the layout, while the summary
            // slot is reused to show the publish time.
            flashBinding.titleText.setVisibility(View.INVISIBLE);
            flashBinding.summaryText.setVisibility(View.VISIBLE);

            // The publish time is multiplied by a long literal, so the product is computed in
            // long. For example, 1,700,000,000 becomes 1,700,000,000,000 before formatting.
            String time = TimeFormatter.formatTimeOrDate(item.getPublishTime() * 1000L);
            flashBinding.summaryText.setText(time);
        }
    }

    public static void expandNews(News news, TopicFlashNewsItemBinding flashBinding, View view) {
        // Sets the show-all flag and rebinds the item so the row picks up the flag at once.
        news.setShowAll(true);
        flashBinding.setNews(news);
    }

    private void shareNews(News item, View view) {

        CardShareFragment.showFlashNews(requireActivity(), item.getShare());
    }

    private boolean copyContent(TopicFlashNewsItemBinding flashBinding, View v) {
        CommonUtil.copyToClipboard(requireContext(), flashBinding.contentText.getText().toString(), flashBinding.timeText.getText().toString());
        return false;
    }

    @Override
    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public void onItemBound(News item, int position) {
        // Only general-mode items open the web view, using the item id.
        if (listType == TYPE_GENERAL) {
            IntentUtils.openWeb(getContext(), item.getId());
        }
    }

    @Override
    public void onViewModelReady(@NonNull NewsListViewModel viewModel) {
        if (getArguments() != null) {

            // Missing arguments keep TYPE_GENERAL.
            listType = getArguments().getInt(KEY_TYPE, TYPE_GENERAL);
        }
        DrawableDividerItemDecoration decoration = new DrawableDividerItemDecoration(getContext(), 20);
        getRecyclerView().addItemDecoration(decoration);
        // The observer is attached before the first load so that the first result is delivered.
        // The empty view is inflated once an empty list is shown, which may be after onListLoaded.
        emptyViewStub.setOnInflateListener((stub, inflated) -> showNoResult(inflated, keyword));
        viewModel.newsList.observe(this, this::onListLoaded);
        // The first page loads for the keyword stored by setKeyword. loadData branches on
        // listType, so this call must come after the arguments are read.
        loadData(true);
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
        // Before onViewModelReady the view model is null and the new keyword is dropped here. Only
        // setKeyword stores a keyword ahead of the first load.
        if (viewModel != null) {
            this.keyword = keyword;
            loadData(true);
        }
    }

    public final void loadData(boolean refresh) {
        // A listType other than the two constants matches no case, and nothing loads.
        switch (listType) {
            case TYPE_GENERAL:
                viewModel.loadNewsList(keyword, refresh);
                break;
            case TYPE_HOT:
                viewModel.loadNewsFeed(keyword, refresh);
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // false asks the view model for the next page instead of starting over.
        loadData(false);
    }

    @Override
    public void onRefresh2() {
        loadData(true);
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
            showNoResult(getEmptyView(), keyword);
        }
    }

    /** The empty view's text naming the keyword (the video tab's too). */
    static void showNoResult(View emptyView, String keyword) {
        StringBuilder sb = new StringBuilder();
        // A keyword longer than 30 characters is cut to its first 30 plus "...", so a 35-character
        // keyword shows 30 characters. The result is placed inside the fixed message text.
        sb.append("暂无“").append(keyword.length() > 30 ? keyword.substring(0, 30) + "..." : keyword).append("”相关内容");
        // The empty layout must contain a TextView with the id text.
        TextView textView = emptyView.findViewById(R.id.text);
        textView.setText(sb);
    }
}
