package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;

import com.app.lanjing.R;
import com.lantarix.news.my.AccountTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Editing the profile: the user's details load from the stand-in server, a new nickname is saved
 * from the menu and the screen closes; opened again, it shows the new nickname.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivityTest {

    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000003", "abc12345");

    @Test
    public void aNewNicknameIsSaved() {
        EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        await(() -> Boolean.TRUE.equals(activity.viewModel.profileLoaded.getValue()));
        assertEquals("小明", activity.viewModel.getUser().getNickName());

        activity.viewModel.setName("明明白白");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        await(activity::isFinishing);

        EditUserInfoActivity again = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        await(() -> Boolean.TRUE.equals(again.viewModel.profileLoaded.getValue()));
        assertEquals("明明白白", again.viewModel.getUser().getNickName());
    }
}
