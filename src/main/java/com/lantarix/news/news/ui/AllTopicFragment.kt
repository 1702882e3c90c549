/*
 * Shows subscriptions in a two-column grid, loaded through SubscriptionViewModel.loadSubscriptions
 * and delivered to the list by subscriptionsLiveData. Tapping an item's avatar toggles its
 * subscription through the repository. On success, it flips isSub on that item and rebinds it.
 * onItemBound opens the topic detail screen. The first load and refresh pass true, and load-more
 * passes false.
 */
package com.lantarix.news.news.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AllTopicItemBinding
import decoration.GridSpacingItemDecoration
import com.app.lanjing.R
import com.lantarix.news.model.Subscription
import com.lantarix.news.news.viewmodel.SubscriptionViewModel
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment
import app.util.DensityUtil
import util.SystemUtils

class AllTopicFragment : LJTwoWayDataBindingListBaseFragment<Subscription, SubscriptionViewModel>() {

    /**
     * Returns true, as HotAlbumListFragment does; both use SubscriptionViewModel, whereas
     * AlbumDetailFragment returns false.
     */
    override fun isActivityScoped(): Boolean {
        return true
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
    }

    override fun getViewModelClass(): Class<SubscriptionViewModel> {
        return SubscriptionViewModel::class.java
    }

    override fun areItemsTheSame(oldItem: Subscription, newItem: Subscription): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Subscription, newItem: Subscription): Boolean {
        return oldItem == newItem
    }

    override fun getDefaultEmptyLayoutRes(): Int {
        return R.layout.empty_view_like
    }

    override fun isDividerEnabled(): Boolean {
        return false
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_all_topic_layout
    }

    override fun onBindItem(data: Subscription, position: Int, viewType: Int, binding: ViewDataBinding?) {
        super.onBindItem(data, position, viewType, binding)
        // The avatar click is attached only when the item's binding is an AllTopicItemBinding.
        if (binding is AllTopicItemBinding) {

            binding.avatarImage.setOnClickListener { v ->
                onSubscribeClicked(data, binding, v)
            }
        }
    }

    /**
     * Sends 1, the item id and its current isSub; the callback hands the outcome to
     * onSubscribeResult.
     */
    private fun onSubscribeClicked(subscription: Subscription, binding: ViewDataBinding, v: View?) {
        viewModel.getRepository().toggleSubscription(1, subscription.id, subscription.isSub) {
            onSubscribeResult(subscription, binding, it)
        }
    }

    private fun onSubscribeResult(subscription: Subscription, binding: ViewDataBinding, success: Boolean) {
        if (!success) {
            return
        }
        // Flips locally: zero becomes 1 and anything else becomes 0. The item object is changed in
        // place, so the binding is reassigned to redraw it.
        subscription.isSub = if (SystemUtils.isZero(subscription.isSub)) 1 else 0
        (binding as AllTopicItemBinding).subscription = subscription
    }

    override fun onItemBound(subscription: Subscription, position: Int) {
        TopicNewsDetailActivity.openDetail(requireContext(), subscription.id)
    }

    override fun onViewModelReady(viewModel: SubscriptionViewModel) {
        getRecyclerView().setBackgroundResource(R.color.globalBackgroundSearchBar)
        // Padding is 20dp on both sides, 8dp on top and none at the bottom, converted to pixels.
        getRecyclerView().setPadding(
            DensityUtil.dpToPx(context, 20f), DensityUtil.dpToPx(context, 8f),
            DensityUtil.dpToPx(context, 20f), 0)
        getRecyclerView().addItemDecoration(GridSpacingItemDecoration(16, 16, false))
        viewModel.subscriptionsLiveData.observe(this, ::onListChanged)
        viewModel.loadSubscriptions(true)
    }

    override fun onLoadMore() {
        viewModel.loadSubscriptions(false)
    }

    override fun onRefresh2() {
        viewModel.loadSubscriptions(true)
    }

    /**
     * A null list goes to setItems as is, unlike HotAlbumListFragment, which drops null.
     */
    private fun onListChanged(list: List<Subscription>?) {
        setItems(list)
    }
}
