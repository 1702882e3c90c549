/*
 * Shows recommended authors and topics as two three-column grids placed in the header of a list
 * that itself never has rows. onViewModelReady builds both adapters, observes the view model's
 * recommendation lists, inflates the header and loads recommendations. Each observed list fills
 * its grid and hands the base list an empty list. Tapping a follow control checks login, asks the
 * repository to toggle the subscription, and in the callback flips the item's isFocus locally and
 * redraws that cell. Tapping the rest of an item opens its detail screen.
 */
package com.lantarix.news.subscription.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.model.Recommend;
import com.lantarix.news.model.Topic;
import com.lantarix.news.model.User;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;

import app.databinding.FragmentSubNormalBinding;
import app.databinding.ItemRecommendAuthorBinding;
import app.databinding.ItemRecommendTopicBinding;

import app.decoration.MarginItemDecoration;

import app.session.SessionManager;

import app.util.CommonUtil;

import subscription.ContentTopicAdapter;
import adapter.FollowUserAdapter;

import com.lantarix.news.news.viewmodel.SubscriptionViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import util.ViewClickUtils;

public class SubscriptionNormalFragment extends TwoWayDataBindingListBaseFragment<Recommend, SubscriptionViewModel> {

    /**
     * Both adapters are created in onViewModelReady and must exist before setupRecyclerViews
     * attaches them.
     */
    public ContentTopicAdapter topicAdapter;
    public FollowUserAdapter followAdapter;

    /**
     * Header tap handlers: countText reloads the recommended users and titleText reloads the
     * recommended topics.
     */
    private void onUserTabClick(View view) {
        viewModel.refreshUsers(false);
    }

    private void onTopicTabClick(View view) {
        viewModel.refreshTopics(false);
    }

    /**
     * Runs after the repository's toggle. The isFollow argument is ignored and the state is
     * flipped from the item's own value: 0 becomes 1 and anything else becomes 0. The view model
     * then gets the new followed state, and only the bound position is redrawn.
     */
    private void onUserFocusChanged(User user, SubscriptionViewModel viewModel, int position, Boolean isFollow) {
        user.setIsFocus(CommonUtil.isZero(user.getIsFocus()) ? 1 : 0);
        viewModel.updateFocusState(CommonUtil.isOne(user.getIsFocus()));
        followAdapter.notifyItemChanged(position);
    }

    /**
     * Does nothing when the login check reports false. The request carries the current isFocus, so
     * the repository sees the state from before the toggle.
     */
    private void onUserFocusRequested(SubscriptionViewModel viewModel, User user, int position, Boolean isLogin) {
        if (isLogin) {
            viewModel.getRepository().toggleSubscription(2, user.getId(), user.getIsFocus(),
                    isFollow -> this.onUserFocusChanged(user, viewModel, position, isFollow));
        }
    }

    /**
     * The grids live in the header; the list itself has no rows, and handing it none removes the
     * loading skeleton over the header.
     */
    private void updateUserList(List users) {
        followAdapter.setItems(users);
        setItems(Collections.emptyList());
    }

    private void updateTopicList(List topics) {
        topicAdapter.setItems(topics);
        setItems(Collections.emptyList());
    }

    /**
     * The position passed on is the one captured when the item was bound.
     */
    private void onUserFollowClick(SubscriptionViewModel viewModel, User user, int position, View v) {
        App.checkLogin(isLogin -> this.onUserFocusRequested(viewModel, user, position, isLogin));
    }

    /**
     * Fast repeated taps are dropped, so one tap opens one column page.
     */
    private void onUserItemClick(User user, View view) {
        if (ViewClickUtils.isFastClick(view)) return;
        ColumnDetailActivity.start(requireContext(), user.getId());
    }

    /**
     * Only author bindings get the follow tap on badgeImage; every binding gets the root tap that
     * opens the author's column.
     */
    private void bindUserItem(SubscriptionViewModel viewModel, User user, int position, ViewDataBinding dataBinding) {
        if (dataBinding instanceof ItemRecommendAuthorBinding) {
            ItemRecommendAuthorBinding binding = (ItemRecommendAuthorBinding) dataBinding;
            binding.badgeImage.setOnClickListener(v -> onUserFollowClick(viewModel, user, position, v));
        }
        dataBinding.getRoot().setOnClickListener(v -> this.onUserItemClick(user, v));
    }

    /**
     * Same flip as for users, applied to the topic and redrawn in the topic grid.
     */
    private void onTopicFocusChanged(Topic topic, SubscriptionViewModel viewModel, int position, Boolean isFollow) {
        topic.setIsFocus(CommonUtil.isZero(topic.getIsFocus()) ? 1 : 0);
        viewModel.updateFocusState(CommonUtil.isOne(topic.getIsFocus()));
        topicAdapter.notifyItemChanged(position);
    }

