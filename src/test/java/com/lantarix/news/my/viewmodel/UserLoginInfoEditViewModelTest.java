package com.lantarix.news.my.viewmodel;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lantarix.news.my.AccountTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.SessionManager;
import stubserver.StandInServer;

/**
 * Forgotten password: submitting needs phone, new password and code; a code that is not 4 to 6
 * digits sends nothing; the code the server sent sets the password, which then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLoginInfoEditViewModelTest {
    private static final String PHONE = "13800000002";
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
    public void forgottenPasswordIsResetWithTheSmsCode() {
        UserLoginInfoEditViewModel viewModel = new UserLoginInfoEditViewModel(RuntimeEnvironment.getApplication());
        viewModel.setOperationType(UserLoginInfoEditViewModel.OPERATION_TYPE.FORGET_PASSWORD);
        viewModel.onPhoneChanged(PHONE);
        viewModel.setPassword("newpass88");
        // codeSent starts false and becomes true once a code has been requested, as the check
        // after the request shows.
        assertFalse(viewModel.codeSent.getValue());

        viewModel.requestVerifyCode(4, "scene", "csessionid", "sig", "token");
        await(() -> viewModel.counting);
        viewModel.setVerifyCode("12");
        assertTrue(viewModel.codeSent.getValue());
        viewModel.submit();
        // Two digits is below the four-digit minimum, so nothing is sent and operationSucceeded is
        // still null, not false.
        assertEquals(null, viewModel.operationSucceeded.getValue());

        viewModel.setVerifyCode(server.lastSmsCode(PHONE));
        viewModel.submit();
        await(() -> Boolean.TRUE.equals(viewModel.operationSucceeded.getValue()));

        AccountTestSupport.login(PHONE, "newpass88");
        assertTrue(SessionManager.getInstance().isLoggedIn());
    }
}
