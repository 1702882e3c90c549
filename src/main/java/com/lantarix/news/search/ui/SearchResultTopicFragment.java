/*
 * Lists topics matching the keyword with a SubscriptionViewModel of its own, not shared with the
 * activity, and shows them through the base list fragment. Pull-to-refresh is off.
 * onViewModelReady loads the first page, onRefresh2 reloads it with true and onLoadMore asks for
 * the next page with false. Every list update also rewrites the empty view's text with the
 * keyword.
 */
package com.lantarix.news.search.ui;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.news.model.Subscription;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.news.viewmodel.SubscriptionViewModel;
import com.lihang.R;
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment;

import java.util.List;

import listener.SearchKeywordListener;

/**
 * Topic search results; a tap opens the topic.
 */
public class SearchResultTopicFragment extends LJTwoWayDataBindingListBaseFragment<Subscription, SubscriptionViewModel> implements SearchKeywordListener {
    public String keyword = "";

    public static SearchResultTopicFragment newInstance() {
        return new SearchResultTopicFragment();
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return com.app.lanjing.R.layout.item_attention_topic;
    }

    @NonNull
    @Override
    public Class<SubscriptionViewModel> getViewModelClass() {
        return SubscriptionViewModel.class;
    }

    @Override
    public boolean isActivityScoped() {
        return false;
    }

    /**
     * Contents compare with Subscription.equals while rows match by id, so a changed row with the
     * same id is rebound in place.
     */
    @Override
    public boolean areContentsTheSame(@NonNull Subscription oldItem, @NonNull Subscription newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Subscription oldItem, @NonNull Subscription newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return com.app.lanjing.R.layout.empty_view_common;
    }

    @Override
    public void onItemBound(Subscription item, int position) {
        // Opens the detail page of the topic with this row's id.
        TopicNewsDetailActivity.start(requireContext(), item.getId());
    }

    @Override
    public void onViewModelReady(@NonNull SubscriptionViewModel viewModel) {
        viewModel.subscriptionsLiveData.observe(this, this::onListLoaded);
        viewModel.searchTopics(keyword, true);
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
        // Before the view model exists the keyword is not stored either, so only setKeyword can
        // set the first one.
        if (viewModel != null) {
            this.keyword = keyword;
            viewModel.searchTopics(keyword, true);
        }
    }

    @Override
    public void onLoadMore() {
        viewModel.searchTopics(keyword, false);
    }

    @Override
    public void onRefresh2() {
        // Restarts the search for the stored keyword from the first page.
        viewModel.searchTopics(keyword, true);
    }

    private void onListLoaded(List<Subscription> topics) {
        setItems(topics);
        // The empty view may not exist yet, and then only the items change. Example: a
        // 35-character keyword shows its first 30 characters and three dots, while one of 30 or
        // fewer shows whole.
        if (getEmptyView() != null) {
            // 与文章、视频结果一致：关键词超过 30 个字截断
            String shown = keyword.length() > 30 ? keyword.substring(0, 30) + "..." : keyword;
            TextView textView = getEmptyView().findViewById(R.id.text);
            textView.setText("暂无“" + shown + "”相关内容");
        }
    }
}
