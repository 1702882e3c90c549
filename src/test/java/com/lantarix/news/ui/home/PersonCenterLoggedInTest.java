/*
 * Checks the mine tab of MainActivity with an account logged in by the class rule. Once the tab's
 * user carries the expected nickname, tap() clicks a row and reads the class of the activity that
 * click started. The second test logs in a different account, keeps a reference to the header's
 * badge view, logs out through a separately built SettingActivity, and waits on SessionManager.
 * The same badge must then show the login label again, so the tab follows the shared session state
 * instead of being rebuilt.
 */
package com.lantarix.news.ui.home;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.lanjing.R;
import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.my.ui.EditUserInfoActivity;
import com.lantarix.news.my.ui.MyCollectedNewsListActivity;
import com.lantarix.news.my.ui.SettingActivity;
import com.lantarix.news.my.ui.WealthDetailActivity;
import com.lantarix.news.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.UserProfileHeaderBinding;
import app.session.SessionManager;
import app.util.IntentUtils;

/**
 * The mine tab of the main screen, logged in: the header holds the user, and the rows open the
 * profile editor, the gold history and the saved news. A verified user who logs out in settings
 * finds the header's 登录/注册 button back.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterLoggedInTest {

    /**
     * The rule logs this account in around each test, so both tests start logged in.
     */
    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000003", "abc12345");

    private static PersonCenterFragment mineTab(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonCenterFragment) return (PersonCenterFragment) f;
        }
        return null;
    }

    /**
     * getNextStartedActivity also removes the intent it returns, so consecutive taps each read the
     * activity their own click started.
     */
    private static String tap(Application app, PersonCenterFragment mine, int id) {
        mine.getView().findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheUsersScreens() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = IntentUtils.createMainIntentWithTab(app, 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Waiting on the nickname, not only on a non-null user, makes sure the loaded user is the
        // one logged in before any row is tapped.
        await(() -> mineTab(activity) != null && mineTab(activity).getView() != null
                && mineTab(activity).viewModel.user.getValue() != null
                && "小明".equals(mineTab(activity).viewModel.user.getValue().getNickName()));
        PersonCenterFragment mine = mineTab(activity);
        // Drops activities started while MainActivity set up, so the first tap cannot read one of
        // them.
        shadowOf(app).clearNextStartedActivities();

        assertEquals(EditUserInfoActivity.class.getName(), tap(app, mine, R.id.img_header));
        assertEquals(WealthDetailActivity.class.getName(), tap(app, mine, R.id.tv_whale));
        assertEquals(MyCollectedNewsListActivity.class.getName(), tap(app, mine, R.id.tv_my_collection));
    }

    @Test
    public void aVerifiedUserWhoLogsOutSeesTheLoginButton() {
        // A second account is logged in inside the test, on top of the rule's login. Its nickname
        // is awaited below.
        AccountTestSupport.server();
        AccountTestSupport.login("13800000001", "abc12345");
        Application app = RuntimeEnvironment.getApplication();
        // a staff account also has the circle and workstation tabs, so mine is the sixth
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, IntentUtils.createMainIntentWithTab(app, 5)).setup().get();
        await(() -> mineTab(activity) != null && mineTab(activity).getView() != null
                && mineTab(activity).viewModel.user.getValue() != null
                && "本站编辑部".equals(mineTab(activity).viewModel.user.getValue().getNickName()));
        // This badge reference is held across the logout, so the asserts below see the same header
        // view change.
        TextView login = ((UserProfileHeaderBinding) mineTab(activity).binding).badgeView;
        // While logged in, the login button is hidden.
        assertEquals(View.GONE, login.getVisibility());

        // settings' logout row, confirmed
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // SettingActivity is a separate activity, and its logout acts on the session the mine tab
        // in MainActivity reads.
        settings.binding.logoutText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The session is cleared only after the confirmed logout completes, so the test polls
        // instead of asserting at once.
        await(() -> !SessionManager.getInstance().isLoggedIn());
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals("登录/注册", login.getText().toString());
    }
}
