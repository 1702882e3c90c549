/*
 * Hosts UserRegisterLoginFragment and reacts to the RegisterLoginViewModel that both share, since
 * the fragment takes the view model from the activity's provider. onBindingReady observes three
 * streams. clearNavigation opens forget-password, loginState true closes the screen, and
 * registerSuccess shows a non-cancelable dialog about updated password rules. finish() may
 * redirect to the main screen when the screen was launched with toHomeIfNotLogin and the user is
 * still logged out.
 */
package com.lantarix.news.my.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.app.lanjing.R;
import com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import app.viewmodel2.RegisterLoginViewModel;

import app.databinding.ActivityUserRegisterLoginBinding;

import app.util.BrightnessUtil;
import app.util.DialogBuilder;
import app.util.IntentUtils;

import app.session.SessionManager;

import base.BaseViewModel;

public class UserRegisterLoginActivity extends TwoWayDataBindingActivity<RegisterLoginViewModel, ActivityUserRegisterLoginBinding> {
    public static final String EXTRA_TO_HOME_IF_NOT_LOGIN = "toHomeIfNotLogin";

    /**
     * The Void payload carries no data. Each emission opens the edit screen in FORGET_PASSWORD
     * mode.
     */
    private void onForgetPasswordRequested(Void value) {
        UserLoginInfoEditActivity.start(this,
                UserLoginInfoEditViewModel.OPERATION_TYPE.FORGET_PASSWORD);
    }

    /**
     * Only true closes the screen. The value is unboxed, so a null would throw.
     */
    private void onLoginStateChanged(Boolean loggedIn) {
        if (loggedIn) {
            finish();
        }
    }

    /**
     * The password is cleared first. Setting loginState to true then reaches onLoginStateChanged
     * through the observer, which calls finish. The change-password screen is still started,
     * because finish does not stop this method from continuing.
     */
    private void onChangePasswordConfirmed(RegisterLoginViewModel viewModel,
                                           DialogInterface dialog, int which) {
        viewModel.setPassword(null);
        ((BaseViewModel) viewModel).loginState.setValue(true);
        UserLoginInfoEditActivity.start(this,
                UserLoginInfoEditViewModel.OPERATION_TYPE.CHANGE_PASSWORD);
    }

    /**
     * Same cleanup as the confirm path but without navigation, so the user simply ends up logged
     * in and the screen closes.
     */
    public static void onChangePasswordCancelled(RegisterLoginViewModel viewModel,
                                                 DialogInterface dialog, int which) {
        viewModel.setPassword(null);
        ((BaseViewModel) viewModel).loginState.setValue(true);
    }

    /**
     * Not cancelable, so the user must choose one of the two buttons, and both paths set
     * loginState.
     */
    private void showPasswordRulesDialog(RegisterLoginViewModel viewModel, Boolean value) {
        DialogBuilder.create(this)
                .setCancelable(false)
                .setMessageRes(R.string.tips_password_rules_updated)
                .setPositiveButton("修改密码")
                .setPositiveClickListener((dialog, which) ->
                        onChangePasswordConfirmed(viewModel, dialog, which))
                .setNegativeButton("取消")
                .setNegativeClickListener((dialog, which) ->
                        onChangePasswordCancelled(viewModel, dialog, which))
                .show();
    }

    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean toHomeIfNotLogin) {
        Intent intent = new Intent(context, UserRegisterLoginActivity.class);
        intent.putExtra(EXTRA_TO_HOME_IF_NOT_LOGIN, toHomeIfNotLogin);
        // The helper is given the toHomeIfNotLogin extra, which finish() reads later.
        BrightnessUtil.startActivitySafely(context, intent);
    }

    @Override
    public Class<RegisterLoginViewModel> getViewModelClass() {
        return RegisterLoginViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_register_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar color is set before super.onCreate.
        getWindow().setStatusBarColor(getResources().getColor(R.color.blue_light));
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores it, so no second copy is stacked. commitNow attaches it synchronously.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, UserRegisterLoginFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void finish() {
        // A missing extra defaults to false, so the plain start(context) never redirects.
        if (getIntent().getBooleanExtra(EXTRA_TO_HOME_IF_NOT_LOGIN, false)
                && !SessionManager.getInstance().isLoggedIn()) {
            IntentUtils.openMain();
        }
        super.finish();
    }

    @Override
    public void onBindingReady(@NonNull RegisterLoginViewModel viewModel,
                                @NonNull ActivityUserRegisterLoginBinding binding) {
        // The observers are tied to this activity's lifecycle, so emissions while it is stopped
        // wait until it is visible again.
        viewModel.clearNavigation.observe(this, this::onForgetPasswordRequested);
        ((BaseViewModel) viewModel).loginState.observe(this, this::onLoginStateChanged);
        viewModel.registerSuccess.observe(this, value -> showPasswordRulesDialog(viewModel, value));
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.login_blue);
    }
}
