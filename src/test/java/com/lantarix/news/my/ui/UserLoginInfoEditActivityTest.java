/*
 * Changes the password of a user who logged in by SMS, through UserLoginInfoEditActivity in
 * CHANGE_PASSWORD mode. setUp starts the server and tearDown logs out, so each test ends logged
 * out. submitWithSmsCode drives the form: it opens the captcha fragment and reports a pass through
 * the WebView's JavaScript bridge. It then waits for the countdown, types the code the server last
 * sent and the password, and saves. UserRegisterLoginActivityTest reuses it for the reset flow.
 */
package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel;
import com.lantarix.news.ui.SmsCaptchaDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.ActivityUserLoginInfoEditBinding;
import app.session.SessionManager;

/**
 * Changing the password on the screen: the masked phone is shown, the get-code button opens the
 * captcha whose answer sends the SMS code, code and new password typed into the form and saved
 * log the user out, and the new password then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLoginInfoEditActivityTest {
    private static final String PHONE = "13700000005";

    @Before
    public void setUp() {
        AccountTestSupport.server();
    }

    @After
    public void tearDown() {
        AccountTestSupport.logout();
    }

    @Test
    public void thePasswordIsChangedThroughTheForm() {
        // An SMS-code login gives a session for PHONE without needing its current password.
        AccountTestSupport.loginBySms(PHONE);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserLoginInfoEditActivity.class)
                .putExtra(UserLoginInfoEditActivity.EXTRA_OPERATION_TYPE,
                        UserLoginInfoEditViewModel.OPERATION_TYPE.CHANGE_PASSWORD.getValue());
        UserLoginInfoEditActivity activity = Robolectric.buildActivity(UserLoginInfoEditActivity.class, intent).setup().get();
        // findBinding returns the binding attached to the inflated layout root, the first child of
        // android.R.id.content.
        ActivityUserLoginInfoEditBinding binding = DataBindingUtil.findBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Pushes view-model values into the views now, so the masked phone can be read without
        // waiting.
        binding.executePendingBindings();
        // The phone is masked to its first three and last four digits: 13700000005 becomes
        // 137****0005.
        assertEquals("137****0005", binding.phoneInput.getText().toString());
        // Save starts disabled; it enables only once the form has a code and a password, as the
        // wait below relies on.
        assertFalse(binding.saveText.isEnabled());

        submitWithSmsCode(activity, binding, PHONE, "newpass66");
        // A successful save logs the user out; the new password is then proven by a fresh password
        // login.
        await(() -> !SessionManager.getInstance().isLoggedIn());

        AccountTestSupport.login(PHONE, "newpass66");
        assertTrue(SessionManager.getInstance().isLoggedIn());
    }

    /** 获取验证码, the captcha page answering through its bridge, then the code and the new password submitted. */
    static void submitWithSmsCode(UserLoginInfoEditActivity activity, ActivityUserLoginInfoEditBinding binding,
                                  String phone, String password) {
        // titleText is the get-code button, and it shows the captcha dialog fragment under its
        // canonical class name as tag.
        binding.titleText.performClick();
        await(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(SmsCaptchaDialogFragment.class.getCanonicalName()) != null);
        SmsCaptchaDialogFragment captcha = (SmsCaptchaDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SmsCaptchaDialogFragment.class.getCanonicalName());
        ((SmsCaptchaDialogFragment.JsBridge) shadowOf(captcha.webView).getJavascriptInterface("lantarixApp"))
                .verifyPassed("{\"csessionid\":\"c\",\"sig\":\"s\",\"token\":\"t\",\"scene\":\"n\"}");
        // counting turns true once the send was accepted, so lastSmsCode has the code for this
        // phone by then.
        await(() -> binding.getViewModel().counting);
        binding.codeInput.setText(AccountTestSupport.server().lastSmsCode(phone));
        binding.nameInput.setText(password);
        // The form validates the typed fields asynchronously, so the test waits for save to enable
        // before clicking.
        await(() -> binding.saveText.isEnabled());
        binding.saveText.performClick();
    }
}
