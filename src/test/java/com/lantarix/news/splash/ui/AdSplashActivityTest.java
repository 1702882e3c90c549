/*
 * Checks the four ways the image ad screen ends: its countdown, the close button, the skip text
 * and a tap on the picture. open builds a fresh activity for each case from an Ad of type 0 with a
 * jump link and a new temporary image file, then idles the main looper so posted start-up work
 * runs. Each case then moves the main looper's clock or clicks a view and reads the finishing
 * state and result code. Only the picture tap returns RESULT_OK, with the jump link as the result
 * intent's data.
 */
package com.lantarix.news.splash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lantarix.news.model.Ad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import splash.AdPlayerViewModel;

/**
 * The open-screen image ad as the splash starts it: its countdown closes it, the close button and
 * the countdown text skip it, and a tap on its picture hands its link back.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSplashActivityTest {

    /**
     * Each call creates a new, empty temp file, so every activity gets an image path that exists.
     */
    private static AdSplashActivity open() throws Exception {
        Ad ad = new Ad();
        ad.setId("91");
        ad.setType(0);
        ad.setJumpUrl("lantarix://news?id=7");
        ad.setFilePath(File.createTempFile("splash", ".png").getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdSplashActivity.class)
                .putExtra(AdSplashActivity.EXTRA_AD, ad);
        AdSplashActivity activity = Robolectric.buildActivity(AdSplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void imageAd_countdownAndSkipCloseWithoutALink_tapReturnsIt() throws Exception {
        AdSplashActivity counted = open();
        // Before any time passes, the countdown text reads 5.
        assertEquals("5", counted.binding.skipText.getText().toString());
        // Two seconds short of COUNTDOWN_MS the ad must still be open; three more seconds reach
        // COUNTDOWN_MS plus 1000 ms, past the end, so by then the countdown has finished the
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdPlayerViewModel.COUNTDOWN_MS - 2000));
        assertFalse(counted.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(counted.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(counted).getResultCode());

        AdSplashActivity closed = open();
        assertTrue(closed.binding.closeButton.isShown());
        // The close click is followed by an idle since its finish may be posted; the skip text's
        // click is checked at once.
        closed.binding.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());

        AdSplashActivity skipped = open();
        assertTrue(skipped.binding.skipText.isShown());
        skipped.binding.skipText.performClick();
        assertTrue(skipped.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(skipped).getResultCode());

        AdSplashActivity tapped = open();
        assertTrue("the image ad's picture is what a user sees and taps", tapped.binding.adImage.isShown());
        tapped.binding.adImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tapped.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tapped).getResultCode());
        // The result's data string is the Ad's jump URL unchanged.
        assertEquals("lantarix://news?id=7", shadowOf(tapped).getResultIntent().getDataString());
    }
}
