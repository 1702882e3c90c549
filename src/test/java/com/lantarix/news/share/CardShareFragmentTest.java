/*
 * Saves a small white bitmap through CardShareFragment.SaveImageTask.save and follows it to the
 * media scan broadcast. The saved file's path is taken from that broadcast's data, and the save
 * directory is read only after the scan has happened. The file must sit in that directory, carry
 * the lantarix_ prefix, be non-empty, and a success toast must have been shown.
 */
package com.lantarix.news.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.lantarix.news.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.util.SharedPrefs;
import util.CacheDirs;

/**
 * Saving a flash-news card to the gallery: where the image goes and the media scan that makes
 * other apps see it.
 */
@RunWith(RobolectricTestRunner.class)
public class CardShareFragmentTest {

    @Test
    public void savedCard_isWrittenToTheGalleryDirAndScanned() {
        // Clears the static SharedPrefs instance.
        SharedPrefs.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        // The save writes to shared storage, which needs this permission on the emulated device.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a device with its shared storage mounted and its pictures folder there
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A 40 by 60 RGB_565 bitmap filled white gives the saver real pixels to encode, so the
        // file has a length.
        Bitmap card = Bitmap.createBitmap(40, 60, Bitmap.Config.RGB_565);
        card.eraseColor(Color.WHITE);

        CardShareFragment.SaveImageTask.save(activity, card);

        // the image is written off the main thread, then scanned
        StandIn.await(() -> scanOf(app) != null);
        // The scan Intent's data URI is the saved file's path.
        Intent scan = scanOf(app);
        // asked only now: at the same time as the saving thread, one of the two makes the folder
        // and the other's mkdirs fails
        File dir = new File(CacheDirs.getSaveDirectory(app));
        File saved = new File(scan.getData().getPath());
        assertEquals(dir.getAbsolutePath(), saved.getParentFile().getAbsolutePath());
        // The file name must start with lantarix_; the rest of the name isn't checked.
        assertTrue(saved.getName().startsWith("lantarix_"));
        assertTrue(saved.length() > 0);
        assertEquals(app.getString(com.app.lanjing.R.string.toast_save_image_success_common),
                ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the first broadcast with the scan-file action, or null while none has been sent yet.
     */
    private static Intent scanOf(Application app) {
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }
}
