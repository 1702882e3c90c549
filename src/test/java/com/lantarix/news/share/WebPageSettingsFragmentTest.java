/*
 * Shows WebPageSettingsFragment in a bare AppCompatActivity and drives its share menu by hand:
 * find the platform list, build and bind a view holder, then click it. Shares are recorded in
 * ShareAction.shared, and the dialog's own actions go into the actions list through the callback
 * given to newInstance. The poster tests walk the fragments added under the tag "share" in the
 * activity's manager: first the thumbnail fragment, then the poster pager. Each test resets
 * preferences and that share list first, so consent and earlier shares do not carry over.
 */
package com.lantarix.news.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.ShownViews;
import com.lantarix.news.StandIn;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentSharePosterThumbLayoutBinding;
import app.util.SharedPrefs;
import util.CacheDirs;

/**
 * The link-share dialog as a feed's share button opens it: the platforms it offers after
 * consent, and a share to one of them. The page settings' brightness bar starts at the given
 * brightness, and the dialog or a poster pager rebuilt after a rotation closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageSettingsFragmentTest {
    /**
     * Every action the dialog reports, in order, for the tests to look for.
     */
    private final List<WebPageSettingsFragment.WebPageSettingAction> actions = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        // A new preferences instance means consent starts unset, so only tests that store
        // KEY_AGREED_TO_TOS see a share menu.
        SharedPrefs.instance = null;
        ShareAction.shared.clear();
        app = RuntimeEnvironment.getApplication();
        installWeChat(app);
    }

    /** WeChat is installed, Weibo and QQ are not; storage may be written. */
    public static void installWeChat(Application app) {
        // A package named after WeChat's share-media package makes the app see WeChat as
        // installed; no Weibo or QQ package is added.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = SHARE_MEDIA.WEIXIN.getPackageName();
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        shadowOf(app.getPackageManager()).installPackage(wechat);
        // Saving a poster to the gallery needs write access to storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Kept from the last open so the rotation checks can recreate that same activity.
     */
    private ActivityController<AppCompatActivity> controller;

    private WebPageSettingsFragment open(ShareInfo info) {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        WebPageSettingsFragment fragment = WebPageSettingsFragment.newInstance(
                new WebPageSettingsFragment.WebPageSettings().setShareEnabled(true).setShareInfo(info),
                action -> actions.add(action));
        fragment.show(activity.getSupportFragmentManager(), "settings");
        // show commits its transaction on the main looper. Idling it makes the dialog and its
        // child fragments exist before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The first RecyclerView in a view tree: a share menu's platform list. */
    public static RecyclerView findList(View view) {
        // Searches depth-first with children in order, checking the view itself first. Returns
        // null when the tree has no RecyclerView.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void afterConsent_installedPlatformsAreOfferedAndTheLinkIsShared() {
        SharedPrefs.getInstance().putBoolean(SharedPrefs.KEY_AGREED_TO_TOS, true);
        ShareInfo info = new ShareInfo();
        info.setUrl("https://127.0.0.1/app/share/news/1");
        info.setTitle("标题");
        info.setContent("内容");
        WebPageSettingsFragment fragment = open(info);

        ShareMenuFragment menu = (ShareMenuFragment) fragment.getChildFragmentManager()
                .findFragmentById(R.id.fragment_share_menus);
        assertNotNull(menu);
        ShareAdapter adapter = (ShareAdapter) findList(menu.getView()).getAdapter();
        // Only WeChat is installed, so the list holds its two targets, chat and moments, in that
        // order.
        assertEquals(2, adapter.getItemCount());
        assertEquals(ShareInfo.SharePlatform.WECHAT, adapter.platforms.get(0));
        assertEquals(ShareInfo.SharePlatform.WECHAT_MOMENT, adapter.platforms.get(1));

        // A tap on the WeChat button.
        RecyclerView list = findList(menu.getView());
        // The holder is built and bound by hand so that a click on it runs the adapter's own click
        // path for position 0, the WeChat entry.
        ShareAdapter.PlatformViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // One share went out, to WeChat, with the link and title. The dialog reported both a
        // successful share and its own dismissal.
        assertEquals(1, ShareAction.shared.size());
        ShareAction sent = ShareAction.shared.get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, sent.platform);
        assertEquals("https://127.0.0.1/app/share/news/1", sent.web.url);
        assertEquals("标题", sent.web.title);
        assertTrue(actions.contains(WebPageSettingsFragment.WebPageSettingAction.SHARESUCCESS));
        assertTrue(actions.contains(WebPageSettingsFragment.WebPageSettingAction.DISMISS));
    }

    /** The poster platform of a link with a poster: the thumbnails, then the pager on the first poster. */
    private CardShareSecondFragment openPosterPager() {
        SharedPrefs.getInstance().putBoolean(SharedPrefs.KEY_AGREED_TO_TOS, true);
        ShareInfo info = new ShareInfo();
        info.setUrl("https://127.0.0.1/app/share/news/2");
        info.setTitle("海报");
        // With a poster enabled, the poster platform comes first in the list.
        info.setPosterEnable(true);
        WebPageSettingsFragment fragment = open(info);
        // The dialog's parent manager is the activity's, which is where the poster fragments are
        // added under the tag "share".
        androidx.fragment.app.FragmentManager activityFragments = fragment.getParentFragmentManager();

        ShareMenuFragment menu = (ShareMenuFragment) fragment.getChildFragmentManager()
                .findFragmentById(R.id.fragment_share_menus);
        RecyclerView list = findList(menu.getView());
        ShareAdapter adapter = (ShareAdapter) list.getAdapter();
        assertEquals(ShareInfo.SharePlatform.SHARE_POSTER, adapter.platforms.get(0));
        ShareAdapter.PlatformViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activityFragments.findFragmentByTag("share") instanceof CardShareThumbFragment);
        // Choosing the poster platform opens the thumbnails and shares nothing yet.
        assertTrue(ShareAction.shared.isEmpty());

        // Both posters are drawn; a tap on the first opens the pager.
        CardShareThumbFragment thumb = (CardShareThumbFragment) activityFragments.findFragmentByTag("share");
        FragmentSharePosterThumbLayoutBinding thumbs = (FragmentSharePosterThumbLayoutBinding) thumb.getBinding();
        // Holds until both the poster and the QR image have a drawable, so the tap below opens a
        // pager with both drawn.
        StandIn.await(() -> thumbs.posterImage.getDrawable() != null && thumbs.qrImage.getDrawable() != null);
        thumbs.posterImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap replaces the thumbnail fragment under the same tag with the pager.
        return (CardShareSecondFragment) activityFragments.findFragmentByTag("share");
    }

    @Test
    public void posterPlatform_opensThePosterShare() {
        CardShareSecondFragment pager = openPosterPager();
        // Two bitmaps, one for each poster.
        assertEquals(2, pager.getBitmaps().size());
        ShareMenuFragment menu = (ShareMenuFragment) pager.getChildFragmentManager().findFragmentById(R.id.fragment_share_menus);
        RecyclerView list = findList(menu.getView());
        ShareAdapter adapter = (ShareAdapter) list.getAdapter();
        // The pager shares the poster shown as an image.
        ShareAdapter.PlatformViewHolder holder = adapter.onCreateViewHolder(list, 0);
        // The holder is bound at WeChat's position, found with indexOf rather than a fixed index.
        adapter.onBindViewHolder(holder, adapter.platforms.indexOf(ShareInfo.SharePlatform.WECHAT));
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShareAction.shared.size());
        // sameAs compares pixels, so the shared image must match the pager's first bitmap, the
        // poster that was tapped.
        assertTrue(pager.getBitmaps().get(0).sameAs(ShareAction.shared.get(0).image.bitmap));
    }

    /** Turns the screen and checks that no dialog of that type is shown on the rebuilt one. */
    private void assertClosedAfterRotation(Class<?> dialog) {
        // recreate destroys and rebuilds the activity; the loop then fails if any fragment of the
        // given class came back.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment shown : controller.get().getSupportFragmentManager().getFragments()) {
            assertFalse(dialog.isInstance(shown));
        }
    }

    @Test
    public void settingsRebuiltAfterRotationCloseWithoutCrashing() {
        open(new ShareInfo());
        assertClosedAfterRotation(WebPageSettingsFragment.class);
    }

    @Test
    public void posterPager_rebuiltAfterRotationClosesWithoutCrashing() {
        openPosterPager();
        assertClosedAfterRotation(CardShareSecondFragment.class);
    }

    @Test
    public void posterPager_savesThePosterToTheGallery() {
        // a device with its shared storage mounted and its pictures folder there
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        // The pager's dialog window is searched for the save button by its text.
        View pager = openPosterPager().requireDialog().getWindow().getDecorView();

        ShownViews.tap(pager, "保存图片");
        // The success toast marks the save as done. The save directory must then hold exactly one
        // non-empty file.
        StandIn.await(() -> app.getString(R.string.toast_save_image_success_common).equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(CacheDirs.getSaveDirectory(app)).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void theBrightnessBarShowsTheGivenBrightness() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebPageSettingsFragment fragment = WebPageSettingsFragment.newInstance(
                new WebPageSettingsFragment.WebPageSettings().setFontSize(3).setBrightness(40), action -> actions.add(action));
        fragment.show(activity.getSupportFragmentManager(), "settings");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, fragment.binding.seekBar.getProgress());
    }

    @Test
    public void beforeConsent_noShareMenu() {
        WebPageSettingsFragment fragment = open(new ShareInfo());
        // With no consent stored after the reset in setUp, no share-menu fragment is added, even
        // though a ShareInfo is given.
        assertNull(fragment.getChildFragmentManager().findFragmentById(R.id.fragment_share_menus));
    }
}
