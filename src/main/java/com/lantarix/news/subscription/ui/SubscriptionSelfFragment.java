/*
 * Shows the signed-in user's subscription feed as a list that refreshes on pull and loads more at
 * the end, sending logged-out users to login instead. A view-model scoped to the activity drives
 * it through two observers: the recommend stream adds or removes a header row of followed
 * subscriptions and then reloads the feeds, and the follow stream replaces the list items and
 * tells a parent SubscriptionMainFragment whether to show its tab. Each feed's view type picks a
 * row layout, and onBindItem wires that row's clicks by the type of its binding, leading to topic,
 * column, web, video, share or follow actions.
 */
package com.lantarix.news.subscription.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.model.Feed;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.model.Topic;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.my.ui.MyAttentionActivity;
import com.lantarix.news.news.ui.AllTopicActivity;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.news.ui.WhaleVideoDetailActivity;
import com.lantarix.news.share.CardShareFragment;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;

import subscription.SubscriptionEntranceAdapter;
import subscription.ContentTopicAdapter;

import com.lantarix.news.news.viewmodel.SubscriptionViewModel;

import java.util.List;

import app.util.IntentUtils;
import app.util.CommonUtil;

import app.databinding.RecommendTopicBinding;
import app.databinding.SubionFlashNewsItemBinding;
import app.databinding.SubionMultiTopicsBinding;
import app.databinding.MySubEntranceBinding;
import app.databinding.ItemSubionVideoPreviewBinding;

import ui.adapter.BindingRecyclerAdapter;

import app.session.SessionManager;

import app.decoration.DrawableDividerItemDecoration;
import app.decoration.MarginItemDecoration;

import util.ViewClickUtils;

public class SubscriptionSelfFragment extends TwoWayDataBindingListBaseFragment<Feed, SubscriptionViewModel> {

    /**
     * Header row, inflated the first time a non-empty recommend list arrives and kept for reuse;
     * it is added to or removed from the list rather than rebuilt.
     */
    public View entranceView;

    /**
     * Assigned only together with entranceView, so it is non-null whenever entranceView is, which
     * the update branch of updateSubscriptionEntrance relies on.
     */
    public SubscriptionEntranceAdapter subscriptionAdapter;

    @NonNull
    public static SubscriptionSelfFragment newInstance() {
        return new SubscriptionSelfFragment();
    }

    /**
     * A pull-to-refresh while logged out opens the login screen and does not touch the view model.
     */
    @Override
    public void onRefresh2() {
        if (SessionManager.getInstance().isLoggedIn()) {
            viewModel.refreshAll();
        } else {
            IntentUtils.openLogin();
        }
    }