    private void onTopicFocusRequested(SubscriptionViewModel viewModel, Topic topic, int position, Boolean isLogin) {
        if (isLogin) {
            viewModel.getRepository().toggleSubscription(1, topic.getTopicId(), topic.getIsFocus(),
                    isFollow -> this.onTopicFocusChanged(topic, viewModel, position, isFollow));
        }
    }

    private void onTopicFollowClick(SubscriptionViewModel viewModel, Topic topic, int position, View v) {
        App.checkLogin(isLogin -> this.onTopicFocusRequested(viewModel, topic, position, isLogin));
    }

    private void onTopicItemClick(Topic topic, View view) {
        if (ViewClickUtils.isFastClick(view)) return;
        TopicNewsDetailActivity.start(requireContext(), topic.getTopicId());
    }

    /**
     * For topics the follow tap sits on coverImage, while the root tap opens the topic's news
     * detail.
     */
    private void bindTopicItem(SubscriptionViewModel viewModel, Topic topic, int position, ViewDataBinding dataBinding) {
        if (dataBinding instanceof ItemRecommendTopicBinding) {
            ItemRecommendTopicBinding binding = (ItemRecommendTopicBinding) dataBinding;
            binding.coverImage.setOnClickListener(v -> onTopicFollowClick(viewModel, topic, position, v));
        }
        dataBinding.getRoot().setOnClickListener(v -> this.onTopicItemClick(topic, v));
    }

    public static SubscriptionNormalFragment newInstance() {
        return new SubscriptionNormalFragment();
    }

    @Override
    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * No row layout is needed because the list never holds rows, only the header.
     */
    @Override
    public int getItemLayoutRes(int viewType) {
        return 0;
    }

    @NonNull
    @Override
    public Class<SubscriptionViewModel> getViewModelClass() {
        return SubscriptionViewModel.class;
    }

    @Override
    public boolean isActivityScoped() {
        return true;
    }

    /**
     * Diffing never matters here, because the base list is always given an empty list.
     */
    @Override
    public boolean areItemsTheSame(@NonNull Recommend oldItem, @NonNull Recommend newItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(@NonNull Recommend oldItem, @NonNull Recommend newItem) {
        return false;
    }

    @Override
    public int getItemViewType(int position, Recommend item) {
        return 0;
    }

    /**
     * The header is inflated against the list's RecyclerView for its layout params but not
     * attached to it; addHeaderView adds it. The count text and title text in the header act as
     * the tab buttons.
     */
    public void setupRecyclerViews() {
        FragmentSubNormalBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_sub_normal, getRecyclerView(), false);
        binding.countText.setOnClickListener(this::onUserTabClick);
        binding.titleText.setOnClickListener(this::onTopicTabClick);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.addItemDecoration(new MarginItemDecoration(5));
        binding.recyclerView.setAdapter(followAdapter);
        binding.secondaryRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.secondaryRecyclerView.addItemDecoration(new MarginItemDecoration(5));
        binding.secondaryRecyclerView.setAdapter(topicAdapter);
        // A zero change duration makes notifyItemChanged redraw a toggled cell without a
        // cross-fade. requireNonNull fails at once if a grid has no item animator.
        Objects.requireNonNull(binding.recyclerView.getItemAnimator()).setChangeDuration(0);
        Objects.requireNonNull(binding.secondaryRecyclerView.getItemAnimator()).setChangeDuration(0);
        addHeaderView(binding.getRoot());
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh2() {
        // On pull-to-refresh, a logged-in user reloads the follow list and a guest reloads the
        // recommendations.
        if (SessionManager.getInstance().isLoggedIn()) {
            viewModel.loadFollowList();
        } else {
            viewModel.loadRecommends(true);
        }
    }

    @Override
    public void onItemBound(Recommend item, int position) {

    }

    @Override
    public void onViewModelReady(@NonNull SubscriptionViewModel viewModel) {
        followAdapter = new FollowUserAdapter(getContext());
        followAdapter.setItemBindListener(((item, position, dataBinding) ->
                this.bindUserItem(viewModel, item, position, dataBinding)));
        topicAdapter = new ContentTopicAdapter(getContext(), R.layout.item_recommend_topic);
        topicAdapter.setItemBindListener(((item, position, dataBinding) ->
                this.bindTopicItem(viewModel, item, position, dataBinding)));
        viewModel.recommendUsers.observe(this, this::updateUserList);
        viewModel.recommendTopics.observe(this, this::updateTopicList);
        // The empty layout is set to 0 because the list is always empty and the header carries the
        // content.
        setEmptyLayoutRes(0);

        // Order matters here: the adapters above must exist before setupRecyclerViews attaches
        // them, and the grids are in place before loadRecommends delivers data.
        setupRecyclerViews();
        viewModel.loadRecommends(true);
    }
}
