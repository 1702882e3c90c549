/*
 * Builds the discovery page: a list of column entries under a header that holds search words, hot
 * keywords, two news rails, a video-album grid, hot authors and an optional menu row. onCreate
 * obtains the FindViewModel, onViewCreated inflates the header binding and creates and attaches
 * the adapters, and onActivityCreated observes the view model's LiveData so page data fills the
 * header adapters and column data fills the main list. Refresh calls loadFindPage(false) and
 * load-more calls loadFindPage(true), while the loading and no-more flags are mapped onto
 * setLoadMoreState. Item taps open activities or deep links.
 */
package com.lantarix.news.search.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IncludeSearchHeardLayoutBinding;
import app.databinding.ItemColumnLayoutBinding;
import app.databinding.ItemHotColumnAuthorBinding;
import app.decoration.MarginItemDecoration;
import app.route.DeepLinkRouter;
import app.search.adapter.FindMenuAdapter;
import app.search.adapter.HotMenAdapter;
import app.search.adapter.SearchKeyAdapter;
import app.util.CommonUtil;
import app.util.DensityUtil;
import app.viewmodel3.FindViewModel;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.find.ColumnNewsList.Info;
import com.lantarix.news.model.find.FindNews;
import com.lantarix.news.model.find.FindPageData;
import com.lantarix.news.model.find.HotMen;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.news.ui.AllTopicActivity;
import com.lantarix.news.news.ui.FlashNewsListActivity;
import com.lantarix.news.news.ui.NewsListActivity;
import com.lantarix.news.news.ui.WhaleVideoDetailActivity;
import com.lantarix.news.search.adapter.FindNewsAdapter;
import com.lantarix.news.view.recyclerview.NoScrollLayoutManager;
import com.midenia.framework.ui.LJBaseFragment;
import com.midenia.framework.ui.LJListBaseFragment;

import java.util.List;
import java.util.Objects;

import util.ViewClickUtils;

public class FindListFragment extends LJListBaseFragment<Info> {

    /**
     * Inflated in onViewCreated; every setup method below reads it, so none of them may run before
     * that.
     */
    public IncludeSearchHeardLayoutBinding searchBinding;
    public FindViewModel viewModel;

    public SearchKeyAdapter searchKeyAdapter;
    public HotMenAdapter hotMenAdapter;
    public FindNewsAdapter waterNewsAdapter;
    public FindNewsAdapter snapshotAdapter;
    public FindMenuAdapter menuAdapter;
    public FindNewsAdapter albumAdapter;
    /**
     * Read from FindPageData in onViewCreated before initAdapters passes it to the menu adapter.
     */
    public List<FindPageData.MenuInfo> menuList;

    public static LJBaseFragment newInstance() {
        return new FindListFragment();
    }

    @Override
    public int getSkeletonLayout() {
        return R.layout.layout_skeleton_find;
    }

    @Override
    public void onRefresh2() {
        // Reloads the page without the load-more flag; the result arrives through the findPage
        // observer.
        viewModel.loadFindPage(false);
    }

