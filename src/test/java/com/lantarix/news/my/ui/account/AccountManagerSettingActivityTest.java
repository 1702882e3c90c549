package com.lantarix.news.my.ui.account;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.lanjing.R;
import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.my.ui.UserLoginInfoEditActivity;
import com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.session.SessionManager;
import stubserver.StandInServer;

/**
 * Changing the phone: the account manager shows the masked phone and, after asking, opens the
 * old-phone check; the old phone's SMS code passes it and the new phone's code binds it, so the
 * session holds the new phone.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerSettingActivityTest {
    private static final String OLD = "13700000001";
    private static final String NEW = "13700000002";
    /**
     * Obtained from AccountTestSupport before each test; the test reads the SMS codes it recorded
     * from it.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.server();
    }

    @After
    public void tearDown() {
        // Logs out after each test so the session singleton does not carry this login into the
        // next test.
        AccountTestSupport.logout();
    }

    @Test
    public void thePhoneIsChangedWithBothCodes() {
        Application app = RuntimeEnvironment.getApplication();
        AccountTestSupport.loginBySms(OLD);

        AccountManagerSettingActivity manager = Robolectric.buildActivity(AccountManagerSettingActivity.class).setup().get();
        // The manager keeps the first three and last four digits and masks the middle four, so
        // 13700000001 shows as 137****0001.
        assertEquals("137****0001", ((TextView) manager.findViewById(R.id.tv_phone)).getText().toString());
        manager.findViewById(R.id.layout_change_phone).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the work posted by the dialog click run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserLoginInfoEditActivity.class.getName(), next.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the comparison instead of matching by chance.
        assertEquals(UserLoginInfoEditViewModel.OPERATION_TYPE.VERIFY_OLD_PHONE.getValue(),
                next.getIntExtra(UserLoginInfoEditActivity.EXTRA_OPERATION_TYPE, -1));

        UserLoginInfoEditViewModel verify = new UserLoginInfoEditViewModel(app);
        verify.setOperationType(UserLoginInfoEditViewModel.OPERATION_TYPE.VERIFY_OLD_PHONE);
        // The phone is left empty for the old-phone step, yet the code read below is the one
        // recorded for OLD, so this step sends to the session's phone.
        verify.onPhoneChanged("");
        verify.requestVerifyCode(1, "scene", "csessionid", "sig", "token");
        // counting turns true once the code request has started its countdown; only then does the
        // server hold a code to read.
        await(() -> verify.counting);
        // the old phone's step sends its code in the second field
        verify.setPassword(server.lastSmsCode(OLD));
        verify.submit();
        await(() -> Boolean.TRUE.equals(verify.operationSucceeded.getValue()));

        UserLoginInfoEditViewModel bind = new UserLoginInfoEditViewModel(app);
        bind.setOperationType(UserLoginInfoEditViewModel.OPERATION_TYPE.BIND_NEW_PHONE);
        bind.onPhoneChanged(NEW);
        bind.requestVerifyCode(2, "scene", "csessionid", "sig", "token");
        await(() -> bind.counting);
        bind.setPassword(server.lastSmsCode(NEW));
        bind.submit();
        await(() -> Boolean.TRUE.equals(bind.operationSucceeded.getValue()));
        // The session phone changes only through the bind, so this proves the bind step wrote the
        // new number into the session.
        assertEquals(NEW, SessionManager.getInstance().getPhone());
    }
}
