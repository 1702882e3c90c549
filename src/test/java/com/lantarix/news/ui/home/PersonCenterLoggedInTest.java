package com.lantarix.news.ui.home;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.app.lanjing.R;
import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.my.ui.EditUserInfoActivity;
import com.lantarix.news.my.ui.MyCollectedNewsListActivity;
import com.lantarix.news.my.ui.WealthDetailActivity;
import com.lantarix.news.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.IntentUtils;

/**
 * The mine tab of the main screen, logged in: the header holds the user, and the rows open the
 * profile editor, the gold history and the saved news.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterLoggedInTest {

    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000003", "abc12345");

    private static PersonCenterFragment mineTab(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonCenterFragment) return (PersonCenterFragment) f;
        }
        return null;
    }

    private static String tap(Application app, PersonCenterFragment mine, int id) {
        mine.getView().findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheUsersScreens() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = IntentUtils.createMainIntentWithTab(app, 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await(() -> mineTab(activity) != null && mineTab(activity).getView() != null
                && mineTab(activity).viewModel.user.getValue() != null
                && "小明".equals(mineTab(activity).viewModel.user.getValue().getNickName()));
        PersonCenterFragment mine = mineTab(activity);
        shadowOf(app).clearNextStartedActivities();

        assertEquals(EditUserInfoActivity.class.getName(), tap(app, mine, R.id.img_header));
        assertEquals(WealthDetailActivity.class.getName(), tap(app, mine, R.id.tv_whale));
        assertEquals(MyCollectedNewsListActivity.class.getName(), tap(app, mine, R.id.tv_my_collection));
    }
}
