/*
 * Turns off the private-message push switch for the logged-in user, then opens the screen again to
 * check that the switch stays off while the comment switch stays on. It then logs in as another
 * user on the same device and checks that the switch is on for them. The view model's LiveData and
 * its config object are what the waits poll.
 */
package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lantarix.news.my.AccountTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.viewmodel2.PushSettingsViewModel;

/**
 * The push switches load from the stand-in server; turning one off is saved there for this user
 * and device, so the screen opened again shows it off, while another user sees their own.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSettingActivityTest {

    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000003", "abc12345");

    @Test
    public void aSwitchTurnedOffIsSaved() {
        PushSettingActivity activity = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        PushSettingsViewModel viewModel = activity.viewModel;
        // Waits for both the switch value and the end of loading, so isChecked is read after the
        // server's values reached the binding.
        await(() -> Boolean.TRUE.equals(viewModel.pmsgNotify.getValue()) && Boolean.FALSE.equals(viewModel.loading.getValue()));
        assertTrue(activity.binding.alertCheck.isChecked());

        // the private-message switch
        activity.binding.alertCheck.performClick();
        // The change is saved asynchronously. Waiting for config to report it disabled keeps the
        // second screen from loading the old value.
        await(() -> viewModel.config != null && !viewModel.config.isEnablePmsgNotify());

        PushSettingActivity again = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        await(() -> Boolean.FALSE.equals(again.viewModel.pmsgNotify.getValue()));
        assertTrue(Boolean.TRUE.equals(again.viewModel.commentNotify.getValue()));
        assertFalse(again.binding.alertCheck.isChecked());

        // another user on this device keeps their own switches
        AccountTestSupport.logout();
        AccountTestSupport.login("13800000001", "abc12345");
        PushSettingActivity other = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        // A non-null config marks the other user's settings as loaded before their switch is read.
        await(() -> Boolean.FALSE.equals(other.viewModel.loading.getValue()) && other.viewModel.config != null);
        assertTrue(other.binding.alertCheck.isChecked());
    }
}
