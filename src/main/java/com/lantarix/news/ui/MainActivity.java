/*
 * Runs the bottom-tab home screen. MainViewModel supplies the tab list, ad data and version info
 * as LiveData, and the activity observes them to rebuild the TabLayout, show an ad dialog or show
 * an update dialog. Selecting a tab calls showFragmentAt, which adds that tab's fragment under a
 * tag made from its title resource id, hides every other shown fragment and logs a user action for
 * the fragment's type. Deep-link data from the launching intent or a new intent goes to
 * DeepLinkRouter. initView must run before onCreate's body and before initData, because all of
 * them read viewModel and only initView assigns it.
 */
package com.lantarix.news.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.api.RedDotManager;
import app.route.DeepLinkRouter;
import app.session.SessionManager;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.news.model.Ad;
import com.lantarix.news.sns.ui.SNSMainFragment;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.home.FindMainFragment;
import com.lantarix.news.ui.home.NewsMainFragment;
import com.lantarix.news.ui.home.PersonCenterFragment;
import com.lantarix.news.workstation.ui.WorkstationMainFragment;

import core.ForegroundMonitor;

import dialog.AdDialog;

import java.util.List;

import app.util.DensityUtil;

public class MainActivity extends BaseActivity {
    /**
     * Intent extra holding a tab index to open on launch. renderTabs honors it once and then
     * overwrites it with -1.
     */
    public static final String DEFAULT_TAB_INDEX_KEY = "defaultTabIndex";

    public TabLayout tabLayout;

    public MainViewModel viewModel;

