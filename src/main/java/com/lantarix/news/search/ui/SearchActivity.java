/*
 * Runs the search screen: a search bar above one container that switches between a history
 * fragment and a results fragment. The static start helpers put the keyword, source page and
 * video-tab flag into the intent. initData builds both fragments once, shows results when a
 * keyword came in and history otherwise, then observes the view model's keyword and attaches the
 * bar's listeners. A non-empty query switches to results, submits the query to the view model and
 * reports it. Clearing the bar goes back to history with the keyboard shown, and currentFragment
 * tracks which fragment is visible.
 */
package com.lantarix.news.search.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import app.databinding.ActivitySearchBinding;

import app.viewmodel3.SearchTabsViewModel;

public class SearchActivity extends TwoWayDataBindingActivity<SearchTabsViewModel, ActivitySearchBinding> {

    public static final String JUMP_VIDEO_PAGE = "jumpVideoPage";

    /**
     * Starts as a blank placeholder, so the first switch always differs from it and has something
     * to hide.
     */
    public Fragment currentFragment = new Fragment();
    public SearchHistoryFragment historyFragment;
    public SearchResultMainFragment resultMainFragment;

    public static void start(Context context) {
        // The empty keyword makes initData open the history fragment with the keyboard shown.
        startWithOptions(context, "", null,false);
    }

    public static void startWithSource(Context context, String key, @Nullable String sourcePage) {
        startWithOptions(context, key, sourcePage,false);
    }

    /**
     * initData reads back the key and the video flag, and onSearchInput reads sourcePage. A null
     * sourcePage leads to no report.
     */
    public static void startWithOptions(Context context, String key, @Nullable String sourcePage, boolean jump2VideoPage) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("sourcePage", sourcePage);
        intent.putExtra(JUMP_VIDEO_PAGE, jump2VideoPage);
        context.startActivity(intent);
    }

    public static void startWithVideoFlag(Context context, String key, boolean jump2VideoPage) {
        startWithOptions(context, key, null, jump2VideoPage);
    }

    @Override
    public Class<SearchTabsViewModel> getViewModelClass() {
        return SearchTabsViewModel.class;
    }

    @Override
    public void onBindingReady(@NonNull SearchTabsViewModel viewModel, @NonNull ActivitySearchBinding binding) {
        // The cancel button closes the whole screen instead of clearing the query.
        this.binding.searchBar.setOnCancelButtonClickListener(this::onCancelClick);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search;
    }

    /**
     * Attached at the end of initData, after the starting fragment has been chosen.
     */
    public void bindListeners() {
        binding.searchBar.setInputListener(this::onSearchInput);
        binding.searchBar.setOnEditTextEmptyListener(this::onEditTextEmpty);
    }

    private void onCancelClick(View view) {
        finish();
    }

    /**
     * An empty keyword is refused (submitSearch ignores it), so the page stays where it is.
     */
    private void onSearchInput(boolean isSearch, String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Results are shown before the search is submitted, and the keyboard is hidden once the
        // bar has run its posted task.
        switchFragment(resultMainFragment, false);
        viewModel.submitSearch(key);
        reportSearch(key, getIntent().getStringExtra("sourcePage"));
    }

    private void onEditTextEmpty() {
        switchFragment(historyFragment, true);
    }

    private void setKeyboardVisible(boolean visible) {
        if (visible) {
            binding.searchBar.showKeyboard();
        } else {
            binding.searchBar.hideKeyboard();
        }
    }

    public final void setCurrentFragment(Fragment fragment) {
        // Switching to the fragment that is already shown does nothing, so repeated calls from
        // input, keyword updates and initData are cheap.
        if (currentFragment != fragment) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.hide(currentFragment);
            currentFragment = fragment;
            // A fragment is added to the container on first use and only shown or hidden after
            // that, so both fragments keep their state across switches.
            if (!fragment.isAdded()) {
                ft.add(R.id.fragment, fragment).show(fragment).commit();
            } else {
                ft.show(fragment).commit();
            }
        }
    }

    public final void switchFragment(Fragment fragment, boolean showKeyboard) {
        setCurrentFragment(fragment);
        // The keyboard change is posted to the bar's queue so it runs after the current pass, for
        // example once the bar is laid out during initData.
        binding.searchBar.post(() -> {
            setKeyboardVisible(showKeyboard);
        });
    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        super.initData(intent, savedInstanceState);
        String key = intent.getStringExtra("key");
        historyFragment = SearchHistoryFragment.newInstance();
        resultMainFragment = SearchResultMainFragment.newInstance(intent.getBooleanExtra(JUMP_VIDEO_PAGE, false),key);
        if (!TextUtils.isEmpty(key)) {
            // The keyword is set before the observer is attached. LiveData still hands the latest
            // value to a new observer, so fillKeyword later writes it into the bar.
            viewModel.keyword.setValue(key);
            switchFragment(resultMainFragment, false);
        } else {
            switchFragment(historyFragment, true);
        }
        viewModel.keyword.observe(this, this::fillKeyword);
        bindListeners();
    }

    /**
     * Runs for each non-empty keyword value, including values set elsewhere through the view
     * model. It copies the value into the bar and shows results, and empty values change nothing.
     */
    private void fillKeyword(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        binding.searchBar.setText(key);
        switchFragment(resultMainFragment, false);
    }

    public final void reportSearch(String keywords, String sourcePage) {
        // Only the two fixed source-page labels are tracked, and any other or null sourcePage
        // sends no event. For example, a search opened through startWithSource with the first
        // label commits FIND_SEARCH carrying the typed keywords.
        if ("发现-搜索".equals(sourcePage)) {
            UserAction.FIND_SEARCH.addProperty("keywords", keywords).commit();
        } else if ("发现-热搜关键词".equals(sourcePage)) {
            UserAction.FIND_HOT_KEYWORD.addProperty("keywords", keywords).commit();
        }
    }
}
