/*
 * Opens MainActivity on tab index 3 without a login and finds the PersonCenterFragment among the
 * activity's fragments. It waits until the fragment's view and its viewModel's user are set before
 * clicking. Each click is judged by the class name of the next activity Robolectric recorded as
 * started. The record is cleared first, so starts made during setup cannot be mistaken for a
 * click's result.
 */
package com.lantarix.news.ui.home;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.app.lanjing.R;
import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.my.ui.FeedBackActivity;
import com.lantarix.news.my.ui.UserRegisterLoginActivity;
import com.lantarix.news.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.UserProfileHeaderBinding;
import app.util.IntentUtils;

/**
 * The mine tab of the main screen, logged out: feedback opens its form, a row that needs an
 * account and the header's 登录/注册 words open the login screen instead.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterFragmentTest {

    @Before
    public void setUp() {
        // Only the server is prepared and no login is made, so the tab shows its logged-out state.
        AccountTestSupport.server();
    }

    /**
     * The fragment is added by MainActivity, so it is looked up among the manager's fragments. The
     * result stays null until the tab exists, and the await condition checks for that first.
     */
    private static PersonCenterFragment mineTab(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonCenterFragment) return (PersonCenterFragment) f;
        }
        return null;
    }

    @Test
    public void loggedOutRowsOpenLoginButFeedbackOpensItsForm() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = IntentUtils.createMainIntentWithTab(app, 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The user value is set even when logged out, so clicks wait until the tab has loaded its
        // state.
        await(() -> mineTab(activity) != null && mineTab(activity).getView() != null
                && mineTab(activity).viewModel.user.getValue() != null);
        PersonCenterFragment mine = mineTab(activity);
        shadowOf(app).clearNextStartedActivities();

        mine.getView().findViewById(R.id.tv_feedback).performClick();
        // Feedback opens its own form without an account.
        assertEquals(FeedBackActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        mine.getView().findViewById(R.id.tv_circle).performClick();
        // tv_circle needs an account, so the login screen opens in its place.
        assertEquals(UserRegisterLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the header's 登录/注册 words, the avatar button's label, open it too
        assertEquals("登录/注册", ((UserProfileHeaderBinding) mine.binding).badgeView.getText().toString());
        ((UserProfileHeaderBinding) mine.binding).badgeView.performClick();
        // The badge doubles as the login button when logged out, so a tap on it opens the same
        // login screen.
        assertEquals(UserRegisterLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
