/*
 * Shows a video's detail: player, title and a two-column grid of related videos. It shares
 * WhaleVideoDetailViewModel with its host activity, takes the player from PlayerViewModel and
 * loads the detail by the id in its arguments. Playback may be asked for twice, once from the URL
 * in the arguments and again from the loaded news, and play drops a repeat of the same URL.
 * onPause pauses the player, and onResume restarts it only once a URL has been played.
 */
package com.lantarix.news.news.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.lanjing.R;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.news.model.News;
import com.lantarix.news.news.viewmodel.WhaleVideoDetailViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;
import com.midenia.framework.ui.LJBaseFragment;
import com.midenia.framework.util.NetworkUtil;

import java.util.List;

import app.api.RedDotManager;
import app.databinding.FragmentWhaleVideoDetailBinding;
import ui.adapter.BindingRecyclerAdapter;
import ui.adapter.BindingViewHolder;

/**
 * 横屏比例的鲸视频详情：视频、标题简介和相关视频。列表点进来时带着视频地址，详情到达前就先播；
 * 只在 Wi-Fi 下或用户已同意用流量时自动播放。
 */
public class WhaleVideoDetailFragment extends LJBaseFragment {
    public static final String ARG_ID = "id";
    public static final String ARG_NEWS_VIDEO_URL = "ARG_NEWS_VIDEO_URL";
    public static final String ARG_LIST_TO_DETAIL = "arg_list_to_detail";

    public FragmentWhaleVideoDetailBinding binding;
    public WhaleVideoDetailViewModel viewModel;
    public PlayerViewModel playerViewModel;
    @Nullable
    public PlayerView playerView;
    @Nullable
    public String playingUrl;

    /**
     * ARG_ID must be non-empty for anything to load; the URL is played at once only when
     * listToDetail is true.
     */
    public static WhaleVideoDetailFragment newInstance(String newsId, String videoUrl, boolean listToDetail) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, newsId);
        args.putString(ARG_NEWS_VIDEO_URL, videoUrl);
        args.putBoolean(ARG_LIST_TO_DETAIL, listToDetail);
        WhaleVideoDetailFragment fragment = new WhaleVideoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ViewDataBinding getBindingForLayout(WhaleVideoDetailFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getBindingForScaleType(WhaleVideoDetailFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getBindingForNews(WhaleVideoDetailFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getBindingForVisibility(WhaleVideoDetailFragment fragment) {
        return fragment.binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whale_video_detail, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 与宿主 WhaleVideoDetailActivity 共用一个详情 view model
        viewModel = new ViewModelProvider(requireActivity()).get(WhaleVideoDetailViewModel.class);
        playerViewModel = PlayerViewModel.obtain(requireActivity());
        binding.setWhaleVideoDetailViewModel(viewModel);
        binding.setPlayerViewModel(playerViewModel);
        // playerView is null when the layout has no player_view; play and onResume then go on
        // without attaching a view.
        playerView = view.findViewById(R.id.player_view);

        Bundle args = getArguments();
        String id = args == null ? null : args.getString(ARG_ID);
        // With no arguments or an empty id the fragment stops here: no playback, no related list
        // and no detail request.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // The flag defaults to true when absent; args cannot be null here, because the id was
        // found in it.
        if (args.getBoolean(ARG_LIST_TO_DETAIL, true)) {
            play(args.getString(ARG_NEWS_VIDEO_URL));
        }

        RelatedAdapter relatedAdapter = new RelatedAdapter();
        relatedAdapter.setItemBindListener(this::bindRelatedItem);
        binding.relatedList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.relatedList.setAdapter(relatedAdapter);

        // Observers use the view lifecycle owner, so they go away with the view and are added
        // again when it is recreated.
        viewModel.currentNews.observe(getViewLifecycleOwner(), this::onNewsLoaded);
        viewModel.relatedNews.observe(getViewLifecycleOwner(), relatedAdapter::setItems);
        viewModel.loadNewsDetail(id);
    }

    private void onNewsLoaded(News news) {
        if (news == null) {
            return;
        }
        binding.setNews(news);
        if (getActivity() instanceof WhaleVideoDetailActivity) {
            ((WhaleVideoDetailActivity) getActivity()).setTitleText(news.getTitle());
        }
        if (!TextUtils.isEmpty(news.getImgUrl())) {
            // The cover is fetched as a file, and WhaleVideoCoverLoadListener gets the result
            // along with this fragment and the news.
            Glide.with(this).asFile().load(news.getImgUrl())
                    .listener(new WhaleVideoCoverLoadListener(this, news)).submit();
        }
        // Example: opened from the list with URL A, play(A) already ran in onViewCreated, so this
        // call with A returns at once; a different detail URL B replaces it.
        play(news.getVideoUrl());
    }

    /**
     * 同一个地址只播一次；移动网络下用户未同意前不自动播放.
     */
    public final void play(@Nullable String url) {
        if (TextUtils.isEmpty(url) || TextUtils.equals(url, playingUrl)) {
            return;
        }
        // Off Wi-Fi, playback goes on only when RedDotManager reports isResumed; otherwise
        // playingUrl is left as it was, so a later call with the same URL can still play.
        if (!NetworkUtil.isWifi() && !RedDotManager.getInstance().isResumed()) {
            return;
        }
        // Setting playingUrl marks this URL as played and lets onResume restart it.
        playingUrl = url;
        playerViewModel.load(url, true);
        if (playerView != null) {
            playerViewModel.setPlayerView(playerView);
        }
    }

    private void bindRelatedItem(News item, int position, ViewDataBinding itemBinding) {
        // A tapped related video opens a new detail page, vertical or normal according to the
        // item's isVerticalVideoType.
        itemBinding.getRoot().setOnClickListener(v ->
                WhaleVideoDetailActivity.startVideo(requireContext(), item,
                        item.isVerticalVideoType() ? WhaleVideoDetailActivity.Type.VERTICAL_VIDEO
                                : WhaleVideoDetailActivity.Type.VIDEO));
    }

    @Override
    public void onPause() {
        super.onPause();
        // playerViewModel is null if the pause comes before onViewCreated has run.
        if (playerViewModel != null) {
            playerViewModel.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerViewModel != null && playingUrl != null) {
            // The view is attached again before start, so the picture shows in this fragment's
            // player view.
            if (playerView != null) {
                playerViewModel.setPlayerView(playerView);
            }
            playerViewModel.start();
        }
    }

    /**
     * 相关视频，两列.
     */
    public class RelatedAdapter extends BindingRecyclerAdapter<News, BindingViewHolder> {
        public RelatedAdapter() {
            // requireContext means the adapter can be built only while the fragment is attached,
            // as it is in onViewCreated.
            super(requireContext());
        }

        @Override
        public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return new BindingViewHolder(DataBindingUtil.inflate(inflater,
                    R.layout.item_whale_video_relative, parent, false));
        }
    }
}
