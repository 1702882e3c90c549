package com.lantarix.news.sns.ui;

import static com.lantarix.news.sns.CircleTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.sns.CircleTestSupport;
import com.lantarix.news.ui.SelectPictureFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.robolectric.RuntimeEnvironment;

import app.util.SharedPrefs;

import com.lantarix.news.model.sns.Post;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubserver.StandInServer;

/**
 * A new post left unpublished comes back as the draft; a forward neither restores nor keeps one.
 * Pictures picked from the gallery, up to the limit, are uploaded and published with the post.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishSNSActivityTest {

    /**
     * The same preferences object the activity reads, so values written here are what the activity
     * sees.
     */
    private static SharedPreferences prefs() {
        return SharedPrefs.getInstance().getPrefs();
    }

    /**
     * An editor for a new post, the only mode in which the draft is restored.
     */
    private static Intent publishIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishSNSActivity.class);
        intent.putExtra(PublishSNSActivity.EXTRA_POST_TYPE, "PUBLISH_POST");
        return intent;
    }

    @Test
    public void draftIsRestoredAndKeptOnLeaving() {
        // commit() rather than apply(), so the draft is written before the activity reads it
        // during setup.
        prefs().edit().putString(SharedPrefs.KEY_PUBLISH_CACHE_CONTENT, "周末去爬山").commit();

        PublishSNSActivity activity = Robolectric.buildActivity(PublishSNSActivity.class, publishIntent()).setup().get();
        assertEquals("周末去爬山", activity.binding.contentInput.getText().toString());

        activity.binding.contentInput.setText("周末去爬山，带相机");
        // Leaving a new post saves the current text over the earlier draft.
        activity.leave();
        assertEquals("周末去爬山，带相机", prefs().getString(SharedPrefs.KEY_PUBLISH_CACHE_CONTENT, null));
    }

    @Test
    public void forwardDoesNotTouchTheDraft() {
        prefs().edit().putString(SharedPrefs.KEY_PUBLISH_CACHE_CONTENT, "没发出去的草稿").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishSNSActivity.class);
        intent.putExtra(PublishSNSActivity.EXTRA_POST_TYPE, "FORWARD_POST");
        intent.putExtra(PublishSNSActivity.EXTRA_FORWARD_POST_ID, 7L);
        // An empty forward list is still passed, so the activity gets its forward extras.
        intent.putParcelableArrayListExtra(PublishSNSActivity.EXTRA_FORWARD_LIST, new ArrayList<Post.ForwardContent>());

        PublishSNSActivity activity = Robolectric.buildActivity(PublishSNSActivity.class, intent).setup().get();
        // The forward editor starts empty even though a draft is stored.
        assertEquals("", activity.binding.contentInput.getText().toString());

        activity.binding.contentInput.setText("转发理由");
        activity.leave();
        // The forward's text is not saved; the earlier draft is left as it was.
        assertEquals("没发出去的草稿", prefs().getString(SharedPrefs.KEY_PUBLISH_CACHE_CONTENT, null));
    }

    /** Taps the toolbar's picture button and, when the chooser opens, picks this file from the gallery. */
    private static boolean addPicture(PublishSNSActivity activity, File picture) {
        // Returns false when the tap opens no chooser, which is what happens once the picture
        // limit is reached; the file is then never used.
        activity.binding.toolbar.leftIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectPictureFragment chooser = (SelectPictureFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SelectPictureFragment.TAG);
        if (chooser == null) {
            return false;
        }
        ListView items = ((AlertDialog) chooser.getDialog()).getListView();
        // Entry 1 of the chooser list is the gallery pick.
        items.performItemClick(items.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Delivers the gallery result to the activity by hand, with the picked file's URI as the
        // data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    @Test
    public void picturesUpToTheLimitArePublishedWithThePost() throws Exception {
        StandInServer server = CircleTestSupport.server();
        CircleTestSupport.login(CircleTestSupport.STAFF_PHONE);
        Application application = RuntimeEnvironment.getApplication();
        // Installs an activity that answers the gallery intent, so the chooser's start-for-result
        // is recorded.
        AccountTestSupport.installGallery();

        PublishSNSActivity activity = Robolectric.buildActivity(PublishSNSActivity.class, publishIntent()).setup().get();
        for (int i = 0; i < 3; i++) {
            File picture = new File(application.getCacheDir(), "picked" + i + ".png");
            try (OutputStream out = new FileOutputStream(picture)) {
                // Each picked file is a real 20×20 PNG written to the cache directory, so it can
                // be decoded and uploaded.
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            assertTrue(addPicture(activity, picture));
        }
        // three pictures fill the grid: no add slot, and the picture button opens no chooser
        assertEquals(3, activity.binding.emoticonList.getAdapter().getItemCount());
        // A fourth tap opens no chooser, so addPicture returns false before it uses picked0.png
        // again.
        assertTrue(!addPicture(activity, new File(application.getCacheDir(), "picked0.png")));

        activity.binding.contentInput.setText("三张图");
        // The cancelView action publishes the post here; the wait below ends when the activity
        // finishes after publishing.
        activity.binding.cancelView.performClick();
        await(activity::isFinishing);
        JsonObject post = server.table("tweets").get(0);
        assertEquals("三张图", post.get("content").getAsString());
        // All three pictures were uploaded and their URLs stored with the post.
        assertEquals(3, post.getAsJsonArray("images").size());
        for (JsonElement url : post.getAsJsonArray("images")) {
            assertTrue(url.getAsString().contains("/uploads/"));
        }
    }
}
