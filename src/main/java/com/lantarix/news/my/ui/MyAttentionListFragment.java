/*
 * Lists the user's subscriptions of one kind, topics or authors. The kind is an int argument set
 * in newInstance and read in onViewModelReady, and it is passed to every loadSubscriptions call
 * for the first page, paging and refresh. Each row's layout and click target follow its subType: 1
 * is a topic and any other value goes to the author layout and the column screen. Author rows can
 * also toggle the subscription through the repository, and the local isSub flag flips when the
 * callback returns.
 */
package com.lantarix.news.my.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;

import app.viewmodel2.SubscriptionViewModel;

import app.util.CommonUtil;

import app.databinding.ItemAttentionAuthorBinding;

import app.decoration.DrawableDividerItemDecoration;

public class MyAttentionListFragment extends TwoWayDataBindingListBaseFragment<Subscription,
        SubscriptionViewModel>{

    public enum ContentType {
        TOPIC,
        AUTHOR
    }

    public static MyAttentionListFragment newInstance(ContentType type) {
        MyAttentionListFragment fragment = new MyAttentionListFragment();
        Bundle bundle = new Bundle();
        // 1、话题 2、作者
        bundle.putInt(ARG_CONTENT_TYPE, type == ContentType.AUTHOR ? 2: 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        if(viewType == 1){ //话题
            return R.layout.item_attention_topic;
        }else {//作者
            return R.layout.item_attention_author;
        }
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

    @Override
    public int getDefaultEmptyLayoutRes() {
        return  R.layout.empty_view_common;
    }

    @Override
    public boolean areContentsTheSame(@NonNull Subscription oldItem, @NonNull Subscription newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Subscription oldItem, @NonNull Subscription newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public int getItemViewType(int position, Subscription item) {
        // subType selects the layout: 1 gives the topic layout and any other value the author
        // layout, so only rows with other values get an ItemAttentionAuthorBinding.
        return item.getSubType();
    }

    @Override
    public void onBindItem(Subscription item, int pos, int viewType, ViewDataBinding binding) {
        super.onBindItem(item, pos, viewType, binding);
        // Only author-layout rows get the name click handler, which is what lets onSubscribeResult
        // cast the binding back to ItemAttentionAuthorBinding.
        if(binding instanceof ItemAttentionAuthorBinding) {
            ItemAttentionAuthorBinding authorBinding = (ItemAttentionAuthorBinding) binding;
            authorBinding.nameText.setOnClickListener(v -> onSubscribeClick(item, binding, v));
        }
    }

    private void onSubscribeClick(Subscription item, ViewDataBinding binding, View view) {
        // Sends the current isSub together with the subType and id. The local flip happens only in
        // the callback.
        viewModel.getRepository().updateSubscription(item.getSubType(), item.getId(), item.getIsSub(), data -> onSubscribeResult(item, binding, data));
    }

    private static void onSubscribeResult(Subscription item, ViewDataBinding binding, Boolean result) {
        // Toggles locally: a value that CommonUtil.isZero accepts becomes 1 and anything else
        // becomes 0, so 0 becomes 1 and 1 becomes 0. setSubscription then rebinds the row.
        item.setIsSub(CommonUtil.isZero(item.getIsSub()) ? 1 : 0);
        ((ItemAttentionAuthorBinding) binding).setSubscription(item);
    }

    @Override
    public void onItemBound(Subscription item, int position) {
        // subType 1 opens the topic's news detail; every other subType opens the column detail
        // with the same id.
        if(item.getSubType() == 1) {
            TopicNewsDetailActivity.start(requireContext(), item.getId());
        }else {
            // 跳转到专栏
            com.lantarix.news.my.ui.ColumnDetailActivity.start(requireContext(),item.getId());
        }
    }

    public int contentType;

    public static final String ARG_CONTENT_TYPE = "content_type";

    @Override
    public void onViewModelReady(@NonNull SubscriptionViewModel viewModel) {
        getRecyclerView().addItemDecoration(new DrawableDividerItemDecoration(getContext()));
        // 上级传递参数：1、话题 2、作者
        if (getArguments() != null) {
            // A missing key defaults to 2 (authors). With no arguments Bundle at all, the field
            // keeps its default of 0.
            contentType = getArguments().getInt(ARG_CONTENT_TYPE, 2);
        }
        // contentType must be set before this point, because this load and every later one pass
        // it.
        viewModel.subscriptionList.observe(this, this::setItems);
        viewModel.loadSubscriptions(contentType,true);
    }

    @Override
    public void onLoadMore() {
        viewModel.loadSubscriptions(contentType,false);
    }

    @Override
    public void onRefresh2() {
        viewModel.loadSubscriptions(contentType, true);
    }

}
