/*
 * Opens UserCardActivity through the open helper, which puts the id in EXTRA_USER_ID and waits for
 * the view model's user. The first test sends a friend request through the confirmation dialog,
 * then checks the pending state on the button and on a fresh card. The second temporarily sets the
 * seeded user's ukind_code to 5 in the server's users table and logs in again. It then checks the
 * post and column links and restores the old value in finally.
 */
package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.sns.ui.UserPostListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Another user's card loads from the stand-in server; adding them as a friend asks first, then
 * the button waits for their answer, also when the card is opened again. The post count opens the
 * user's posts, and a partner-certified user's column link opens their column.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCardActivityTest {

    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000003", "abc12345");

    private static UserCardActivity open(long userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCardActivity.class)
                .putExtra(UserCardActivity.EXTRA_USER_ID, userId);
        UserCardActivity activity = Robolectric.buildActivity(UserCardActivity.class, intent).setup().get();
        // Returns only once the user is loaded, so callers can read the view model and binding at
        // once.
        await(() -> activity.viewModel.user.getValue() != null);
        return activity;
    }

    @Test
    public void addingAFriendAsksThenWaits() {
        UserCardActivity card = open(1002L);
        assertEquals("财经观察", card.viewModel.user.getValue().getNickName());
        assertEquals("添加好友", card.binding.actionButton.getText().toString());

        card.binding.actionButton.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work that the dialog click posted, before the wait on the
        // button text.
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> "等待验证".equals(card.binding.actionButton.getText().toString()));
        // Pending state: the button reads 等待验证 and is disabled.
        assertFalse(card.binding.actionButton.isEnabled());

        // A new card must show the pending state from the server, since its view model starts
        // fresh.
        UserCardActivity again = open(1002L);
        assertEquals("等待验证", again.binding.actionButton.getText().toString());
    }

    @Test
    public void postsAndColumnLinksOpenTheirPages() {
        // user 1002 as a partner-certified user (ukind_code 5), whose card links their column
        JsonObject seeded = AccountTestSupport.server().table("users").stream()
                .filter(u -> u.get("id").getAsLong() == 1002L).findFirst().get();
        // The previous value is kept so finally can put it back for later tests that share the
        // seeded table.
        JsonElement kind = seeded.get("ukind_code");
        seeded.addProperty("ukind_code", 5);
        try {
            // The login is repeated after the table change and before the card is opened.
            AccountTestSupport.login("13800000003", "abc12345");
            UserCardActivity card = open(1002L);
            ShadowActivity screen = shadowOf(card);

            card.binding.tvUserDetailPost.performClick();
            Intent posts = screen.getNextStartedActivity();
            assertEquals(UserPostListActivity.class.getName(), posts.getComponent().getClassName());
            // The post count must start UserPostListActivity with the card's user id as the long
            // extra useruid.
            assertEquals(1002L, posts.getLongExtra("useruid", -1));

            // With ukind_code 5, tvUserDetailReport must be visible and act as the column link,
            // starting ColumnDetailActivity with uid 1002.
            assertEquals(View.VISIBLE, card.binding.tvUserDetailReport.getVisibility());
            card.binding.tvUserDetailReport.performClick();
            Intent column = screen.getNextStartedActivity();
            assertEquals(ColumnDetailActivity.class.getName(), column.getComponent().getClassName());
            assertEquals(1002L, column.getLongExtra("uid", -1));
        } finally {
            seeded.add("ukind_code", kind);
        }
    }
}
