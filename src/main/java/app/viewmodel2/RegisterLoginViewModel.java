/*
 * Drives a phone login and registration screen using the phone, password, code and agreement
 * fields from VerifyCodeViewModel. Two flags choose the form. passwordLoginMode true is the
 * register tab. Otherwise codeLoginMode true means password login and false means code login.
 * updateSubmitState and submit both branch on the flags in that order. submit starts autoRegister
 * or loginByPhone, while register is called with a captcha answer. Each successful path ends in
 * completeLogin, which saves the token, fetches the current user, saves the full session and then
 * signals registerSuccess, or finishEvent and finished.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.callback.HttpCallback;
import app.session.SessionManager;
import app.util.CommonUtil;
import app.util.ResourceUtils;
import app.util.StringUtils;

import com.app.lanjing.R;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespRegeisterLogin;

import util.ToastUtils;

public class RegisterLoginViewModel extends VerifyCodeViewModel {

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    // 是否自动登录
    public final boolean autoLogin = false;

    @NonNull
    public final MutableLiveData<Boolean> passwordLoginMode = new MutableLiveData<>(false);

    /**
     * Holds the string loadCaptcha receives from the token request.
     */
    public final MutableLiveData<String> captchaImage = new MutableLiveData<>();

    // 密码是否明文显示
    public final MutableLiveData<Boolean> passwordVisible = new MutableLiveData<>(false);

    // 重置密码发送验证码的结果
    public final MutableLiveData<Boolean> resetCodeSent = new MutableLiveData<>();

    // 绑定手机号发送验证码的结果
    public final MutableLiveData<Boolean> bindCodeSent = new MutableLiveData<>();

    public final MutableLiveData<Boolean> registerSuccess = new MutableLiveData<>();

    // 能不能发送验证码
    public final boolean canSendCode = true;

    // 是否是验证码登录模式
    @NonNull
    public final MutableLiveData<Boolean> codeLoginMode = new MutableLiveData<>(true);

    // 验证码是否允许重复发送
    public final boolean allowResend = false;

    // 用户是否已经勾选协议
    @NonNull
    public final MutableLiveData<Boolean> agreementChecked2 = new MutableLiveData<>(false);

    // 清除导航
    public final MutableLiveData<Void> clearNavigation = new MutableLiveData<>();

    public RegisterLoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * For example, with passwordLoginMode false and codeLoginMode true, a valid phone, password
     * "abc" and the agreement checked give true even when verifyCode is empty. The result goes
     * into codeSent.
     */
    @Override
    public void updateSubmitState() {
        final boolean b;

        // 1. 注册 - 电话有效、密码非空、验证码非空、勾选协议
        if (getBoolean(passwordLoginMode, false)) {
            b = StringUtils.isValidPhone(phone) &&
                    !password.isEmpty() &&
                    !verifyCode.isEmpty() &&
                    isTrue(agreementChecked);
        }

        // 2. 密码登录（登录页默认，显示密码框）- 电话有效、密码非空、勾选协议
        else if (getBoolean(codeLoginMode, true)) {
            b = StringUtils.isValidPhone(phone) &&
                    !password.isEmpty() &&
                    isTrue(agreementChecked);
        } else {
            // 3. 验证码登录（显示验证码框）- 电话有效、验证码非空、勾选协议
            b = StringUtils.isValidPhone(phone) &&
                    !verifyCode.isEmpty() &&
                    isTrue(agreementChecked);
        }

        // 设置可以提交
        codeSent.setValue(b);
    }

    /**
     * bindCodeSent becomes true on success and false on a failed request. A response that is not a
     * success leaves it unchanged.
     */
    public void sendBindCode(String phone,String ticket){
        super.api.bindPhone(phone,ticket,new HttpCallback<Object>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<Object> response) {
                if (response.isSuccess()){
                    bindCodeSent.setValue(response.isSuccess());
                }
            }

            @Override
            public void onFailure(int code, String errMessage) {
                bindCodeSent.setValue(false);
            }
        });
    }

    public void clearFinishEvent() {
        this.clearNavigation.setValue(null);
    }

    /**
     * register and loginByPhone pass isReg false; only autoRegister passes true. passwordUpdated
     * decides which signal ends the flow.
     */
    public final void completeLogin(final boolean isReg, final String token, final boolean passwordUpdated) {
        // 先保存session
        SessionManager.getInstance().saveSessionAndRefresh(token, null, false);

        // 请求用户信息
        super.api.getCurrentUser(new HttpCallback<User>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<User> response) {
                // free loading
                hideLoading();
                // On invalid user data the loading indicator is hidden, but the session keeps only
                // the token saved above.
                if (!response.isDataValid()) {
                    return;
                }

                // 提示登录成功
                if (isReg) {
                    ToastUtils.showToast(ResourceUtils.getString(R.string.register_successed));
                } else {
                    ToastUtils.showToast(ResourceUtils.getString(R.string.login_successed));
                }

                // 用户信息成功获取到，保存用户信息
                User user = response.getData();
                // The session is saved again, now with the fetched user alongside the same token.
                SessionManager.getInstance().saveSession(token, user);

                if (passwordUpdated) {
                    // 密码更新提示
                    registerSuccess.postValue(true);
                } else {
                    finishEvent.setValue(null);
                    finished.setValue(true);
                }
            }

            @Override
            public void onFailure(int code, String errMessage) {
                hideLoading();
            }
        });
    }


    public void loadCaptcha() {
        super.api.getToken(new HttpCallback<String>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<String> response) {
                if (response.isSuccess()) {
                    captchaImage.setValue(response.getData());
                }
            }

            @Override
            public void onFailure(int code, String errMessage) {

            }
        });
    }

    public void resetState() {
        finishEvent.setValue(null);
    }

    /**
     * The shown steps use the String parameter named password as the captcha answer, not as the
     * user's password.
     */
    public void register(String verifyCode, String password, String code, String openId) {
        loading.setValue(true);
        showLoading();

        // 注册流程
        String phone = this.phone;
        // Password login after the captcha: the typed password goes with the phone; the
        // parameters (which shadow the fields) are the captcha's answer.
        super.api.registerWithCode(phone, this.password, verifyCode, password, code, openId, new HttpCallback<RespRegeisterLogin>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<RespRegeisterLogin> response) {
                if (response.isSuccess()) {
                    completeLogin(false, response.getData().getToken(), CommonUtil.isOne(response.getData().getPasswordRulesUpdated()));
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int code, String errMessage) {
                hideLoading();
                // Only failure code 10630 publishes its message. A null message becomes "", so
                // observers get a non-null string. Other failures only hide the loading indicator.
                if (code == 10630) {
                    if (errMessage == null) {
                        errMessage = "";
                    }
                    errorMessage.setValue(errMessage);
                }
            }
        });
    }

    /**
     * This sends the phone and verifyCode fields. Success needs valid data, not just a success
     * flag, before completeLogin runs.
     */
    public final void loginByPhone() {
        loading.setValue(true);
        showLoading();

        // 登录流程
        String phone = this.phone;
        super.api.login(phone, verifyCode, new HttpCallback<RespRegeisterLogin>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<RespRegeisterLogin> response) {
                if (response.isDataValid()) {
                    completeLogin(false, response.getData().getToken(), CommonUtil.isOne(response.getData().getPasswordRulesUpdated()));
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int code, String errMessage) {
                hideLoading();
            }
        });
    }

    /**
     * Without the agreement this returns before any loading state is set, so the UI shows no
     * progress.
     */
    public final void autoRegister() {
        if (!isTrue(agreementChecked)) {
            // 没有勾选用户协议
            return;
        }

        // show loading
        showLoading();
        loading.setValue(true);
        bindLoading.setValue(true);

        String phone = this.phone;
        super.api.register(phone, verifyCode, password, new HttpCallback<RespRegeisterLogin>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<RespRegeisterLogin> response) {
                if (response.isDataValid()) {
                    // The flag true selects the register toast. The flag false means the
                    // password-update branch is never taken on this path.
                    completeLogin(true, response.getData().getToken(), false);
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int code, String errMessage) {
                hideLoading();
            }
        });
    }

    /**
     * This leaves register mode, then recomputes codeSent so the submit button matches the login
     * form's rules.
     */
    public void switchToCodeLogin() {
        loading.setValue(true);
        passwordLoginMode.setValue(false);
        updateSubmitState();
    }

    /**
     * This sets the flag that updateSubmitState and submit treat as the register tab.
     */
    public void switchToPasswordLogin() {
        loading.setValue(true);

        passwordLoginMode.setValue(true);
        updateSubmitState();
    }

    public void toggleCodeMode() {
        // getBoolean gets true as the fallback, the same default updateSubmitState uses for this
        // flag.
        codeLoginMode.setValue(!getBoolean(codeLoginMode, true));
        updateSubmitState();
    }

    public void toggleAgreement() {
        agreementChecked2.setValue(!getBoolean(agreementChecked2, false));
    }

    /**
     * 发送重置密码的验证码请求
     */
    public void sendResetCode(String phone, String code) {
        // Only the code is sent with this request. resetCodeSent follows the same true, false or
        // unchanged pattern as sendBindCode.
        super.api.removeItem(code, new HttpCallback<Void>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<Void> response) {
                if (response.isSuccess()) {
                    resetCodeSent.setValue(response.isSuccess());
                }
            }

            @Override
            public void onFailure(int code, String errMessage) {
                resetCodeSent.setValue(false);
            }
        });
    }


    @Override
    public void submit() {
        // 登录操作
        loading.setValue(true);
        // loading is set even when nothing is sent. On the register tab a request goes out only
        // when the code is valid. The password mode of the login tab (codeLoginMode on) submits
        // through the captcha page and register() instead, so nothing is sent here.
        final boolean mode = getBoolean(passwordLoginMode, false);

        // 需要判断是自动注册还是登录
        if (mode) {
            // The register tab needs a code that passes isValidCode. autoRegister then also
            // requires the agreement before sending.
            if (StringUtils.isValidCode(verifyCode)) {
                autoRegister();
            }
        } else if (!getBoolean(codeLoginMode, true)) {
            loginByPhone();
        }
    }
}
