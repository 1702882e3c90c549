package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.app.lanjing.R;
import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.ui.SmsCaptchaDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.SessionManager;
import app.viewmodel2.RegisterLoginViewModel;
import stubserver.StandInServer;

/**
 * The login screen as the app opens it: "send code" passes the captcha page, an SMS code is sent
 * by the stand-in server, a wrong code
 * is refused and leaves the user logged out, the code the server sent logs the user in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserRegisterLoginActivityTest {
    private static final String PHONE = "13800000003";
    private StandInServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.server();
    }

    @After
    public void tearDown() {
        AccountTestSupport.logout();
    }

    @Test
    public void smsCodeLoginRefusesAWrongCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserRegisterLoginActivity.class);
        UserRegisterLoginActivity activity = Robolectric.buildActivity(UserRegisterLoginActivity.class, intent).setup().get();
        RegisterLoginViewModel viewModel = activity.viewModel;

        viewModel.switchToPasswordLogin();
        viewModel.onPhoneChanged(PHONE);
        viewModel.setPassword("abc12345");
        viewModel.setAgreementChecked(true);
        // "send code" opens the captcha page for the typed phone; the page reports a pass
        UserRegisterLoginFragment form = (UserRegisterLoginFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        form.binding.codeInput.setText(PHONE);
        form.binding.codeLabel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SmsCaptchaDialogFragment captcha = (SmsCaptchaDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SmsCaptchaDialogFragment.class.getCanonicalName());
        Uri page = Uri.parse(shadowOf(captcha.webView).getLastLoadedUrl());
        assertTrue(page.toString().startsWith(SmsCaptchaDialogFragment.CAPTCHA_URL));
        assertEquals(PHONE, page.getQueryParameter("uname"));
        assertNotNull(page.getQueryParameter("sign"));
        ((SmsCaptchaDialogFragment.JsBridge) shadowOf(captcha.webView).getJavascriptInterface("lantarixApp"))
                .verifyPassed("{\"csessionid\":\"c\",\"sig\":\"s\",\"token\":\"t\",\"scene\":\"login\"}");
        // the countdown starts when the app has the server's answer
        await(() -> viewModel.counting);
        String code = server.lastSmsCode(PHONE);

        viewModel.setVerifyCode("123456".equals(code) ? "654321" : "123456");
        viewModel.submit();
        await(() -> Boolean.FALSE.equals(viewModel.loadingEvent.getValue()));
        assertFalse(SessionManager.getInstance().isLoggedIn());

        viewModel.setVerifyCode(code);
        viewModel.submit();
        await(() -> SessionManager.getInstance().isLoggedIn());
        assertEquals(PHONE, SessionManager.getInstance().getPhone());
        assertNotNull(SessionManager.getInstance().getToken());
    }

    @Test
    public void aNewPhoneRegistersOnlyWithTheAgreementTicked() {
        String phone = "13700000077";
        UserRegisterLoginActivity activity = Robolectric.buildActivity(UserRegisterLoginActivity.class).setup().get();
        UserRegisterLoginFragment form = (UserRegisterLoginFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        // the register tab: phone, the SMS code the captcha-passed "send code" brings, a password
        form.binding.phoneLabel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.viewModel.passwordLoginMode.getValue());
        form.binding.codeInput.setText(phone);
        form.binding.phoneInput.setText("abc12345");
        form.binding.codeLabel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SmsCaptchaDialogFragment captcha = (SmsCaptchaDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SmsCaptchaDialogFragment.class.getCanonicalName());
        ((SmsCaptchaDialogFragment.JsBridge) shadowOf(captcha.webView).getJavascriptInterface("lantarixApp"))
                .verifyPassed("{\"csessionid\":\"c\",\"sig\":\"s\",\"token\":\"t\",\"scene\":\"register\"}");
        await(() -> form.viewModel.counting);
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
    }
}
