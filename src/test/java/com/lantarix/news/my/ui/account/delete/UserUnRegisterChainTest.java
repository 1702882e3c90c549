package com.lantarix.news.my.ui.account.delete;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.lanjing.R;
import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.my.ui.account.AccountManagerSettingActivity;
import com.lantarix.news.ui.SmsCaptchaDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import app.session.SessionManager;
import stubserver.StandInServer;

/**
 * Deleting the account through its four screens: the SMS code the verification screen asks for
 * (after the captcha page) is checked there and again by the confirm screen, which shows what
 * deletion erases; confirming deletes the user on the server, whose old token is refused from then
 * on. Each screen's result, handed back as the system does, closes the one below it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserUnRegisterChainTest {
    private static final String PHONE = "13700000066";
    private StandInServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.server();
    }

    @After
    public void tearDown() {
        AccountTestSupport.logout();
    }

    /**
     * Builds and sets up an activity from a started intent, so each screen sees the extras its
     * predecessor put in.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void theUserIsDeletedThroughTheScreens() throws IOException {
        AccountTestSupport.loginBySms(PHONE);
        // Saved while still logged in, so the raw request at the end can present the token the
        // deleted user had.
        String token = SessionManager.getInstance().getToken();

        AccountManagerSettingActivity manager = Robolectric.buildActivity(AccountManagerSettingActivity.class).setup().get();
        manager.findViewById(R.id.tv_un_register).performClick();
        UserUnRegisterActivity first = start(UserUnRegisterActivity.class, shadowOf(manager).getNextStartedActivityForResult().intent);
        first.binding.cancelText.performClick();
        ShadowActivity.IntentForResult toVerify = shadowOf(first).getNextStartedActivityForResult();
        // The request code ties the started intent to the first screen's own code; the replay at
        // the end passes the result back to that caller.
        assertEquals(UserUnRegisterActivity.requestCode, toVerify.requestCode);

        UserUnRegisterIdeVerificationActivity verify = start(UserUnRegisterIdeVerificationActivity.class, toVerify.intent);
        verify.binding.tvNameLabel.performClick();
        // Tapping the label opens the captcha dialog; idling the looper commits the fragment
        // transaction before the fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        SmsCaptchaDialogFragment captcha = (SmsCaptchaDialogFragment) verify.getSupportFragmentManager()
                .findFragmentByTag(SmsCaptchaDialogFragment.class.getCanonicalName());
        ((SmsCaptchaDialogFragment.JsBridge) shadowOf(captcha.webView).getJavascriptInterface("lantarixApp"))
                .verifyPassed("{\"csessionid\":\"c\",\"sig\":\"s\",\"token\":\"t\",\"scene\":\"cancel\"}");
        await(() -> verify.viewModel.counting);
        assertFalse(verify.binding.tvHint.isEnabled());
        verify.binding.etName.setText(server.lastSmsCode(PHONE));
        // Idling the looper lets the screen react to the typed code before the hint is checked
        // again; it is enabled only once a code is present.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(verify.binding.tvHint.isEnabled());
        verify.binding.tvHint.performClick();
        // The code is checked with the server first, so the confirm screen starts later; peek
        // waits without consuming the intent, and get then takes it.
        await(() -> shadowOf(verify).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toConfirm = shadowOf(verify).getNextStartedActivityForResult();
        assertEquals(UserUnRegisterIdeVerificationActivity.requestCode, toConfirm.requestCode);

        UserUnRegisterConfirmActivity confirm = start(UserUnRegisterConfirmActivity.class, toConfirm.intent);
        await(() -> "注销后账号数据将无法恢复。".equals(confirm.binding.confirmText.getText().toString()));
        confirm.binding.cancelText.performClick();
        // The session becoming logged out is the client-side sign that confirming has completed.
        await(() -> !SessionManager.getInstance().isLoggedIn());
        assertFalse(server.table("users").stream().anyMatch(u -> PHONE.equals(u.get("mobile").getAsString())));
        HttpURLConnection detail = (HttpURLConnection) new URL(server.url() + "api/v1/users/detail").openConnection();
        detail.setRequestProperty("token", token);
        // The raw request goes around the app's client; reading with the \A delimiter takes the
        // whole body, which must carry the not-logged-in code.
        try (InputStream in = detail.getInputStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("\"code\":" + StandInServer.CODE_NOT_LOGGED_IN));
        }

        ShadowActivity.IntentForResult toResult = shadowOf(confirm).getNextStartedActivityForResult();
        UserUnRegisterResultActivity result = start(UserUnRegisterResultActivity.class, toResult.intent);
        result.findViewById(R.id.tv_now).performClick();
        // Each caller receives the result code the screen above it set; each must then be
        // finishing, which closes the chain from the top down.
        shadowOf(confirm).receiveResult(toResult.intent, shadowOf(result).getResultCode(), null);
        assertTrue(confirm.isFinishing());
        shadowOf(verify).receiveResult(toConfirm.intent, shadowOf(confirm).getResultCode(), null);
        assertTrue(verify.isFinishing());
        shadowOf(first).receiveResult(toVerify.intent, shadowOf(verify).getResultCode(), null);
        assertTrue(first.isFinishing());
    }
}