    /**
     * The ad dialog currently or last shown. It is kept so showAd can dismiss it before showing a
     * new one.
     */
    @Nullable
    public AdDialog adDialog = null;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean shouldShowHomeAsUp() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code goes to the view model; the activity handles none itself.
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ads come from loadAd, which onResume calls on every resume, and each non-null value
        // opens a fresh dialog.
        viewModel.adData.observe(this, this::showAd);
        handleIntent(getIntent());
        UserAction.MAIN_CREATED.commit();
        // Each versionInfo value opens the update dialog. The observer is attached before
        // checkVersion starts the check.
        viewModel.versionInfo.observe(this, info -> UpdateDialogFragment.show(this, info));
        viewModel.checkVersion();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        viewModel.loadAd();
        // Red-dot counts are refreshed only for a logged-in session.
        if (SessionManager.getInstance().isLoggedIn()) {
            RedDotManager.getInstance().refresh();
        }
        ForegroundMonitor.getInstance().onActivityResumed(this);
    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        // Each new tab list rebuilds the whole bottom bar through renderTabs.
        viewModel.tabs.observe(this, this::renderTabs);
    }

    @Override
    public void initView(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);

        // UI 控件初始化
        tabLayout = findViewById(R.id.bottombar);
        // Passing null removes the ripple tint shown when a tab is pressed.
        tabLayout.setTabRippleColor(null);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This also fires when renderTabs adds a tab as selected, so rebuilding the bar
                // also swaps in the matching fragment.
                int index = tab.getPosition();
                switchTab(MainActivity.this, index);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselection goes to the current tab's fragment, looked up in the view model's
                // filtered tab list. An index outside that list, such as -1 when nothing is
                // selected, is ignored.
                int currentIndex = getTabLayout(MainActivity.this).getSelectedTabPosition();
                List<MainViewModel.TabItem> list = getViewModel(MainActivity.this)
                        .filterTabs(getViewModel(MainActivity.this).tabs);
                if (0 <= currentIndex && currentIndex < list.size()) {
                    list.get(currentIndex).fragment.onTabReselected();
                }
            }
        });
    }

    /**
     * Static accessors that the anonymous tab listener uses to reach this activity's method and
     * fields.
     */
    public static void switchTab(@NonNull MainActivity activity, int position) {
        activity.showFragmentAt(position);
    }

    public static TabLayout getTabLayout(@NonNull MainActivity activity) {
        return activity.tabLayout;
    }

    public static MainViewModel getViewModel(@NonNull MainActivity activity) {
        return activity.viewModel;
    }

    /**
     * Rebuilds all tabs while keeping the user's choice. The selected tab's tag, which holds its
     * title resource id, is read before the tabs are removed, and the new tab with the same id is
     * selected again. With no selected tab, the first new tab's id is used. An empty list just
     * clears the bar.
     */
    private void renderTabs(@NonNull List<MainViewModel.TabItem> tabs) {
        final TabLayout tabLayout = this.tabLayout;

        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        int tabId;
        if (tab == null) {
            tabId = tabs.isEmpty() ? -1 : tabs.get(0).titleResId;
        } else {
            Object tag = tab.getTag();
            // Tags are the Integer title ids set in the loop below, so the cast holds for tabs
            // created here.
            tabId = tag == null ? -1 : (int) tag;
        }

        tabLayout.removeAllTabs();
        if (tabs.size() <= 0) {
            return;
        }

        final int tabCount = tabs.size();
        // Example: the old selection is tagged with title id T and the new list has T at index 2.
        // Only that tab is added as selected, and the selection fires onTabSelected for index 2.
        for (int i = 0; i < tabCount; i++) {
            tab = tabLayout.newTab();
            int mTabId = tabs.get(i).titleResId;
            tab.setTag(mTabId);
            tab.setCustomView(createTabView(this, tabs.get(i), i));
            boolean selected = (tabId == mTabId);
            tabLayout.addTab(tab, selected);
        }
        // If no new tab carries the old id, for example when that tab was dropped from the list,
        // the first tab is selected instead.
        if (tabLayout.getSelectedTabPosition() == -1) {
            tabLayout.selectTab(tabLayout.getTabAt(0));
        }

        // hint: 开启此Activity时指定默认tab
        int defaultIndex = getIntent().getIntExtra(DEFAULT_TAB_INDEX_KEY, -1);
        // The extra applies only to an index from 1 up to the last tab. It is reset to -1 first so
        // later tab-list updates keep the user's choice. Example: an extra of 3 with 5 tabs
        // selects the fourth tab, once.
        if (defaultIndex > 0 && defaultIndex < tabLayout.getTabCount()) {
            getIntent().putExtra(DEFAULT_TAB_INDEX_KEY, -1);
            tabLayout.selectTab(tabLayout.getTabAt(defaultIndex));
        }
    }

    // 获取 Tab 的布局
    public final View createTabView(Context context, MainViewModel.TabItem item, int position) {
        // Inflated without a parent because it becomes the tab's custom view. After inflation the
        // icon is forced to a 26dp square, whatever size the layout gives it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_tab, null);
        ImageView tabIconView = view.findViewById(R.id.iv_bottom_tab);
        TextView tabTextView = view.findViewById(R.id.tv_bottom_tab);
        tabIconView.setImageResource(item.iconResId);
        tabTextView.setText(item.titleResId);
        tabIconView.getLayoutParams().width = DensityUtil.dp2px(context, 26.0F);
        tabIconView.getLayoutParams().height = DensityUtil.dp2px(context, 26.0F);
        return view;
    }

    /**
     * Handles both the launching intent and later ones from onNewIntent. The intent's data string,
     * which may be null, is handed to the router.
     */
    public final void handleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }

        DeepLinkRouter.from(this)
                .setUrl(intent.getDataString())
                .routeStored();
    }

    /*+++++++++++++++++++++++++++++bottom tabs+++++++++++++++++++++++++++++++*/
    // Tab 图标
    public boolean firstBind = true;
    public final void showFragmentAt(int position) {
        // Out-of-range positions are ignored, so an index that is stale after the tab list shrinks
        // does nothing.
        if (position < 0 || position >= viewModel.getTabCount()) {
            return;
        }

        MainViewModel.TabItem tabItem = viewModel.getTab(position);
        Fragment fragment = tabItem.fragment;
        final int titleResId = viewModel.getTab(position).titleResId;
        final String tabTitle = getString(titleResId);
        setTitle(tabTitle);
        // The tag is the decimal title resource id, so a tab always maps to the same tag. The add
        // is skipped when that tag or the fragment itself is already present, so repeated
        // selections never add the fragment twice.
        final String tag = String.valueOf(titleResId);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction =
                getSupportFragmentManager().beginTransaction();
        if (fm.findFragmentByTag(tag) == null && !fragment.isAdded()) {
            transaction.add(R.id.fragment_workstation, fragment, tag);
        }

        updateTabIcons(position);
        // hide all fragments
        for (Fragment f : fm.getFragments()) {
            // checking if it's active
            if (!(f.isVisible() || (!f.isVisible() && !f.isHidden()))) {
                // Only fragments that are both invisible and already hidden are skipped. Anything
                // visible or not yet hidden is hidden before the target is shown.
                continue;
            }
            transaction.hide(f);
        }
        transaction.show(fragment);
        // Now, so the next switch finds this fragment among the ones to hide.
        transaction.commitNow();

        // Logs one user-action event per known fragment type; a fragment of any other type logs
        // nothing.
        if (fragment instanceof NewsMainFragment) {
            UserAction.MAIN_BOTTOM_NEWS.commit();
        } else if (fragment instanceof SNSMainFragment) {
            UserAction.MAIN_BOTTOM_SNS.commit();
        } else if (fragment instanceof FindMainFragment) {
            UserAction.MAIN_BOTTOM_FIND.commit();
        } else if (fragment instanceof WorkstationMainFragment) {
            UserAction.MAIN_BOTTOM_WORKSTATION.commit();
        } else if (fragment instanceof PersonCenterFragment) {
            UserAction.MAIN_BOTTOM_MINE.commit();
        }
    }

    /**
     * The selected tab gets the animated icon and the theme text color, and every other tab gets
     * its static icon and gray text. A position outside the current tabs changes nothing.
     */
    public final void updateTabIcons(int position) {
        final TabLayout tabLayout = this.tabLayout;
        int tabCount = tabLayout.getTabCount();
        if (0 <= position && position < tabCount) {
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab == null) { continue; }
                View tabView = tab.getCustomView();
                if (tabView == null) { continue; }

                ImageView tabIconView = tabView.findViewById(R.id.iv_bottom_tab);
                TextView tabTextView = tabView.findViewById(R.id.tv_bottom_tab);

                if (i == position) {
                    // 设置动态图标
                    tabIconView.setImageResource(viewModel.getTab(i).animatorResId);
                    Drawable drawable = tabIconView.getDrawable();
                    // firstBind is cleared at the end of each loop pass, so it is true only while
                    // handling index 0 of the very first call. If tab 0 is selected then, or if
                    // the animator resource is not an AnimationDrawable, the fixed selected
                    // drawable is set instead of starting an animation.
                    if (drawable instanceof  AnimationDrawable && !firstBind) {
                        ((AnimationDrawable) drawable).start();
                    } else {
                        tabIconView.setImageResource(R.drawable.icon_home_news_selected);
                    }
                    // 设置被选中时的颜色
                    tabTextView.setTextColor(getResources().getColor(R.color.theme_color));
                }
                else {
                    // 设置静态图标
                    tabIconView.setImageResource(viewModel.getTab(i).iconResId);
                    tabTextView.setTextColor(getResources().getColor(R.color.text_gray_light));
                }
                firstBind = false;
            }
        }
    }
    /*-----------------------------bottom tabs-------------------------------*/

    /**
     * 显示广告弹窗
     */
    private void showAd(@Nullable Ad ad) {
        // Null ad values are ignored.
        if (ad == null) {
            return;
        }

        // Only one ad dialog stays on screen: a showing one is dismissed before the reference is
        // replaced.
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
        }

        adDialog = new AdDialog(this);
        adDialog.show(ad);
    }
}
