/*
 * Drives the user post list against the seeded server as the staff user: each test starts the
 * server and logs in before building the activity with the staff uid extra, then polls with await
 * until the list fragment's load has landed. The first test opens a post, deletes it in the detail
 * screen and hands that screen's result back to the list through receiveResult, which is how the
 * list sees the delete here. The second test puts a fresh post at the front of the tweets table
 * and compares the status text of two rows, found through the row helper.
 */
package com.lantarix.news.sns.ui;

import static com.lantarix.news.sns.CircleTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lantarix.news.ShownViews;
import com.lantarix.news.sns.CircleTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StandInServer;

/**
 * The staff user's own posts (602 in the seed): a post opens its detail for a result, and when
 * the detail deletes the post and returns, the list reloads without it. A post still under review
 * says so in its row.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPostListActivityTest {

    @Test
    public void ownPostOpensItsDetailAndADeleteReloadsTheList() {
        // The server and the login come before the activity is built, so the list's first load
        // already runs as the staff user.
        CircleTestSupport.server();
        CircleTestSupport.login(CircleTestSupport.STAFF_PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPostListActivity.class)
                .putExtra(UserPostListActivity.EXTRA_USER_UID, CircleTestSupport.STAFF_UID);
        UserPostListActivity activity = Robolectric.buildActivity(UserPostListActivity.class, intent).setup().visible().get();
        UserPostListFragment posts = (UserPostListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_my_sns_post_list);
        // The load is asynchronous; await polls until post 602 is the single item.
        await(() -> posts.getItemCount() == 1);
        assertEquals(602, posts.getItem(0).getId());

        // Calling onItemBound for row 0 is how this test opens the post; the detail must be
        // started for a result with request code 1001, so its result can come back to this list.
        posts.onItemBound(posts.getItem(0), 0);
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SNSDetailsActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1001, opened.requestCode);

        // The detail is built from the very intent the list started, so it carries the post the
        // list chose.
        SNSDetailsActivity detail = Robolectric.buildActivity(SNSDetailsActivity.class, opened.intent).setup().get();
        // The delete request is asynchronous, so the detail finishing is awaited rather than
        // checked at once; it must also have set RESULT_OK.
        detail.viewModel.deleteReply(602L);
        await(detail::isFinishing);
        ShadowActivity shadowDetail = shadowOf(detail);
        assertEquals(Activity.RESULT_OK, shadowDetail.getResultCode());
        // The detail's result code and intent are passed to the list by hand, and this call is
        // what makes the list reload.
        shadowOf(activity).receiveResult(opened.intent, shadowDetail.getResultCode(), shadowDetail.getResultIntent());
        // After the reload the server has no posts left for the staff user, so the count drops to
        // 0 and the empty state must show.
        await(() -> posts.getItemCount() == 0);
        assertTrue(posts.isListEmpty());
    }

    /** The list row that shows this view. */
    private static View row(View view) {
        // Climbs parents until the next parent is the RecyclerView itself, so the view returned is
        // the row item; the view must lie inside a RecyclerView.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aNewPostShowsUnderReview_anOlderOneShowsNoStatus() {
        StandInServer server = CircleTestSupport.server();
        CircleTestSupport.login(CircleTestSupport.STAFF_PHONE);
        JsonObject post = new JsonObject();
        post.addProperty("tid", 990);
        post.addProperty("uid", CircleTestSupport.STAFF_UID);
        post.addProperty("title", "");
        post.addProperty("content", "刚写好的一条");
        post.add("images", new JsonArray());
        // create_time is in epoch seconds and set to now, which makes this the new post the test
        // expects to be under review.
        post.addProperty("create_time", System.currentTimeMillis() / 1000);
        // Index 0 puts the new post ahead of 602 in the tweets table the list reads.
        server.table("tweets").add(0, post);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPostListActivity.class)
                .putExtra(UserPostListActivity.EXTRA_USER_UID, CircleTestSupport.STAFF_UID);
        UserPostListActivity activity = Robolectric.buildActivity(UserPostListActivity.class, intent).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        // Both posts must be laid out before their rows are searched; 推荐一本 is text from post 602's
        // row.
        await(() -> ShownViews.text(root, "刚写好的一条") != null && ShownViews.text(root, "推荐一本") != null);

        // the new post's row says it is under review, the older post's (602) shows no status
        assertNotNull(ShownViews.text(row(ShownViews.text(root, "刚写好的一条")), "审核中"));
        assertNull(ShownViews.text(row(ShownViews.text(root, "推荐一本")), "审核中"));
    }
}
