package com.lantarix.news.sns.ui;

import static com.lantarix.news.sns.CircleTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SnsDetailsDiscussItemBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.sns.CircleTestSupport;
import com.midenia.common.widget.recyclerview.HeaderAndFooterRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

/**
 * Post 603 of the seed has comment 701 by the staff user and 702 by another user, replying to
 * 701. Tapping another's comment makes it the reply target; tapping your own offers to delete it.
 * Only the author of a post (the staff user wrote 602) is offered to delete it. A forward counts
 * once, when it is published.
 */
@RunWith(RobolectricTestRunner.class)
public class SNSDetailsActivityTest {

    /**
     * Recreated by setUp for every test.
     */
    private SNSDetailsActivity activity;
    /**
     * Set as a side effect of fragment(), which the wait in setUp polls.
     */
    private SNSDetailsFragment fragment;
    /**
     * Used to check what the server stored after a comment is deleted or a post is forwarded.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // A fresh server for each test, so deletions and new comments do not carry over.
        server = CircleTestSupport.server();
        CircleTestSupport.login(CircleTestSupport.STAFF_PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SNSDetailsActivity.class)
                .putExtra(SNSDetailsActivity.SNS_ID_KEY, 603L);
        activity = Robolectric.buildActivity(SNSDetailsActivity.class, intent).setup().visible().get();
        await(() -> fragment() != null && fragment.getItemCount() == 2);
    }

    /**
     * Looks the fragment up again and stores it in the field, so the polling in setUp fills the
     * field once the fragment is attached.
     */
    private SNSDetailsFragment fragment() {
        fragment = (SNSDetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        return fragment;
    }

    /** Taps the text of the comment with this id, as it is shown in the list. */
    private void tapComment(long id) {
        RecyclerView list = fragment.getRecyclerView();
        // The list is measured and laid out at 1080×4000 before its children are read, so the rows
        // are bound and present as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof SnsDetailsDiscussItemBinding) {
                int position = list.getChildAdapterPosition(list.getChildAt(i));
                // Child adapter positions include the header rows, so the header count is
                // subtracted to get the item index. For example, position 2 with one header is
                // item 1.
                PostReply reply = fragment.getItem(position - ((HeaderAndFooterRecyclerView) list).getHeaderViewCount());
                if (reply != null && reply.getId() == id) {
                    ((SnsDetailsDiscussItemBinding) binding).contentText.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        // Thrown when no bound row carries the id, so a missing comment fails the test here rather
        // than on a later assertion.
        throw new AssertionError("comment " + id + " is not shown");
    }

    private static void assertNoDialogShown() {
        // Passes when no dialog has been made at all, or when the latest one is no longer showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void replyToAReplyGoesToThatComment() {
        tapComment(702);
        assertNoDialogShown();
        // Tapping someone else's comment stores its id as a string in pageKey, the reply target,
        // without opening a dialog.
        assertEquals("702", activity.viewModel.pageKey);

        activity.binding.bottomBar.commentEdit.setText("回复一下");
        // countText is the bottom bar's send action.
        activity.binding.bottomBar.countText.performClick();
        await(() -> fragment.getItemCount() == 3);

        // The newest reply is at index 0.
        PostReply sent = activity.viewModel.replies.get(0);
        assertEquals("回复一下", sent.getContent());
        assertEquals(702, sent.getSrcCommentId());
        // The target is used once: the next comment goes to the post itself.
        assertEquals("", activity.viewModel.pageKey);
    }

    @Test
    public void onlyYourOwnCommentOffersDelete_andDeletesThatOneAfterNewerComments() {
        tapComment(702);
        assertNoDialogShown();
        // Clears the reply target so the next comment goes to the post itself.
        activity.viewModel.pageKey = "";
        // a newer comment goes above the shown ones
        activity.binding.bottomBar.commentEdit.setText("新的评论");
        activity.binding.bottomBar.countText.performClick();
        await(() -> fragment.getItemCount() == 3);
        // The new comment is listed first, above 701 and 702.
        long newer = fragment.getItem(0).getId();

        tapComment(701);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The positive button confirms the deletion.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> fragment.getItemCount() == 2);
        // Only 701 is removed: the newer comment stays first and 702 follows it.
        assertEquals(newer, fragment.getItem(0).getId());
        assertEquals(702, fragment.getItem(1).getId());
        assertFalse(server.table("tweet_comments").stream().anyMatch(c -> c.get("id").getAsLong() == 701));
        // Deleting a comment leaves the screen open, unlike deleting the post.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onlyTheAuthorDeletesThePostAfterConfirming() {
        // For post 603, which the staff user did not write, the header's delete text is hidden.
        assertEquals(View.GONE, fragment.headerBinding.contentText.getVisibility());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SNSDetailsActivity.class)
                .putExtra(SNSDetailsActivity.SNS_ID_KEY, 602L);
        SNSDetailsActivity own = Robolectric.buildActivity(SNSDetailsActivity.class, intent).setup().visible().get();
        SNSDetailsFragment ownFragment = (SNSDetailsFragment) own.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        // The header is bound only after 602 loads, so the wait checks for the binding before
        // reading its visibility.
        await(() -> ownFragment.headerBinding != null && ownFragment.headerBinding.contentText.getVisibility() == View.VISIBLE);
        ownFragment.headerBinding.contentText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The tap only asks; nothing is deleted and the screen stays open until the dialog is
        // confirmed.
        assertFalse(own.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(own::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(own).getResultCode());
        // The result returns the deleted post's id under "id", with 0 as the fallback when it is
        // absent.
        assertEquals(602L, shadowOf(own).getResultIntent().getLongExtra("id", 0));
    }

    @Test
    public void aForwardCountsOnceWhenPublished() {
        // Storage write permission is granted before the share action is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals("0", fragment.headerBinding.shareCountText.getText().toString());
        fragment.headerBinding.shareCountText.performClick();
        ShadowActivity.IntentForResult forward = CircleTestSupport.chooseForward(activity);
        // Opening the forward screen does not change the count.
        assertEquals("0", fragment.headerBinding.shareCountText.getText().toString());

        // The publish screen is built from the exact intent the detail screen started.
        PublishSNSActivity publish = Robolectric.buildActivity(PublishSNSActivity.class, forward.intent).setup().get();
        publish.binding.contentInput.setText("转发一下");
        publish.binding.cancelView.performClick();
        await(publish::isFinishing);
        // The publish screen's result is handed back by hand, with the same code and intent,
        // because the two activities were built separately.
        shadowOf(activity).receiveResult(forward.intent, shadowOf(publish).getResultCode(), shadowOf(publish).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", fragment.headerBinding.shareCountText.getText().toString());
        // The server stores exactly one tweet that forwards 603.
        assertEquals(1, server.table("tweets").stream().filter(t -> t.has("origin_tid") && t.get("origin_tid").getAsLong() == 603).count());
    }
}
