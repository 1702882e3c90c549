package com.lantarix.news.my.ui.account.delete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lantarix.news.my.AccountTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The four deletion screens close together by result codes: the result screen answers 4001, the
 * confirm screen turns it into 3001, the verification screen into 2001, and the first screen
 * closes on 2001. Any other answer leaves a screen open.
 */
@RunWith(RobolectricTestRunner.class)
public class UserUnRegisterChainTest {

    @Before
    public void setUp() {
        AccountTestSupport.server();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void resultCodesCloseTheChain() {
        UserUnRegisterResultActivity result = start(UserUnRegisterResultActivity.class, intent(UserUnRegisterResultActivity.class));
        result.onBackPressed();
        assertEquals(UserUnRegisterResultActivity.resultCode, shadowOf(result).getResultCode());

        UserUnRegisterConfirmActivity confirm = start(UserUnRegisterConfirmActivity.class,
                intent(UserUnRegisterConfirmActivity.class).putExtra(UserUnRegisterConfirmActivity.extraSmsCode, "123456"));
        confirm.onActivityResult(UserUnRegisterConfirmActivity.requestCode, Activity.RESULT_CANCELED, null);
        assertFalse(confirm.isFinishing());
        confirm.onActivityResult(UserUnRegisterConfirmActivity.requestCode, UserUnRegisterResultActivity.resultCode, null);
        assertTrue(confirm.isFinishing());
        assertEquals(3001, shadowOf(confirm).getResultCode());

        UserUnRegisterIdeVerificationActivity verify = start(UserUnRegisterIdeVerificationActivity.class, intent(UserUnRegisterIdeVerificationActivity.class));
        verify.onActivityResult(UserUnRegisterIdeVerificationActivity.requestCode, 3001, null);
        assertTrue(verify.isFinishing());
        assertEquals(2001, shadowOf(verify).getResultCode());

        UserUnRegisterActivity first = start(UserUnRegisterActivity.class, intent(UserUnRegisterActivity.class));
        first.onActivityResult(UserUnRegisterActivity.requestCode, 3001, null);
        assertFalse(first.isFinishing());
        first.onActivityResult(UserUnRegisterActivity.requestCode, 2001, null);
        assertTrue(first.isFinishing());
    }
}
