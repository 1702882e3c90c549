/*
 * Drives the gold history screen against a logged-in session. One test first submits a contact
 * feedback through AcquisitionFeedbackActivity so that gold is earned, then opens
 * WealthDetailActivity and reads its rows. The other forces a system config fetch before opening
 * the screen, so the rules link has a config URL to hand to WebShellActivity. Both tests lean on
 * await to poll until the asynchronous loads land.
 */
package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static com.lantarix.news.my.ui.MyCollectedNewsListActivityTest.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.lanjing.R;
import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.ui.WebShellActivity;
import com.lantarix.news.workstation.ui.AcquisitionFeedbackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.AppConfig;

/**
 * Gold history: the gold a contact feedback earned shows in the history's rows, and no empty text
 * over them; the rules link opens the gold rules page.
 */
@RunWith(RobolectricTestRunner.class)
public class WealthDetailActivityTest {

    /**
     * Logs this account in for every test, so the feedback and gold history calls run under its
     * session.
     */
    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000001", "abc12345");

    @Test
    public void earnedGoldIsListed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcquisitionFeedbackActivity.class)
                .putExtra("uid", "1101").putExtra("phone", "13900000001");
        AcquisitionFeedbackActivity feedback = Robolectric.buildActivity(AcquisitionFeedbackActivity.class, intent).setup().get();
        feedback.feedbackContentInput.setText("已经离职");
        feedback.submit(null);
        // Waiting for the feedback screen to finish orders the history load after the submission
        // has completed.
        await(feedback::isFinishing);

        WealthDetailActivity activity = Robolectric.buildActivity(WealthDetailActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The row title appears only once the history has loaded; checking the amount or the empty
        // text any earlier would test an unloaded list.
        await(() -> shownText(root, "反馈采访人脉") != null);
        assertNotNull(shownText(root, "+1"));
        assertNull(shownText(root, activity.getString(R.string.text_empty_wealth_detail)));
    }

    @Test
    public void rulesLinkOpensTheRulesPage() {
        AppConfig.getInstance().fetchSystemConfig(true);
        // The screen is built only after the gold rule URL is known, so the click below has a URL
        // to pass on.
        await(() -> AppConfig.getInstance().getConfig().getFrontStaticUrls().getGoldRule() != null);
        WealthDetailActivity activity = Robolectric.buildActivity(WealthDetailActivity.class).setup().get();

        activity.findViewById(R.id.wealth_rules).performClick();
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebShellActivity.class.getName(), rules.getComponent().getClassName());
        // The expected value is read from the config itself, so the test does not depend on what
        // URL the server returns.
        assertEquals(AppConfig.getInstance().getConfig().getFrontStaticUrls().getGoldRule(), rules.getStringExtra(WebShellActivity.EXTRA_URL));
    }
}
