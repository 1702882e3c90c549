/*
 * Home screen that shows news channels as tabs over a ViewPager of channel list pages. bindViews
 * wires the pager, tabs, search hints and logo, then reads the mode argument. onActivityCreated
 * obtains the ChannelListViewModel and observes its LiveData. A changed channel list rebuilds the
 * pager, a code selects a tab, a refresh result removes the loading overlay, and nav status can
 * switch the header to an image theme. Tab selection, reselection and logo taps refresh or log the
 * current channel.
 */
package com.lantarix.news.ui.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.news.adapter.ChannelPagerAdapter;
import app.databinding.FragmentNewsMainBinding;
import app.util.DensityUtil;
import app.api.RedDotManager;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lantarix.news.App;
import com.bumptech.glide.Glide;
import com.lantarix.news.model.NavStatus;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.news.ui.NewsListFragment;
import com.lantarix.news.news.viewmodel.ChannelListViewModel;
import com.lantarix.news.search.ui.SearchActivity;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.BaseFragment;
import com.lantarix.news.ui.DataBindingImmersionBaseFragment;
import com.lantarix.news.view.TextSwitchView;
import com.lantarix.news.view.tablayout.DachshundTabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import util.ViewClickUtils;

public class NewsMainFragment extends DataBindingImmersionBaseFragment<FragmentNewsMainBinding> {
    public static final String ARG_IS_NEWS = "isNews";

    /**
     * Assigned in onActivityCreated; trackChannelClick reads it.
     */
    public ChannelListViewModel viewModel;
    @Nullable
    public ChannelPagerAdapter pagerAdapter;

    public View headerBackground;
    @Nullable
    public View loadingView;
    @Nullable
    public ViewPager viewPager;
    @Nullable
    public DachshundTabLayout tabLayout;
    public ImageView logoImage;

    /**
     * Set from the arguments in readArguments (default true). It decides which channels load,
     * whether nav status is observed and whether tab widths are adjusted.
     */
    public boolean newsMode = true;

