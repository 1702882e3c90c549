/*
 * Drives EditUserInfoBlueWhaleActivity as the seeded user 13800000001 logged in by the rule, whose
 * profile has no industry until one is picked. Each row's picker is worked through: the industry
 * row through a real IndustryChooseActivity whose result is fed back, and the area, sex, identity
 * and join-time rows through their dialogs with helpers from EditUserInfoActivityTest. The menu
 * save then finishes the screen, and a reopened screen shows the saved values from the server. The
 * second test checks that the back key asks for confirmation instead of closing.
 */
package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static com.lantarix.news.my.ui.EditUserInfoActivityTest.chooseFromList;
import static com.lantarix.news.my.ui.EditUserInfoActivityTest.pickFirstArea;
import static com.lantarix.news.my.ui.MyCollectedNewsListActivityTest.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.my.AccountTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The staff editor: its industry, area, sex, identity and join-time rows open their pickers; what
 * is picked shows in the rows, and the profile, refused before without an industry, is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoBlueWhaleActivityTest {

    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000001", "abc12345");

    private static EditUserInfoBlueWhaleActivity open() {
        EditUserInfoBlueWhaleActivity activity = Robolectric.buildActivity(EditUserInfoBlueWhaleActivity.class).setup().get();
        // The screen counts as ready once currentUser has been loaded from the server.
        await(() -> activity.viewModel.currentUser.getValue() != null);
        return activity;
    }

    private static String shown(Activity activity, int id) {
        // Reads a row's text as a String so it can be compared with assertEquals.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedRowsShowAndTheProfileIsSaved() {
        EditUserInfoBlueWhaleActivity activity = open();
        ShadowActivity screen = shadowOf(activity);

        // the industry row opens the industry chooser, whose choice comes back to the row
        activity.findViewById(R.id.tv_reporter).performClick();
        ShadowActivity.IntentForResult sent = screen.getNextStartedActivityForResult();
        IndustryChooseActivity chooser = Robolectric.buildActivity(IndustryChooseActivity.class, sent.intent).setup().get();
        // The list is filled asynchronously; waiting for at least one row makes position 0 exist.
        await(() -> chooser.industryChooseFragment.getItemCount() > 0);
        RecyclerView list = chooser.industryChooseFragment.getRecyclerView();
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // this findViewHolderForAdapterPosition(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Saving in the chooser sets its result intent, which the test hands back to the editor in
        // place of the system.
        chooser.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        screen.receiveResult(sent.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        // Idling lets the editor handle the result and show the chosen industry's name in the row.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("金融", shown(activity, R.id.tv_reporter));

        pickFirstArea(activity.findViewById(R.id.tv_address));
        assertEquals("北京市 北京市 东城区", shown(activity, R.id.tv_address));
        chooseFromList(activity.findViewById(R.id.tv_sex), 0);
        assertEquals("男", shown(activity, R.id.tv_sex));
        // tv_shenfen is the identity row; item 0 is its first option.
        chooseFromList(activity.findViewById(R.id.tv_shenfen), 0);
        assertEquals("记者", shown(activity, R.id.tv_shenfen));
        // the join-time row opens the date picker; its latest day is taken
        activity.findViewById(R.id.tv_time).performClick();
        // The date dialog is confirmed without changing it, so it keeps the picker's latest
        // allowed day.
        shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2020年02月01日", shown(activity, R.id.tv_time));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        // With an industry now set the save is accepted, and finishing shows that the server
        // answered.
        await(activity::isFinishing);
        EditUserInfoBlueWhaleActivity again = open();
        assertEquals("金融", shown(again, R.id.tv_reporter));
        assertEquals("北京市 北京市 东城区", shown(again, R.id.tv_address));
        assertEquals("男", shown(again, R.id.tv_sex));
        assertEquals("2020年02月01日", shown(again, R.id.tv_time));
    }

    @Test
    public void theBackKeyAsksBeforeDiscardingTheEdits() {
        EditUserInfoBlueWhaleActivity activity = open();
        // A full press, down then up, is dispatched so the back is handled whichever event the
        // activity listens to.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is still open because the back was turned into the discard-confirmation
        // dialog, which the next line finds by its message.
        assertFalse(activity.isFinishing());
        assertNotNull(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您编辑的信息未保存，确定要放弃编辑吗?"));
    }
}
