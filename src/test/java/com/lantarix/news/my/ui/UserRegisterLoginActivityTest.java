/*
 * Four tests of UserRegisterLoginActivity against the test server, which setUp creates and
 * tearDown logs out of. open builds the activity, keeps it in a field for the helpers and returns
 * the form fragment in R.id.container. tapAndPassCaptcha taps a button, reads the URL the captcha
 * WebView loaded and reports a pass through the JavaScript bridge; awaitAlert and message read the
 * dialog the form shows. The password, code and register tests fill the form, pass the captcha and
 * check SessionManager and the users table. The reset test hands over to
 * UserLoginInfoEditActivityTest.submitWithSmsCode.
 */
package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.google.gson.JsonObject;
import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.ui.SmsCaptchaDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.ActivityUserLoginInfoEditBinding;
import app.session.SessionManager;
import stubserver.StandInServer;

/**
 * The login screen as the app opens it, against the stand-in server: the login tab's password
 * mode sends phone and password once the captcha page passed (a wrong one is refused in a dialog
 * with the server's message, a password from before the current rules asks to change it); its
 * code mode sends phone and SMS code; 忘记密码 resets the password by an SMS code; the register
 * tab keeps the password it sets.
 */
@RunWith(RobolectricTestRunner.class)
public class UserRegisterLoginActivityTest {
    private static final String PHONE = "13800000003";
    private StandInServer server;
    /**
     * Set by open and read by tapAndPassCaptcha and the tests; it is null until open runs.
     */
    private UserRegisterLoginActivity activity;

    @Before
    public void setUp() {
        server = AccountTestSupport.server();
    }

    @After
    public void tearDown() {
        AccountTestSupport.logout();
    }

    private UserRegisterLoginFragment open() {
        activity = Robolectric.buildActivity(UserRegisterLoginActivity.class).setup().get();
        return (UserRegisterLoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the view, then lets the captcha page it opened report a pass; answers the page it loaded. */
    private Uri tapAndPassCaptcha(View view) {
        view.performClick();
        // DialogFragment.show commits its transaction asynchronously, so the main looper is idled
        // before the captcha fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        SmsCaptchaDialogFragment captcha = (SmsCaptchaDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SmsCaptchaDialogFragment.class.getCanonicalName());
        // The URL is read before the pass is reported, so the returned Uri is the page the tap
        // loaded, with its query parameters.
        Uri page = Uri.parse(shadowOf(captcha.webView).getLastLoadedUrl());
        ((SmsCaptchaDialogFragment.JsBridge) shadowOf(captcha.webView).getJavascriptInterface("lantarixApp"))
                .verifyPassed("{\"csessionid\":\"c\",\"sig\":\"s\",\"token\":\"t\",\"scene\":\"login\"}");
        return page;
    }

    private static AlertDialog awaitAlert() {
        // The newest dialog must be an AlertDialog that is showing, so an earlier dismissed dialog
        // does not count.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        // An AlertDialog shows its message text in the view with id android.R.id.message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void passwordLoginSendsThePassword() {
        UserRegisterLoginFragment form = open();
        // the login tab opens on the password field; the code field is hidden
        assertEquals(View.VISIBLE, form.binding.phoneInput.getVisibility());
        assertEquals(View.GONE, form.binding.passwordInput.getVisibility());
        // The phone goes into codeInput and the password into phoneInput.
        form.binding.codeInput.setText(PHONE);
        form.binding.phoneInput.setText("abc00000");
        // the eye shows the typed password and keeps the password mode
        form.binding.closeIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, form.binding.phoneInput.getInputType());
        assertEquals(View.VISIBLE, form.binding.phoneInput.getVisibility());
        // With phone and password typed, the button is still off; ticking rememberCheckBox enables
        // it.
        assertFalse(form.binding.registerButton.isEnabled());
        form.binding.rememberCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.binding.registerButton.isEnabled());

        // a wrong password: the server's refusal shows in a dialog
        tapAndPassCaptcha(form.binding.registerButton);
        // abc00000 is not the seeded password, so the server's refusal text must appear in an
        // AlertDialog while the session stays logged out.
        AlertDialog refused = awaitAlert();
        assertEquals("手机号或密码错误", message(refused));
        assertFalse(SessionManager.getInstance().isLoggedIn());
        refused.dismiss();

        // the right one, for a user whose password predates the current rules
        JsonObject user = server.table("users").stream().filter(u -> PHONE.equals(u.get("mobile").getAsString())).findFirst().get();
        // pwd_alert on the seeded user leads to the rules dialog after a good login; it is removed
        // in finally so other tests see the seed unchanged.
        user.addProperty("pwd_alert", 1);
        try {
            form.binding.phoneInput.setText("abc12345");
            tapAndPassCaptcha(form.binding.registerButton);
            AlertDialog rules = awaitAlert();
            assertEquals(activity.getString(R.string.tips_password_rules_updated), message(rules));
            // The session is already logged in when the rules dialog shows.
            assertTrue(SessionManager.getInstance().isLoggedIn());
            // The negative button declines the change: the activity must finish with the session
            // keeping this phone.
            rules.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
            assertEquals(PHONE, SessionManager.getInstance().getPhone());
        } finally {
            user.remove("pwd_alert");
        }
    }

