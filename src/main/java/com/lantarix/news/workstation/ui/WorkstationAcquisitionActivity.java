/*
 * Hosts three interview-contact lists (hot, all, mine) in a tabbed ViewPager and shares one
 * activity-scoped InterviewPersonListViewModel among them. The search box drives that ViewModel
 * directly: a search switches to the "all" tab and asks the ViewModel to search with the keyword.
 */
package com.lantarix.news.workstation.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.news.ui.BaseActivity;

import app.userlist.InterviewPersonListViewModel;

/**
 * 工作台 - 采访人脉：热门、全部、我的 三个列表，顶部关键字搜索。
 * 由 lantarix://scheme_interview 打开。
 */
public class WorkstationAcquisitionActivity extends BaseActivity {
    /**
     * Sets the order of tabs and pages; index 1 must stay ALL because onSearchAction jumps to page
     * 1.
     */
    public static final InterviewPersonListFragment.TYPE[] TYPES = {
            InterviewPersonListFragment.TYPE.HOT,
            InterviewPersonListFragment.TYPE.ALL,
            InterviewPersonListFragment.TYPE.MY};

    public InterviewPersonListViewModel viewModel;
    public ViewPager viewPager;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_workstation_acquisition;
    }

    @Override
    public void initView(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        setTitle(R.string.title_workstation_acquisition);
        // 三个列表共用 activity 范围的 ViewModel
        viewModel = new ViewModelProvider(this).get(InterviewPersonListViewModel.class);

        // Must hold at least TYPES.length titles, because getPageTitle indexes it by page
        // position.
        String[] titles = getResources().getStringArray(R.array.workstation_acquisition_tabs);
        viewPager = findViewById(R.id.vp_acquisition);
        // A limit of 3 with three pages keeps every list fragment created, while the adapter's
        // behaviour flag resumes only the visible one.
        viewPager.setOffscreenPageLimit(TYPES.length);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // A new fragment is built only when the adapter has no saved state for that
                // position.
                return InterviewPersonListFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        TabLayout tabLayout = findViewById(R.id.tab_acquisition);
        // Tab labels come from getPageTitle, so they follow the titles array order.
        tabLayout.setupWithViewPager(viewPager);

        EditText searchInput = findViewById(R.id.et_acquisition_search);
        searchInput.setOnEditorActionListener(this::onSearchAction);
    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
    }

    /**
     * 关键字搜索在“全部”列表中进行
     */
    private boolean onSearchAction(TextView v, int actionId, android.view.KeyEvent event) {
        // Whitespace-only input trims to empty and is sent as null.
        String keyword = v.getText().toString().trim();
        viewPager.setCurrentItem(1);
        viewModel.searchAll(TextUtils.isEmpty(keyword) ? null : keyword);
        // Returns true for every editor action, not only search, so the keyboard's default
        // handling never runs.
        return true;
    }
}
