/*
 * Account-management screen that shows the signed-in user's masked phone number and leads to the
 * change-phone, change-password and unregister flows. The phone text is rewritten each time the
 * app's live user state emits a session. Changing the phone asks for confirmation first and then
 * opens the edit screen in the verify-old-phone mode. Changing the password opens the same edit
 * screen in change-password mode.
 */
package com.lantarix.news.my.ui.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.session.SessionManager;
import app.util.DialogManager;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.my.ui.UserLoginInfoEditActivity;
import com.lantarix.news.my.ui.account.delete.UserUnRegisterActivity;
import com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel;
import com.lantarix.news.ui.BaseActivity;

import util.ToastUtils;

/**
 * Description: 账户管理
 */
public class AccountManagerSettingActivity extends BaseActivity   {
    /**
     * Has the DialogInterface.OnClickListener shape, so it can be passed below as the dialog's
     * confirm action.
     */
    private void verifyOldPhone(DialogInterface dialog, int which) {
        UserLoginInfoEditActivity.start(this, UserLoginInfoEditViewModel.OPERATION_TYPE.VERIFY_OLD_PHONE);
    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initView(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        setTitle(R.string.title_account_manager);
        setTitleBarElevation(0);
        // A guest sees a toast and the activity finishes. finish() does not leave initView, so the
        // observer below is still registered.
        if (!SessionManager.getInstance().isLoggedIn()) {
            ToastUtils.show(getString(R.string.function_need_login));
            finish();
        }
        final TextView phone = findViewById(R.id.tv_phone);
        // Each emitted session rewrites the text with that session's masked phone.
        App.getLiveUserState().observe(this, session -> bindPhoneText(phone, session));
    }

    public static void bindPhoneText(TextView tvPhone, SessionManager session) {
        tvPhone.setText(session.getMaskedPhone());
    }

    public void changePhone(View view) {
        // The confirm button starts the verify-old-phone flow, and the cancel button gets a null
        // listener.
        DialogManager.getInstance().showTextDialog(
                AccountManagerSettingActivity.this,
                getResources().getString(R.string.msg_change_phone),
                getResources().getString(R.string.dialog_button_change_phone),
                getResources().getString(R.string.cancel),
                this::verifyOldPhone, null);
    }

    public void changePassword(View view) {
        UserLoginInfoEditActivity.start(this, UserLoginInfoEditViewModel.OPERATION_TYPE.CHANGE_PASSWORD);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting_account_manager;
    }

    public void unRegister(View view) {
        // Leaves through the unregister screen's own navigator rather than building an Intent
        // here.
        UserUnRegisterActivity.Navigator.start(this);
    }
}
