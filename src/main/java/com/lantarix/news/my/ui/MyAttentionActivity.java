/*
 * Shows the user's follows in two tabs, authors and topics, each holding a MyAttentionListFragment
 * inside a ViewPager. onBindingReady runs init, which attaches MyAttentionPagerAdapter and links
 * the TabLayout to the pager, and makes the back icon finish the activity. The adapter builds each
 * page's fragment on demand and keeps weak references to those fragments by position.
 */
package com.lantarix.news.my.ui;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import app.viewmodel2.SubscriptionViewModel;

import java.lang.ref.WeakReference;

import app.util.CommonUtil;

import app.databinding.MyAttentionActivityBinding;

public class MyAttentionActivity  extends TwoWayDataBindingActivity<SubscriptionViewModel, MyAttentionActivityBinding> {

    public MyAttentionPagerAdapter pagerAdapter;

    /**
     * Tab order and count come from this array: index 0 is authors and index 1 is topics, and
     * getCount and getPageTitle read it directly.
     */
    public String [] tabTitles = {"作者","话题"};

    @Override
    public Class<SubscriptionViewModel> getViewModelClass() {
        return SubscriptionViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_attention;
    }

    @Override
    public void onBindingReady(@NonNull SubscriptionViewModel mainViewModel,
                     @NonNull MyAttentionActivityBinding binding) {

        init();

        binding.backIcon.setOnClickListener(this::onBackClick);
    }

    /**
     * Pages over tabTitles. The BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT flag passed in init keeps
     * only the visible page resumed.
     */
    public class MyAttentionPagerAdapter extends FragmentPagerAdapter {
        /**
         * Weak references let the fragment manager free pages. An entry exists only for positions
         * whose fragment this adapter built in getItem, and its fragment may already be gone.
         */
        public SparseArray<WeakReference<MyAttentionListFragment>> fragmentRefs;

        public MyAttentionPagerAdapter(@NonNull FragmentManager manager, int behavior) {
            super(manager, behavior);
            fragmentRefs = new SparseArray<>();
        }

        @NonNull
        @Override
        public MyAttentionListFragment getItem(int position) {
            // Positions for which CommonUtil.isOne is true get TOPIC and all others get AUTHOR,
            // matching the order of the titles array.
            MyAttentionListFragment fragment = MyAttentionListFragment
                    .newInstance(CommonUtil.isOne(position) ?
                            MyAttentionListFragment.ContentType.TOPIC : MyAttentionListFragment.ContentType.AUTHOR);
            // Replaces any earlier reference stored for the same position.
            fragmentRefs.put(position, new WeakReference<>(fragment));
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

    }

    private void init() {
        setupTabListener(binding.tabLayout);
        // The adapter is set before setupWithViewPager, so the tabs are created from its getCount
        // and getPageTitle.
        pagerAdapter = new MyAttentionPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public final void setupTabListener(@NonNull TabLayout tabLayout) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void onBackClick(View v) {
        finish();
    }
}