    /**
     * Passes false, where a change to the recommend list passes true; the same login check applies
     * as for refresh.
     */
    @Override
    public void onLoadMore() {
        if (SessionManager.getInstance().isLoggedIn()) {
            viewModel.loadFeeds(false);
        } else {
            IntentUtils.openLogin();
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    /**
     * refreshAll starts the first load, and its results come back only through the two observers
     * registered just above it, which are tied to this fragment's lifecycle.
     */
    @Override
    public void onViewModelReady(@NonNull SubscriptionViewModel viewModel) {
        getRecyclerView().addItemDecoration(new DrawableDividerItemDecoration(getContext(), 20));
        viewModel.recommendLiveData.observe(this, subscriptions -> onRecommendChanged(viewModel, subscriptions));
        viewModel.followLiveData.observe(this, this::onRecommendLoaded);
        viewModel.refreshAll();
    }

    /**
     * An empty recommend list removes the header through updateSubscriptionEntrance, and the feeds
     * still reload.
     */
    private void onRecommendChanged(SubscriptionViewModel viewModel, List<Subscription> subscriptions) {
        updateSubscriptionEntrance(subscriptions);
        viewModel.loadFeeds(true);
    }


    /**
     * An empty feed list shows no empty-state view.
     */
    public boolean shouldShowEmptyView() {
        return false;
    }

    /**
     * Maps a feed view type to its row layout, e.g. 10 gives the video preview and 5 the flash
     * item; any type not listed, such as 1, falls back to the text-only layout.
     */
    @LayoutRes
    public static int layoutForViewType(int viewType) {
        switch (viewType) {
            case 10:
                return R.layout.item_subion_video_preview;
            case 3:
                return R.layout.item_subion_image_multi;
            case 2:
                return R.layout.item_subion_image_single;
            case 6:
                return R.layout.item_subion_mulit_topics;
            case 5:
                return R.layout.item_subion_flash_news;
            default:
                return R.layout.item_subion_text_only;
        }
    }

    @Override
    public int getItemLayoutRes(int type) {
        return layoutForViewType(type);
    }

    /**
     * Two feeds match only if their subscription id, subtype and content id all agree; the content
     * id is taken from the first kind oldItem has available, checked in the order news, flash,
     * video.
     */
    @Override
    public boolean areContentsTheSame(@NonNull Feed oldItem, @NonNull Feed newItem) {
        boolean sameId = oldItem.getSubscription().getId() == newItem.getSubscription().getId();
        boolean sameType = oldItem.getSubType() == newItem.getSubType();
        boolean isSameContent = false;
        // If oldItem has none of the three content kinds, isSameContent stays false and the row is
        // always treated as changed.
        if (oldItem.isNewsAvailable()) {
            isSameContent = oldItem.getNewsModel().getId().equals(newItem.getNewsModel().getId());
        } else if (oldItem.isFlashAvailable()) {
            isSameContent = oldItem.getNewsFlashModel().getId().equals(newItem.getNewsFlashModel().getId());
        } else if (oldItem.isVideoAvailable()) {
            isSameContent = oldItem.getVideoModel().getId().equals(newItem.getVideoModel().getId());
        }
        return sameId && sameType && isSameContent;
    }

    /**
     * Identity rests entirely on Feed.equals.
     */
    @Override
    public boolean areItemsTheSame(@NonNull Feed oldItem, @NonNull Feed newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public void onBindItem(Feed feed, int position, final int type, ViewDataBinding binding) {
        super.onBindItem(feed, position, type, binding);
        // 添加订阅信息点击
        final boolean isFlashFeed = binding instanceof SubionFlashNewsItemBinding;
        final boolean isTopicsFeed = binding instanceof SubionMultiTopicsBinding;
        // Flash and multi-topic rows skip this shared wiring: the subscription avatar and name
        // inside the common header open the subscription, and a tap on the row opens the article.
        if (!isFlashFeed && !isTopicsFeed) {
            View.OnClickListener subscriptionListener = v -> openFeedSubscription(feed, v);
            binding.getRoot().findViewById(R.id.include_item_recommend_top)
                    .findViewById(R.id.iv_sub_header).setOnClickListener(subscriptionListener);
            binding.getRoot().findViewById(R.id.include_item_recommend_top)
                    .findViewById(R.id.tv_topic_name).setOnClickListener(subscriptionListener);
            binding.getRoot().setOnClickListener(v -> openFeedDetail(feed, v));
        }


        // Runs after the shared wiring, so bindVideoItem's root listener replaces the open-in-web
        // listener for video rows.
        if (isFlashFeed) {
            bindFlashItem(feed, (SubionFlashNewsItemBinding) binding);

        } else if (binding instanceof SubionMultiTopicsBinding) {
            bindTopicListItem(feed, (SubionMultiTopicsBinding) binding);
        } else if (binding instanceof ItemSubionVideoPreviewBinding) {
            bindVideoItem(feed, (ItemSubionVideoPreviewBinding) binding);
        }
    }


    /**
     * Tapping the source or title expands the full flash text, the image shares it, and the arrow
     * and summary open the feed's topic.
     */
    public final void bindFlashItem(Feed feed, SubionFlashNewsItemBinding binding) {
        View.OnClickListener showAllClickListener = v -> showAllFlash(feed, binding, v);
        binding.sourceText.setOnClickListener(showAllClickListener);
        binding.titleText.setOnClickListener(showAllClickListener);
        binding.imageView.setOnClickListener(v -> shareFlash(feed, v));

        // The same long-press handler on the source and time texts copies both texts.
        View.OnLongClickListener onLongClickListener = (view -> copyFlashText(binding, view));
        binding.sourceText.setOnLongClickListener(onLongClickListener);
        binding.timeText.setOnLongClickListener(onLongClickListener);

        binding.arrowImage.setOnClickListener(v -> openTopicFromFlash(feed, v));
        binding.summaryText.setOnClickListener(v -> openTopicFromFeed(feed, v));
    }

    /**
     * A recycled row keeps its adapter, so the decoration, layout manager and adapter are set up
     * only on first bind; later binds just swap in the new topic list, and the margin decoration
     * is never stacked twice.
     */
    public final void bindTopicListItem(Feed feed, SubionMultiTopicsBinding topicBinding) {
        topicBinding.titleText.setOnClickListener(v -> openAllTopics(v));
        if (topicBinding.topicList.getAdapter() == null) {
            topicBinding.topicList.addItemDecoration(new MarginItemDecoration(4, 0, true, 20));
            BindingRecyclerAdapter<Topic, ?> adapter = new ContentTopicAdapter(requireContext(), feed.getTopics(), R.layout.item_content_recommend_topic);
            adapter.setItemBindListener((item, position, binding) -> bindTopicItem(item, position, binding));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
            topicBinding.topicList.setLayoutManager(linearLayoutManager);
            topicBinding.topicList.setAdapter(adapter);
            topicBinding.titleText.setOnClickListener(v -> openAllTopicsFromHeader(v));
        } else {
            ContentTopicAdapter adapter = (ContentTopicAdapter) topicBinding.topicList.getAdapter();
            adapter.setItems(feed.getTopics());
        }
    }

    /**
     * The whole card opens the topic.
     */
    private void bindTopicItem(Topic item, int position, ViewDataBinding binding) {
        binding.getRoot().setOnClickListener(v -> openTopic(item, v));
        // Only the recommend-topic layout has a cover view that toggles following.
        if (binding instanceof RecommendTopicBinding) {
            ((RecommendTopicBinding) binding).coverView.setOnClickListener(v -> toggleFocus(item, binding, v));
        }
    }

    @Override
    public void onItemBound(Feed item, int position) {

    }

    /**
     * Replaces the root click set in onBindItem, so a video row opens the player rather than the
     * web page.
     */
    public final void bindVideoItem(Feed feed, ItemSubionVideoPreviewBinding videoBinding) {
        videoBinding.getRoot().setOnClickListener(v -> {
            openVideo(feed, v);
        });
    }


    /**
     * The view type comes from the feed itself and is turned into a layout by layoutForViewType.
     */
    @Override
    public int getItemViewType(int position, Feed item) {
        return item.getViewType();
    }

    /**
     * The view model is the follow tab's, shared with SubscriptionMainFragment in the activity.
     */
    @Override
    public boolean isActivityScoped() {
        return true;
    }

    @NonNull
    @Override
    public Class<SubscriptionViewModel> getViewModelClass() {
        return SubscriptionViewModel.class;
    }


    /**
     * Replaces the list with the follow stream's feeds; the parent shows its tab only when that
     * list is empty.
     */
    private void onRecommendLoaded(List<Feed> subscriptions) {
        setItems(subscriptions);
        if (getParentFragment() instanceof SubscriptionMainFragment) {
            ((SubscriptionMainFragment) getParentFragment()).setTabVisible(CommonUtil.isEmpty(subscriptions));
        }
    }


    /**
     * A second tap in quick succession is ignored; topic subscriptions open topic details and all
     * others open column details.
     */
    private void openFeedSubscription(Feed feed, View v) {
        if (ViewClickUtils.isFastClick(v)) {
            return;
        }
        if (feed.getSubscription().isTopic()) {
            TopicNewsDetailActivity.start(requireContext(), feed.getSubscription().getId());
        } else {
            ColumnDetailActivity.start(requireContext(), feed.getSubscription().getId());
        }
    }

    /**
     * Prefers the news id and falls back to the video id when it is null or empty, then opens the
     * chosen id in the web view.
     */
    private void openFeedDetail(Feed feed, View view) {
        if (ViewClickUtils.isFastClick(view)) {
            return;
        }
        String newsId = feed.getNewsModel().getId();
        if (TextUtils.isEmpty(newsId)) {
            newsId = feed.getVideoModel().getId();
        }
        IntentUtils.openWeb(requireContext(), newsId);
    }

    private void openTopicFromFeed(Feed feed, View view) {
        TopicNewsDetailActivity.start(requireContext(), feed.getSubscription().getId());
    }

    private void openTopicFromFlash(Feed feed, View view) {
        TopicNewsDetailActivity.start(requireContext(), feed.getSubscription().getId());
    }


    /**
     * Copies the time and source texts together.
     */
    private boolean copyFlashText(SubionFlashNewsItemBinding binding, View view) {
        CommonUtil.copyToClipboard(requireContext(), binding.timeText.getText().toString(), binding.sourceText.getText().toString());
        // Returning false leaves the long press unconsumed, so the view's normal long-click
        // handling still runs.
        return false;
    }

    private void shareFlash(Feed feed, View view) {
        CardShareFragment.showFlashNews(requireActivity(), feed.getNewsFlashModel().getShare());
    }

    /**
     * The row reads showAll from the model, so the flag is set first and then the feed is rebound
     * so the binding re-evaluates with the full text.
     */
    public static void showAllFlash(Feed feed, SubionFlashNewsItemBinding binding, View view) {
        feed.getNewsFlashModel().setShowAll(true);
        binding.setFeed(feed);
    }

    private void openAllTopics(View view) {
        if (ViewClickUtils.isFastClick(view)) {
            return;
        }
        AllTopicActivity.launch(requireContext(), AllTopicActivity.Type.TOPIC);
    }


    private void openAllTopicsFromHeader(View view) {
        if (ViewClickUtils.isFastClick(view)) {
            return;
        }
        AllTopicActivity.launch(requireContext(), AllTopicActivity.Type.TOPIC);
    }

    private void openTopic(Topic item, View view) {
        if (ViewClickUtils.isFastClick(view)) {
            return;
        }
        TopicNewsDetailActivity.start(requireContext(), item.getTopicId());
    }


    private void openVideo(Feed item, View view) {
        if (ViewClickUtils.isFastClick(view)) {
            return;
        }
        WhaleVideoDetailActivity.Type type = item.getVideoModel().isVerticalVideoType() ? WhaleVideoDetailActivity.Type.VERTICAL_VIDEO
                : WhaleVideoDetailActivity.Type.VIDEO;
        WhaleVideoDetailActivity.startVideo(requireContext(), item.getVideoModel(), type);
    }

    /**
     * Sends the topic's current isFocus value so the repository can toggle from it; the callback
     * updates the card once the change returns.
     */
    private void toggleFocus(Topic item, ViewDataBinding binding, View v) {
        if (ViewClickUtils.isFastClick(v)) {
            return;
        }

        viewModel.getRepository().toggleSubscription(1, item.getTopicId(), item.getIsFocus(),
                focus -> onFocusChanged(item, binding, focus));
    }

    /**
     * Flips isFocus locally, with zero becoming 1 and any other value becoming 0, then rebinds.
     * The cast holds because this is reached only from the cover listener wired under the
     * RecommendTopicBinding check.
     */
    public static void onFocusChanged(Topic item, ViewDataBinding binding, Boolean focus) {
        item.setIsFocus(CommonUtil.isZero(item.getIsFocus()) ? 1 : 0);
        ((RecommendTopicBinding) binding).setTopic(item);
    }


    public final void updateSubscriptionEntrance(List<Subscription> entranceList) {
        final Context context = getContext();
        // A null context means the fragment is detached, so the update is dropped.
        if (context == null) {
            return;
        }
        // Empty input never creates the header; it only removes one that already exists.
        if (CommonUtil.isEmpty(entranceList)) {
            if (entranceView != null) {
                //关注为空时，隐藏cell
                removeHeaderView(entranceView);
            }
        } else {
            // On first use the header is inflated against the list without attaching it, because
            // addHeaderView inserts it below.
            if (entranceView == null) {
                MySubEntranceBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_my_sub_entrance, getRecyclerView(), false);
                entranceView = binding.getRoot();
                subscriptionAdapter = new SubscriptionEntranceAdapter(requireContext(), entranceList);
                subscriptionAdapter.setItemBindListener(((item, position, binding1) -> bindSubscriptionItem(context, item, position, binding1)));
                binding.topicList.setAdapter(subscriptionAdapter);
                binding.topicList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                binding.topicList.addItemDecoration(new MarginItemDecoration(8, 0, true, 20));
                binding.titleText.setOnClickListener(v -> openMyAttention(v));
            } else {
                subscriptionAdapter.setItems(entranceList);
            }
            // The header check prevents adding the same view twice when repeated updates arrive.
            if (!isHeaderView(entranceView)) {
                addHeaderView(entranceView);
            }
        }

    }

    private void openMyAttention(View view) {
        if (ViewClickUtils.isFastClick(view)) {
            return;
        }
        startActivity(new Intent(requireActivity(), MyAttentionActivity.class));
    }

    public static void bindSubscriptionItem(final Context context, final Subscription item, int position, final ViewDataBinding binding) {
        binding.getRoot().setOnClickListener(v -> openSubscription(item, context, v));
    }

    /**
     * Uses the same topic-or-column split as openFeedSubscription, with the context passed in
     * because the method is static.
     */
    public static void openSubscription(Subscription item, final Context context, View v) {
        if (ViewClickUtils.isFastClick(v)) {
            return;
        }
        if (item.isTopic()) {
            TopicNewsDetailActivity.start(context, item.getId());
        } else {
            ColumnDetailActivity.start(context, item.getId());
        }
    }


}
