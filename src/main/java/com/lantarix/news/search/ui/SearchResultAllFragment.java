/*
 * Shows the mixed search result. Five adapters, one for each part of SearchResult, are each set on
 * their own RecyclerView and filled from the view model's search result LiveData. A keyword set
 * before the view exists is searched once the binding is ready, and later keyword changes search
 * again straight away. Each adapter's click opens the matching page: the article web page, the
 * flash tab of the parent SearchResultMainFragment, the video detail, the topic detail or the
 * author's column.
 */
package com.lantarix.news.search.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.model.SearchResult;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.news.ui.WhaleVideoDetailActivity;
import com.midenia.framework.ui.LJTwoWayDataBindingFragment;

import app.databinding.FragmentSearchResultAllBinding;
import app.search.adapter.NewsListAdapter;
import app.search.adapter.SearchUserAdapter;
import app.util.IntentUtils;
import app.viewmodel3.SearchViewModel;
import kotlin.Unit;
import listener.SearchKeywordListener;

/**
 * 搜索结果“综合”页：文章、快报、视频、话题、作者各取几条，点击打开各自的页面。
 */
public class SearchResultAllFragment extends LJTwoWayDataBindingFragment<SearchViewModel, FragmentSearchResultAllBinding>
        implements SearchKeywordListener {
    /**
     * Starts empty, so onBindingReady runs no search until setKeyword or onKeywordChanged has
     * stored a non-empty keyword.
     */
    public String keyword = "";

    public NewsListAdapter articleAdapter;
    public NewsListAdapter flashAdapter;
    public NewsListAdapter videoAdapter;
    public NewsListAdapter topicAdapter;
    public SearchUserAdapter userAdapter;

    public static SearchResultAllFragment newInstance() {
        return new SearchResultAllFragment();
    }

    @Override
    public boolean isSharedViewModel() {
        return false;
    }

    @NonNull
    @Override
    public Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search_result_all;
    }

    @Override
    public void onBindingReady(@NonNull SearchViewModel viewModel, @NonNull FragmentSearchResultAllBinding binding) {
        binding.setSearchResult(viewModel);

        articleAdapter = new NewsListAdapter(requireContext(), -1, (position, news) -> {
            IntentUtils.openWeb(getContext(), news.getId());
            return Unit.INSTANCE;
        });
        // 综合页的快报只有标题，点击转到“快报”页看全文
        flashAdapter = new NewsListAdapter(requireContext(), -1, (position, news) -> {
            ((SearchResultMainFragment) requireParentFragment()).selectTab("快报");
            return Unit.INSTANCE;
        });
        // Only the video adapter gets its own item layout; the other news adapters pass -1.
        videoAdapter = new NewsListAdapter(requireContext(), R.layout.item_whale_video_relative_search,
                (position, news) -> {
                    openVideo(news);
                    return Unit.INSTANCE;
                });
        topicAdapter = new NewsListAdapter(requireContext(), -1, (position, news) -> {
            openTopic(news);
            return Unit.INSTANCE;
        });
        userAdapter = new SearchUserAdapter(requireContext(), (position, user) -> {
            ColumnDetailActivity.start(requireContext(), user.getId());
            return Unit.INSTANCE;
        });

        // Each list sits in its section (rv_article, rv_flash, rv_video, rv_topic, rv_author),
        // which the layout shows while that part of the result has rows.
        setupList(binding.peopleList, articleAdapter, new LinearLayoutManager(getContext()));
        setupList(binding.topicList, flashAdapter, new LinearLayoutManager(getContext()));
        // The video adapter is laid out in two columns, every other adapter in one.
        setupList(binding.newsList, videoAdapter, new GridLayoutManager(getContext(), 2));
        setupList(binding.videoList, topicAdapter, new LinearLayoutManager(getContext()));
        setupList(binding.postList, userAdapter, new LinearLayoutManager(getContext()));

        // Observing with the view lifecycle owner removes the observer with the view, and a
        // recreated view gets a fresh one.
        viewModel.getSearchResult().observe(getViewLifecycleOwner(), this::onResult);
        // Runs the search only when a keyword arrived before the binding was ready; the result
        // then comes to onResult.
        if (!TextUtils.isEmpty(keyword)) {
            viewModel.search(keyword);
        }
    }

    private static void setupList(RecyclerView list, RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager manager) {
        list.setLayoutManager(manager);
        // Nested scrolling is turned off for every list, so none of them passes its scrolls on to
        // a nested-scrolling parent.
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
    }

    /**
     * 请求开始时结果先被清空（null），各列表随之清空.
     */
    private void onResult(@Nullable SearchResult result) {
        // Each adapter takes only its own part, so an empty part clears just that list.
        articleAdapter.setItems(result == null ? null : result.getArticles());
        flashAdapter.setItems(result == null ? null : result.getFlashNews());
        videoAdapter.setItems(result == null ? null : result.getVideos());
        topicAdapter.setItems(result == null ? null : result.getTopicsNews());
        userAdapter.setItems(result == null ? null : result.getAuthors());
    }

    private void openVideo(News news) {
        // Vertical videos open in the vertical detail type, and all others in the normal video
        // type.
        WhaleVideoDetailActivity.startVideo(requireContext(), news, news.isVerticalVideoType()
                ? WhaleVideoDetailActivity.Type.VERTICAL_VIDEO : WhaleVideoDetailActivity.Type.VIDEO);
    }

    private void openTopic(News news) {
        // Only the first topic of the item is opened, with its id string parsed as a long; an item
        // with no topics does nothing.
        if (!news.getTopicList().isEmpty()) {
            TopicNewsDetailActivity.start(requireContext(), Long.parseLong(news.getTopicList().get(0).getId()));
        }
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
        // An empty keyword is ignored, so the earlier one stays; unlike onKeywordChanged, this
        // never starts a search.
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
        this.keyword = keyword;
        // Before the binding is ready viewModel is null, and onBindingReady searches the stored
        // keyword instead.
        if (viewModel != null) {
            viewModel.search(keyword);
        }
    }
}