    @Test
    public void forgetPasswordResetsItByAnSmsCode() {
        String phone = "13700000078";
        // Logging in by SMS and then out leaves an account for this phone on the server while the
        // app is logged out.
        AccountTestSupport.loginBySms(phone);
        AccountTestSupport.logout();
        UserRegisterLoginFragment form = open();
        // 忘记密码 opens the reset screen, where an SMS code sets a new password
        assertEquals("忘记密码", form.binding.titleView.getText().toString());
        form.binding.titleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records a started intent without launching it, so the reset screen is built
        // from that intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        UserLoginInfoEditActivity reset = Robolectric.buildActivity(UserLoginInfoEditActivity.class, next).setup().get();
        ActivityUserLoginInfoEditBinding binding = DataBindingUtil.findBinding(
                ((ViewGroup) reset.findViewById(android.R.id.content)).getChildAt(0));
        // Unlike the change-password mode, this form gets the phone typed into phoneInput before
        // the code is requested.
        binding.phoneInput.setText(phone);
        UserLoginInfoEditActivityTest.submitWithSmsCode(reset, binding, phone, "reset777");
        // The reset screen finishes after a successful save; only then is the new password tried.
        await(reset::isFinishing);

        AccountTestSupport.login(phone, "reset777");
        assertEquals(phone, SessionManager.getInstance().getPhone());
    }

    @Test
    public void smsCodeLoginRefusesAWrongCode() {
        UserRegisterLoginFragment form = open();
        // the code mode, by the 验证码登录 link: the code field and its send button instead of the password field
        assertEquals("验证码登录", form.binding.loginButton.getText().toString());
        // loginButton switches modes, and its label names the other mode, so after the tap it
        // reads 密码登录.
        form.binding.loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("密码登录", form.binding.loginButton.getText().toString());
        assertEquals(View.VISIBLE, form.binding.passwordInput.getVisibility());
        assertEquals(View.VISIBLE, form.binding.codeLabel.getVisibility());
        assertEquals(View.GONE, form.binding.phoneInput.getVisibility());
        // In code mode the phone still goes into codeInput, and codeLabel is the send-code button.
        form.binding.codeInput.setText(PHONE);
        form.binding.rememberCheckBox.performClick();
        // "send code" opens the captcha page for the typed phone; the page reports a pass
        Uri page = tapAndPassCaptcha(form.binding.codeLabel);
        // The captcha page must start with CAPTCHA_URL and carry the typed phone as uname plus a
        // sign parameter.
        assertTrue(page.toString().startsWith(SmsCaptchaDialogFragment.CAPTCHA_URL));
        assertEquals(PHONE, page.getQueryParameter("uname"));
        assertNotNull(page.getQueryParameter("sign"));
        // the countdown starts when the app has the server's answer
        await(() -> form.viewModel.counting);
        String code = server.lastSmsCode(PHONE);

        // A code certain to be wrong: 4321 if the real one is 1234, otherwise 1234.
        form.binding.passwordInput.setText("1234".equals(code) ? "4321" : "1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.binding.registerButton.isEnabled());
        form.binding.registerButton.performClick();
        // loadingEvent turning false marks the end of the refused request, before the session is
        // checked.
        await(() -> Boolean.FALSE.equals(form.viewModel.loadingEvent.getValue()));
        assertFalse(SessionManager.getInstance().isLoggedIn());

        // On the same form, the right code logs in and the activity finishes.
        form.binding.passwordInput.setText(code);
        form.binding.registerButton.performClick();
        await(() -> SessionManager.getInstance().isLoggedIn());
        assertEquals(PHONE, SessionManager.getInstance().getPhone());
        await(activity::isFinishing);
    }

    @Test
    public void aNewPhoneRegistersOnlyWithTheAgreementTicked() {
        String phone = "13700000077";
        UserRegisterLoginFragment form = open();
        // the register tab: phone, the SMS code the captcha-passed "send code" brings, a password
        form.binding.phoneLabel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.viewModel.passwordLoginMode.getValue());
        form.binding.codeInput.setText(phone);
        form.binding.phoneInput.setText("abc12345");
        tapAndPassCaptcha(form.binding.codeLabel);
        await(() -> form.viewModel.counting);
        // The SMS code goes into passwordInput, as on the code-login form.
        form.binding.passwordInput.setText(server.lastSmsCode(phone));
        shadowOf(Looper.getMainLooper()).idle();

        // without the agreement tick the button stays off and a submit registers nobody
        assertFalse(form.binding.registerButton.isEnabled());
        form.binding.registerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SessionManager.getInstance().isLoggedIn());
        assertFalse(server.table("users").stream().anyMatch(u -> phone.equals(u.get("mobile").getAsString())));

        form.binding.agreementCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.binding.registerButton.isEnabled());
        form.binding.registerButton.performClick();
        await(() -> SessionManager.getInstance().isLoggedIn());
        assertEquals(phone, SessionManager.getInstance().getPhone());
        await(activity::isFinishing);
        // the new user keeps the password set here
        assertTrue(server.table("users").stream().anyMatch(u -> phone.equals(u.get("mobile").getAsString())
                && "abc12345".equals(u.get("pass_word").getAsString())));
    }
}
