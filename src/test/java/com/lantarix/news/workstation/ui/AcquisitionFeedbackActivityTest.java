/*
 * Opens AcquisitionFeedbackActivity with a uid and a known phone as extras, fills the feedback
 * text, then calls submit three times with different corrected phones. A ten-digit number gets the
 * phone-format toast. The known number gets the same-phone toast, and the screen stays open. A new
 * eleven-digit number is accepted, and the test waits for the screen to finish.
 */
package com.lantarix.news.workstation.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.app.lanjing.R;
import com.lantarix.news.my.AccountTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A corrected phone must be eleven digits and differ from the known one; a good one is sent and
 * the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AcquisitionFeedbackActivityTest {

    /**
     * The request on a good phone needs this account logged in.
     */
    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000001", "abc12345");

    @Test
    public void correctedPhoneIsChecked() {
        // The phone extra is the known number that the corrected one must differ from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcquisitionFeedbackActivity.class)
                .putExtra("uid", "1101").putExtra("phone", "13900000001");
        AcquisitionFeedbackActivity activity = Robolectric.buildActivity(AcquisitionFeedbackActivity.class, intent).setup().get();
        // The feedback text is filled first, so the phone is the only field that can fail.
        activity.feedbackContentInput.setText("号码已经换了");
        EditText phone = activity.correctPhoneInput;

        // Ten digits fail the eleven-digit check.
        phone.setText("1390000000");
        // submit is called directly with a null view, as a click handler, without going through
        // the button.
        activity.submit(null);
        assertEquals(activity.getString(R.string.toast_error_phone), ShadowToast.getTextOfLatestToast());

        phone.setText("13900000001");
        activity.submit(null);
        assertEquals(activity.getString(R.string.error_phone_same), ShadowToast.getTextOfLatestToast());
        // Neither error closes the screen.
        assertFalse(activity.isFinishing());

        phone.setText("13900000002");
        activity.submit(null);
        // finish follows the server reply, so the test polls instead of asserting at once.
        await(activity::isFinishing);
    }
}
