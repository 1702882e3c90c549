/*
 * Shows the wealth history list with pull-to-refresh. onBindingReady sets the title, links swipe
 * refresh to requestHistory(true) and enables swiping only while the app bar is fully expanded. It
 * stops the spinner whenever historyItems emits, makes the first request and logs an analytics
 * event. toRules opens the rules page from the app config.
 */
package com.lantarix.news.my.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.app.lanjing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import app.viewmodel2.WealthHistoryViewModel;

import java.util.List;

import app.databinding.ActivityWealthDetailBinding;

import app.route.DeepLinkRouter;

import config.AppConfig;

public class WealthDetailActivity extends TwoWayDataBindingActivity<WealthHistoryViewModel, ActivityWealthDetailBinding> {
    public static void refreshWealth(WealthHistoryViewModel viewModel) {
        viewModel.requestHistory(true);
    }

    public static void onAppBarOffsetChanged(ActivityWealthDetailBinding binding,
                                             AppBarLayout appBarLayout,
                                             int verticalOffset) {
        // The offset is 0 when fully expanded and negative when collapsed. For example, -120
        // disables pull-to-refresh, so a downward drag scrolls the bar instead.
        binding.swipeRefresh.setEnabled(verticalOffset >= 0);
    }

    public static void onWealthLoaded(ActivityWealthDetailBinding binding, List items) {
        // The items are ignored. Any emission, including an empty list, ends the refresh
        // animation.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public Class<WealthHistoryViewModel> getViewModelClass() {
        return WealthHistoryViewModel.class;
    }

    @Override
    public void onBindingReady(@NonNull WealthHistoryViewModel viewModel,
                                @NonNull ActivityWealthDetailBinding binding) {
        setTitle(R.string.title_wealth_detail);
        setTitleBarElevation(0);
        binding.swipeRefresh.setOnRefreshListener(() -> refreshWealth(viewModel));
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, i) ->
                onAppBarOffsetChanged(binding, layout, i));
        viewModel.historyItems.observe(this, items -> onWealthLoaded(binding, items));
        // The first load does not call setRefreshing, so no spinner appears for it.
        viewModel.requestHistory(true);
        UserAction.MY_WEALTH.commit();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wealth_detail;
    }

    public void toRules(View v) {
        // The URL is read from the config on each tap.
        String goldRuleUrl = AppConfig.getInstance().getConfig().getFrontStaticUrls().getGoldRule();
        DeepLinkRouter.from(this).setUrl(goldRuleUrl).routeStored();
    }
}