    @NonNull
    @Override
    public LJListBaseFragment.BindingViewHolder<Info> createViewHolder(ViewGroup parent, int viewType) {
        // Each main-list row uses the column layout; only the avatar gets its own click, which
        // opens the column detail screen.
        return new LJListBaseFragment.BindingViewHolder<Info>(DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.item_column_layout, parent, false)) {
            private void openColumnDetail(Info column, View view) {
                //热门专栏
                ColumnDetailActivity.startWithSource(requireActivity(), column.getUid(),"发现-推荐专栏");
            }

            @Override
            public void bind(Info column, int position, LJListBaseFragment.ItemClickListener<Info> listener) {
                // The base bind runs first, and only then is the avatar listener added to the
                // row's binding.
                super.bind(column, position, listener);
                ((ItemColumnLayoutBinding) getBinding()).avatar.setOnClickListener(v -> openColumnDetail(column, v));
            }
        };
    }

    @Override
    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public boolean isAutoLoadMore() {
        // Load-more is not triggered automatically; when it runs, onLoadMore passes true to the
        // view model.
        return false;
    }

    @Override
    public void onLoadMore() {
        viewModel.loadFindPage(true);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Info oldItem, @NonNull Info newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull Info oldItem, @NonNull Info newItem) {
        // Rows count as the same item when their nid strings match, while content equality uses
        // equals on the whole Info.
        return TextUtils.equals(oldItem.getNid(), newItem.getNid());
    }

    @Override
    public void onItemBound(Info item, int position) {
        DeepLinkRouter.from(requireActivity())
                .setUrl(item.getGoUrl())
                .addExtra("sourcePage","newsList")
                .addExtra("newsChannel","热门专栏")
                .routeStored();
    }

    /**
     * Routes the url with no extras, unlike the news taps, which add a source page and a channel.
     */
    private void openUrl(String url){
        DeepLinkRouter.from(requireContext()).setUrl(url).routeStored();
    }

    public final void setupRecyclerViews() {
        //搜索热词
        searchBinding.tagList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The decoration assumes two spans: column 0 gets no left offset and column 1 no right
        // offset, with 10dp on the inner sides. Position 3 gives column 3 % 2 = 1, so left is 10dp
        // and right is 0.
        searchBinding.tagList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childPosition = parent.getChildAdapterPosition(view);
                int totalSpanCount = 0;
                if (parent.getLayoutManager() instanceof GridLayoutManager) {
                    totalSpanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                }
                // Without a GridLayoutManager the span count stays 0 and the modulo below would
                // divide by zero, so the offsets are left untouched.
                if (totalSpanCount == 0) {
                    return;
                }
                int spacing = DensityUtil.dp2px(requireContext(), 10.0F);
                int itemPosition = childPosition;
                int column = itemPosition % totalSpanCount;
                boolean lastColumn = column == 1;
                boolean endLeft = column == 0;
                outRect.left = endLeft ? 0 : spacing;
                outRect.right = lastColumn ? 0 : spacing;
                outRect.bottom = 0;
                outRect.top = 0;
            }
        });
        searchBinding.tagList.setAdapter(searchKeyAdapter);
        //浑水热闻
        searchBinding.hotList.setLayoutManager(new NoScrollLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        searchBinding.hotList.setAdapter(waterNewsAdapter);
        //热闻精选
        searchBinding.newList.setAdapter(snapshotAdapter);
        // One row that scrolls horizontally, with margins from MarginItemDecoration.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL,false);
        searchBinding.newList.setLayoutManager(layoutManager);
        searchBinding.newList.addItemDecoration(new MarginItemDecoration(6,0,true,20));

        //鲸视频精选
        GridLayoutManager layoutManager1 = new GridLayoutManager(getContext(), 3, GridLayoutManager.HORIZONTAL,false);
        // Three rows scroll horizontally, so adapter positions 0 to 2 fill the first column and
        // get the wider 20dp left inset; every later position gets 10dp, and all items get 10dp
        // top, bottom and right.
        searchBinding.recommendList.addItemDecoration(new RecyclerView.ItemDecoration() {
            public final int spacing = DensityUtil.dp2px(App.getAppContext(),10.0F);
            public final int gap = DensityUtil.dp2px(App.getAppContext(),10.0F);
            public final int firstSpacing = DensityUtil.dp2px(App.getAppContext(),20.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = gap;
                outRect.right = spacing;
                outRect.bottom = gap;
                if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1 || parent.getChildAdapterPosition(view) == 2)
                    outRect.left = firstSpacing;
                else outRect.left = spacing;
            }
        });
        searchBinding.recommendList.setLayoutManager(layoutManager1);
        // Album taps open the video detail screen through bindVideoItem, since FindNewsAdapter
        // attaches no click for this type.
        albumAdapter.setItemBindListener(this::bindVideoItem);
        searchBinding.recommendList.setAdapter(albumAdapter);
        //热门专栏
        GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL,false);
        searchBinding.topList.setLayoutManager(layoutManager2);
        searchBinding.topList.addItemDecoration(new MarginItemDecoration(8,0,true,20));
        searchBinding.topList.setAdapter(hotMenAdapter);

        //菜单按钮列表
        if (menuAdapter.getItemCount() > 2) {
            // With the span count equal to the item count, every menu entry sits in a single row;
            // four entries give four spans. The block runs only for more than two entries, the
            // same test that sets loadState in onViewCreated.
            GridLayoutManager layoutManager3 = new GridLayoutManager(getContext(),menuAdapter.getItemCount());
            searchBinding.historyList.setLayoutManager(layoutManager3);
            searchBinding.historyList.addItemDecoration(new MarginItemDecoration(10, 0));
            searchBinding.historyList.setAdapter(menuAdapter);
            menuAdapter.setItemBindListener(this::bindMenuItem);
        }

    }

    public final void setupSearch() {
        searchBinding.switchView.setOnClickListener(this::onSearchClick);
    }

    public final void initAdapters() {
        // Created before setupRecyclerViews attaches them; menuAdapter takes menuList, so that
        // list must already be loaded.
        waterNewsAdapter = new FindNewsAdapter(getContext(), FindNewsAdapter.Type.WATER_NEWS);
        snapshotAdapter = new FindNewsAdapter(getContext(), FindNewsAdapter.Type.SNAPSHOT);
        albumAdapter = new FindNewsAdapter(getContext(), FindNewsAdapter.Type.VIDEOALBUM);

        searchKeyAdapter = new SearchKeyAdapter(getContext());
        hotMenAdapter = new HotMenAdapter(getContext());
        menuAdapter = new FindMenuAdapter(requireContext(),menuList);
        hotMenAdapter.setItemBindListener(this::bindHotMen);

    }

    private void bindHotMen(HotMen hotMen, int i, ViewDataBinding binding) {
        // Only a hot-author binding gets listeners: the avatar opens the author's column, the name
        // text toggles following, and the follow and fans texts open the first and second
        // articles.
        if (binding instanceof ItemHotColumnAuthorBinding) {
            ((ItemHotColumnAuthorBinding) binding).avatar.setOnClickListener(v -> onHotMenClick(hotMen, v));
            ((ItemHotColumnAuthorBinding) binding).nameText.setOnClickListener(v -> onFocusClick(hotMen, (ItemHotColumnAuthorBinding) binding, v));
            ((ItemHotColumnAuthorBinding) binding).followText.setOnClickListener(v -> onFirstArticleClick(hotMen, v));
            ((ItemHotColumnAuthorBinding) binding).fansText.setOnClickListener(v -> onSecondArticleClick(hotMen, v));
        }
    }

    private void onSearchClick(View view) {
        if (ViewClickUtils.isFastClick(view)) {
            return;
        }
        SearchActivity.startWithSource(getActivity(), "","发现-搜索");
    }

    private void onHotMenClick(HotMen hotMen, View v) {
        if (ViewClickUtils.isFastClick(v)) {
            return;
        }
        //热门人物
        ColumnDetailActivity.startWithSource(requireContext(), hotMen.getId(),"发现-热\u2ed4人物专栏");
    }

    private void onFocusClick(HotMen hotMen, ItemHotColumnAuthorBinding binding, View v) {
        // Sends the author id and current focus value to the repository; the callback passes the
        // result to onFocusChanged with this item's binding.
        viewModel.getRepository().changeFocus(2, hotMen.getId(), hotMen.getIsFocus(),
                isFocus -> onFocusChanged(hotMen, binding, isFocus));
    }

    public static void onFocusChanged(HotMen hotMen, ItemHotColumnAuthorBinding binding, Boolean isFocus) {
        // The flag flips only on a true result: zero becomes 1, any other value becomes 0, and
        // setting the item again refreshes its view.
        if (isFocus) {
            hotMen.setIsFocus(CommonUtil.isZero(hotMen.getIsFocus()) ? 1 : 0);
            binding.setHotMen(hotMen);
        }
    }

    private void onFirstArticleClick(HotMen hotMen, View v) {
        if (ViewClickUtils.isFastClick(v)) {
            return;
        }
        // Does nothing unless the author's article list holds at least one entry.
        if (hotMen.getArticle().isEmpty()) {
            return;
        }
        openUrl(hotMen.getArticle().get(0).getJump());
    }

    private void onSecondArticleClick(HotMen hotMen, View v) {
        if (ViewClickUtils.isFastClick(v)) {
            return;
        }
        // Does nothing unless the author's article list holds at least two entries.
        if (hotMen.getArticle().size() < 2) {
            return;
        }
        openUrl(hotMen.getArticle().get(1).getJump());
    }

    private void onFindNewsLoaded(Boolean refresh) {
        // A refresh maps to load-more state 1, otherwise 3.
        setLoadMoreState(refresh ? 1 : 3);
    }

    private void onPageDataLoaded(FindPageData data) {
        // A null page is replaced with an empty FindPageData so each header adapter and the search
        // words still receive their lists.
        if (data == null) {
            data = new FindPageData();
        }
        setSearchWords(data.getSearchWordList());
        searchKeyAdapter.setItems(data.getSearchKeyList());
        snapshotAdapter.setItems(data.getFindNewsList());
        waterNewsAdapter.setItems(data.getWaterNewsList());
        hotMenAdapter.setItems(data.getHotMenList());
        albumAdapter.setItems(data.getAlbumList());
        hideRefreshing();
    }

    private void onNoMoreColumnChanged(Boolean noMoreColumn) {
        // No more columns maps to state 2, otherwise 3.
        setLoadMoreState(noMoreColumn ? 2 : 3);
    }

    public final void setSearchWords(List<String> searchWords) {
        searchBinding.switchView.setData(searchWords);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are registered again the next time this method runs.
        viewModel.columnNewsLive.observe(getViewLifecycleOwner(), this::setItems);
        viewModel.noMoreColumn.observe(getViewLifecycleOwner(), this::onNoMoreColumnChanged);
        viewModel.findPage.observe(getViewLifecycleOwner(), this::onPageDataLoaded);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onViewCreated hands it to the header binding and before
        // any refresh or load-more call.
        viewModel = ViewModelProviders.of(this).get(FindViewModel.class);
        // Observed with the fragment's own lifecycle, so this observer is registered once per
        // fragment instance rather than once per view.
        viewModel.loadingMore.observe(this, this::onFindNewsLoaded);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getRecyclerView().setBackgroundColor(getResources().getColor(R.color.findBackgroundRecycler));
        ViewGroup container = (ViewGroup) view;
        // The header is inflated against the root view without attaching it; addHeaderView places
        // it at the top of the list.
        searchBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.include_search_heard_layout,
                container, false);
        searchBinding.setLifecycleOwner(this);
        searchBinding.setViewModel(viewModel);
        menuList = FindPageData.getMenuList();
        // The same more-than-two test decides whether setupRecyclerViews wires up the menu row.
        viewModel.loadState.setValue(menuList.size() > 2);
        addHeaderView(searchBinding.getRoot());

        // The header binding must exist before these calls, setSearchWords passes null before any
        // page data arrives, and initAdapters must come before setupRecyclerViews, which attaches
        // those adapters.
        setupSearch();
        setSearchWords(null);
        initAdapters();
        setupRecyclerViews();
    }

    /**
     * 绑定鲸视频条目的点击
     */
    private void bindVideoItem(FindNews news, int viewType, ViewDataBinding binding){
        // Replaces any click on the album card's root with one that opens the video screen.
        binding.getRoot().setOnClickListener(v -> openVideo(news, v));
    }

    private void bindMenuItem(FindPageData.MenuInfo menuInfo,int i,ViewDataBinding binding){
        binding.getRoot().setOnClickListener(v -> onMenuClick(menuInfo,v));
    }

    /**
     * 打开鲸视频
     * @param news 鲸视频对象
     */
    private void openVideo(FindNews news, View view) {
        // Vertical videos open with the VERTICAL_VIDEO type and all others with VIDEO.
        WhaleVideoDetailActivity.startVideo(requireContext(),news, news.isVerticalVideoType()? WhaleVideoDetailActivity.Type.VERTICAL_VIDEO: WhaleVideoDetailActivity.Type.VIDEO);
    }

    private void onMenuClick(FindPageData.MenuInfo menuInfo,View v){
        // requireNonNull throws if a menu entry has no name, and names that match no case do
        // nothing. Two cases open channel lists with fixed ids, one opens the flash news list, and
        // one opens the topic list.
        switch (Objects.requireNonNull(menuInfo.getMenuName())){
            case "浑水号": openChannelList("20","浑水号");
                break;
            case "鲸视频": openChannelList("31","鲸视频");
                break;
            case "快报": FlashNewsListActivity.start(requireActivity(),1);
                        break;
            case "话题":
                AllTopicActivity.launch(requireContext(),AllTopicActivity.Type.TOPIC);break;
            default:break;
        }
    }
    /**
     * 跳转频道列表
     * @param channelId 频道id
     * @param channelName 频道名称
     */
    public final void openChannelList(String channelId,String channelName){
        // Builds a channel holding only an id and a name, then opens the news list with null as
        // the second argument.
        NewsChannel newsChannel = new NewsChannel();
        newsChannel.setId(channelId);
        newsChannel.setName(channelName);
        NewsListActivity.startFromParent(requireContext(),null,newsChannel);
    }

}
