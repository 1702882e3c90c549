/*
 * Two Robolectric tests of the message centre against the test server. The first waits for the
 * inbox fragment to attach and hold one row. It then calls the fragment's onItemBound directly and
 * reads the chat intent that started. The second seeds an unread message into the server's
 * messages table before the activity is built, so the first load already sees it. It then checks
 * the badge counts, where each titled row leads, and the relative time shown for the seeded
 * message.
 */
package com.lantarix.news.my.ui;

import static com.lantarix.news.sns.CircleTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lantarix.news.ShownViews;
import com.lantarix.news.sns.CircleTestSupport;
import com.lantarix.news.sns.ui.ChatActivity;
import com.lantarix.news.sns.ui.CommentMainActivity;
import com.lantarix.news.workstation.ui.UserListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

/**
 * The message centre shows the inbox of the signed-in user (1003 has one message from 1001 in the
 * seed), and a message opens the chat with its sender. Under its title its entries carry the red
 * dot's counts.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    @Test
    public void inboxLoadsAndAMessageOpensItsChat() {
        CircleTestSupport.server();
        CircleTestSupport.login("13800000003");
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().visible().get();
        // A one-element array lets the lambda keep the fragment it finds, because locals captured
        // by a lambda must be effectively final.
        MessageCenterFragment[] inbox = new MessageCenterFragment[1];
        // The lookup sits inside the poll because the fragment may not be attached yet at the
        // first check; after that the count must reach exactly 1.
        await(() -> (inbox[0] = (MessageCenterFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.app.lanjing.R.id.fragment_message_center)) != null
                && inbox[0].getItemCount() == 1);

        assertEquals(1001, inbox[0].getItem(0).getUser().getId());
        // Calling onItemBound with the first item and position 0 stands in for a tap; it must
        // start ChatActivity with the sender's id as EXTRA_USER_ID.
        inbox[0].onItemBound(inbox[0].getItem(0), 0);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1001L, chat.getLongExtra(ChatActivity.EXTRA_USER_ID, -1));
    }

    @Test
    public void titleShowsAndEntriesCarryTheUnreadCounts_inboxTellsTheTime() {
        // 1001 has two followers (friend notices), one like from 1003 on 602 and 1003's reply to their comment
        StandInServer server = CircleTestSupport.server();
        CircleTestSupport.login(CircleTestSupport.STAFF_PHONE);
        // and 1002 wrote to 1001 five minutes ago
        JsonObject message = new JsonObject();
        message.addProperty("mid", 990);
        message.addProperty("from_uid", 1002);
        message.addProperty("to_uid", 1001);
        message.addProperty("content", "在吗");
        // The time is in seconds: now minus 310 s. For example, 1,700,000,000 − 310 =
        // 1,699,999,690, which the row must render as 5分钟前; the extra 10 s keeps it past the
        // five-minute mark while the test runs.
        message.addProperty("create_time", System.currentTimeMillis() / 1000 - 5 * 60 - 10);
        message.addProperty("read", 0);
        // Inserted at index 0 before the activity exists, so the first inbox request returns it.
        server.table("messages").add(0, message);
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().visible().get();
        assertEquals("消息中心", activity.binding.titleBar.getCenterTitle().toString());

        // Counts arrive asynchronously; once the like badge shows, the other badges are read at
        // once and must already be set.
        await(() -> activity.binding.badgeLike.getVisibility() == View.VISIBLE);
        assertEquals(1, activity.binding.badgeLike.getBadgeCount());
        assertEquals(View.VISIBLE, activity.binding.badgeMessage.getVisibility());
        assertEquals(2, activity.binding.badgeMessage.getBadgeCount());
        assertEquals("好友通知", activity.binding.titleMessage.getText().toString());
        assertEquals(1, activity.binding.badgeComment.getBadgeCount());
        // each entry opens the list it counts
        activity.binding.titleMessage.performClick();
        // The friend-notice row must start UserListActivity with ARG_PAGE_TYPE 5; -1 would mean
        // the extra is missing.
        assertEquals(5, shadowOf(activity).getNextStartedActivity().getIntExtra(UserListActivity.ARG_PAGE_TYPE, -1));
        activity.binding.titleComment.performClick();
        assertEquals(CommentMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.titleLike.performClick();
        assertEquals(LikeListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the inbox row tells the message's time by the clock
        await(() -> ShownViews.text(activity.binding.getRoot(), "在吗") != null);
        assertNotNull(ShownViews.text(activity.binding.getRoot(), "5分钟前"));
    }
}
