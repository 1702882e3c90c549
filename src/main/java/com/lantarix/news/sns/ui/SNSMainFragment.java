/*
 * Hosts the circle feed as two tabs, recommended and friends, in a ViewPager whose
 * PostListFragment pages come from PostPagerAdapter. The adapter records each page in fragmentRefs
 * under its position and drops it when the page is destroyed. Selecting or reselecting a tab logs
 * an action by tab title, scrolls the matching live page to the top and refreshes it after 500 ms.
 * Results from the activity-scoped MainViewModel are passed into onActivityResult, which selects
 * the friends tab after a successful publish (code 1003) or credits a forward (code 1000) to the
 * visible feed.
 */
package com.lantarix.news.sns.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.news.constant.SNSConstants;
import com.lantarix.news.model.ActivityResult;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.BaseFragment;
import com.lantarix.news.ui.MainViewModel;

import java.lang.ref.WeakReference;

public class SNSMainFragment extends BaseFragment {

    public TabLayout tabLayout;
    public MainViewModel viewModel;
    public FragmentStatePagerAdapter pagerAdapter;
    /**
     * Weak references keyed by page position, so a page the pager has destroyed is not kept alive
     * by this map.
     */
    public final SparseArray<WeakReference<PostListFragment>> fragmentRefs = new SparseArray<>();

    public static BaseFragment newInstance() {
        return new SNSMainFragment();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_sns_main, container, false);
        // Scoped to the activity, so results posted by the activity to activityResult reach this
        // fragment.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        view.findViewById(R.id.btn_sns_main_publish).setOnClickListener(this::onPublishClick);

        final ViewPager viewPager = view.findViewById(R.id.pager_sns_main);
        tabLayout = view.findViewById(R.id.tabs_sns_main);
        tabLayout.setupWithViewPager(viewPager);
        setupTabListener(tabLayout);

        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // Only the current page is resumed; the adapter is created only while an activity is
            // attached.
            pagerAdapter = new PostPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            viewPager.setAdapter(pagerAdapter);
        }

        // Bound to the view lifecycle, so the observer is removed when this view is destroyed.
        viewModel.activityResult.observe(getViewLifecycleOwner(), this::onPublishResult);
        return view;
    }

    private void onPublishClick(final View v) {
        PublishSNSActivity.startForResult(requireActivity(), 1003);
    }

    private void onPublishResult(ActivityResult activityResult) {
        onActivityResult(activityResult.requestCode, activityResult.resultCode, activityResult.data);
    }

    /**
     * Selection turns the custom tab title blue and unselection turns it grey. A tab without a
     * custom view still triggers onTabChanged, but a custom view with no title view returns first
     * and skips onTabChanged.
     */
    public final void setupTabListener(@NonNull TabLayout tabLayout) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final View customView = tab.getCustomView();
                if (customView == null) {
                    onTabChanged(tab.getPosition());
                    return;
                }

                final TextView tabText = customView.findViewById(R.id.iv_bottom_tab);

                if (tabText != null) {
                    tabText.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    return;
                }

                onTabChanged(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                final View customView = tab.getCustomView();
                if (customView != null) {
                    final TextView tabText = customView.findViewById(R.id.iv_bottom_tab);

                    if (tabText != null) {
                        tabText.setTextColor(getResources().getColor(R.color.globalTextSmall));
                    } else {
                        return;
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabChanged(tab.getPosition());
            }
        });
    }

    /**
     * The tab title decides which action is logged, and a position whose page was never created or
     * has been collected stops after logging. For a live page it scrolls to row 0, shows the
     * spinner and calls onRefresh 500 ms later through a Handler on the current thread's looper.
     */
    public final void onTabChanged(final int page) {
        CharSequence title = pagerAdapter.getPageTitle(page);
        String tabTitle = title == null ? "" : String.valueOf(title);
        if (TextUtils.equals(tabTitle, getString(R.string.tab_sns_main_recommended))) {
            UserAction.SNS_TYPE_RECOMMEND.commit();
        } else if (TextUtils.equals(tabTitle, getString(R.string.tab_sns_main_friends))) {
            UserAction.SNS_TYPE_FRIENDS.commit();
        }

        final WeakReference<PostListFragment> fragmentRef = fragmentRefs.get(page);
        if (fragmentRef == null) {
            return;
        }
        final PostListFragment fragment = fragmentRef.get();
        if (fragment == null) {
            return;
        }
        fragment.scrollToPosition(0);
        fragment.showRefreshing();
        new Handler().postDelayed(fragment::onRefresh, 500);
    }

    @Deprecated
    public final void showFriendsRedDot(final TabLayout tabLayout, boolean visibility) {
        // Acts only when the last tab's text equals text_friends and that tab has a custom view.
        final TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getTabCount() - 1);
        if (tab == null || !TextUtils.equals(getString(R.string.text_friends), tab.getText())) {
            return;
        }

        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }

        View tvPointShow = customView.findViewById(R.id.tv_point_show);
        tvPointShow.setVisibility(visibility ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful publish, tabs are searched by text and the first one titled as the
        // friends tab is selected, which triggers onTabChanged and refreshes that page.
        if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {
                final int count = tabLayout.getTabCount();
                for (int i = 0; i < count; i++) {
                    final TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null && TextUtils.equals(tab.getText(), getString(R.string.tab_sns_main_friends))) {
                        tab.select();
                        break;
                    }
                }
            }
        } else if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // An in-app forward went through: the shown feed (the pager's primary page, the one
            // whose menu is visible), which started it, counts it.
            for (Fragment f : getChildFragmentManager().getFragments()) {
                if (f instanceof PostListFragment && f.isMenuVisible()) {
                    PostListFragment.onShareSuccess((PostListFragment) f);
                }
            }
        }
    }

    /**
     * Always has two pages: position 0 is recommended and every other position is friends, for
     * both titles and fragments.
     */
    public class PostPagerAdapter extends FragmentStatePagerAdapter {

        public PostPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return getString(R.string.tab_sns_main_recommended);
            } else {
                return getString(R.string.tab_sns_main_friends);
            }
        }

        @NonNull
        @Override
        public PostListFragment getItem(int position) {
            // Each time the pager creates a page, it records a weak reference and replaces the
            // tab's custom view; a tab that does not exist yet is skipped.
            final PostListFragment fragment = PostListFragment.newInstance(position == 0 ? SNSConstants.PostType.RECOMMEND : SNSConstants.PostType.FRIEND);
            fragmentRefs.put(position, new WeakReference<>(fragment));
            TabLayout.Tab mTab = tabLayout.getTabAt(position);
            if (mTab != null) {
                mTab.setCustomView(createTabView(position));
            }
            return fragment;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            // Removing the entry makes onTabChanged stop before touching a destroyed page.
            fragmentRefs.remove(position);
        }

        /**
         * 设置样式
         */
        public final View createTabView(final int position) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            final Activity activity = SNSMainFragment.this.requireActivity();
            View view = LayoutInflater.from(activity).inflate(R.layout.fragment_layout_tab, null);
            TextView titleView = view.findViewById(R.id.iv_bottom_tab);
            titleView.setText(getPageTitle(position));
            if (position == 0) {
                titleView.setTextColor(getResources().getColor(R.color.blue));
            } else {
                titleView.setTextColor(getResources().getColor(R.color.globalTextSmall));
            }

            view.setLayoutParams(params);
            return view;
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null saves no page state, so after restoration pages are rebuilt through
            // getItem, which also refills fragmentRefs.
            return null;
        }
    }
}
