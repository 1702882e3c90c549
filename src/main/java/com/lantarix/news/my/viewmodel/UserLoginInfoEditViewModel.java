/*
 * Drives the login-info edit screen for four operations chosen by OPERATION_TYPE: verify the old
 * phone, bind a new phone, change the password, and forget the password. setOperationType must run
 * before submit or updateSubmitState, because both switch on operationType, and a switch on a null
 * enum throws NullPointerException. It raises one step flag for the view and, for the verify and
 * change-password cases, shows the masked phone. submit sends the request for that type through
 * the inherited request object. Every callback hides loading through the static helpers, and
 * operationSucceeded is set only when the response reports success. updateSubmitState checks the
 * inherited phone, password and code fields against the rules for each type.
 */
package com.lantarix.news.my.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.callback.HttpCallback;
import app.session.SessionManager;
import app.util.IntentUtils;
import app.util.ResourceUtils;
import app.util.StringUtils;
import app.viewmodel2.VerifyCodeViewModel;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.model.response.HttpResponse;

import util.ToastUtils;

public class UserLoginInfoEditViewModel extends VerifyCodeViewModel {
    /**
     * Stays null until setOperationType is called.
     */
    public OPERATION_TYPE operationType;
    public final MutableLiveData<Boolean> verifyOldPhoneStep;
    public final MutableLiveData<Boolean> bindNewPhoneStep;
    public final MutableLiveData<Boolean> changePasswordStep;
    public final MutableLiveData<Boolean> forgetPasswordStep;
    public final MutableLiveData<Boolean> operationSucceeded;
    public final MutableLiveData<String> phoneText;
    /**
     * Starts with no value; togglePasswordVisibility reads it through valueOr with false as the
     * fallback.
     */
    public MutableLiveData<Boolean> passwordVisible;

    public UserLoginInfoEditViewModel(@NonNull Application application) {
        super(application);
        verifyOldPhoneStep = new MutableLiveData<>();
        bindNewPhoneStep = new MutableLiveData<>();
        changePasswordStep = new MutableLiveData<>();
        forgetPasswordStep = new MutableLiveData<>();
        operationSucceeded = new MutableLiveData<>();
        phoneText = new MutableLiveData<>();
        passwordVisible = new MutableLiveData<>();
        // The step flags start false so the isTrue checks in onPhoneChanged have a defined value.
        // operationSucceeded is left unset until a request succeeds.
        verifyOldPhoneStep.setValue(false);
        bindNewPhoneStep.setValue(false);
        changePasswordStep.setValue(false);
        forgetPasswordStep.setValue(false);
        phoneText.setValue("");
    }

    @Override
    public void onPhoneChanged(CharSequence charSequence) {
        // In these two flows the typed text is replaced by the session's stored phone, so the base
        // handler always sees the account's own number.
        if (isTrue(verifyOldPhoneStep) || isTrue(changePasswordStep)) {
            charSequence = SessionManager.getInstance().getPhone();
        }
        super.onPhoneChanged(charSequence);
    }

    /**
     * Only ever sets a flag to true. A second call with another type leaves the earlier step flag
     * true as well.
     */
    public void setOperationType(final OPERATION_TYPE operationType) {
        this.operationType = operationType;
        switch (operationType) {
            case BIND_NEW_PHONE:
                bindNewPhoneStep.setValue(true);
                break;
            case VERIFY_OLD_PHONE:
                // Shows the masked number; the full number reaches the base class through
                // onPhoneChanged.
                phoneText.setValue(SessionManager.getInstance().getMaskedPhone());
                verifyOldPhoneStep.setValue(true);
                break;
            case CHANGE_PASSWORD:
                phoneText.setValue(SessionManager.getInstance().getMaskedPhone());
                changePasswordStep.setValue(true);
                break;
            case FORGET_PASSWORD:
                forgetPasswordStep.setValue(true);
                break;
            default:
        }
    }