    /**
     * The list given to the pager adapter; updateChannels clears and refills this same instance
     * rather than replacing it.
     */
    public final List<NewsChannel> channels = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_main;
    }

    @Override
    public void bindViews(@NonNull FragmentNewsMainBinding binding) {
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        searchView = binding.switchView;
        headerBackground = binding.statusBar;
        logoImage = binding.logoImage;

        viewPager.setOffscreenPageLimit(2);

        if (tabLayout != null) {
            addTabListener(tabLayout);
        }

        if (getActivity() != null) {
            // With this behavior only the visible channel page reaches the resumed state.
            pagerAdapter = new ChannelPagerAdapter(channels, getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            viewPager.setAdapter(pagerAdapter);
        }

        // This call builds the tabs from the adapter, so it must follow setAdapter. readArguments
        // runs after tabLayout is assigned, so its null check passes.
        tabLayout.setupWithViewPager(viewPager);
        searchView.setOnClickListener(this::onSearchClick);
        binding.logoImage.setOnClickListener(this::onRefreshClick);
        readArguments();
        // The loading overlay is the binding's searchView, not the searchView field taken from
        // switchView. It stays visible until refreshLiveData reports true.
        loadingView = binding.searchView;
        loadingView.setVisibility(View.VISIBLE);
        // The first tab is bolded directly to match the style the listener gives later selections.
        final TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            applyTabTextStyle(true, tab);
        }
    }


    public ChannelListViewModel getViewModel() {
        return viewModel;
    }

    private void setSearchHints(List list) {
        searchView.setData(list);
    }

    private void onSearchClick(View v) {
        if (ViewClickUtils.isFastClick(v)) return;
        SearchActivity.start(getActivity());
    }

    private void onRefreshClick(View v) {
        refreshChannel(viewPager.getCurrentItem());
    }

    private void loadHeaderImage(String url) {
        Glide.with(App.getAppContext())
                .asDrawable()
                .load(url)
                .into(new BackgroundTarget(this));
    }

    private void selectFirstTab() {
        if (tabLayout != null) {
            final TabLayout.Tab tab = tabLayout.getTabAt(0);
            Objects.requireNonNull(tab).select();
            tabLayout.onPageScrolled(0, 0, 0);
        }
    }


    public static BaseFragment newInstance(boolean isNews) {
        final NewsMainFragment fragment = new NewsMainFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_NEWS, isNews);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setStatusBarStyle() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Rebuilds the label as a trimmed SpannableString with a bold or normal StyleSpan over the
     * whole text; a null label is left as is.
     */
    public final void applyTabTextStyle(boolean select, TabLayout.Tab tab) {
        CharSequence sequence = tab.getText();
        if (sequence == null) {
            return;
        }
        String title = sequence.toString().trim();
        SpannableString ss = new SpannableString(title);
        ss.setSpan(new StyleSpan(select ? Typeface.BOLD : Typeface.NORMAL), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // 设置字体

        tab.setText(ss);
    }

    public final void addTabListener(@NonNull TabLayout tabLayout) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                refreshChannel(tab.getPosition());
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Before the adapter exists, a newly selected tab is neither tracked nor restyled.
                if (pagerAdapter == null) {
                    return;
                }
                trackChannelClick(tab.getPosition());
                applyTabTextStyle(true, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabTextStyle(false, tab);
            }
        });
    }


    public final void readArguments() {
        if (tabLayout == null) {
            return;
        }

        if (getArguments() != null) {
            newsMode = getArguments().getBoolean(ARG_IS_NEWS, true);
        }

        if (newsMode) {
            applyHeaderTheme(true, "");
        }
    }

    public boolean isNewsMode() {
        return newsMode;
    }

    /**
     * Scrolls the page's list to the top and shows the refresh indicator. The reload starts 500 ms
     * later on a Handler bound to the calling thread's looper, then a channel event is logged.
     * Nothing happens if the adapter or the page at that position is missing.
     */
    public final void refreshChannel(int position) {
        if (pagerAdapter == null) {
            return;
        }

        final NewsListFragment fragment = pagerAdapter.getFragment(position);
        if (fragment == null) {
            return;
        }
        fragment.scrollToPosition2(0);
        fragment.showRefreshing();
        new Handler().postDelayed(fragment::onRefresh2, 500);
        trackChannelClick(position);
    }

    public final void selectTab(int position) {
        if (tabLayout == null) {
            return;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    public TextSwitchView searchView;

    public final void adjustTabWidth(int tabCount) {
        ViewGroup tabStrip = tabLayout;
        if (tabStrip == null) {
            return;
        }

        // Only non-news mode with at most six channels spreads tabs evenly: a 1080 px screen with
        // 4 channels gives each tab a minimum width of 270 px.
        if (!newsMode) {
            if (tabCount > 6) {
                return;
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabStrip.getLayoutParams();
            final int width = DensityUtil.getScreenWidth(requireContext()) / tabCount;
            layoutParams.leftMargin = 0;

            // The field is looked up on the superclass of the tab layout's class. A missing field
            // or denied access only prints the stack trace and leaves widths unchanged.
            Class<?> clazz = tabLayout.getClass().getSuperclass();
            if (clazz == null) {
                return;
            }

            // the minimum tab width is only settable through the private field
            try {
                Field field = clazz.getDeclaredField("requestedTabMinWidth");
                field.setAccessible(true);
                field.setInt(tabLayout, width);
                tabLayout.requestLayout();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The news theme hides the header background and uses the dark logo, grey and black tab text
     * and a blue indicator. The other theme shows the header with the white logo and indicator.
     * Its tab text is white, color_fb244 when selected, and imageUrl is loaded into the header.
     */
    public final void applyHeaderTheme(boolean isNews, String imageUrl) {
        if (tabLayout == null) {
            return;
        }

        if (isNews) {
            headerBackground.setVisibility(View.GONE);
            logoImage.setImageResource(R.drawable.logo_nav);
            tabLayout.setTabTextColors(getResources().getColor(R.color.globalTextLetter), getResources().getColor(R.color.black));
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.blue));
        } else {
            headerBackground.setVisibility(View.VISIBLE);
            logoImage.setImageResource(R.drawable.logo_nav_withe);
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
            tabLayout.setTabTextColors(getResources().getColor(R.color.white), getResources().getColor(R.color.color_fb244));
            this.headerBackground.post(() -> loadHeaderImage(imageUrl));
        }
    }

    /**
     * Tab widths are adjusted before the adapter is notified. The first tab is then selected on a
     * later pass through viewPager.post, once the pager has the new pages.
     */
    public final void updateChannels(List<NewsChannel> list) {
        channels.clear();
        channels.addAll(list);

        adjustTabWidth(channels.size());

        if (pagerAdapter == null) return;
        pagerAdapter.notifyDataSetChanged();

        if (viewPager == null) {
            return;
        }
        viewPager.post(this::selectFirstTab);
    }


    public final void trackChannelClick(int position) {
        // Position is checked against the ViewModel's list, not the local channels list, and
        // out-of-range positions log nothing. Position 2 with three channels logs the third
        // channel's name after the label prefix.
        final List<NewsChannel> list = viewModel.getList(viewModel.channelsLiveData);
        if (position < 0 || position >= list.size()) {
            return;
        }
        String channel = list.get(position).getName();
        UserAction.NEWS_CHANNEL.setEventLabel("新闻频道-" + channel).commit();
    }

    @Override
    public void onViewModelBound() {
        super.onViewModelBound();
        if (viewPager != null) {
            refreshChannel(viewPager.getCurrentItem());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() == null) {
            return;
        }

        viewModel = new ViewModelProvider(this).get(ChannelListViewModel.class);

        RedDotManager.getInstance()
                .searchHistory
                .observe(getViewLifecycleOwner(), this::setSearchHints);

        viewModel.channelsLiveData.observe(getViewLifecycleOwner(), this::onChannelListChanged);
        viewModel.loadChannels(newsMode);

        viewModel.codeLiveData.observe(getViewLifecycleOwner(), this::selectTab);
        viewModel.refreshLiveData.observe(getViewLifecycleOwner(), this::onLoadingFinished);
        // Nav status, and with it the image header, is observed only in news mode.
        if (newsMode) {
            viewModel.navStatusLiveData.observe(getViewLifecycleOwner(), this::onNavStatusChanged);
            viewModel.loadNavStatus();
        }
    }

    private void onChannelListChanged(List<NewsChannel> list) {
        if (getActivity() != null && pagerAdapter != null) {
            // A size change always rebuilds. With equal sizes both lists are serialized with Gson
            // and compared as JSON, so a re-emitted list with identical channels leaves the pager
            // untouched.
            if (channels.size() != list.size()) {
                updateChannels(list);
            } else {
                // same size: rebuild only when the channel content differs
                Gson gson = new Gson();
                if (!TextUtils.equals(gson.toJson(channels), gson.toJson(list))) {
                    updateChannels(list);
                }
            }
        }
    }

    private void onLoadingFinished(Boolean loaded) {
        // Comparing against Boolean.TRUE also matches an autoboxed true; null or false does
        // nothing.
        if (loaded == Boolean.TRUE) {
            View view = this.loadingView;
            if (view != null) {
                view.setVisibility(View.GONE);
                if (getView() instanceof FrameLayout) {
                    ((FrameLayout) getView()).removeView(this.loadingView);
                }
                // Once the overlay is removed, later refresh results no longer reach this method.
                viewModel.refreshLiveData.removeObservers(getViewLifecycleOwner());
            }
        }
    }

    private void onNavStatusChanged(NavStatus status) {
        if (status == null) {
            return;
        }
        // Only appValue 1 switches to the image header; other values keep the current theme.
        if (status.getAppValue() == 1) {
            applyHeaderTheme(false, status.getAppImage());
        }
    }


    /**
     * On show or hide, the current channel page's onPause or onResume is called directly. The
     * status bar style is reapplied when this fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (pagerAdapter == null || viewPager == null) {
            return;
        }

        NewsListFragment fragment = pagerAdapter.getFragment(viewPager.getCurrentItem());
        if (fragment == null) {
            return;
        }

        if (hidden) {
            fragment.onPause();
        } else {
            setStatusBarStyle();
            fragment.onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume sets the status bar to white with a dark font.
        setStatusBarStyle();
    }
}
