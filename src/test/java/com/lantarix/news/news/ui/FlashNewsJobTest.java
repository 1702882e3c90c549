/*
 * Exercises FlashNewsListActivity, started through its own start method, whose tabs each hold a
 * FlashNewsListFragment in its fragments array. openFlashList waits for a resumed page that has
 * items and returns it. The share tests reset SharedPrefs, mark the terms as agreed and install
 * WeChat through the helper in WebPageSettingsFragmentTest before sharing. The card fragment is
 * added under the tag share and holds a share menu fragment. ShareAction.shared records the shares
 * made, so it is cleared before sharing and read afterwards.
 */
package com.lantarix.news.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.ShownViews;
import com.lantarix.news.StandIn;
import com.lantarix.news.model.News;
import com.lantarix.news.share.CardShareFragment;
import com.lantarix.news.share.ShareAdapter;
import com.lantarix.news.share.WebPageSettingsFragmentTest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util.SharedPrefs;

/**
 * The flash news screen shows the server's flash items, each under the date header of its day;
 * an item's share button shows its card, which is shared as an image.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashNewsJobTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private static FlashNewsListFragment openFlashList() {
        FlashNewsListActivity.start(RuntimeEnvironment.getApplication(), 1);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FlashNewsListActivity activity = Robolectric.buildActivity(FlashNewsListActivity.class, started).setup().get();

        FlashNewsListFragment[] page = new FlashNewsListFragment[1];
        StandIn.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Several pages can exist at once; only a resumed one is taken, and it is kept
                // only once it has items.
                if (f instanceof FlashNewsListFragment && f.isResumed()) {
                    page[0] = (FlashNewsListFragment) f;
                }
            }
            return page[0] != null && page[0].getItemCount() > 0;
        });
        return page[0];
    }

    @Test
    public void flashListLoadsItsFirstPageWithDateHeaders() {
        News first = openFlashList().getItem(0);
        assertNotNull(first.getDate());
        // Each item carries its day's date, which places it under the matching header; a null or
        // empty date would leave it without one.
        assertFalse(first.getDate().isEmpty());
    }

    /** 全部 shows every flash with its text, 财经 only the finance ones. */
    @Test
    public void allAndFinanceTabsShowTheirFlashesWithTheirText() {
        FlashNewsListActivity.start(RuntimeEnvironment.getApplication(), 1);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FlashNewsListActivity activity = Robolectric.buildActivity(FlashNewsListActivity.class, started).setup().get();
        // fragments[0] is the all tab and fragments[1] the finance tab, matching the tab tapped
        // below.
        View all = activity.fragments[0].requireView();
        StandIn.await(() -> ShownViews.text(all, "营收同比增长25%") != null);
        assertNotNull(ShownViews.text(all, "美联储宣布维持联邦基金利率目标区间不变"));

        ShownViews.tapTab(activity.tabLayout, activity.getString(R.string.flash_news_channel_finance));
        View finance = activity.fragments[1].requireView();
        StandIn.await(() -> ShownViews.text(finance, "美联储宣布维持联邦基金利率目标区间不变") != null);
        // The finance tab must leave out the non-finance flash that the all tab showed.
        assertNull(ShownViews.text(finance, "营收同比增长25%"));
    }

    @Test
    public void shareButton_showsTheCard_sharedAsAnImage() {
        // Clearing the cached instance makes getInstance create it again before the consent flag
        // is written.
        SharedPrefs.instance = null;
        SharedPrefs.getInstance().putBoolean(SharedPrefs.KEY_AGREED_TO_TOS, true);
        // Cleared so that the count below sees only this test's share.
        ShareAction.shared.clear();
        WebPageSettingsFragmentTest.installWeChat(RuntimeEnvironment.getApplication());

        FlashNewsListFragment page = openFlashList();
        page.shareNews(page.getItem(0));
        CardShareFragment[] card = new CardShareFragment[1];
        // The assignment inside the condition keeps the fragment found on the last poll, so
        // card[0] holds it after the wait.
        StandIn.await(() -> (card[0] = (CardShareFragment) page.requireActivity().getSupportFragmentManager()
                .findFragmentByTag("share")) != null && card[0].isResumed());
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = WebPageSettingsFragmentTest.findList(card[0].getChildFragmentManager().findFragmentById(R.id.fragment_share_menus).getView());
        ShareAdapter adapter = (ShareAdapter) list.getAdapter();
        ShareAdapter.PlatformViewHolder holder = adapter.onCreateViewHolder(list, 0);
        // A holder is created and bound by hand at WeChat's index in the platform list, so the
        // click goes to WeChat whatever rows the list shows.
        adapter.onBindViewHolder(holder, adapter.platforms.indexOf(ShareInfo.SharePlatform.WECHAT));
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ShareAction.shared.size());
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.shared.get(0).platform);
        // A bitmap on the shared image shows the card went out as an image.
        assertNotNull(ShareAction.shared.get(0).image.bitmap);
    }

    /** The shown card is shown again, with its share menu, once the screen turns. */
    @Test
    public void shareCard_staysWhenTheScreenTurns() {
        SharedPrefs.instance = null;
        SharedPrefs.getInstance().putBoolean(SharedPrefs.KEY_AGREED_TO_TOS, true);
        WebPageSettingsFragmentTest.installWeChat(RuntimeEnvironment.getApplication());
        FlashNewsListActivity.start(RuntimeEnvironment.getApplication(), 1);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<FlashNewsListActivity> screen = Robolectric.buildActivity(FlashNewsListActivity.class, started).setup();
        FlashNewsListFragment page = (FlashNewsListFragment) screen.get().fragments[0];
        StandIn.await(() -> page.isResumed() && page.getItemCount() > 0);
        page.shareNews(page.getItem(0));
        StandIn.await(() -> screen.get().getSupportFragmentManager().findFragmentByTag("share") != null);
        shadowOf(Looper.getMainLooper()).idle();

        // recreate rebuilds the activity as a screen turn would; the card is then looked up again
        // in the new activity's fragment manager.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        CardShareFragment card = (CardShareFragment) screen.get().getSupportFragmentManager().findFragmentByTag("share");
        View menu = card.getChildFragmentManager().findFragmentById(R.id.fragment_share_menus).getView();
        // The menu showing the WeChat entry proves the share menu came back along with the card.
        assertNotNull(ShownViews.text(menu, "微信"));
    }
}
