/*
 * Builds the comment screen once the app's system configuration is available. onBindingReady
 * starts a config load and observes it; the first non-null config, together with the poster
 * permission read when the activity object is created, picks one of five layout modes. The mode
 * decides which fragments fill pager pages 0 and 1, and CommentPagerAdapter stores them in the
 * shared fragments array that the pager and the refresh routing both read. Refresh state from the
 * view model is forwarded to whichever fragment sits at the current tab position, with tab
 * selection updating that position.
 */
package com.lantarix.news.sns.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.databinding.ActivityCommentListBinding;
import app.session.SessionManager;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.news.model.SystemConfig;
import com.lantarix.news.sns.viewmodel.CommentListViewModel;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import config.AppConfig;

public class CommentMainActivity extends TwoWayDataBindingActivity<CommentListViewModel, ActivityCommentListBinding> {

    /**
     * Keyed by page index (PAGE_NEWS or PAGE_SNS); the adapter's constructor fills it and
     * onLoadStateChanged looks fragments up in it by currentTabPosition.
     */
    public final SparseArray<Fragment> fragments = new SparseArray<>();

    public int currentTabPosition = 0;

    /**
     * Read once by the field initializer when the activity object is created, so a permission
     * change later in the session is not seen by this screen.
     */
    public boolean canPost = SessionManager.getInstance().canPost();

    /**
     * The first word describes the news page (shown, replaced by the empty page, or hidden) and
     * the second the post page; HIDE_NEWS_HIDE_POST builds no pager at all.
     */
    public enum CommentLayoutMode {

        SHOW_NEWS_HIDE_POST,

        EMPTY_NEWS_SHOW_POST,

        SHOW_NEWS_EMPTY_POST,

        SHOW_NEWS_SHOW_POST,

        HIDE_NEWS_HIDE_POST,

        ;

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_comment_list;
    }

    @Override
    public Class<CommentListViewModel> getViewModelClass() {
        return CommentListViewModel.class;
    }

    // 关闭当前界面
    public void back(View view) {
        onBackPressed();
    }

    // 关闭页面
    public void finishPage(View view) {
        finish();
    }


    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        super.initData(intent, savedInstanceState);

