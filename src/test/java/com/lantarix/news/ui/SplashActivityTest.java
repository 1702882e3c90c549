/*
 * Launches the splash as the launcher would and follows it through consent, the one-second wait,
 * the open-screen ad and the hand-off to the main screen, against a StandInServer set as the API
 * base URL. setUp resets every singleton the splash touches (preferences, push callback, analytics
 * flag, crash plugins) so each test begins as a first start; cacheOpenScreenAd instead marks
 * consent and stores an ad image path, as a later start would find them. waitFor and
 * nextStartedAfterWait poll with looper idles because the config request and the wait finish after
 * the test's calls return.
 */
package com.lantarix.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Selection;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.ha.adapter.Plugin;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.lantarix.news.StandIn;
import com.lantarix.news.splash.ui.AdSplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.network.ApiClient;
import app.util.SharedPrefs;
import pushclient.JsonRequest;
import stubserver.StandInServer;

/**
 * The start as the launcher starts it, against the stand-in server: system config, the consent
 * dialog on the first start, the one-second wait, the open-screen ad, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // Singletons outlive the application of an earlier test.
        SharedPrefs.instance = null;
        // A null callback is what the disagree test reads as no push registration, so it must be
        // cleared first.
        JsonRequest.getInstance().setCallback(null);
        // Resetting the analytics flag and the crash plugin list keeps an agree from an earlier
        // test from satisfying the agree test's checks.
        MANServiceProvider.getService().getMANAnalytics().initialized = false;
        AliHaAdapter.getInstance().plugins.clear();
        server = StandInServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
        ApiClient.retrofit = null;
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        ApiClient.retrofit = null;
    }

    private static void waitFor(BooleanSupplier condition) {
        // Polls for up to 10 seconds, idling the main looper and sleeping 5 ms between checks so
        // background work can post back; on timeout it returns without failing, and the next
        // assertion fails instead.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static ActivityController<SplashActivity> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup drives create, start and resume, so the splash's start-up work begins at launch.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    /** Runs the splash's one-second wait and the ad request, returning what it started. */
    private static Intent nextStartedAfterWait(SplashActivity activity) {
        // A one-slot array lets the lambda keep what it found; getNextStartedActivity removes the
        // intent it returns, so the one from the successful poll must be stored.
        final Intent[] started = new Intent[1];
        StandIn.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void firstStart_consentDialog_disagreeGoesOnWithoutSdks() {
        SplashActivity activity = launch().get();
        // The consent dialog appears only after start-up work runs, so the test polls for it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("terms dialog on the first start", dialog);
        // The neutral button is the disagree choice.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the click on through its handler

        // Disagreeing still stores an answer: the key now exists but holds false, and the splash
        // goes on to the main screen without the SDKs.
        assertTrue(SharedPrefs.hasAgreedToTosKey());
        assertFalse(SharedPrefs.isAgreedToTos());
        assertNull("no push registration before consent", JsonRequest.getInstance().getCallback());

        Intent next = nextStartedAfterWait(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstStart_termsLinkOpensInTheApp() {
        SplashActivity activity = launch().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);

        // The text as the app renders it, its links pressed as a user can without a pointer
        // (Robolectric's text layout maps no touch point to a character): down to the second
        // link, 《隐私政策》, and enter.
        assertTrue(message.getText().toString().contains("《隐私政策》"));
        // Each DPAD_DOWN moves the selection on to the next link in the message, so two presses
        // land on the second link and ENTER opens it; each key is sent as a down and an up event.
        for (int key : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER}) {
            message.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            message.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        // The selection covering exactly 《隐私政策》 shows that the movement landed on the privacy link
        // before ENTER.
        assertEquals("《隐私政策》", message.getText().subSequence(
                Selection.getSelectionStart(message.getText()), Selection.getSelectionEnd(message.getText())).toString());

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebShellActivity.class.getName(), opened.getComponent().getClassName());
        // The privacy link resolves against the server URL and opens in the app's web shell.
        assertEquals(server.url() + "pages/privacy", opened.getStringExtra(WebShellActivity.EXTRA_URL));
    }

    @Test
    public void firstStart_agreeStartsAnalyticsCrashReportingAndPush() {
        SplashActivity activity = launch().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's click handler run before its side effects are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SharedPrefs.isAgreedToTos());
        assertTrue(MANServiceProvider.getService().getMANAnalytics().initialized);
        assertTrue(AliHaAdapter.getInstance().plugins.contains(Plugin.crashreporter));
        assertNotNull(JsonRequest.getInstance().getCallback());
        Intent next = nextStartedAfterWait(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The ad's image as an earlier start downloaded it. */
    private File cacheOpenScreenAd() throws Exception {
        // Marking consent lets a start skip the dialog and go straight to the wait and the ad.
        SharedPrefs.getInstance().putBoolean(SharedPrefs.KEY_AGREED_TO_TOS, true);
        File media = File.createTempFile("splash", ".png");
        // The stored URL and file path together describe an ad that was downloaded earlier; the
        // temp file exists, so the path can be opened.
        SharedPrefs.getInstance().putString(SharedPrefs.KEY_AD_SPLASH_URL, server.url() + "images/splash91.png");
        SharedPrefs.getInstance().putString(SharedPrefs.KEY_AD_SPLASH_FILE, media.getAbsolutePath());
        return media;
    }

    @Test
    public void secondStartInTheProcess_goesOnOnce() throws Exception {
        cacheOpenScreenAd();
        ActivityController<SplashActivity> first = launch();
        nextStartedAfterWait(first.get());
        // Destroying the first splash before the second launch means the second start can rely
        // only on what the process kept.
        first.pause().stop().destroy();

        // The config the first start fetched is kept; the second start shows the ad once.
        SplashActivity second = launch().get();
        assertEquals(AdSplashActivity.class.getName(), nextStartedAfterWait(second).getComponent().getClassName());
        // For two seconds the looper is moved on one SPLASH_DELAY_MS at a time, and nothing more
        // may start after the ad, so the end of the wait does not start a second screen.
        long end = System.currentTimeMillis() + 2_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
            assertNull("started once", shadowOf(second).getNextStartedActivity());
        }
    }

    @Test
    public void cachedOpenScreenAd_isShownAndItsLinkRoutedAfterMain() throws Exception {
        File media = cacheOpenScreenAd();

        ActivityController<SplashActivity> controller = launch();
        SplashActivity activity = controller.get();
        Intent ad = nextStartedAfterWait(activity);
        assertEquals(AdSplashActivity.class.getName(), ad.getComponent().getClassName());
        // The ad activity receives the cached file path inside the parcelable Ad extra.
        assertEquals(media.getAbsolutePath(),
                ((com.lantarix.news.model.Ad) ad.getParcelableExtra(AdSplashActivity.EXTRA_AD)).getFilePath());
        assertFalse("the splash waits for the ad", activity.isFinishing());

        // A tap on the ad hands back its link: the main screen opens, then the link is routed.
        Intent result = new Intent().setData(Uri.parse(server.url() + "pages/ad/91"));
        // A RESULT_OK carrying the ad link as data matches what the ad activity hands back when
        // its picture is tapped.
        shadowOf(activity).receiveResult(ad, Activity.RESULT_OK, result);
        // getNextStartedActivity hands back the latest start first.
        assertEquals(WebShellActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
