/*
 * Starts the main activity in several ways against a StandInServer started in setUp, whose url
 * becomes the API base URL; nulling ApiClient.retrofit before and after each test keeps a client
 * built for another base URL from being reused. The tests cover the bottom tabs and deep link
 * routing, the extra tabs a staff session gets and the circle red dot, the popup ad's interval
 * rule and its link, and the update prompt that the version check opens. tabTitles and
 * updatePrompt gather what the assertions read, and tearDown logs out so a session does not carry
 * into the next test.
 */
package com.lantarix.news.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.man.MANServiceProvider;
import com.google.gson.JsonObject;
import com.lantarix.news.bean.AppVersionInfo;
import com.lantarix.news.StandIn;
import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.sns.ui.PostListFragment;
import com.lantarix.news.workstation.ui.WorkstationMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.api.RedDotManager;
import app.databinding.DialogUpdateBinding;
import app.network.ApiClient;
import app.util.SharedPrefs;
import stubserver.StandInServer;

/**
 * The main screen as links and the app open it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // Dropping the SharedPrefs singleton keeps stored values such as the last popup time from
        // an earlier test out of this one.
        SharedPrefs.instance = null;
        server = StandInServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
        ApiClient.retrofit = null;
    }

    @After
    public void tearDown() {
        AccountTestSupport.logout();
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        ApiClient.retrofit = null;
    }

    @Test
    public void deepLinkIntent_showsFourTabsAndRoutesTheLink() {
        String page = server.url() + "pages/about";
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("lantarix://wap?url=" + Uri.encode(page)));
        // Tab index 3 asks for the mine tab at start.
        intent.putExtra(MainActivity.DEFAULT_TAB_INDEX_KEY, 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.bottombar);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"新闻", "快讯", "发现", "我的"};
        for (int i = 0; i < titles.length; i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_bottom_tab);
            assertEquals(titles[i], title.getText().toString());
        }
        // defaultTabIndex picks the mine tab once.
        assertEquals(3, tabs.getSelectedTabPosition());
        // Only the selected tab's fragment is visible, so tab 0's must be hidden.
        assertTrue(activity.viewModel.getTab(3).fragment.isVisible());
        assertFalse(activity.viewModel.getTab(0).fragment.isVisible());
        // the switch is counted in analytics
        assertTrue(MANServiceProvider.getService().getMANAnalytics().getDefaultTracker().sent.stream()
                .anyMatch(hit -> "底栏-我的".equals(hit.get("eventId"))));

        // The link is routed during start, so after setup and the looper idle the next started
        // activity is the web shell.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebShellActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Reads the title from each tab's custom view in position order; every tab must have a custom
     * view holding tv_bottom_tab.
     */
    private static String[] tabTitles(TabLayout tabs) {
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_bottom_tab)).getText().toString();
        }
        return titles;
    }

    @Test
    public void staffSession_getsCircleAndWorkstationTabs_whichShowTheFeedAndTheTiles_readingTheFeedClearsItsDot() {
        // Logging in as staff before the activity is built yields six tabs; RedDotManager's
        // instance is nulled so the dot state starts afresh for this session.
        AccountTestSupport.login("13800000001", "abc12345");
        RedDotManager.instance = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.bottombar);
        assertArrayEquals(new String[]{"新闻", "快讯", "圈子", "发现", "工作站", "我的"}, tabTitles(tabs));
        // the red dot's sync on resume: others posted in the circle since it was last opened
        RedDotManager dots = RedDotManager.getInstance();
        // Boolean.TRUE.equals tolerates a null value before the first sync, and await polls
        // because the sync is asynchronous.
        AccountTestSupport.await(() -> Boolean.TRUE.equals(dots.tweetDot.getValue()));

        // Tab 2 is 圈子 in the staff order; clicking the tab's view switches as a user would.
        tabs.getTabAt(2).view.performClick();
        Fragment circle = activity.viewModel.getTab(2).fragment;
        assertTrue(circle.isVisible());
        // The feed is a child PostListFragment of the circle tab; the wait ends once a resumed one
        // has loaded at least one post, which is what counts as reading the feed.
        AccountTestSupport.await(() -> circle.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PostListFragment && f.isResumed() && ((PostListFragment) f).getItemCount() > 0));
        // once the feed was read, the next sync has no new posts
        controller.pause().resume();
        // Pausing and resuming runs the resume-time sync again, which must now report no newer
        // posts.
        AccountTestSupport.await(() -> Boolean.FALSE.equals(dots.tweetDot.getValue()));

        tabs.getTabAt(4).view.performClick();
        WorkstationMainFragment workstation = (WorkstationMainFragment) activity.viewModel.getTab(4).fragment;
        assertTrue(workstation.isVisible());
        assertFalse(circle.isVisible());
        // A child count above zero means the tile list has laid out rows; the first row's title
        // must match items[0].
        AccountTestSupport.await(() -> workstation.recyclerView.getChildCount() > 0);
        TextView tile = workstation.recyclerView.getChildAt(0).findViewById(R.id.tv_workstation_title);
        assertEquals(workstation.items.get(0).getTitle(), tile.getText().toString());
        assertTrue(MANServiceProvider.getService().getMANAnalytics().getDefaultTracker().sent.stream()
                .anyMatch(hit -> "底栏-工作站".equals(hit.get("eventId"))));

        // a public user keeps the four tabs
        AccountTestSupport.logout();
        AccountTestSupport.login("13800000002", "abc12345");
        // No wait precedes this check, so the tabs must be rebuilt for the new session on the same
        // activity synchronously.
        assertArrayEquals(new String[]{"新闻", "快讯", "发现", "我的"}, tabTitles(tabs));
    }

    @Test
    public void popupAd_isShownOnStartOncePerSixHoursPerUrl_andItsTapRoutesTheLink() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The popup ad is fetched after start, so the test waits for adDialog to exist and be
        // showing.
        StandIn.await(() -> activity.adDialog != null && activity.adDialog.isShowing());
        MainViewModel viewModel = activity.viewModel;
        String url = server.url() + "images/popup92.png";
        // isAdDue is keyed on the URL: the URL just shown is not due, while any other URL is.
        assertFalse("just shown", viewModel.isAdDue(url));
        assertTrue("another ad", viewModel.isAdDue(server.url() + "images/other.png"));
        // With the last time set to now minus AD_POPUP_INTERVAL_MS plus one minute, the interval
        // has not yet elapsed; set one millisecond beyond the interval, it has.
        long sixHoursAgo = System.currentTimeMillis() - MainViewModel.AD_POPUP_INTERVAL_MS;
        SharedPrefs.getInstance().putLong(SharedPrefs.KEY_AD_HOME_POP_LAST_TIME, sixHoursAgo + 60_000);
        assertFalse("not yet six hours", viewModel.isAdDue(url));
        SharedPrefs.getInstance().putLong(SharedPrefs.KEY_AD_HOME_POP_LAST_TIME, sixHoursAgo - 1);
        assertTrue("six hours passed", viewModel.isAdDue(url));

        // Tapping the image closes the dialog and opens the ad's page, pages/ad/92, in the web
        // shell.
        activity.adDialog.findViewById(R.id.iv_ad).performClick();
        assertFalse(activity.adDialog.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebShellActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.url() + "pages/ad/92", next.getStringExtra(WebShellActivity.EXTRA_URL));
    }

    /** Starts the main screen and waits for the update prompt the version check opens. */
    private static DialogUpdateBinding updatePrompt() {
        // The prompt fragment is added only after the version check answers, so the test waits for
        // its tag, then idles so the dialog's views exist.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag(UpdateDialogFragment.TAG) != null);
        shadowOf(Looper.getMainLooper()).idle();
        UpdateDialogFragment prompt = (UpdateDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(UpdateDialogFragment.TAG);
        // The binding is found through a view inside the dialog; executePendingBindings applies
        // bound values before their text and visibility are read.
        DialogUpdateBinding binding = DataBindingUtil.findBinding(prompt.requireDialog().findViewById(R.id.btn_update));
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void newerVersion_promptsOnStart_onlyANormalUpdateCanBePutOff() {
        // The version record is edited in place on the server, so the next activity start sees
        // 9.0.0 with the chosen update type.
        JsonObject version = server.single("version");
        version.addProperty("version", "9.0.0");
        version.addProperty("title", "9.0.0 上线");
        version.addProperty("update_type", AppVersionInfo.UPDATE_TYPE_NORMAL);
        DialogUpdateBinding normal = updatePrompt();
        assertEquals("9.0.0 上线", normal.titleText.getText().toString());
        assertEquals(View.VISIBLE, normal.laterButton.getVisibility());

        // A force update is prompted again at once, and has no way to put it off.
        version.addProperty("update_type", AppVersionInfo.UPDATE_TYPE_FORCE);
        // A second activity starts against the same record, now of the force type, and its prompt
        // must hide the later button.
        DialogUpdateBinding force = updatePrompt();
        assertEquals(View.GONE, force.laterButton.getVisibility());
    }
}
