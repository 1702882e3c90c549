/*
 * Drives AcquisitionPersonDetailActivity under Robolectric against the StandInServer, checking the
 * paid phone reveal. open() starts the screen for uid 1101 and waits until the view model's person
 * has loaded. gold() reads a user's balance straight from the server's users table, so charges can
 * be compared before and after. Each test clicks ageText to raise the confirmation dialog and
 * presses one of its buttons. It then waits on the view model's loading LiveData before checking
 * the mobile and the balance.
 */
package com.lantarix.news.workstation.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.lantarix.news.my.AccountTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StandInServer;

/**
 * Paying gold for a contact's phone asks first: cancelling sends nothing, confirming reveals it and
 * charges the gold; a balance too low is refused and the phone stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class AcquisitionPersonDetailActivityTest {
    private static final String PHONE = "13800000001";

    @Rule
    public final TestRule user = AccountTestSupport.loggedIn(PHONE, "abc12345");

    /**
     * Starts the detail screen with the "uid" extra set to 1101; the await keeps tests from
     * clicking before person is non-null.
     */
    private static AcquisitionPersonDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcquisitionPersonDetailActivity.class)
                .putExtra("uid", "1101");
        AcquisitionPersonDetailActivity activity = Robolectric.buildActivity(AcquisitionPersonDetailActivity.class, intent).setup().get();
        await(() -> activity.viewModel.person.getValue() != null);
        return activity;
    }

    /**
     * Finds the first users row whose mobile equals the phone and returns its gold; a phone with
     * no row makes get() throw NoSuchElementException.
     */
    private static long gold(StandInServer server, String phone) {
        return server.table("users").stream().filter(u -> phone.equals(u.get("mobile").getAsString()))
                .findFirst().get().get("gold").getAsLong();
    }

    @Test
    public void phoneIsRevealedOnlyAfterConfirmation() {
        StandInServer server = AccountTestSupport.server();
        AccountTestSupport.login(PHONE, "abc12345");
        // Read before the screen opens, so any charge shows as a difference.
        long before = gold(server, PHONE);
        AcquisitionPersonDetailActivity activity = open();
        assertFalse(activity.viewModel.hasMobile());

        activity.binding.ageText.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Only the negative button is pressed here, which cancels.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // the dialog hands a button's click on through the main looper
        shadowOf(Looper.getMainLooper()).idle();
        // After cancelling, revealLoading may be null or false but must not be true, since no
        // reveal request was sent.
        assertFalse(Boolean.TRUE.equals(activity.viewModel.revealLoading.getValue()));

        activity.binding.ageText.performClick();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // every value loading takes, so an answer already on the looper can't hide the true
        List<Boolean> loading = new ArrayList<>();
        activity.viewModel.revealLoading.observeForever(loading::add);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // loading shows while the reveal runs, and ends with its answer
        await(() -> loading.contains(true) && Boolean.FALSE.equals(activity.viewModel.revealLoading.getValue()));
        assertTrue(loading.contains(true));
        // The revealed number is the one the server holds for uid 1101, which differs from the
        // logged-in phone.
        assertEquals("13900000001", activity.viewModel.getMobile());
        // the reveal is paid for, and the gold history holds the charge
        assertEquals(before - StandInServer.REVEAL_GOLD, gold(server, PHONE));
        // The first wealth row is taken as the charge, so its affect must be the fee negated.
        assertEquals(-StandInServer.REVEAL_GOLD, server.table("wealth").get(0).get("affect").getAsLong());
    }

    @Test
    public void aBalanceTooLowIsRefused() {
        StandInServer server = AccountTestSupport.server();
        // Switches to an account logged in by SMS, whose balance the last assertion expects to be
        // 0.
        AccountTestSupport.loginBySms("13700000055");
        AcquisitionPersonDetailActivity activity = open();
        activity.binding.ageText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The refusal is awaited on loadingEvent, not revealLoading; once it is false the request
        // has finished.
        await(() -> Boolean.FALSE.equals(activity.viewModel.loadingEvent.getValue()));
        assertFalse(activity.viewModel.hasMobile());
        // Refused means nothing was deducted, so the balance stays 0.
        assertEquals(0, gold(server, "13700000055"));
    }
}
