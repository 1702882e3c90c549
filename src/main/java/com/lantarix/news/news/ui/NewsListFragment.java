/*
 * Shows one channel's news feed, or a topic's news, in a data-bound RecyclerView, and runs inline
 * video playback for the feed's video rows. The static factories put the channel, content type and
 * topic into the argument bundle; onViewModelReady reads them back, wires the view-model observers
 * and starts the first load, and each loaded list reaches setItems through onFeedReady. onBindItem
 * picks handlers by binding class for sharing, galleries, topics, albums and video. One
 * PlayerViewModel is moved between rows by playBinding, which records the row holding it in
 * currentBinding. ScrollTracker, onPause and onResume read and update that field to start, release
 * and restore playback as rows scroll and the page hides or shows.
 */
package com.lantarix.news.news.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.lantarix.news.App;
import com.lantarix.news.common.gallery.Gallery;
import com.lantarix.news.model.News;
import com.lantarix.news.model.NewsBanner;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.TopicDetail;
import com.lantarix.news.model.response.RespNewsList;
import com.lantarix.news.news.viewmodel.ChannelListViewModel;
import com.lantarix.news.news.viewmodel.NewsListViewModel;
import com.lantarix.news.news.viewmodel.SubscriptionViewModel;
import com.lantarix.news.share.CardShareFragment;
import com.lantarix.news.share.WebPageSettingsFragment;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.lantarix.news.ui.home.NewsMainFragment;
import com.lantarix.news.view.banner.Banner;
import com.lantarix.news.viewmodel.PlayerViewModel;
import com.midenia.framework.ui.LJListBaseFragment;
import com.midenia.common.widget.recyclerview.LoadMoreFooter;
import com.midenia.framework.util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.adapter.BindingRecyclerAdapter;
import app.api.RedDotManager;
import config.AppConfig;
import app.databinding.ItemNewsAdImageScrollBinding;
import app.databinding.ItemNewsVideoPreviewBinding;
import app.databinding.NewCardBinding;
import app.databinding.NewsAdImageItemBinding;
import app.databinding.NewsCardWhaleVideoBinding;
import app.databinding.NewsDetailBinding;
import app.databinding.NewsMultiTopicsItemBinding;
import app.databinding.NewsSingleTopicItemBinding;
import databinding.NewsVideoBinding;
import app.databinding.NewsVideoFlagBinding;
import app.databinding.NewsWhaleVideoItemBinding;
import app.databinding.TopicFlashNewsItemBinding;
import app.databinding.WhaleVideoBinding;
import app.decoration.DrawableDividerItemDecoration;
import app.decoration.MarginItemDecoration;
import dialog.LoadingDialogHelper;
import feed.ChannelTabsFactory;
import feed.LayoutResolver;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.route.DeepLinkRouter;
import util.ToastUtils;
import util.ViewClickUtils;
import app.news.adapter.TopicNewsAdapter;
import app.news.adapter.TopicTopVideoAdapter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.util.CommonUtil;
import app.util.DensityUtil;
import app.util.GrayscaleUtils;
import app.util.ImagePreloader;
import app.util.ResourceUtils;
import app.util.ViewUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 新闻列表
 */
