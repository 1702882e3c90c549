package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.workstation.ui.AcquisitionFeedbackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Gold history: the gold a contact feedback earned shows first in the history, with the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class WealthDetailActivityTest {

    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000001", "abc12345");

    @Test
    public void earnedGoldIsListed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcquisitionFeedbackActivity.class)
                .putExtra("uid", "1101").putExtra("phone", "13900000001");
        AcquisitionFeedbackActivity feedback = Robolectric.buildActivity(AcquisitionFeedbackActivity.class, intent).setup().get();
        feedback.feedbackContentInput.setText("已经离职");
        feedback.submit(null);
        await(feedback::isFinishing);

        WealthDetailActivity activity = Robolectric.buildActivity(WealthDetailActivity.class).setup().get();
        await(() -> activity.viewModel.historyItems.getValue() != null && !activity.viewModel.historyItems.getValue().isEmpty());
        assertEquals("反馈采访人脉", activity.viewModel.historyItems.getValue().get(0).getIntro());
        assertEquals(1L, activity.viewModel.historyItems.getValue().get(0).getAffect());
        await(() -> activity.viewModel.goldText.getValue() != null);
    }
}
