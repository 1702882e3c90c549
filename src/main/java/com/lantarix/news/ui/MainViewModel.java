/*
 * Drives the main screen: it builds the bottom-tab list, keeps one lazily made fragment per tab,
 * and publishes a popup ad and an update prompt through LiveData for the screen to observe. The
 * tab list is rebuilt on each session change that the constructor subscribes to, and each rebuild
 * reuses the cached fragments. loadAd fetches an ad and publishes it only when it is a popup type
 * and isAdDue allows it. isAdDue and isSavedAdUrl read back the URL that cacheAdImage stores once
 * the image has downloaded. checkVersion publishes a newer server version and throttles normal
 * updates with a timestamp kept in SharedPrefs.
 */
package com.lantarix.news.ui;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.callback.HttpCallback;

import app.session.SessionManager;

import app.util.AppInfo;
import app.util.SharedPrefs;

import base.BaseViewModel;

import com.app.lanjing.R;
import com.bumptech.glide.Glide;
import com.lantarix.news.bean.AppVersionInfo;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lantarix.news.model.Ad;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.sns.ui.SNSMainFragment;
import com.lantarix.news.ui.home.FindMainFragment;
import com.lantarix.news.ui.home.FlashNewsMainFragment;
import com.lantarix.news.ui.home.NewsMainFragment;
import com.lantarix.news.ui.home.PersonCenterFragment;
import com.lantarix.news.workstation.ui.WorkstationMainFragment;
import com.midenia.framework.ui.LJBaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends BaseViewModel {
    /**
     * 弹窗广告间隔，6小时弹一次
     */
    public static final int AD_POPUP_INTERVAL_MS = 6 * 60 * 60 * 1000;
    /**
     * Holds the one list that buildTabs clears and refills; it starts as an empty list rather than
     * null.
     */
    public final MutableLiveData<List<TabItem>> tabs = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Integer> tabCountLiveData = new MutableLiveData<>();
    /**
     * Null means there is no ad to show; loadAd resets it to null before each request, so
     * observers see the earlier ad withdrawn while the new request runs.
     */
    public final MutableLiveData<Ad> adData = new MutableLiveData<>(null);
    /**
     * 版本检查：普通更新一天最多提示一次，强制更新每次都提示
     */
    public static final long CHECK_VERSION_INTERVAL_MS = 24 * 60 * 60 * 1000L;
    /**
     * Set only by checkVersion, and only after a version has passed both the newer-version check
     * and the interval check.
     */
    public final MutableLiveData<AppVersionInfo> versionInfo = new MutableLiveData<>();
    /**
     * The fragment fields are filled on first use by the getters below, and each getter returns
     * the same instance while the field keeps it; the public ones can also be replaced from
     * outside.
     */
    public LJBaseFragment newsFragment;
    public LJBaseFragment workstationFragment;
    public LJBaseFragment mineFragment;
    public LJBaseFragment flashFragment;
    public LJBaseFragment snsFragment;
    public LJBaseFragment findFragment;
    private LJBaseFragment newsFragmentSecondary;
    /**
     * Guards loadAd against overlapping requests; both the success callback and the failure
     * callback reset it.
     */
    public boolean isAdLoading;

    public MainViewModel(@NonNull Application application) {
        super(application);
        // Each login state change this observer reports rebuilds the tabs.
        observeSession(this::onLoginStateChanged);
    }

    private void onLoginStateChanged(SessionManager sessionManager) {
        buildTabs();
    }

    public LJBaseFragment getNewsFragment() {
        if (newsFragment == null) {
            newsFragment = NewsMainFragment.newInstance(true);
        }
        return newsFragment;
    }

    public LJBaseFragment getFlashFragment() {
        if (flashFragment == null) {
            flashFragment = FlashNewsMainFragment.newInstance();
        }
        return flashFragment;
    }

    public LJBaseFragment getSnsFragment() {
        if (snsFragment == null) {
            snsFragment = SNSMainFragment.newInstance();
        }
        return snsFragment;
    }

    public LJBaseFragment getFindFragment() {
        if (findFragment == null) {
            findFragment = FindMainFragment.Companion.newInstance();
        }
        return findFragment;
    }

    public LJBaseFragment getNewsFragmentSecondary() {
        if (newsFragmentSecondary == null) {
            // Built with false, unlike the news fragment that getNewsFragment builds with true;
            // buildTabs does not use this one.
            newsFragmentSecondary = NewsMainFragment.newInstance(false);
        }
        return newsFragmentSecondary;
    }

    public LJBaseFragment getWorkstationFragment() {
        if (workstationFragment == null) {
            workstationFragment = WorkstationMainFragment.newInstance();
        }
        return workstationFragment;
    }

    public LJBaseFragment getMineFragment() {
        if (mineFragment == null) {
            mineFragment = PersonCenterFragment.newInstance();
        }
        return mineFragment;
    }

    public void loadAd() {
        if (isAdLoading) {
            return;
        }
        // Set before the request starts, so a second call made while it runs returns at once.
        this.isAdLoading = true;
        if (adData.getValue() != null) {
            // Observers see null first, then the new ad only if it qualifies.
            adData.setValue(null);
        }
        api.getAd(new HttpCallback<Ad>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<Ad> response) {
                // Reset before any early return, so a rejected or empty response still allows the
                // next loadAd.
                MainViewModel.this.isAdLoading = false;
                if (!response.isSuccess()) {
                    return;
                }
                Ad ad = response.getData();
                if (ad == null) {
                    return;
                }
                // Only type 0 is handled; an ad of any other type is dropped without being
                // published.
                if (ad.getType() != 0) {
                    // 不是弹窗广告
                    return;
                }

                // A URL that differs from the saved one is due at once, while the saved URL
                // becomes due only after more than six hours since adHomePopLastTime.
                if (isAdDue(ad.getImageUrl())) {
                    adData.setValue(ad);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                MainViewModel.this.isAdLoading = false;
            }
        });
    }

    /**
     * Publishes the server's version when it is newer than the installed one and a prompt is due.
     */
    public void checkVersion() {
        api.getAppVersion(new HttpCallback<AppVersionInfo>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<AppVersionInfo> response) {
                AppVersionInfo info = response.getData();
                // compareVersions must return a positive value, so an equal or older server
                // version, such as 8.9.1 against an installed 8.10.0, stops here.
                if (!response.isSuccess() || info == null
                        || compareVersions(info.getVersion(), AppInfo.getInstance().getVersionName()) <= 0) {
                    return;
                }
                // When nothing was saved, the stored time defaults to 0, and any current time then
                // passes the interval check.
                long now = System.currentTimeMillis();
                long lastTime = SharedPrefs.getInstance().getLong(SharedPrefs.KEY_CHECK_VERSION_LAST_TIME, 0L);
                // Example: a normal update last prompted 23 hours ago gives 82,800,000 ms, which
                // is under 86,400,000, so it is skipped; a force update skips this check and is
                // published every time.
                if (info.getUpdateType() != AppVersionInfo.UPDATE_TYPE_FORCE
                        && now - lastTime < CHECK_VERSION_INTERVAL_MS) {
                    return;
                }
                // The timestamp is written only when a prompt is actually published, so skipped
                // checks do not push back the next normal prompt.
                SharedPrefs.getInstance().putLong(SharedPrefs.KEY_CHECK_VERSION_LAST_TIME, now);
                versionInfo.setValue(info);
            }

            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public boolean shouldShowToast() {
                return false;
            }
        });
    }

    /**
     * Compares dotted versions part by part as numbers ("8.10.0" > "8.9.1"); a missing or
     * non-numeric part counts as 0.
     */
    public static int compareVersions(@Nullable String a, @Nullable String b) {
        // A null version becomes an empty array, so every part reads as 0 and null compares equal
        // to "0" or "0.0".
        String[] pa = a == null ? new String[0] : a.split("\\.");
        String[] pb = b == null ? new String[0] : b.split("\\.");
        // The loop runs to the longer length, so "1.0" and "1.0.0" compare equal because the
        // missing third part counts as 0.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int diff = Integer.compare(partAt(pa, i), partAt(pb, i));
            if (diff != 0) {
                // The sign comes from Integer.compare on the first part that differs: for "8.10.0"
                // against "8.9.1", part 1 gives 10 against 9, a positive result.
                return diff;
            }
        }
        return 0;
    }

    private static int partAt(String[] parts, int i) {
        try {
            // Parts past the end count as 0. trim allows spaces around a part. A part such as
            // "2-beta", or the empty part in "1..2", fails to parse and also counts as 0.
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Glide downloads the image to a File without any view. Because the URL is saved only after a
     * successful download, isAdDue keeps treating a new URL as unseen until its image has been
     * fetched.
     */
    public final void cacheAdImage(String adUrl) {
        // The URL is written under adHomePopUrl only in onResourceReady, which receives the File.
        // onLoadFailed, which receives the GlideException, writes nothing. Both return true.
        Glide.with(getApplication().getApplicationContext())
                .downloadOnly().load(adUrl)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onResourceReady(@NonNull File resource, @NonNull Object model,
                                     Target<File> target,
                                     DataSource dataSource,
                                     boolean isFirstResource) {
                        // 记录最新的广告链接
                        SharedPrefs.getInstance().putString("adHomePopUrl", adUrl);
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                     @NonNull Target<File> target,
                                     boolean isFirstResource) {
                        return true;
                    }
                })
                .submit();
    }

    // 距离上次广告的时间间隔超过6个小时则重新弹出广告
    public final boolean isAdDue(String adUrl) {
        // 获取保存的广告
        String savedUrl = SharedPrefs.getInstance().getString("adHomePopUrl", "");
        // An empty saved URL, which is the case before any download has finished, always counts as
        // due.
        if (TextUtils.isEmpty(savedUrl)) {
            return true;
        } else {
            // 新的广告，清除6小时间隔的限制
            if (!adUrl.equals(savedUrl)) {
                return true;
            }
        }
        // 保存的广告和最新的广告一样，距离上次广告的时间间隔超过6个小时则重新弹出广告
        long lastTime = SharedPrefs.getInstance().getLong("adHomePopLastTime", 0L);

        // The comparison is strictly greater, so at exactly 21,600,000 ms the ad is not yet due;
        // with no stored time, the default of 0 makes it due.
        return System.currentTimeMillis() - lastTime > AD_POPUP_INTERVAL_MS;
    }

    public TabItem getTab(int position) {
        // Indexes the full list, so position must be below getTabCount; the positions in the
        // filterTabs output match these only when every item has a fragment.
        return safeValue(tabs).get(position);
    }

    /**
     * The tabs that have a fragment to show.
     */
    public List<TabItem> filterTabs(MutableLiveData<List<TabItem>> tabs) {
        List<TabItem> result = new ArrayList<>();
        // Works on whatever LiveData is passed, not necessarily this model's tabs; the result is a
        // new list, so changing it leaves the source untouched.
        for (TabItem item : safeValue(tabs)) {
            if (item.fragment != null) {
                result.add(item);
            }
        }
        return result;
    }

    public int getTabCount() {
        // Counts items whether or not they have a fragment.
        return safeValue(tabs).size();
    }

    public final boolean isSavedAdUrl(String adUrl) {
        // 获取保存的广告
        String savedUrl = SharedPrefs.getInstance().getString("adHomePopUrl", "");
        // An empty or null adUrl is never reported as saved, even when nothing has been saved.
        return !TextUtils.isEmpty(adUrl) && TextUtils.equals(savedUrl, adUrl);
    }

    public final void buildTabs() {
        // The list is cleared and refilled in place, then set again so observers fire. Fragments
        // come from the lazy getters, so a rebuild reuses the same instances. Positions: news 0,
        // flash 1, search 2, mine 3; a staff session gets circle and workstation too, in the
        // bottom bar's order (news, flash, circle, find, workstation, mine).
        List<TabItem> tabItems = safeValue(tabs);
        tabItems.clear();
        // Read once, so the circle and workstation tabs are added or left out together: a staff
        // session gets 6 tabs, any other session gets 4.
        boolean staff = SessionManager.getInstance().isStaffSession();

        // 新闻
        tabItems.add(new TabItem(R.drawable.icon_home_news_normal,
                R.drawable.news_animator_list,
                R.string.main_tab_news, getNewsFragment()));

        // 快讯
        tabItems.add(new TabItem(R.drawable.icon_home_flash_normal,
                R.drawable.flash_animator_list,
                R.string.main_tab_flash, getFlashFragment()));

        // 圈子
        if (staff) {
            tabItems.add(new TabItem(R.drawable.icon_home_sns_normal,
                    R.drawable.sns_animator_list,
                    R.string.main_tab_news_sns, getSnsFragment()));
        }

        // 搜索
        tabItems.add(new TabItem(R.drawable.icon_home_search_normal,
                R.drawable.find_animator_list,
                R.string.main_tab_search, getFindFragment()));

        // 工作站
        if (staff) {
            tabItems.add(new TabItem(R.drawable.icon_home_workstation_normal,
                    R.drawable.workstation_animator_list,
                    R.string.main_tab_workstation, getWorkstationFragment()));
        }

        tabItems.add(new TabItem(R.drawable.icon_home_my_normal, R.drawable.mine_animator_list,
                R.string.main_tab_my, getMineFragment()));
        tabs.setValue(tabItems);
    }

    /**
     * Immutable description of one bottom tab: resource ids for the icon, the animation and the
     * title, plus the fragment shown for the tab.
     */
    public static class TabItem {
        public final int iconResId;
        public final int animatorResId;
        public final int titleResId;
        public final LJBaseFragment fragment;

        public TabItem(int iconResId, int animatorResId, int titleResId,
                       LJBaseFragment fragment) {
            this.iconResId = iconResId;
            this.animatorResId = animatorResId;
            this.titleResId = titleResId;
            this.fragment = fragment;
        }
    }
}
