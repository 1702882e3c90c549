/*
 * Opens ColumnDetailActivity for column 1001 from the intent its static starters send, then waits
 * on the view model's LiveData as the server answers arrive. The first test runs as a guest and
 * checks the header, the article list and the two tabs. The second logs in as the column's owner
 * and follows the background change: the picture chooser, a gallery pick, the CropImageActivity
 * request and the cropped file coming back as the column's background image.
 */
package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;


import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.ui.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * An author's column page, opened as the user card's "column" link opens it: the author's header
 * and their articles come from the stand-in server, each tab its own. On their own column the
 * header's button takes a gallery picture to the cropper and the cropped picture becomes the
 * background.
 */
@RunWith(RobolectricTestRunner.class)
public class ColumnDetailActivityTest {

    /**
     * Every test starts from the shared server with no session; the background test logs in on its
     * own.
     */
    @Before
    public void setUp() {
        AccountTestSupport.server();
    }

    @After
    public void tearDown() {
        // Logs out after each test because the session is process-wide and would otherwise carry
        // into the next test.
        AccountTestSupport.logout();
    }

    @Test
    public void columnShowsTheAuthorAndTheirArticles() {
        // Like the user card, the test starts the activity from the application context; the
        // intent is then taken from the application's shadow rather than from an activity.
        ColumnDetailActivity.startWithSource(RuntimeEnvironment.getApplication(), 1001L, "用户名片页");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ColumnDetailActivity activity = Robolectric.buildActivity(ColumnDetailActivity.class, next).setup().get();
        // columnInfo is filled asynchronously, so the test waits for it before reading its id.
        await(() -> activity.viewModel.columnInfo.getValue() != null);
        assertEquals(1001L, activity.viewModel.columnInfo.getValue().getId());
        // the header names the author
        await(() -> "本站编辑部".contentEquals(activity.binding.countText.getText()));
        await(() -> activity.viewModel.articles.getValue() != null);
        assertFalse(activity.viewModel.articles.getValue().isEmpty());
        // the 全部 tab counts the author's articles; the 推荐 tab lists those the column recommends
        assertEquals("全部4", activity.binding.tabLayout.getTabAt(0).getText().toString());
        await(() -> activity.viewModel.moreArticles.getValue() != null);
        // moreArticles backs the recommended tab; the server returns one article for it, flagged
        // as recommended.
        assertEquals(1, activity.viewModel.moreArticles.getValue().size());
        assertTrue(activity.viewModel.moreArticles.getValue().get(0).isRecommend());
    }

    @Test
    public void ownColumnTakesAPictureAsItsBackground() throws Exception {
        // Logging in as the seeded owner makes the column the user's own, which is what shows the
        // change-background button.
        AccountTestSupport.login("13800000001", "abc12345");
        Application application = RuntimeEnvironment.getApplication();
        // installGallery must run before the chooser, or the gallery pick intent would not
        // resolve.
        AccountTestSupport.installGallery();

        ColumnDetailActivity.start(application, 1001L);
        ColumnDetailActivity activity = Robolectric.buildActivity(ColumnDetailActivity.class,
                shadowOf(application).getNextStartedActivity()).setup().get();
        await(() -> activity.viewModel.columnInfo.getValue() != null);
        ShadowActivity screen = shadowOf(activity);

        // the change-background button, shown on one's own column, offers camera or gallery
        assertEquals(View.VISIBLE, activity.binding.searchView.getVisibility());
        // Item 1 of the chooser is the gallery.
        AccountTestSupport.choosePictureSource(activity, activity.binding.searchView, 1);
        Intent pick = screen.getNextStartedActivityForResult().intent;
        // The Uri is only compared with the cropper's data further down, never opened by this
        // test.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // Idling lets the activity handle the pick result and start the cropper before the next
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        // the picture goes to the cropper; its cropped file becomes the column's background
        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(picked, crop.intent.getData());
        // A real 375×184 PNG is written to the cache directory so the Uri that comes back from the
        // crop points at a readable image file.
        File cropped = new File(application.getCacheDir(), "cropped.png");
        try (OutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(375, 184, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cropped)));
        // The test passes once columnInfo's background image equals the cropped file's local path.
        await(() -> cropped.getPath().equals(activity.viewModel.columnInfo.getValue().getBgImage()));
    }
}
