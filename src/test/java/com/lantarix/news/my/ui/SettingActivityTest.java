/*
 * Three tests of the settings screen under a logged-in JUnit rule. Each builds SettingActivity,
 * clicks a row by binding field or view id, and reads what followed from the Robolectric shadows.
 * Logout and cache show a confirmation AlertDialog whose positive button is pressed; the push,
 * about and terms rows start activities. The about and terms test first fetches the app's system
 * config so the links exist before the activity is built.
 */
package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.app.lanjing.R;
import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.ui.WebShellActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.session.SessionManager;
import config.AppConfig;

/**
 * Settings show the version and cache size; the logout row asks first, ends the session and opens the
 * main screen. The push, about and terms rows open their pages; the cache row asks, then clears.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000003", "abc12345");

    @Test
    public void logoutEndsTheSession() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Read right after setup with no wait, so both values must be set during creation.
        assertNotNull(activity.viewModel.appVersion.getValue());
        assertNotNull(activity.viewModel.cacheSize.getValue());

        // the logout row, shown to a logged-in user
        activity.binding.logoutText.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms; idling the main looper runs work posted by the click
        // before the wait on the session.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> !SessionManager.getInstance().isLoggedIn());
        // The start is read from the application's shadow, where a start through the application
        // context is recorded, not from the activity's.
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowsOpenPushSettingsAboutAndTerms() {
        // the system config the splash fetches holds the about and terms links
        AppConfig.getInstance().fetchSystemConfig(true);
        // The wait makes sure the about link is present before the activity reads the config.
        await(() -> AppConfig.getInstance().getConfig().getFrontStaticUrls().getAbout() != null);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowActivity screen = shadowOf(activity);

        activity.findViewById(R.id.setting_tv_2).performClick();
        assertEquals(PushSettingActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());

        activity.binding.aboutText.performClick();
        Intent about = screen.getNextStartedActivity();
        assertEquals(WebShellActivity.class.getName(), about.getComponent().getClassName());
        // The about row must pass the configured about URL as EXTRA_URL; the footer row likewise
        // passes getServiceAndPrivacy.
        assertEquals(AppConfig.getInstance().getConfig().getFrontStaticUrls().getAbout(), about.getStringExtra(WebShellActivity.EXTRA_URL));

        activity.binding.footerText.performClick();
        Intent terms = screen.getNextStartedActivity();
        assertEquals(WebShellActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(AppConfig.getInstance().getConfig().getFrontStaticUrls().getServiceAndPrivacy(), terms.getStringExtra(WebShellActivity.EXTRA_URL));
    }

    @Test
    public void cacheRowAsksThenClears() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        // 4096 zero bytes in the cache dir make the shown size differ from 0K before clearing.
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertNotEquals("0K", activity.binding.privacyText.getText().toString());

        activity.findViewById(R.id.setting_tv_3).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing is asynchronous. When the label reads 0K, the file must be gone and the row no
        // longer clickable.
        await(() -> "0K".contentEquals(activity.binding.privacyText.getText()));
        assertFalse(cached.exists());
        assertFalse(activity.binding.privacyText.isClickable());
    }
}