public class NewsListFragment extends
    TwoWayDataBindingListBaseFragment<News, NewsListViewModel> {
    /**
     * Argument keys written by the factories and read back in onViewModelReady, getSkeletonLayout
     * and loadData.
     */
    public static final String ARG_PARENT_CHANNEL = "parentChannel";
    public static final String ARG_NEWS_CHANNEL = "newsChannel";
    public static final String ARG_CONTENT_TYPE = "contentType";
    public static final String ARG_TOPIC_DETAIL = "keyTopicDetail";
    /**
     * createFull always writes this key, but createWithTopic omits it.
     */
    public static final String ARG_IS_NEWS = "key_is_news";
    /**
     * Set from the arguments in onViewModelReady and null until then; onPause, updateBanner,
     * updateChannelTabs and the scroll tracker check it before touching playback or headers.
     */
    @Nullable
    public NewsChannel channel;
    /**
     * Present only when the page was opened under another channel; it prefixes getChannelTitle and
     * zeroes the banner's bottom padding.
     */
    @Nullable
    public NewsChannel parentChannel;
    /**
     * Topic item from ARG_TOPIC_DETAIL; loadData calls getId on it for TOPIC pages, so TOPIC pages
     * need it in their arguments.
     */
    public News topicNews;
    /**
     * NEWS or TOPIC, and null before onViewModelReady; in that state isRefreshEnabled and
     * getItemLayoutRes treat the page as not TOPIC, and getDefaultEmptyLayoutRes treats it as not
     * NEWS.
     */
    public NewsContentType contentType;

    /**
     * Callbacks for the topic header (action, more, scroll offset); only createWithTopic sets it,
     * and it is kept on the instance, not in the arguments.
     */
    public TopicNewsDetailActivity.TopicNewsDetailListener topicActionListener;
    /**
     * Called from onRefresh2 on TOPIC pages in place of a local reload.
     */
    public RefreshListener refreshListener;
    /**
     * Activity-scoped view model whose topicDetailLiveData drives topic loads; assigned only for
     * TOPIC pages.
     */
    public SubscriptionViewModel topicViewModel;

    /**
     * Header carousel that updateBanner creates on the first non-empty banner list and reuses
     * afterwards; onPause pauses it and onResume starts it.
     */
    @Nullable
    public Banner<NewsBanner> banner;

    /**
     * Obtained for the host activity in onViewModelReady; playBinding attaches this one instance
     * to whichever row it last chose, and the lifecycle and scroll code release, pause and restore
     * it.
     */
    @NonNull
    public PlayerViewModel playerViewModel;

    /**
     * Last row of each kind that was given the mobile-network tip; bindVideoBinding hides the tip
     * on the previous row before it records a new one.
     */
    public NewsWhaleVideoItemBinding activeVideo;
    public NewsCardWhaleVideoBinding activeFeedVideo;

    /**
     * Playback snapshot taken in onPause for a NewsWhaleVideoItemBinding row and replayed in
     * onResume; resumeAutoPlay stays null until the first such pause, and onResume treats null
     * like false.
     */
    public String savedVideoUrl;
    public long savedPosition;
    public Boolean resumeAutoPlay = null;
    /**
     * Row that last got the player from playBinding, or null after releaseOffscreenVideos drops
     * it; onPause and onResume branch on its binding class.
     */
    @Nullable
    public ViewDataBinding currentBinding;
    /**
     * Scroll listener created in onViewModelReady; checkVisibleVideos does nothing while it is
     * still null.
     */
    public ScrollTracker scrollTracker;
    //话题
    @Nullable
    public NewsDetailBinding topicHeaderBinding;
    /**
     * Sub-channel tab strip that updateChannelTabs adds as a list header; it is built for one
     * channel id only.
     */
    @Nullable
    public View channelTabsView;

    /**
     * Static accessors through which ScrollTracker reaches the fragment's state.
     */
    public static TopicNewsDetailActivity.TopicNewsDetailListener getTopicActionListener(
            NewsListFragment newsListFragment) {
        return newsListFragment.topicActionListener;
    }

    public static NewsChannel getChannel(NewsListFragment newsListFragment) {
        return newsListFragment.channel;
    }

    public static ViewDataBinding getCurrentBinding(NewsListFragment newsListFragment) {
        return newsListFragment.currentBinding;
    }

    public static ViewDataBinding setCurrentBinding(NewsListFragment newsListFragment,
        ViewDataBinding currentBinding) {
        return newsListFragment.currentBinding = currentBinding;
    }

    public static PlayerViewModel getPlayerViewModel(NewsListFragment newsListFragment) {
        return newsListFragment.playerViewModel;
    }

    public static NewsWhaleVideoItemBinding getActiveVideoBinding(NewsListFragment newsListFragment) {
        return newsListFragment.activeVideo;
    }

    /**
     * Maps a view type to its item layout through LayoutResolver; getItemLayoutRes passes -12 in
     * place of 12 on TOPIC pages.
     */
    @LayoutRes
    public static int getItemLayout(int type) {
        return LayoutResolver.INSTANCE.getLayoutRes(type);
    }

    /**
     * The view type comes from the item alone; the activity and the position are not consulted.
     */
    public static int resolveViewType(@NonNull Activity activity, int position, News item) {
        return item.getViewType();
    }

    /**
     * Called from ScrollTracker.onScrolled for each visible scroll-ad row.
     */
    public static void updateAdTranslation(NewsListFragment newsListFragment,
        ItemNewsAdImageScrollBinding binding, RecyclerView recyclerView) {
        newsListFragment.applyTranslation(binding, recyclerView);
    }

    /**
     * Opens the item's first topic; the id string goes through Long.parseLong, so a non-numeric id
     * throws NumberFormatException.
     */
    private void openTopicDetail(News item, View v) {
        TopicNewsDetailActivity.start(requireContext(),
            Long.parseLong(item.getTopicList().get(0).getId()));
    }

    /**
     * The titles of the single-topic row and the album group open the full topic or album list.
     */
    private void openAllTopics(View v) {
        AllTopicActivity.launch(requireContext(), AllTopicActivity.Type.TOPIC);
    }

    private void openAllAlbums(View v) {
        AllTopicActivity.launch(requireContext(), AllTopicActivity.Type.ALBUM);
    }

    /**
     * Tab selection in the topic header: it records the pending mode, reopens load-more and asks
     * the view model to rebuild the list for that tab from the topic item.
     */
    private void onTopicVideoSelected(News item, int pos) {
        super.viewModel.setPendingMode(pos);
        setLoadMoreState(LoadMoreFooter.STATE_ENDLESS);
        super.viewModel.restoreDataList((TopicDetail) item, pos);
    }

    /**
     * Header actions go to topicActionListener, which createWithTopic sets.
     */
    private void onTopicHeaderClick(NewsDetailBinding newsDetailBinding, View view) {
        topicActionListener.onActionClick(newsDetailBinding);
    }

    private void onTopicMore(View view) {
        topicActionListener.onMoreClick();
    }

    private void finishActivity(View v) {
        requireActivity().finish();
    }

    /**
     * The user chose to play despite the mobile-network tip: records action 1, plays the card,
     * hides the tip and sets the RedDotManager flag, after which onNewsVideoItemClick plays on
     * later taps without showing the tip.
     */
    private void onNewsVideoPlay(News news, NewsCardWhaleVideoBinding binding, View v) {
        super.viewModel.recordNewsAction(Long.parseLong(news.getId()), 1);
        playBinding(binding, false);
        binding.setShowMobileTip(Boolean.FALSE);
        RedDotManager.getInstance().setResumed(true);
    }


    /**
     * With no player on the row it starts one; with a player it reattaches the view, then toggles
     * play/pause if prepared or restarts through playBinding if not.
     */
    private void onFeedPlayToggle(NewsWhaleVideoItemBinding binding, PlayerView playerView,
        View v) {
        if (binding.getPlayerViewModel() == null) {
            playBinding(binding, false);
        } else {
            binding.getPlayerViewModel().setPlayerView(playerView);

            if (binding.getPlayerViewModel().isPrepared()) {
                binding.getPlayerViewModel().togglePlay();
            } else {
                playBinding(binding, false);
            }
        }
    }

    /**
     * Clears binding variable 25, which is where playBinding attaches the player, and hides the
     * tip, so the prompt is dismissed without playing.
     */
    public static void resetFeedVideo(NewsWhaleVideoItemBinding binding, View v) {
        binding.setVariable(25, null);
        binding.setShowMobileTip(Boolean.FALSE);
    }

    public static void resetNewsVideo(NewsCardWhaleVideoBinding binding, View v) {
        binding.setVariable(25, null);
        binding.setShowMobileTip(Boolean.FALSE);
    }

    /**
     * The mute state is written back to the item, so a rebind shows the matching icon and
     * playBinding applies it on the next play.
     */
    private void toggleVolume(News news, ImageView muteToggle, View v) {
        playerViewModel.toggleMute();
        news.setWhaleVideoNoVolume(playerViewModel.isMuted());
        muteToggle.setImageResource(
            news.isWhaleVideoNoVolume() ? R.drawable.volume_mute : R.drawable.volume_unmute);
    }

    private void toggleFeedVolume(News news, ImageView muteToggle,
        View v) {
        playerViewModel.toggleMute();
        news.setWhaleVideoNoVolume(
            playerViewModel.isMuted());
        muteToggle.setImageResource(
            news.isWhaleVideoNoVolume() ? R.drawable.volume_mute : R.drawable.volume_unmute);
    }

    /**
     * Hands the player and this row's view and mute icon to the fullscreen screen.
     */
    private void openFullscreen(PlayerView playerView, ImageView muteToggle, View v) {
        WhaleVideoFullscreenFragment.openFullscreen(requireActivity(), playerViewModel,
            playerView, muteToggle);
    }

    /**
     * A cover tap plays the card, unless RedDotManager is not marked resumed and there is no
     * connection; then the row only shows the mobile-network tip through bindVideoBinding.
     * Example: the first tap with no connection shows the tip, and once onNewsVideoPlay sets the
     * flag, later taps play at once.
     */
    private void onNewsVideoItemClick(News news, NewsCardWhaleVideoBinding binding, int position,
        View view) {
        if (!RedDotManager.getInstance().isResumed()) {
            if (!isNetworkAvailable()) {
                bindVideoBinding(binding, news, position);

                return;
            }
        }

        super.viewModel.recordNewsAction(Long.parseLong(news.getId()), 1);
        playBinding(binding, false);
    }

    private void openFeedFullscreen(PlayerView playerView, ImageView muteToggle,
        View v) {
        WhaleVideoFullscreenFragment.openFullscreen(requireActivity(), playerViewModel,
            playerView, muteToggle);
    }

    /**
     * Opens the detail screen as vertical or regular by the item's type; a fast second tap on the
     * same row root id is dropped, and any visible feed-row tip is hidden first.
     */
    private void onFeedCoverClick(NewsWhaleVideoItemBinding binding, News news, View v) {
        if (ViewUtils.isFastDoubleClick(binding.getRoot().getId())) {
            return;
        }

        if (activeVideo != null) {
            activeVideo.setShowMobileTip(Boolean.FALSE);
        }
        WhaleVideoDetailActivity.startVideo(requireContext(), news,
            news.isVerticalVideoType() ? WhaleVideoDetailActivity.Type.VERTICAL_VIDEO
                : WhaleVideoDetailActivity.Type.VIDEO);
    }

    /**
     * Share info is fetched asynchronously and the sheet opens in the callback; a successful share
     * then records action 2 for the item.
     */
    private void shareFeedNews(News news, View v) {
        super.viewModel.getShareInfo(news.getId(),
            info -> showFeedShareDialog(news, info));
    }

    /**
     * The sheet is added as a child fragment under the tag shareDialog with commitNow, so it is
     * attached before this method returns.
     */
    private void showFeedShareDialog(News news, ShareInfo shareInfo) {
        WebPageSettingsFragment.WebPageSettings webPageSettings =
            new WebPageSettingsFragment.WebPageSettings();
        webPageSettings.setShareInfo(shareInfo);
        webPageSettings.setShareEnabled(true);

        WebPageSettingsFragment fragment = WebPageSettingsFragment.newInstance(webPageSettings,
            action -> onFeedShareResult(news, action));
        getChildFragmentManager().beginTransaction().add(fragment, "shareDialog")
            .commitNow();
    }

    /**
     * Only SHARESUCCESS is recorded; every action returns false to the sheet.
     */
    private boolean onFeedShareResult(News news,
        WebPageSettingsFragment.WebPageSettingAction action) {
        if (action == WebPageSettingsFragment.WebPageSettingAction.SHARESUCCESS) {
            super.viewModel.recordNewsAction(Long.parseLong(news.getId()), 2);
        }
        return false;
    }

    /**
     * Card-row counterpart of shareFeedNews, with the same flow and the same action code.
     */
    private void shareNews(News news, View v) {
        super.viewModel.getShareInfo(news.getId(),
            info -> showShareDialog(news, info));
    }

    private void showShareDialog(News news, ShareInfo shareInfo) {
        WebPageSettingsFragment.WebPageSettings webPageSettings =
            new WebPageSettingsFragment.WebPageSettings();
        webPageSettings.setShareInfo(shareInfo);
        webPageSettings.setShareEnabled(true);

        WebPageSettingsFragment fragment = WebPageSettingsFragment.newInstance(webPageSettings,
            action -> onShareResult(news, action));
        getChildFragmentManager().beginTransaction().add(fragment, "shareDialog")
            .commitNow();
    }

    private boolean onShareResult(News news, WebPageSettingsFragment.WebPageSettingAction action) {
        if (action == WebPageSettingsFragment.WebPageSettingAction.SHARESUCCESS) {
            super.viewModel.recordNewsAction(Long.parseLong(news.getId()), 2);
        }
        return false;
    }

    private void openNewsVideoDetail(NewsCardWhaleVideoBinding binding, News news, View v) {
        if (ViewUtils.isFastDoubleClick(binding.getRoot().getId())) {
            return;
        }

        if (activeFeedVideo != null) {
            activeFeedVideo.setShowMobileTip(Boolean.FALSE);
        }
        WhaleVideoDetailActivity.startVideo(requireContext(), news,
            news.isVerticalVideoType() ? WhaleVideoDetailActivity.Type.VERTICAL_VIDEO
                : WhaleVideoDetailActivity.Type.VIDEO);
    }

    /**
     * Observer of the AppConfig flag: TRUE greys the page view, and any other value leaves the
     * current look as it is.
     */
    private void onShowStateChanged(Boolean show) {
        if (show == Boolean.TRUE) {
            GrayscaleUtils.grayscaleView(getView());
        }
    }

    /**
     * Each album slot checks the list captured at bind time before it indexes, so with fewer
     * albums the missing slots do nothing.
     */
    private void openFirstAlbum(List albumList, News news, View v) {
        if (albumList.size() > 0) {
            WhaleVideoDetailActivity.startAlbum(requireActivity(),
                news.getVideoAlbumList().get(0).getId());
        }
    }

    /**
     * Opens a sub-channel page with this page's channel as its parent.
     */
    private void openChannel(Activity activity, NewsChannel channel) {
        NewsListActivity.startFromParent(activity, this.channel,
            channel);
    }

    /**
     * Fast repeated taps on the banner are dropped before routing.
     */
    private void onBannerClick(int pos, NewsBanner item) {
        if (ViewClickUtils.isFastClick(banner)) {
            return;
        }

        openBannerWebPage(pos, item);
    }

    /**
     * A tap on a preview card hides the tip on both kinds of whale row and moves the player to
     * this card.
     */
    private void onCardClick(NewsVideoBinding binding, View v) {
        if (activeVideo != null) {
            activeVideo.setShowMobileTip(Boolean.FALSE);
        }
        if (activeFeedVideo != null) {
            activeFeedVideo.setShowMobileTip(Boolean.FALSE);
        }
        playBinding(binding, false);
    }

    private void openSecondAlbum(List albumList, News news, View v) {
        if (albumList.size() > 1) {
            WhaleVideoDetailActivity.startAlbum(requireActivity(),
                news.getVideoAlbumList().get(1).getId());
        }
    }

    private void openThirdAlbum(List albumList, News news, View v) {
        if (albumList.size() > 2) {
            WhaleVideoDetailActivity.startAlbum(requireActivity(),
                news.getVideoAlbumList().get(2).getId());
        }
    }

    /**
     * Re-runs the fully-visible scan, so a preview card that is fully on screen starts playing;
     * called after data is set and on resume.
     */
    private void checkVisibleVideos() {
        if (scrollTracker != null) {
            scrollTracker.refreshVideo(scrollTracker, getRecyclerView());
        }
    }

    private void onVideoCardClick(News item, View v) {
        if (ViewClickUtils.isFastClick(v)) {
            return;
        }

        WhaleVideoDetailActivity.startVideo(requireContext(), item,
            item.isVerticalVideoType() ? WhaleVideoDetailActivity.Type.VERTICAL_VIDEO
                : WhaleVideoDetailActivity.Type.VIDEO);
    }

    /**
     * Plain NEWS page for a channel, with no parent, topic or refresh listener, and isNews true.
     */
    @NonNull
    public static NewsListFragment createWithChannel(@NonNull NewsChannel channel) {
        return createWithType(channel, NewsContentType.NEWS);
    }

    private void onTopicMoreClick(View v) {
        if (ViewClickUtils.isFastClick(v)) {
            return;
        }

        AllTopicActivity.launch(requireContext(), AllTopicActivity.Type.TOPIC);
    }

    /**
     * Only non-null optional values go into the bundle, while the refresh listener is kept on the
     * instance.
     */
    @NonNull
    public static NewsListFragment createFull(@NonNull NewsChannel channel,
        @Nullable NewsChannel parentChannel,
        @Nullable NewsContentType contentType, @Nullable News topicNews,
        boolean isNews, @Nullable RefreshListener listener) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        if (topicNews != null) {
            bundle.putParcelable(ARG_TOPIC_DETAIL, topicNews);
        }
        if (contentType != null) {
            bundle.putString(ARG_CONTENT_TYPE, contentType.name());
        }
        bundle.putParcelable(ARG_NEWS_CHANNEL, channel);
        if (parentChannel != null) {
            bundle.putParcelable(ARG_PARENT_CHANNEL, parentChannel);
        }
        bundle.putBoolean(ARG_IS_NEWS, isNews);

        fragment.refreshListener = listener;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * NEWS page under a parent channel, with no topic and no refresh listener.
     */
    @NonNull
    public static NewsListFragment createWithParent(@NonNull NewsChannel channel,
        @Nullable NewsChannel parentChannel, boolean isNews) {
        return createFull(channel, parentChannel, NewsContentType.NEWS, null,
            isNews, null);
    }

    /**
     * ScrollTracker's way to start or resume the first fully visible preview card.
     */
    public static void onScrollBinding(NewsListFragment newsListFragment,
        ViewDataBinding binding) {
        newsListFragment.playCurrentBinding(binding);
    }

    @NonNull
    public static NewsListFragment createWithType(@NonNull NewsChannel channel,
        @Nullable NewsContentType contentType) {
        return createFull(channel, null, contentType, null, true,
            null);
    }

    /**
     * Factory that stores channel, type and topic but neither a parent nor ARG_IS_NEWS, and keeps
     * both listeners on the instance; loadData therefore reads isNews as false for such a page
     * when it is not TOPIC.
     */
    @NonNull
    public static NewsListFragment createWithTopic(@NonNull NewsChannel channel,
        @Nullable NewsContentType contentType,
        @Nullable News topicNews, @Nullable RefreshListener listener,
        @NonNull final TopicNewsDetailActivity.TopicNewsDetailListener listener2) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        if (topicNews != null) {
            bundle.putParcelable(ARG_TOPIC_DETAIL, topicNews);
        }
        if (contentType != null) {
            bundle.putString(ARG_CONTENT_TYPE, contentType.name());
        }
        bundle.putParcelable(ARG_NEWS_CHANNEL, channel);
        fragment.refreshListener = listener;
        fragment.topicActionListener = listener2;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the gallery at the tapped index together with the item's share data.
     */
    private void openImageGallery(List list, News news, int index, View v) {
        Gallery.startForShare(getContext(), list, news.getShare(), index, true);
    }

    /**
     * Marks the item expanded and rebinds it, so the row shows the full content.
     */
    public static void showAllImages(News news, TopicFlashNewsItemBinding binding, View v) {
        news.setShowAll(true);
        binding.setNews(news);
    }

    /**
     * Copies the content and time texts; returning false leaves the long click unconsumed.
     */
    private boolean copyTextOnLongClick(TopicFlashNewsItemBinding binding, View v) {
        CommonUtil.copyToClipboard(requireContext(), binding.contentText.getText().toString(),
            binding.timeText.getText().toString());
        return false;
    }

    /**
     * The channel is read straight from the arguments, so this does not depend on
     * onViewModelReady having run. Channel id "20" gets the column skeleton; everything else
     * gets the news skeleton.
     */
    @Override
    public int getSkeletonLayout() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            NewsChannel channel = bundle.getParcelable(ARG_NEWS_CHANNEL);
            if (channel != null) {
                boolean isLivePay = "20".equals(channel.getId());
                if (isLivePay) {
                    return R.layout.layout_skeleton_column;
                }
            }
        }

        return R.layout.layout_skeleton_news;
    }

    @Override
    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        // Pull-to-refresh is off only for TOPIC pages.
        return contentType != NewsContentType.TOPIC;
    }

    @Override
    public int getItemLayoutRes(int type) {
        // Example: on a TOPIC page type 12 is looked up as -12; every other type, and type 12 on
        // NEWS pages, passes through unchanged.
        if (contentType == NewsContentType.TOPIC) {
            if (type == 12) {
                return getItemLayout(-12);
            }
        }

        return getItemLayout(type);
    }

    @Override
    public boolean isActivityScoped() {
        return false;
    }

    @Override
    public void onViewModelReady(@NonNull NewsListViewModel viewModel) {
        // Without arguments nothing is set up, and channel and playerViewModel stay null.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        channel = bundle.getParcelable(ARG_NEWS_CHANNEL);
        // A missing or unknown type name falls back to NEWS through NewsContentType.get.
        contentType = NewsContentType.get(
            bundle.getString(ARG_CONTENT_TYPE, NewsContentType.NEWS.name()));
        // A missing channel ends setup after a toast, so no observers, scroll tracker, player or
        // load are attached.
        if (this.channel == null) {
            ToastUtils.show(ResourceUtils.getString(R.string.error_arg_invalid_argument));
            return;
        }

        if (channel.isBackgroundColorChange()) {
            getRecyclerView().setBackgroundColor(
                ResourcesCompat.getColor(getResources(), R.color.newsPageBackgroundColor,
                    getResources().newTheme()));
        }

        // Only on the main screen for channel id 1: the current flag value greys the page now, and
        // the observer applies later TRUE values.
        if (getActivity() instanceof MainActivity && "1".equals(channel.getId())) {
            if (AppConfig.isEnabled()) {
                GrayscaleUtils.grayscaleView(getView());
            }

            AppConfig.getInstance().liveData.observe(this, this::onShowStateChanged);
        }


        // Parent channel and topic are read only after the channel check passes.
        parentChannel = bundle.getParcelable(ARG_PARENT_CHANNEL);
        topicNews = bundle.getParcelable(ARG_TOPIC_DETAIL);
        // Must be set before any playBinding, onPause or onRefresh2 call reaches the player.
        playerViewModel = PlayerViewModel.obtain(requireActivity());

        // The cast requires the base list to use a LinearLayoutManager, since ScrollTracker
        // queries its visible positions.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        scrollTracker = new ScrollTracker(layoutManager);
        getRecyclerView().addOnScrollListener(scrollTracker);

        getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        // The three-argument divider form is used for TOPIC pages and channel 1, the two-argument
        // form for everything else.
        DrawableDividerItemDecoration itemDecoration = new DrawableDividerItemDecoration(
            getContext(), 0);
        // TOPIC pages load whenever topicDetailLiveData emits; pageLiveData then feeds
        // onNewsListLoaded and stateLiveData feeds the header tabs.
        if (contentType == NewsContentType.TOPIC) {
            itemDecoration = new DrawableDividerItemDecoration(getContext(), 0, true);
            getRecyclerView().addItemDecoration(itemDecoration);

            topicViewModel = ViewModelProviders.of(getActivity())
                .get(SubscriptionViewModel.class);
            topicViewModel.topicDetailLiveData.observe(this, this::onTopicDetailChanged);
            viewModel.pageLiveData.observe(this, pageInfo -> {
                onNewsListLoaded(viewModel, pageInfo);
            });
            viewModel.stateLiveData.observe(this, state -> {
                onStateChanged(viewModel, state);
            });
        } else {
            if (channel != null && "1".equals(channel.getId())) {
                itemDecoration = new DrawableDividerItemDecoration(getContext(), 0, true);
            }
            getRecyclerView().addItemDecoration(itemDecoration);
            // setChannel runs before refreshData, so the first load uses this channel; the false
            // posted to the parent is set back to true by onFeedReady.
            viewModel.resultLiveData.observe(this, this::onFeedLoaded);
            viewModel.setChannel(channel);
            refreshData();

            if (getParentFragment() instanceof NewsMainFragment) {
                ChannelListViewModel channelListViewModel = new ViewModelProvider(
                    getParentFragment()).get(ChannelListViewModel.class);
                channelListViewModel.refreshLiveData.postValue(false);
            }
        }
    }

    /**
     * Each topic emission resets load-more and reloads the topic list with reset true.
     */
    public void onTopicDetailChanged(TopicDetail topicDetail) {
        setLoadMoreIdle();
        super.viewModel.loadTopicNews(topicDetail, true,
            topicDetail.getId());
    }

    @Nullable
    public NewsDetailBinding getHeaderBinding() {
        return topicHeaderBinding;
    }

    /**
     * A list with exactly one entry gets an extra placeholder of view type 1001 appended to the
     * response list itself, and load-more is turned off. Otherwise load-more is on, and is marked
     * ended when noMoreLiveData is TRUE.
     */
    private void onNewsListLoaded(final NewsListViewModel viewModel,
        final RespNewsList pageInfo) {
        // A null page is ignored and the current list stays.
        if (pageInfo == null) {
            return;
        }

        List<News> list = pageInfo.getList();
        if (list.size() == 1) {
            News emptyNews = new News();
            emptyNews.setViewType(1001);
            list.add(emptyNews);

            setLoadMoreIdle();
        } else {
            // ENDLESS is set first, so a list that had ended can page again, and is then replaced
            // by FINISHED when the view model reports no more pages.
            setLoadMoreState(LoadMoreFooter.STATE_ENDLESS);

            if (viewModel.noMoreLiveData.getValue() == Boolean.TRUE) {
                setLoadMoreState(LoadMoreFooter.STATE_FINISHED);
            }
        }

        onFeedReady(list);
    }

    /**
     * Mirrors the state on the header tabs and sets the pending mode: 1 or 3 give 1, 2 or 4 give
     * 2, and any other value leaves it unchanged. Nothing happens until the header row is bound;
     * bindTopicHeader replays the state then.
     */
    private void onStateChanged(final NewsListViewModel viewModel, final Integer state) {
        if (topicHeaderBinding != null) {
            topicHeaderBinding.tabLayout.setMode(state);
            if (state == 1 || state == 3) {
                viewModel.setPendingMode(1);
            } else if (state == 2 || state == 4) {
                viewModel.setPendingMode(2);
            }
        }
    }

    /**
     * A null result is replaced by an empty response before the banner, tabs and list are updated.
     */
    private void onFeedLoaded(RespNewsList redPointPageInfo) {
        if (redPointPageInfo == null) {
            redPointPageInfo = new RespNewsList();
        }

        RespNewsList pageInfo = redPointPageInfo;
        updateBanner(pageInfo.getBannerList());
        // The second argument tells the tab strip whether a banner sits above it, which decides
        // its top padding.
        updateChannelTabs(channel.getSub(),
            CommonUtil.isEmpty(pageInfo.getBannerList()));
        onFeedReady(pageInfo.getList());
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        // NEWS pages use the base empty view; TOPIC pages and an unset type use the common one.
        if (contentType == NewsContentType.NEWS) {
            return super.getDefaultEmptyLayoutRes();
        }

        return R.layout.empty_view_common_1;
    }

    @NotNull
    public final String getChannelTitle() {
        // Example: parent A and channel B give A-B, a parent alone gives A-, and neither gives an
        // empty string; the result becomes the newsChannel extra for routing.
        String channelTitle = "";
        if (parentChannel != null) {
            channelTitle = parentChannel.getName() + "-";
        }

        if (channel != null) {
            channelTitle += channel.getName();
        }
        return channelTitle;
    }

    @Override
    public boolean areContentsTheSame(@NonNull News oldItem,
        @NonNull News newItem) {
        // Content equality is delegated to News.equals.
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull News oldItem,
        @NonNull News newItem) {
        // Rows are matched by id through TextUtils.equals, so two null ids count as the same item.
        return TextUtils.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public int getItemViewType(int position, News item) {
        return resolveViewType(requireActivity(), position, item);
    }

    @Override
    public void onItemBound(News item, int position) {
        // Builds the deep link for the bound item and passes it to routeStored; ads add a title, a
        // JSON extra with id, title and click action, and source scrollAd for view type 8 or
        // newsFeedAd otherwise, while other items use newsList.
        DeepLinkRouter router = DeepLinkRouter.from(requireActivity()).setUrl(item.getGoUrl());
        if (item.isAd()) {
            router.addExtra("webPageTitle", item.getTitle());

            Map<String, Object> extra = new HashMap<>();
            extra.put("adId", item.getId());
            extra.put("adTitle", item.getTitle());
            extra.put("actionType", "click");
            if (item.getViewType() == 8) {
                router.addExtra("sourcePage", "scrollAd");
            } else {
                router.addExtra("sourcePage", "newsFeedAd");
            }
            router.addExtra("extra", new Gson().toJson(extra));
        } else {
            router.addExtra("sourcePage", "newsList");
        }

        router.addExtra("newsChannel", getChannelTitle());
        router.routeStored();
    }

    @Override
    public void onPause() {
        // Marks loading true while hidden; onResume sets it back to false.
        super.onPause();
        viewModel.loadingLiveData.setValue(true);
        if (banner != null) {
            banner.pause();
        }
        // Without a channel setup stopped before the player was obtained, so there is no playback
        // state to save.
        if (channel == null) {
            return;
        }

        // Preview cards are only paused. Whale rows save play-when-ready, URL and position, so
        // onResume can reload them if the player's URL has changed meanwhile; card rows save only
        // play-when-ready.
        if (currentBinding instanceof NewsVideoBinding) {
            playerViewModel.pause();
        } else if (currentBinding instanceof NewsWhaleVideoItemBinding) {
            resumeAutoPlay = playerViewModel.isPlayWhenReady();
            savedVideoUrl = playerViewModel.getCurrentUriString();
            savedPosition = playerViewModel.getCurrentPosition();
            playerViewModel.pause();
        } else if (currentBinding instanceof NewsCardWhaleVideoBinding) {
            resumeAutoPlay = playerViewModel.isPlayWhenReady();
            playerViewModel.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            banner.start();
        }
        viewModel.loadingLiveData.setValue(false);
        //重新显示当前页面时，需要播放之前的视频
        if (currentBinding instanceof NewsWhaleVideoItemBinding) {
            NewsWhaleVideoItemBinding binding = (NewsWhaleVideoItemBinding) currentBinding;
            PlayerView playerView = binding.infoBar.playerView;
            // Reapplies the item's stored mute to the player and sets the icon from the row's
            // attached player.
            playerViewModel.setMuted(binding.getNews().isWhaleVideoNoVolume());
            ImageView muteToggle = binding.infoBar.getRoot().findViewById(R.id.btn_volume);
            muteToggle.setImageResource(
                binding.getPlayerViewModel().isMuted() ? R.drawable.volume_mute : R.drawable.volume_unmute);

            // 如果URL相同，直接恢复播放状态
            if (TextUtils.equals(playerViewModel.getCurrentUriString(), savedVideoUrl)) {
                // Same URL: playback resumes only if it was playing at pause time; a null or false
                // snapshot leaves it paused.
                if (resumeAutoPlay == Boolean.TRUE) {
                    playerViewModel.resume();
                }
            } else {
                // URL不同，需要重新播放
                playerViewModel.load(savedVideoUrl, true);
                // Different URL: the saved URL is loaded, seeked to the saved position and paused
                // again unless it was playing. Example: paused at 12000 ms, and meanwhile another
                // clip was loaded; on return the saved clip loads, seeks to 12000 ms and stays
                // paused if it was paused.
                playerViewModel.seekTo(savedPosition);

                if (resumeAutoPlay != Boolean.TRUE) {
                    playerViewModel.pause();
                }
            }

            // The player is reattached to this row's view after the restore.
            playerViewModel.setPlayerView(playerView);
        } else {
            // Card rows resume only if they were playing; the visible-preview scan then runs in
            // every non-whale-row case.
            if (currentBinding instanceof NewsCardWhaleVideoBinding
                && resumeAutoPlay == Boolean.TRUE) {
                playerViewModel.resume();
            }
            checkVisibleVideos();
        }
    }

    @Override
    public void onRefresh2() {
        // TOPIC pages hand the refresh to the listener and do nothing without one; other pages
        // reload here. In both cases the player is released and reset, so no row keeps playing
        // across a refresh.
        if (contentType == NewsContentType.TOPIC) {
            if (refreshListener != null) {
                setLoadMoreIdle();
                refreshListener.onRefresh();
            }
        } else {
            refreshData();
        }

        playerViewModel.release();
        playerViewModel.reset();
    }

    public final void refreshData() {
        loadData(true);
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    /**
     * Topic loading needs topicViewModel, which is set only for TOPIC pages in onViewModelReady.
     * Without arguments isNews defaults to true. An argument bundle without ARG_IS_NEWS reads as
     * false.
     */
    public final void loadData(boolean reset) {
        if (contentType == NewsContentType.TOPIC) {
            if (topicViewModel != null) {
                // Uses the current topic detail value and topicNews's id, passing reset through.
                super.viewModel.loadTopicNews(topicViewModel.topicDetailLiveData.getValue(),
                    reset,
                    topicNews.getId());
            }

            return;
        }

        // Example: createWithType stores true, createWithParent stores its flag, and a bundle from
        // createWithTopic lacks the key.
        boolean isNews =
            getArguments() == null || getArguments().getBoolean(ARG_IS_NEWS);
        super.viewModel.loadNewsList(reset, isNews);
    }

    @Override
    public void onBindItem(News item, int itemType, int position,
        ViewDataBinding binding) {
        // The base binding runs first; the branches below add handlers by binding class on top of
        // it.
        super.onBindItem(item, itemType, position, binding);

        // Exactly one branch matches per binding class in this if-else chain, and other bindings
        // get only the base binding.
        if (binding instanceof NewsVideoBinding) {
            NewsVideoBinding cardBinding = (NewsVideoBinding) binding;

            // The ad flag view takes its type, text and colour from the item.
            cardBinding.adFlag.setAdType(item.getAdFlagType())
                .setFlagText(item.getAdFlagTypeShow())
                .setFlagColor(item.getAdFlagTypeColor());
            cardBinding.cardView.setOnClickListener(v -> onCardClick(cardBinding, v));
        } else if (binding instanceof NewsWhaleVideoItemBinding) {
            bindFeedVideo(item, itemType, position, (NewsWhaleVideoItemBinding) binding);
        } else if (binding instanceof NewsCardWhaleVideoBinding) {
            bindNewsVideo(item, itemType, position, (NewsCardWhaleVideoBinding) binding);
        } else if (binding instanceof NewsMultiTopicsItemBinding) {
            bindTopicList(item, (NewsMultiTopicsItemBinding) binding);
        } else if (binding instanceof NewsSingleTopicItemBinding) {
            NewsSingleTopicItemBinding cardBinding = (NewsSingleTopicItemBinding) binding;

            // Single-topic rows show and open the first topic, so the item needs at least one
            // topic.
            cardBinding.layerImage.setUrl(item.getTopicList().get(0).getImgUrl());

            binding.getRoot().setOnClickListener(v -> openTopicDetail(item, v));
            cardBinding.titleText.setOnClickListener(v -> openAllTopics(v));
        } else if (binding instanceof ItemNewsVideoPreviewBinding) {
            binding.getRoot().setOnClickListener(v -> onVideoCardClick(item, v));
        } else if (binding instanceof TopicFlashNewsItemBinding) {
            TopicFlashNewsItemBinding cardBinding = (TopicFlashNewsItemBinding) binding;

            // Flash-news rows: time and source expand the text, read count and avatar share, the
            // images open the gallery at index 0, 1 or 2 (the right icon also at 0), and long
            // presses copy.
            View.OnClickListener clickListener = v -> showAllImages(item, cardBinding, v);
            cardBinding.timeText.setOnClickListener(clickListener);
            cardBinding.sourceText.setOnClickListener(clickListener);

            clickListener = v -> onShareClick(item, v);
            cardBinding.readCountText.setOnClickListener(clickListener);
            cardBinding.avatar.setOnClickListener(clickListener);

            cardBinding.rightIcon.setOnClickListener(
                createGalleryClickListener(item.getImgUrls(), 0, item));
            cardBinding.newsSource.firstImage.setOnClickListener(
                createGalleryClickListener(item.getImgUrls(), 0, item));
            cardBinding.newsSource.secondImage.setOnClickListener(
                createGalleryClickListener(item.getImgUrls(), 1, item));
            cardBinding.newsSource.thirdImage.setOnClickListener(
                createGalleryClickListener(item.getImgUrls(), 2, item));

            View.OnLongClickListener longClickListener = v -> copyTextOnLongClick(cardBinding, v);
            cardBinding.timeText.setOnLongClickListener(longClickListener);
            cardBinding.contentText.setOnLongClickListener(longClickListener);
        } else if (binding instanceof NewsAdImageItemBinding) {
            NewsAdImageItemBinding cardBinding = (NewsAdImageItemBinding) binding;

            cardBinding.sourceText.setFlagColor(item.getAdFlagTypeColor())
                .setFlagText(item.getAdFlagTypeShow())
                .setAdType(item.getAdFlagType());
        } else if (binding instanceof ItemNewsAdImageScrollBinding) {
            ItemNewsAdImageScrollBinding cardBinding = (ItemNewsAdImageScrollBinding) binding;

            cardBinding.flagText.setFlagColor(item.getAdFlagTypeColor())
                .setFlagText(item.getAdFlagTypeShow())
                .setAdType(item.getAdFlagType());
        } else if (binding instanceof NewsVideoFlagBinding) {
            bindAlbumGroup(item, (NewsVideoFlagBinding) binding);
        } else if (binding instanceof NewsDetailBinding) {
            bindTopicHeader(item, (NewsDetailBinding) binding);
        } else if (binding instanceof NewCardBinding) {
            // A value of -1 hides the flag; any other value is shown through setText.
            int flagType = item.getTvNewTypeContent();
            if (flagType == -1) {
                ((NewCardBinding) binding).flagView.setVisibility(View.GONE);
            } else {
                ((NewCardBinding) binding).flagView.setVisibility(View.VISIBLE);
                ((NewCardBinding) binding).flagView.setText(flagType);
            }
        }
    }

    /**
     * The returned listener captures the list, the index and the item for the gallery.
     */
    public final View.OnClickListener createGalleryClickListener(List<String> urls, int position,
        News item) {
        return v -> openImageGallery(urls, item, position, v);
    }

    private void onShareClick(News item, View v) {
        // Invalid share data makes the tap do nothing. Without images the share card opens at
        // once; with images a first preload runs with true as its flag, and its result goes to
        // onShareConfirm.
        if (item.getShare().isValid()) {
            if (item.getShare().getImageUrls().isEmpty()) {
                CardShareFragment.showFlashNews(requireActivity(), item.getShare());
            } else {

                ImagePreloader.INSTANCE.preloadImages(item.getShare().getImageUrls(),
                    requireContext(), true,
                    success -> onShareConfirm(item, success));
            }
        }
    }

    /**
     * A true result from the first preload opens the card directly; false shows a loading dialog
     * and runs a second preload with flag false, whose result onShareImagesLoaded uses to decide
     * whether the card opens.
     */
    private void onShareConfirm(News item, Boolean showLoading) throws Exception {
        if (showLoading) {
            CardShareFragment.showFlashNews(requireActivity(), item.getShare());
        } else {
            final AlertDialog loadingDialog = LoadingDialogHelper.INSTANCE.show(requireContext());
            ImagePreloader.INSTANCE.preloadImages(item.getShare().getImageUrls(),
                requireContext(), false,
                allSuccess -> onShareImagesLoaded(loadingDialog, item, allSuccess));
        }
    }

    private void onShareImagesLoaded(AlertDialog loadingDialog, News item, Boolean allSuccess)
        throws Exception {
        // The dialog closes in both outcomes, and the card opens only on a true result.
        loadingDialog.cancel();
        if (allSuccess) {
            CardShareFragment.showFlashNews(requireActivity(), item.getShare());
        }
    }

    /**
     * The nested horizontal list is set up once per view, detected by its missing adapter;
     * recycled views only swap in the new topics, so the margin decoration is not added twice.
     */
    public final void bindTopicList(News item, NewsMultiTopicsItemBinding binding) {
        if (binding.topicsRecyclerView.getAdapter() == null) {
            binding.topicsRecyclerView.addItemDecoration(
                new MarginItemDecoration(8, 0, true, 15));
            TopicNewsAdapter adapter = new TopicNewsAdapter(
                requireContext(), item.getTopicList());
            LinearLayoutManager layoutManager = new LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.topicsRecyclerView.setLayoutManager(layoutManager);
            binding.topicsRecyclerView.setAdapter(adapter);

            binding.content.setOnClickListener(v -> onTopicMoreClick(v));
        } else {
            TopicNewsAdapter adapter = (TopicNewsAdapter) binding.topicsRecyclerView.getAdapter();
            adapter.setItems(item.getTopicList());
        }
    }

    /**
     * The listeners capture this item's album list; the three containers map to indices 0, 1 and
     * 2.
     */
    public final void bindAlbumGroup(News item, NewsVideoFlagBinding binding) {
        binding.flagText.setOnClickListener(v -> openAllAlbums(v));
        List albumList = item.getVideoAlbumList();
        binding.leftFlagContainer.setOnClickListener(v -> openFirstAlbum(albumList, item, v));
        binding.rightFlagContainer.setOnClickListener(v -> openSecondAlbum(albumList, item, v));
        binding.flagContainer.setOnClickListener(v -> openThirdAlbum(albumList, item, v));
    }

    public void bindTopicHeader(News item, NewsDetailBinding binding) {
        // Re-emitting the current state makes onStateChanged run now that a header exists, because
        // it ignored earlier values without one.
        if (topicHeaderBinding != binding) {
            topicHeaderBinding = binding;
            viewModel.stateLiveData.setValue(viewModel.stateLiveData.getValue());
        }

        // Only TopicDetail items carry header videos and tab handling.
        if (item instanceof TopicDetail) {
            bindHeaderVideos(((TopicDetail) item).getVideos().getList(), binding);
            binding.tabLayout.setClickListener(pos -> onTopicVideoSelected(item, pos));
        }

        binding.topicHeaderLayout.setOnClickListener(v -> onTopicHeaderClick(binding, v));
        binding.backButton.setOnClickListener(v -> finishActivity(v));
        binding.moreButton.setOnClickListener(v -> onTopicMore(v));
    }

    /**
     * The videos are hidden when there are none or exactly one, or when the state is 5. Otherwise they are
     * shown, and a leading item of view type 1002 is removed from the caller's list itself.
     */
    public final void bindHeaderVideos(List<News> headerVideos,
        NewsDetailBinding binding) {
        if (binding != null) {
            if (CommonUtil.isEmpty(headerVideos)
                || headerVideos.size() - 1 == 0
                || Integer.valueOf(5).equals(viewModel.stateLiveData.getValue())) {
                binding.videoRecyclerView.setVisibility(View.GONE);
                binding.videoTitleView.setVisibility(View.GONE);
                return;
            }

            binding.videoRecyclerView.setVisibility(View.VISIBLE);
            binding.videoTitleView.setVisibility(View.VISIBLE);

            // The leading 1002 item is removed only after the visibility check, so it still counts
            // toward the size test. Example: [1002, a, b] passes as size 3 and shows [a, b];
            // [1002, a] passes as size 2 and shows [a].
            if (headerVideos.get(0).getViewType() == 1002) {
                headerVideos.remove(0);
            }
            // A new adapter is built on every bind; bindItemClick makes each item's root open the
            // video screen.
            BindingRecyclerAdapter<News, ?> adapter = new TopicTopVideoAdapter(
                requireActivity());
            adapter.setItemBindListener((item, pos, binding1) -> bindItemClick(item, pos, binding1));
            adapter.setItems(headerVideos);

            GridLayoutManager linearLayoutManager = new GridLayoutManager(
                getContext(), 1, GridLayoutManager.HORIZONTAL, false);
            // The spacing decoration is added once per view, and only when more than one video
            // remains.
            if (headerVideos.size() > 1
                && binding.videoRecyclerView.getItemDecorationCount() <= 0) {
                RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                    public final int spacing = DensityUtil.dpToPx(App.getAppContext(), 5.0F);

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                        @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        int position = parent.getChildAdapterPosition(view);

                        // Example with spacing 5 dp: the first item gets left 0 and right 5, later
                        // items left 5 and right 5, so neighbours sit 10 dp apart.
                        if (position == 0) {
                            outRect.left = 0;
                        } else {
                            outRect.left = spacing;
                        }

                        outRect.top = 0;
                        outRect.right = spacing;
                        outRect.bottom = 0;
                    }
                };
                binding.videoRecyclerView.addItemDecoration(itemDecoration);
            }
            binding.videoRecyclerView.setLayoutManager(linearLayoutManager);
            binding.videoRecyclerView.setAdapter(adapter);
        }
    }

    public final void updateBanner(List<NewsBanner> bannerList) {
        Context context = getContext();
        // Without an attached context no banner work is done.
        if (context == null) {
            return;
        }

        // An empty list clears the banner and removes it as a header, but the instance is kept for
        // reuse.
        if (CommonUtil.isEmpty(bannerList)) {
            if (banner != null) {
                banner.setData(null);

                // 隐藏banner
                removeHeaderView(banner);
            }
        } else {
            if (banner == null) {
                banner = new Banner<>(context);
                banner.setItemClickListener((pos, item) -> onBannerClick(pos, item));
            }
            // The banner is inserted at header position 0 only once, with padding from the channel
            // id, zeroed for child channels; data is set on every call.
            if (!isHeaderView(banner)) {
                if (channel != null) {
                    String scale = channel.getId();
                    banner.setPaddingBottom(scale);
                    if (this.parentChannel != null) {
                        banner.setPaddingBottomZero();
                    }
                }
                insertHeaderView(banner, 0);
            }
            banner.setData(bannerList);
        }
    }

    public final void onFeedReady(List<News> newsList) {
        // The visible-row scan is posted, so it runs after this method has returned and setItems
        // has been applied.
        getRecyclerView().postDelayed(() -> checkVisibleVideos(), 0);

        setItems(newsList);
        // hideRefreshing follows setItems, so the refresh indicator ends once the list is in
        // place.
        hideRefreshing();

        // Pairs with the false posted from onViewModelReady: the parent sees false while the
        // first load runs and true once items are set.
        if (getParentFragment() instanceof NewsMainFragment) {
            ChannelListViewModel channelListViewModel = new ViewModelProvider(
                getParentFragment()).get(
                ChannelListViewModel.class);
            channelListViewModel.refreshLiveData.postValue(true);
        }
    }

    public final void updateChannelTabs(List<NewsChannel> subChannels, boolean noBanner) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Empty sub-channels remove any existing tab strip.
        if (CommonUtil.isEmpty(subChannels)) {
            if (channelTabsView != null) {
                removeHeaderView(channelTabsView);
            }
        } else {
            if (channelTabsView == null) {
                if (channel == null) {
                    return;
                }

                if (subChannels.size() < 1) {
                    return;
                }

                // The strip is built only for channel id 22; for other channels channelTabsView
                // stays null and the check below returns.
                if ("22".equals(channel.getId())) {
                    channelTabsView = ChannelTabsFactory.INSTANCE.create(
                        requireContext(), subChannels,
                        channel -> openChannel(activity, channel));
                }
            }

            if (channelTabsView == null) {
                return;
            }

            // The strip is added as a header once, while its padding is refreshed on every call.
            // Example: no banner gives 15 dp top and 20 dp bottom, and with a banner the top is 0.
            if (!isHeaderView(channelTabsView)) {
                addHeaderView(channelTabsView);
            }

            channelTabsView.setPadding(channelTabsView.getPaddingLeft(),
                DensityUtil.dpToPx(requireContext(), noBanner ? 15.0F : 0.0F),
                channelTabsView.getPaddingRight(), DensityUtil.dpToPx(requireContext(), 20.0F));
        }
    }

    public final void applyTranslation(ItemNewsAdImageScrollBinding binding,
        RecyclerView recyclerView) {
        // Recomputed on every scroll for each visible scroll-ad row, from the content's top in the
        // list and the list's height.
        int top = binding.contentLayout.getTop();
        binding.coverImage.setTraPercent(top, recyclerView.getHeight(), 0);
    }

    /**
     * Header video items open the video screen when tapped.
     */
    private void bindItemClick(final News news, int position, ViewDataBinding binding) {
        binding.getRoot().setOnClickListener(v -> openVerticalVideo(news, v));
    }

    private void openVerticalVideo(News item, View v) {
        WhaleVideoDetailActivity.startVideo(requireContext(), item,
            item.isVerticalVideoType() ? WhaleVideoDetailActivity.Type.VERTICAL_VIDEO
                : WhaleVideoDetailActivity.Type.VIDEO);
    }

    /**
     * Feed-row counterpart of onNewsVideoItemClick, with the same connection and RedDotManager
     * rule.
     */
    private void onFeedVideoClick(News news, NewsWhaleVideoItemBinding binding, int position,
        View view) {
        if (!RedDotManager.getInstance().isResumed()) {
            if (!isNetworkAvailable()) {
                bindVideoBinding(binding, news, position);

                return;
            }
        }

        super.viewModel.recordNewsAction(Long.parseLong(news.getId()), 1);
        playBinding(binding, false);
    }

    /**
     * Feed-row counterpart of onNewsVideoPlay: plays, hides the tip and sets the RedDotManager
     * flag.
     */
    private void onFeedVideoPlay(News news, NewsWhaleVideoItemBinding binding, View v) {
        super.viewModel.recordNewsAction(Long.parseLong(news.getId()), 1);
        playBinding(binding, false);
        binding.setShowMobileTip(Boolean.FALSE);
        RedDotManager.getInstance().setResumed(true);
    }

    public final boolean isNetworkAvailable() {
        return NetworkUtil.isConnected();
    }

    /**
     * Hides the tip on the previously recorded row, clears variable 25 so a recycled row drops any
     * earlier player, and wires cover, share, detail, mute and fullscreen controls.
     */
    @SuppressLint("CheckResult")
    public final void bindFeedVideo(final News item, int position, int itemType,
        final NewsWhaleVideoItemBinding binding) {
        if (activeVideo != null) {
            activeVideo.setShowMobileTip(Boolean.FALSE);
        }
        binding.setVariable(25, null);
        binding.setNewsViewModel(viewModel);

        WhaleVideoBinding infoBinding = binding.infoBar;
        PlayerView playerView = binding.infoBar.playerView;
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        binding.coverImage.setOnClickListener(
            v -> onFeedVideoClick(item, binding, position, v));
        // The share button is the row's iv_share view (the binding's playButton field).
        binding.playButton.setOnClickListener(v -> shareFeedNews(item, v));

        View.OnClickListener clickListener = v -> onFeedCoverClick(binding, item, v);
        infoBinding.playIcon.setOnClickListener(clickListener);
        binding.getRoot().setOnClickListener(clickListener);

        ImageView muteToggle = infoBinding.getRoot().findViewById(R.id.btn_volume);
        muteToggle.setImageResource(
            item.isWhaleVideoNoVolume() ? R.drawable.volume_mute : R.drawable.volume_unmute);
        muteToggle.setOnClickListener(v -> toggleFeedVolume(item, muteToggle, v));

        // Fullscreen is wired here, while the player's own share and back buttons are hidden in
        // the inline view.
        playerView.findViewById(R.id.exo_fullscreen_button)
            .setOnClickListener(v -> openFeedFullscreen(playerView, muteToggle, v));
        playerView.findViewById(R.id.btn_share).setVisibility(View.GONE);
        playerView.findViewById(R.id.btn_back).setVisibility(View.GONE);
        // Vertical videos show the cover in moreIcon with 10 dp rounded corners; others hide that
        // view.
        if (item.isVerticalVideoType()) {
            infoBinding.moreIcon.setVisibility(View.VISIBLE);
            ((RequestBuilder<?>) Glide.with(requireContext())
                .asBitmap()
                .load(item.getCoverUrl())
                .transform(new RoundedCorners(
                    DensityUtil.dpToPx(requireContext(), 10.0F))))
                .into(infoBinding.moreIcon);
        } else {
            infoBinding.moreIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the mobile-network tip on one row and wires its time text to play anyway and its title
     * text to dismiss. The previously recorded row of the same kind loses its tip, and since this
     * is the only place that sets it TRUE, at most one row per kind shows it.
     */
    public final void bindVideoBinding(ViewDataBinding viewDataBinding, final News item,
        int type) {
        if (viewDataBinding instanceof NewsWhaleVideoItemBinding) {
            final NewsWhaleVideoItemBinding binding = (NewsWhaleVideoItemBinding) viewDataBinding;
            binding.setShowMobileTip(Boolean.TRUE);

            binding.infoBar.timeText.setOnClickListener(v -> onFeedVideoPlay(item, binding, v));
            binding.infoBar.titleText.setOnClickListener(v -> resetFeedVideo(binding, v));

            if (activeVideo != null && !activeVideo.equals(binding)) {
                activeVideo.setShowMobileTip(Boolean.FALSE);
            }
            activeVideo = binding;
        } else if (viewDataBinding instanceof NewsCardWhaleVideoBinding) {
            final NewsCardWhaleVideoBinding binding = (NewsCardWhaleVideoBinding) viewDataBinding;
            binding.setShowMobileTip(Boolean.TRUE);

            binding.infoLayout.timeText.setOnClickListener(v -> onNewsVideoPlay(item, binding, v));
            binding.infoLayout.titleText.setOnClickListener(v -> resetNewsVideo(binding, v));

            if (activeFeedVideo != null && !activeFeedVideo.equals(binding)) {
                activeFeedVideo.setShowMobileTip(Boolean.FALSE);
            }
            activeFeedVideo = binding;
        }
    }

    /**
     * Card-row counterpart of bindFeedVideo; its share control is avatar, and taps on the row open
     * the detail screen through openNewsVideoDetail.
     */
    public final void bindNewsVideo(final News news, int position, int itemType,
        final NewsCardWhaleVideoBinding binding) {
        if (activeFeedVideo != null) {
            activeFeedVideo.setShowMobileTip(Boolean.FALSE);
        }
        binding.setVariable(25, null);
        binding.setNewsViewModel(viewModel);

        WhaleVideoBinding infoBinding = binding.infoLayout;
        PlayerView playerView = binding.infoLayout.playerView;
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        binding.coverImage.setOnClickListener(
            v -> onNewsVideoItemClick(news, binding, position, v));
        // The share button is the card's iv_share view (the binding's avatar field).
        binding.avatar.setOnClickListener(v -> shareNews(news, v));

        View.OnClickListener clickListener = v -> openNewsVideoDetail(binding, news, v);
        infoBinding.playIcon.setOnClickListener(clickListener);
        binding.getRoot().setOnClickListener(clickListener);

        ImageView muteToggle = infoBinding.getRoot().findViewById(R.id.btn_volume);
        muteToggle.setImageResource(
            news.isWhaleVideoNoVolume() ? R.drawable.volume_mute : R.drawable.volume_unmute);
        muteToggle.setOnClickListener(v -> toggleVolume(news, muteToggle, v));

        playerView.findViewById(R.id.exo_fullscreen_button)
            .setOnClickListener(v -> openFullscreen(playerView, muteToggle, v));
        playerView.findViewById(R.id.btn_share).setVisibility(View.GONE);
        playerView.findViewById(R.id.btn_back).setVisibility(View.GONE);
        if (news.isVerticalVideoType()) {
            infoBinding.moreIcon.setVisibility(View.VISIBLE);
            ((RequestBuilder<?>) Glide.with(requireContext())
                .asBitmap()
                .load(news.getCoverUrl())
                .transform(new RoundedCorners(
                    DensityUtil.dpToPx(requireContext(), 10.0F))))
                .into(infoBinding.moreIcon);
        } else {
            infoBinding.moreIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Card-row counterpart of onFeedPlayToggle.
     */
    private void togglePlayback(NewsCardWhaleVideoBinding binding, PlayerView playerView, View v) {
        if (binding.getPlayerViewModel() == null) {
            playBinding(binding, false);
        } else {
            binding.getPlayerViewModel().setPlayerView(playerView);

            if (binding.getPlayerViewModel().isPrepared()) {
                binding.getPlayerViewModel().togglePlay();
            } else {
                playBinding(binding, false);
            }
        }
    }

    /**
     * Routes a banner tap; the extras carry the title, source newsBanner, the channel title and a
     * JSON extra with the banner id as a string and its title.
     */
    public final void openBannerWebPage(int position, NewsBanner item) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        Map<String, Object> extra = new HashMap<>();
        extra.put("newsId", String.valueOf(item.getId()));
        extra.put("bannerTitle", item.getTitle());
        DeepLinkRouter.from(activity)
            .setUrl(item.getGoUrl())
            .addExtra("webPageTitle", item.getTitle())
            .addExtra("sourcePage", "newsBanner")
            .addExtra("newsChannel", getChannelTitle())
            .addExtra("extra", new Gson().toJson(extra))
            .routeStored();
    }

    /**
     * Moves the player to this row. Rows without a News item, and other binding classes, are
     * ignored. Preview cards always play muted, whale rows use the item's mute flag.
     */
    public final void playBinding(ViewDataBinding viewDataBinding, boolean notPlay) {
        final News news = getNewsFromBinding(viewDataBinding);
        if (news == null) {
            return;
        }

        PlayerView playerView;
        if (viewDataBinding instanceof NewsVideoBinding) {
            final NewsVideoBinding binding = (NewsVideoBinding) viewDataBinding;
            playerView = binding.playerView;
            playerViewModel.setMuted(true);
        } else if (viewDataBinding instanceof NewsWhaleVideoItemBinding) {
            final NewsWhaleVideoItemBinding binding = (NewsWhaleVideoItemBinding) viewDataBinding;
            playerView = binding.infoBar.playerView;
            playerViewModel.setMuted(news.isWhaleVideoNoVolume());
        } else if (viewDataBinding instanceof NewsCardWhaleVideoBinding) {
            final NewsCardWhaleVideoBinding binding = (NewsCardWhaleVideoBinding) viewDataBinding;
            playerView = binding.infoLayout.playerView;
            playerViewModel.setMuted(news.isWhaleVideoNoVolume());
        } else {
            return;
        }

        // The previous row drops its player variable before the release, so at most one row's
        // binding refers to the player.
        if (currentBinding != null) {
            currentBinding.setVariable(25, null);
        }

        // Release existing player
        playerViewModel.release();
        viewDataBinding.setVariable(25, playerViewModel);
        playerViewModel.setPlayerView(playerView);

        // Autoplay is on only for preview cards with a connection. Without one, the video still
        // loads when notPlay is false (a tap) but not when it is true (the scroll path from
        // playCurrentBinding).
        if (isNetworkAvailable()) {
            playerViewModel.setAutoPlay(viewDataBinding instanceof NewsVideoBinding);
            playerViewModel.load(news.getVideoUrl(), news.isWhaleVideo());
        } else {
            playerViewModel.setAutoPlay(false);
            if (!notPlay) {
                playerViewModel.load(news.getVideoUrl(), news.isWhaleVideo());
            }
        }

        // Recorded last, after the early returns, so currentBinding changes only when a player was
        // attached.
        currentBinding = viewDataBinding;
    }

    public final void playCurrentBinding(@NonNull ViewDataBinding viewDataBinding) {
        // Scroll-driven playback is skipped while the fragment is not resumed.
        if (!isResumed()) {
            return;
        }

        // Only preview cards autoplay on scroll. If this card already holds the live player for
        // the same item and view, it is resumed, or autoplay is turned off without a connection;
        // otherwise playBinding loads it with notPlay true.
        if (viewDataBinding instanceof NewsVideoBinding) {
            final NewsVideoBinding binding = (NewsVideoBinding) viewDataBinding;
            final PlayerView playerView = binding.playerView;
            News currentRecyclerNews = binding.getNews();
            PlayerViewModel playerViewModel = binding.getPlayerViewModel();

            // Check if player is still playing and it is bound to current binding
            if (!this.playerViewModel.isReleased() && currentBinding == viewDataBinding
                && this.playerViewModel.getPlayerViewField() == playerView
                && getNewsFromBinding(currentBinding) == currentRecyclerNews
                && playerViewModel != null) {
                if (isNetworkAvailable()) {
                    this.playerViewModel.resume();
                    this.playerViewModel.setAutoPlay(true);
                } else {
                    this.playerViewModel.setAutoPlay(false);
                }
                return;
            }

            playBinding(viewDataBinding, true);
        }
    }

    @Nullable
    public final News getNewsFromBinding(ViewDataBinding viewDataBinding) {
        // Any other binding gives null, which playBinding treats as nothing to play.
        if (viewDataBinding instanceof NewsVideoBinding) {
            return ((NewsVideoBinding) viewDataBinding).getNews();
        } else if (viewDataBinding instanceof NewsWhaleVideoItemBinding) {
            return ((NewsWhaleVideoItemBinding) viewDataBinding).getNews();
        } else if (viewDataBinding instanceof NewsCardWhaleVideoBinding) {
            return ((NewsCardWhaleVideoBinding) viewDataBinding).getNews();
        }

        return null;
    }

    @NonNull
    @Override
    public Class<NewsListViewModel> getViewModelClass() {
        return NewsListViewModel.class;
    }

    /**
     * Page mode, carried in the arguments by name.
     */
    public enum NewsContentType {
        NEWS, TOPIC;

        @NonNull
        public static NewsContentType get(String name) {
            // A null or unknown name gives NEWS.
            for (NewsContentType value : values()) {
                if (TextUtils.equals(value.name(), name)) {
                    return value;
                }
            }

            return NEWS;
        }
    }

    /**
     * Callback through which TOPIC pages refresh from outside this fragment.
     */
    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Keeps the player on visible rows: when scrolling settles it starts the first fully visible
     * preview card, on each state change it releases the player from an off-screen row, and on
     * each scroll it forwards the offset to the topic listener and updates scroll-ad rows.
     */
    public class ScrollTracker extends RecyclerView.OnScrollListener {
        public final LinearLayoutManager layoutManager;
        /**
         * Rebuilt from scratch on every idle scan; only preview-card bindings are collected.
         */
        public final List<ViewDataBinding> visibleBindings = new ArrayList<>();

        public ScrollTracker(LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        /**
         * Runs the scan on the tracker passed in.
         */
        public void refreshVideo(ScrollTracker scrollTracker, RecyclerView recyclerView) {
            scrollTracker.trackVisibleBindings(recyclerView);
        }

        public final void releaseOffscreenVideos(RecyclerView recyclerView) {
            // Uses partly-visible bounds, so a row is released only once it has left the screen
            // entirely; NewsCardWhaleVideoBinding rows are not released by this check. Example:
            // visible 3 to 7 and the current row at 9, so the player is released and
            // currentBinding cleared.
            final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            final int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

            // Release video if binding disappear from screen
            if (currentBinding instanceof NewsWhaleVideoItemBinding
                || currentBinding instanceof NewsVideoBinding) {
                int itemPosition = recyclerView
                    .getChildAdapterPosition(currentBinding.getRoot());
                if (itemPosition < firstVisibleItemPosition
                    || itemPosition > lastVisibleItemPosition) {
                    playerViewModel.release();
                    // The row's binding is detached from the released player.
                    if (currentBinding instanceof NewsVideoBinding) {
                        ((NewsVideoBinding) currentBinding).setPlayerViewModel(null);
                    }
                    if (currentBinding instanceof NewsWhaleVideoItemBinding) {
                        ((NewsWhaleVideoItemBinding) currentBinding).setPlayerViewModel(null);
                    }

                    currentBinding = null;
                }
            }
        }

        public final void trackVisibleBindings(RecyclerView recyclerView) {
            visibleBindings.clear();

            // Fully-visible bounds here, so a preview card starts only when it is wholly on
            // screen, while release uses partly-visible bounds.
            final int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            final int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

            // Hides the tip on the recorded feed row once it is no longer fully visible.
            if (getActiveVideoBinding(NewsListFragment.this)
                != null) {
                int position = recyclerView
                    .getChildAdapterPosition(getActiveVideoBinding(NewsListFragment.this).getRoot());
                if (position < firstVisibleItemPosition || position > lastVisibleItemPosition) {
                    getActiveVideoBinding(NewsListFragment.this).setShowMobileTip(Boolean.FALSE);
                }
            }

            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                if (holder instanceof LJListBaseFragment.BindingViewHolder) {
                    ViewDataBinding binding =
                        ((LJListBaseFragment.BindingViewHolder) holder).getBinding();
                    if (binding instanceof NewsVideoBinding) {
                        visibleBindings.add(binding);
                    }
                }
            }

            //在列表的滚动停止态，如果可视区域至少有一个新闻图文流的视频时，就要播放第一个视频
            if (!visibleBindings.isEmpty()) {
                // Without a channel setup did not finish, so nothing is played.
                if (getChannel(NewsListFragment.this) == null) {
                    return;
                }

                // The first fully visible preview card gets the player.
                ViewDataBinding binding = visibleBindings.get(0);
                onScrollBinding(NewsListFragment.this, binding);
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Playback starts only when scrolling settles, while release is checked on every state
            // change.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                trackVisibleBindings(recyclerView);
            }

            releaseOffscreenVideos(recyclerView);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Vertical scroll deltas go to the topic listener when one is set.
            if (getTopicActionListener(NewsListFragment.this) != null) {
                getTopicActionListener(NewsListFragment.this).onOffsetChanged(dy);
            }

            // The preview list is cleared here and refilled only by the next idle scan.
            visibleBindings.clear();

            final int first = layoutManager.findFirstVisibleItemPosition();
            final int last = layoutManager.findLastVisibleItemPosition();
            // Each visible scroll-ad row recomputes its image offset.
            for (int i = first; i <= last; i++) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                if (holder instanceof LJListBaseFragment.BindingViewHolder) {
                    ViewDataBinding binding =
                        ((LJListBaseFragment.BindingViewHolder) holder).getBinding();
                    if (binding instanceof ItemNewsAdImageScrollBinding) {
                        updateAdTranslation(NewsListFragment.this,
                            (ItemNewsAdImageScrollBinding) binding, recyclerView);
                    }
                }
            }
        }
    }
}
