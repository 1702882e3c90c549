package com.lantarix.news.sns.ui;

import static com.lantarix.news.sns.CircleTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.sdk.android.push.CloudPushService;
import com.app.lanjing.R;
import com.google.gson.JsonObject;
import com.lantarix.news.sns.CircleTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import app.util.AppInitializer;
import app.util.SharedPrefs;
import report.PushReporter;
import stubserver.StandInServer;

/**
 * A private chat of 1003 with 1001 (one message in the seed): the records load; 发送 sends the
 * typed text (blank sends nothing) and clears the input; the emoticon toggle opens the panel; a
 * new message of 1001, announced by push, shows in the open chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void sendShowsTypedText_emoticonToggleOpensPanel_pushReloadsTheChat() {
        StandInServer server = CircleTestSupport.server();
        CircleTestSupport.login("13800000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.EXTRA_USER_ID, 1001L);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().visible().get();
        // A one-element array, so the lambda passed to await can assign the fragment once it
        // exists and the later steps can read it.
        ChatFragment[] chat = new ChatFragment[1];
        // The fragment is looked up again on every poll, because it may not be attached yet; the
        // wait ends when the seed's single message is listed.
        await(() -> (chat[0] = (ChatFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content)) != null
                && chat[0].getItemCount() == 1);

        activity.binding.inputEditText.setText("   ");
        activity.binding.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Whitespace-only input sends nothing: the server's messages table still holds only its
        // one seeded row.
        assertEquals(1, server.table("messages").size());

        activity.binding.inputEditText.setText("  你好  ");
        activity.binding.sendButton.performClick();
        await(() -> chat[0].getItemCount() == 2);
        // The sent text arrives trimmed: "  你好  " is stored and listed as "你好".
        assertEquals("你好", chat[0].getItem(1).getContent());
        assertEquals("", activity.binding.inputEditText.getText().toString());

        activity.binding.emotionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.panelLayout.getVisibility());

        // 1001 writes back; the push of the message names the sender.
        writeFrom1001(server, "收到");
        // The push setup happens after the chat is open and after the reply is stored, so the
        // reload the push triggers finds the new message.
        Application app = allowPush();
        pushFrom1001(app);
        await(() -> chat[0].getItemCount() == 3);
        assertEquals("收到", chat[0].getItem(2).getContent());
        // the open chat took the message's notification away
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification the push posted is gone, because the chat with the sender was open when
        // the push arrived.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        // Clears the SharedPrefs singleton so the terms flag set by allowPush does not carry into
        // other tests.
        SharedPrefs.instance = null;
    }

    /**
     * A push of 1001 came before the chat was opened, and two come at once while it is open:
     * each record shows once (the reload a push asks for ran beside the load under way, and both
     * pages were appended).
     */
    @Test
    public void afterPushesEachRecordShowsOnce() {
        StandInServer server = CircleTestSupport.server();
        CircleTestSupport.login("13800000003");
        Application app = allowPush();
        pushFrom1001(app);
        Intent intent = new Intent(app, ChatActivity.class).putExtra(ChatActivity.EXTRA_USER_ID, 1001L);
        // The activity is only created here, so the observer on chatRecords can be attached before
        // start() triggers the first load.
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).create();
        // the pages the chat has taken in, so the test waits for every load it started
        int[] pages = new int[1];
        // Counts every page the view model emits, including empty ones, so the waits below cover
        // loads whose results change nothing on screen.
        controller.get().viewModel.chatRecords.observeForever(records -> pages[0]++);
        controller.start().postCreate(null).resume().visible();
        ChatFragment chat = (ChatFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        // Two pages arrive: the normal first load and the reload requested by the push sent before
        // opening. The single record still shows once.
        await(() -> pages[0] == 2);
        assertEquals(1, chat.getItemCount());
        assertEquals("欢迎加入！", chat.getItem(0).getContent());

        writeFrom1001(server, "收到");
        pushFrom1001(app);
        // Two pushes in a row: each adds one page, so the count reaches 4, and the one new message
        // is still listed once.
        pushFrom1001(app);
        await(() -> pages[0] == 4);
        assertEquals(2, chat.getItemCount());
        assertEquals("收到", chat.getItem(1).getContent());
        SharedPrefs.instance = null;
    }

    /** Stores a message of 1001 to 1003 at the server. */
    private static void writeFrom1001(StandInServer server, String content) {
        JsonObject reply = new JsonObject();
        // The new mid is one more than the largest in the table; this relies on the seed holding
        // at least one message, since max() on an empty stream has no value.
        reply.addProperty("mid", server.table("messages").stream().mapToLong(m -> m.get("mid").getAsLong()).max().getAsLong() + 1);
        reply.addProperty("from_uid", 1001);
        reply.addProperty("to_uid", 1003);
        reply.addProperty("content", content);
        // Stored in seconds, not milliseconds.
        reply.addProperty("create_time", System.currentTimeMillis() / 1000);
        reply.addProperty("read", 0);
        // Inserted at the front of the table rather than appended.
        server.table("messages").add(0, reply);
    }

    /** Push reaches the app once the terms are agreed to (this test's own settings). */
    private static Application allowPush() {
        Application app = RuntimeEnvironment.getApplication();
        // The singleton is cleared first, so the flag is written into a fresh SharedPrefs
        // instance.
        SharedPrefs.instance = null;
        SharedPrefs.getInstance().putBoolean(SharedPrefs.KEY_AGREED_TO_TOS, true);
        // Initialised only after the terms flag is set, so push handling is set up in the same
        // state a user who agreed would have.
        AppInitializer.Companion.initialize(app);
        return app;
    }

    /** The push of a private message of 1001, which names its sender. */
    private static void pushFrom1001(Application app) {
        Map<String, String> extras = new HashMap<>();
        extras.put(PushReporter.KEY_TYPE, "3");
        // The parameter JSON carries the sender's uid, 1001, which is how the open chat with 1001
        // is matched to the push.
        extras.put(PushReporter.KEY_PARAM, "{\"j\":\"lantarix://pmsg?uid=1001\",\"uid\":\"1001\",\"n\":1}");
        CloudPushService.deliverNotification(app, "私信", "收到", extras);
    }
}
