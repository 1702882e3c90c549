/*
 * Checks RegisterLoginViewModel's form rules on a view model built with the Robolectric
 * application. The code button is enabled only for a phone of exactly eleven digits. Ticking the
 * agreement is what sets codeSent, and submitting with it unticked makes no request and shows no
 * loading. The tests read the view model's LiveData values directly after each call.
 */
package app.viewmodel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.SessionManager;

/**
 * The login form's rules: the code button needs an eleven-digit phone, submitting needs the
 * agreement ticked, and an unticked agreement sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterLoginViewModelTest {
    private RegisterLoginViewModel viewModel;

    @Before
    public void setUp() {
        viewModel = new RegisterLoginViewModel(RuntimeEnvironment.getApplication());
    }

    @Test
    public void codeButtonNeedsElevenDigits() {
        // Ten digits disable the button, eleven enable it and twelve disable it again, so the
        // length must be exactly eleven.
        viewModel.onPhoneChanged("1380000000");
        assertFalse(viewModel.codeButtonEnabled.getValue());
        viewModel.onPhoneChanged("13800000003");
        assertTrue(viewModel.codeButtonEnabled.getValue());
        viewModel.onPhoneChanged("138000000031");
        assertFalse(viewModel.codeButtonEnabled.getValue());
    }

    @Test
    public void submitNeedsTheAgreementTick() {
        viewModel.switchToPasswordLogin();
        viewModel.onPhoneChanged("13800000003");
        viewModel.setPassword("abc12345");
        viewModel.setVerifyCode("123456");
        // With phone, password and code filled in, codeSent stays false until the agreement is
        // ticked.
        assertFalse(viewModel.codeSent.getValue());

        viewModel.setAgreementChecked(true);
        assertTrue(viewModel.codeSent.getValue());

        viewModel.setAgreementChecked(false);
        viewModel.submit();
        // without the tick autoRegister returns before any request or loading
        assertEquals(null, viewModel.loadingEvent.getValue());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }
}