    @Override
    public void submit() {
        // loading is raised before the type is checked. The code-based cases lower it again when
        // they return early.
        loading.setValue(true);
        switch (operationType) {
            case BIND_NEW_PHONE:
                showLoading();
                // The number is copied into a final local so the callback stores the number that
                // was sent, even if phone changes in the meantime.
                final String phoneNumber = phone;
                request.resetPassword(phoneNumber, password, new HttpCallback<Object>() {

                    @Override
                    public void onSuccess(@NonNull HttpResponse<Object> httpResponse) {
                        // Loading is hidden on every onSuccess call, whatever the outcome. The
                        // toast, the success flag and the session phone update happen only when
                        // isSuccess is true.
                        onBindSuccess(UserLoginInfoEditViewModel.this);
                        if (httpResponse.isSuccess()) {
                            ToastUtils.show(ResourceUtils.getString(R.string.account_manager_modify_success));
                            operationSucceeded.setValue(true);
                            // The session phone is stored before the user state is refreshed.
                            SessionManager.getInstance().setPhone(phoneNumber);
                            App.refreshUserState();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                        onBindFailure(UserLoginInfoEditViewModel.this);
                    }
                });
                break;
            case VERIFY_OLD_PHONE:
                showLoading();
                // Reports success with no toast, unlike the other three flows.
                request.changePassword(phone, password, new HttpCallback<Void>() {

                    @Override
                    public void onSuccess(@NonNull HttpResponse<Void> httpResponse) {
                        onVerifySuccess(UserLoginInfoEditViewModel.this);
                        if (httpResponse.isSuccess()) {
                            operationSucceeded.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                        onVerifyFailure(UserLoginInfoEditViewModel.this);
                    }
                });
                break;
            case CHANGE_PASSWORD:
                // updateSubmitState asks only for a non-empty code, so a non-empty but invalid
                // code still enables submit. Submit then clears loading and returns without
                // sending a request.
                if (!StringUtils.isValidCode(verifyCode)) {
                    loading.setValue(false);
                    return;
                }
                showLoading();
                request.isPhoneRegistered(phone, verifyCode, password, new HttpCallback<Boolean>() {
                    @Override
                    public void onSuccess(@NonNull HttpResponse<Boolean> httpResponse) {
                        onChangePasswordSuccess(UserLoginInfoEditViewModel.this);
                        if (httpResponse.isSuccess()) {
                            ToastUtils.show(ResourceUtils.getString(R.string.account_manager_modify_success));
                            operationSucceeded.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                        onChangePasswordFailure(UserLoginInfoEditViewModel.this);
                    }
                });
                break;
            case FORGET_PASSWORD:
                if (!StringUtils.isValidCode(verifyCode)) {
                    loading.setValue(false);
                    return;
                }
                showLoading();
                request.verifyPhone(phone, verifyCode, password, new HttpCallback<Boolean>() {
                    @Override
                    public void onSuccess(@NonNull HttpResponse<Boolean> httpResponse) {
                        onForgetPasswordSuccess(UserLoginInfoEditViewModel.this);
                        if (httpResponse.isSuccess()) {
                            ToastUtils.show(ResourceUtils.getString(R.string.account_manager_modify_success));
                            operationSucceeded.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                        onForgetPasswordFailure(UserLoginInfoEditViewModel.this);
                    }
                });
                break;
            default:
        }
    }

    @Override
    public void updateSubmitState() {
        // The result is published through the inherited codeSent LiveData.
        boolean submitEnabled = false;
        switch (operationType) {
            case BIND_NEW_PHONE:
                // Only binding a new phone also requires the agreement box to be checked.
                submitEnabled = StringUtils.isValidPhone(phone) && !TextUtils.isEmpty(password) && isTrue(agreementChecked);
                break;
            case VERIFY_OLD_PHONE:
                submitEnabled = StringUtils.isValidPhone(phone) && !TextUtils.isEmpty(password);
                break;
            case CHANGE_PASSWORD:
            case FORGET_PASSWORD:
                // Both code-based flows share one rule: a valid phone, a non-empty password and a
                // non-empty code.
                submitEnabled = StringUtils.isValidPhone(phone)
                        && !TextUtils.isEmpty(password)
                        && !TextUtils.isEmpty(verifyCode);
                break;
        }
        codeSent.setValue(submitEnabled);
    }

    public void openHomeScreen(Context context) {
        IntentUtils.openChat(context);
    }

    public void logout() {
        // The session is cleared before the main tab is opened.
        SessionManager.getInstance().clearSession();
        IntentUtils.openMainTab(3);
    }

    public void togglePasswordVisibility() {
        // A missing value counts as false, so the first toggle sets true, and later toggles
        // alternate between false and true.
        passwordVisible.setValue(!valueOr(passwordVisible, false));
    }

    /**
     * All eight static helpers do the same thing, hiding loading on the given instance, and each
     * callback in submit calls its own one.
     */
    public static void onBindSuccess(final UserLoginInfoEditViewModel userLoginInfoEditViewModel) {
        userLoginInfoEditViewModel.hideLoading();
    }

    public static void onBindFailure(final UserLoginInfoEditViewModel userLoginInfoEditViewModel) {
        userLoginInfoEditViewModel.hideLoading();
    }

    public static void onVerifySuccess(final UserLoginInfoEditViewModel userLoginInfoEditViewModel) {
        userLoginInfoEditViewModel.hideLoading();
    }

    public static void onVerifyFailure(final UserLoginInfoEditViewModel userLoginInfoEditViewModel) {
        userLoginInfoEditViewModel.hideLoading();
    }

    public static void onChangePasswordSuccess(final UserLoginInfoEditViewModel userLoginInfoEditViewModel) {
        userLoginInfoEditViewModel.hideLoading();
    }

    public static void onChangePasswordFailure(final UserLoginInfoEditViewModel userLoginInfoEditViewModel) {
        userLoginInfoEditViewModel.hideLoading();
    }

    public static void onForgetPasswordSuccess(final UserLoginInfoEditViewModel userLoginInfoEditViewModel) {
        userLoginInfoEditViewModel.hideLoading();
    }

    public static void onForgetPasswordFailure(final UserLoginInfoEditViewModel userLoginInfoEditViewModel) {
        userLoginInfoEditViewModel.hideLoading();
    }

    /**
     * Each constant carries an int that here equals its declaration order, from 0 to 3.
     */
    public enum OPERATION_TYPE {
        //校验原号码
        VERIFY_OLD_PHONE(0),
        //换绑新手机
        BIND_NEW_PHONE(1),
        //修改密码
        CHANGE_PASSWORD(2),
        //忘记密码
        FORGET_PASSWORD(3);

        private int value;

        OPERATION_TYPE(int i) {
            value = i;
        }

        /**
         * A static lookup from int to constant, not a setter. For example, setValue(2) gives
         * CHANGE_PASSWORD, and any value outside 0 to 3 gives null.
         */
        public static OPERATION_TYPE setValue(int value1) {
            for (OPERATION_TYPE operationType : values()) {
                if (operationType.getValue() == value1) {
                    return operationType;
                }
            }
            return null;
        }

        public int getValue() {
            return value;
        }
    }
}
