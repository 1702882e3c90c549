package com.lantarix.news.sns.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import app.util.SharedPrefs;

import com.lantarix.news.model.sns.Post;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * A new post left unpublished comes back as the draft; a forward neither restores nor keeps one.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishSNSActivityTest {

    private static SharedPreferences prefs() {
        return SharedPrefs.getInstance().getPrefs();
    }

    private static Intent publishIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishSNSActivity.class);
        intent.putExtra(PublishSNSActivity.EXTRA_POST_TYPE, "PUBLISH_POST");
        return intent;
    }

    @Test
    public void draftIsRestoredAndKeptOnLeaving() {
        prefs().edit().putString(SharedPrefs.KEY_PUBLISH_CACHE_CONTENT, "周末去爬山").commit();

        PublishSNSActivity activity = Robolectric.buildActivity(PublishSNSActivity.class, publishIntent()).setup().get();
        assertEquals("周末去爬山", activity.binding.contentInput.getText().toString());

        activity.binding.contentInput.setText("周末去爬山，带相机");
        activity.leave();
        assertEquals("周末去爬山，带相机", prefs().getString(SharedPrefs.KEY_PUBLISH_CACHE_CONTENT, null));
    }

    @Test
    public void forwardDoesNotTouchTheDraft() {
        prefs().edit().putString(SharedPrefs.KEY_PUBLISH_CACHE_CONTENT, "没发出去的草稿").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishSNSActivity.class);
        intent.putExtra(PublishSNSActivity.EXTRA_POST_TYPE, "FORWARD_POST");
        intent.putExtra(PublishSNSActivity.EXTRA_FORWARD_POST_ID, 7L);
        intent.putParcelableArrayListExtra(PublishSNSActivity.EXTRA_FORWARD_LIST, new ArrayList<Post.ForwardContent>());

        PublishSNSActivity activity = Robolectric.buildActivity(PublishSNSActivity.class, intent).setup().get();
        assertEquals("", activity.binding.contentInput.getText().toString());

        activity.binding.contentInput.setText("转发理由");
        activity.leave();
        assertEquals("没发出去的草稿", prefs().getString(SharedPrefs.KEY_PUBLISH_CACHE_CONTENT, null));
    }
}
