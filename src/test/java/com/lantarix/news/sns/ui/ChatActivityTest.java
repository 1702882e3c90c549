package com.lantarix.news.sns.ui;

import static com.lantarix.news.sns.CircleTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.app.lanjing.R;
import com.lantarix.news.sns.CircleTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A private chat of 1003 with 1001 (one message in the seed): the records load, and text typed
 * and sent from the emoticon panel's send key is appended, its input cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void recordsLoadAndTypedTextIsSent() {
        CircleTestSupport.server();
        CircleTestSupport.login("13800000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.EXTRA_USER_ID, 1001L);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().visible().get();
        ChatFragment[] chat = new ChatFragment[1];
        await(() -> (chat[0] = (ChatFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content)) != null
                && chat[0].getItemCount2() == 1);

        activity.binding.inputEditText.setText("  你好  ");
        activity.binding.getRoot().findViewById(R.id.tv_emotion_send).performClick();
        await(() -> chat[0].getItemCount2() == 2);
        assertEquals("你好", chat[0].getItem2(1).getContent());
        assertEquals("", activity.binding.inputEditText.getText().toString());
    }
}
