/*
 * Opens UserListActivity as the friend list (ARG_PAGE_TYPE 3) for the rule's user and removes one
 * friend through the UI. friends() starts the screen and waits for its first list, and indexOf
 * finds a user's row by id. The test reopens the screen afterwards, so the final check reads a
 * fresh load rather than the old view model.
 */
package com.lantarix.news.workstation.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.model.User;
import com.lantarix.news.my.AccountTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * My friends (page type 3) come from the stand-in server; a long press removes a friend after
 * confirmation, and the list loaded again no longer has them.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendListTest {

    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000003", "abc12345");

    private static UserListActivity friends() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)
                .putExtra(UserListActivity.ARG_PAGE_TYPE, 3);
        UserListActivity activity = Robolectric.buildActivity(UserListActivity.class, intent).setup().get();
        await(() -> activity.viewModel.users.getValue() != null);
        return activity;
    }

    /**
     * Returns the row of the first user with the given id, or -1 when there is none.
     */
    private static int indexOf(List<User> users, long id) {
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getId() == id) return i;
        }
        return -1;
    }

    @Test
    public void aFriendIsRemovedAfterConfirmation() {
        UserListActivity activity = friends();
        int index = indexOf(activity.viewModel.users.getValue(), 1001L);
        // User 1001 must start among the friends, or the removal proves nothing.
        assertFalse(index < 0);

        UserListFragment list = (UserListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_contact_list);
        RecyclerView recyclerView = list.getRecyclerView();
        // Without a measure and layout the RecyclerView creates no holders, and
        // findViewHolderForAdapterPosition would return null.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        recyclerView.findViewHolderForAdapterPosition(index).itemView.performLongClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirms the removal in the dialog that the long press raised.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the removal request is under way until its loading ends
        await(() -> Boolean.FALSE.equals(activity.viewModel.loadingEvent.getValue()));

        // A second screen loads the list from the server again, so 1001's absence shows the server
        // dropped them.
        assertTrue(indexOf(friends().viewModel.users.getValue(), 1001L) < 0);
    }
}
