/*
 * Works the feedback form as a guest (server() clears the session) and checks what a tap on the
 * send button does. First, content that is only spaces is refused and the form stays open. Then
 * real content with a contact is sent to the server, and the form finishes and shows the success
 * toast.
 */
package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.app.lanjing.R;
import com.lantarix.news.my.AccountTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The feedback form, open to guests: blank content sends nothing; content with a contact is sent
 * to the stand-in server and the form closes with a thank-you toast.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Before
    public void setUp() {
        AccountTestSupport.server();
    }

    @Test
    public void feedbackIsSentAndTheFormCloses() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Content made only of spaces counts as blank; the click is handled synchronously, so the
        // form is checked right away with no wait.
        activity.feedbackContentInput.setText("   ");
        activity.saveButton.performClick();
        assertFalse(activity.isFinishing());

        activity.feedbackContentInput.setText("首页加载有点慢");
        activity.contactInput.setText("13800000009");
        activity.saveButton.performClick();
        // The form finishes only after the server's answer, so the toast is read once isFinishing
        // holds.
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.tips_feedback_success), ShadowToast.getTextOfLatestToast());
    }
}