        // 根据当前 tab 转发刷新状态
        viewModel.refreshingFlag.observe(this, this::onLoadStateChanged);
    }

    private void onLoadStateChanged(Boolean loading) {
        // Only the fragment at the current tab receives the state: a post list gets it through
        // setHasMore, a news list through setEmpty, and an empty page or an empty slot ignores it.
        Fragment fragment = fragments.get(currentTabPosition);
        if (fragment instanceof CommentSnsListFragment) {
            viewModel.setHasMore(loading);
        } else if (fragment instanceof CommentNewsListFragment) {
            viewModel.setEmpty(loading);
        } // else 暂时不处理
    }

    @Override
    public void onBindingReady(@NonNull CommentListViewModel viewModel, @NonNull ActivityCommentListBinding binding) {
        binding.moreImage.setOnClickListener(this::onCloseClicked);

        // 观察配置信息，以判断是否显示评论区
        AppConfig.getInstance().load();
        // The load is started before observing; a null value is skipped by applySystemConfig, so
        // the screen waits until a real config arrives.
        AppConfig.getInstance().systemConfig.observe(this, this::applySystemConfig);
    }

    public final void setCurrentTab(int position) {
        this.currentTabPosition = position;
        viewModel.setRefreshing(true);
    }

    public final void applySystemConfig(SystemConfig systemConfig) {
        // A null config leaves the observer registered, so a later non-null value still builds the
        // screen.
        if (systemConfig == null) return;

        // 配置好了之后，不再监听该Observer，直接移除
        AppConfig.getInstance().systemConfig.removeObservers(this);

        binding.inputLayout.setVisibility(View.VISIBLE);

        boolean canPublis = canPost;
        boolean enableNews = systemConfig.getNewsCommentShow().isEnable();
        boolean enableSns = systemConfig.getTweetCommentShow().isEnable();

        // logic 1
        CommentLayoutMode layoutMode = CommentLayoutMode.HIDE_NEWS_HIDE_POST;
        // The four checks cover disjoint combinations, so exactly one assigns the mode: both
        // enabled gives SHOW_NEWS_SHOW_POST with permission, else SHOW_NEWS_HIDE_POST; news only
        // gives SHOW_NEWS_EMPTY_POST or SHOW_NEWS_HIDE_POST; neither gives HIDE_NEWS_HIDE_POST;
        // posts only gives EMPTY_NEWS_SHOW_POST with permission, else HIDE_NEWS_HIDE_POST.
        if (enableNews && enableSns) {
            if (canPublis) {
                layoutMode = CommentLayoutMode.SHOW_NEWS_SHOW_POST;
            } else {
                layoutMode = CommentLayoutMode.SHOW_NEWS_HIDE_POST;
            }
        }

        // logic 2
        if (enableNews && (!enableSns)) {
            if (!canPublis) {
                layoutMode = CommentLayoutMode.SHOW_NEWS_HIDE_POST;
            } else {
                layoutMode = CommentLayoutMode.SHOW_NEWS_EMPTY_POST;
            }
        }

        // logic 3
        if ((!enableNews) && (!enableSns)) {
            if (!canPublis) {
                layoutMode = CommentLayoutMode.HIDE_NEWS_HIDE_POST;
            } else {
                layoutMode = CommentLayoutMode.HIDE_NEWS_HIDE_POST;
            }

            // The loading flag is set in both hidden cases here, and applyDisplayMode sets it
            // again for HIDE_NEWS_HIDE_POST.
            viewModel.loadingFlag.setValue(true);
        }

        // logic 4
        if ((!enableNews) && (enableSns)) {
            if (!canPublis) {
                layoutMode = CommentLayoutMode.HIDE_NEWS_HIDE_POST;
                viewModel.loadingFlag.setValue(true);
            } else {
                layoutMode = CommentLayoutMode.EMPTY_NEWS_SHOW_POST;
            }
        }

        // 根据布局类型更新界面展示
        applyDisplayMode(layoutMode);
    }

    public void applyDisplayMode(CommentLayoutMode mode) {

        Fragment newsFragment = null;
        Fragment snsFragment = null;
        // Only SHOW_NEWS_HIDE_POST adds a tab by hand and registers no tab listener, so
        // currentTabPosition stays 0 in that mode.
        switch (mode) {
            case SHOW_NEWS_HIDE_POST:
                // 新增评论tab
                addCommentTab();

                newsFragment = CommentNewsListFragment.newInstance();

                snsFragment = null;
                break;

            case EMPTY_NEWS_SHOW_POST:
                setupTabListener(binding.tabLayout);

                newsFragment = CommentNoDataFragment.newInstance();

                snsFragment = CommentSnsListFragment.newInstance();
                break;

            case SHOW_NEWS_EMPTY_POST:
                // expose tab listener
                setupTabListener(binding.tabLayout);

                newsFragment = CommentNewsListFragment.newInstance();

                snsFragment = CommentNoDataFragment.newInstance();
                break;

            case SHOW_NEWS_SHOW_POST:
                // expose tab listener
                setupTabListener(binding.tabLayout);

                newsFragment = CommentNewsListFragment.newInstance();

                snsFragment = CommentSnsListFragment.newInstance();
                break;

            case HIDE_NEWS_HIDE_POST:
                viewModel.loadingFlag.setValue(true);

                // Returning here skips both the pager setup and the click listeners below.
                return;

        } // end switch

        // Every case that reaches this point has set a news fragment, so the pager is always built
        // here. Behavior 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        // so only the visible page is resumed.
        if (newsFragment != null || snsFragment != null) {
            // 连接ViewPager
            binding.tabLayout.setupWithViewPager(binding.viewPager);

            // create adapter
            final CommentPagerAdapter pagerAdapter = new CommentPagerAdapter(getSupportFragmentManager(), 1,
                    newsFragment, snsFragment);
            binding.viewPager.setAdapter(pagerAdapter);
        }

        // 点击事件
        binding.countText.setOnClickListener(this::onPostAreaShown);
        binding.titleText.setOnClickListener(this::onPostAreaHidden);
        binding.backImage.setOnClickListener(this::onBackClicked);
    }

    public final void addCommentTab() {
        TabLayout.Tab tab = binding.tabLayout.newTab();
        tab.setText("评论");
        binding.tabLayout.addTab(tab);

        // The selected and unselected text colours are the same, so the single comment tab does
        // not look highlighted.
        binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        binding.tabLayout.setTabTextColors(getResources().getColor(R.color.globalTitle), getResources().getColor(R.color.globalTitle));

    }

    public final void setupTabListener(@NonNull TabLayout tabLayout) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs records the new position before refreshing, so the refresh state
                // is routed to the fragment of the newly selected page.
                setCurrentTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Tapping the count text sets refreshing to true and tapping the title sets it to false; both
     * go through the view model rather than a fragment.
     */
    private void onPostAreaShown(View view) {
        viewModel.setRefreshing(true);
    }

    private void onPostAreaHidden(View view) {
        viewModel.setRefreshing(false);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onCloseClicked(View view) {
        finish();
    }

    public class CommentPagerAdapter extends FragmentStatePagerAdapter {

        // 第一頁
        public static final int PAGE_NEWS = 0;

        // 第二页
        public static final int PAGE_SNS = 1;

        @SuppressWarnings("deprecation")
        public CommentPagerAdapter(@NonNull FragmentManager fm, int behavior, Fragment newsFragment,
                                   Fragment snsFragment) {
            super(fm, behavior);

            if (newsFragment != null) {
                // A null fragment leaves its key unset, and the page count is the number of keys
                // present, so a mode that fills one slot yields a single page.
                fragments.put(PAGE_NEWS, newsFragment);
            }

            if (snsFragment != null) {
                fragments.put(PAGE_SNS, snsFragment);
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);

            // The destroyed page's entry is dropped from the shared array, so getCount and
            // onLoadStateChanged only see pages the adapter still holds.
            fragments.remove(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gets the news title; any other position gets the post title.
            return position == PAGE_NEWS ?
                    getString(R.string.main_tab_news) : getString(R.string.main_tab_news_sns);
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null gives the state adapter nothing to save, so the pages are rebuilt
            // from the fragments array rather than restored.
            return null;
        }
    }
}
