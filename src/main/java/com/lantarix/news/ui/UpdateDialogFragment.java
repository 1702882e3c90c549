/*
 * Shows the update prompt for an AppVersionInfo in a dialog that back, outside touches and cancel
 * cannot close; only the later button dismisses it, while the update button opens the app market
 * and leaves the dialog open. show() passes the info as a Parcelable argument and adds no second
 * copy while one is already present. onCreateDialog reads the info back and binds it to the
 * layout.
 */
package com.lantarix.news.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.lantarix.news.bean.AppVersionInfo;

import app.databinding.DialogUpdateBinding;

import app.util.BrightnessUtil;
import app.util.IntentUtils;

public class UpdateDialogFragment extends DialogFragment {
    public static final String KEY_VERSION_INFO = "versionInfo";
    public static final String TAG = "UpdateDialogFragment";
    /**
     * Read from the arguments in onCreateDialog; it stays null if the arguments are missing.
     */
    @Nullable
    public AppVersionInfo versionInfo;

    public UpdateDialogFragment() {
    }

    /**
     * 跳转应用市场立即更新
     */
    private void onUpdateClicked(View v) {
        // The dialog stays open after the market opens.
        IntentUtils.openAppMarket(getContext());
    }

    /**
     * 下次在更新
     */
    private void onLaterClicked(View v) {
        this.dismissAllowingStateLoss();
    }

    /**
     * 拦截返回键
     */
    public static boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the release of the back key is consumed; its press, and every other key, return
        // false and go on to normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            return true;
        } else {
            return false;
        }
    }

    public static void show(FragmentActivity activity, AppVersionInfo versionInfo) {
        if (BrightnessUtil.isActivityInvalid(activity)) {
            // An invalid activity or null info shows nothing.
            return;
        }
        if (versionInfo == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        // A fragment already registered under TAG means a prompt is showing, so no second copy is
        // added.
        if (fragment != null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        UpdateDialogFragment dialogFragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        // Passed as a Parcelable argument so that onCreateDialog can read it back.
        args.putParcelable(KEY_VERSION_INFO, versionInfo);
        dialogFragment.setArguments(args);
        transaction.add(dialogFragment, TAG);
        transaction.commitAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = this.getArguments();
        if (args != null) {
            this.versionInfo = args.getParcelable(KEY_VERSION_INFO);
        }
        Context context = requireActivity();
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        DialogUpdateBinding binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.fragment_dialog_check_version, null, false);
        binding.setVersionInfo(versionInfo);
        binding.updateButton.setOnClickListener(this::onUpdateClicked);
        binding.laterButton.setOnClickListener(this::onLaterClicked);
        // setCancelable(false) on the builder and setCanceledOnTouchOutside(false) below both
        // prevent closing the dialog without a button.
        Dialog dialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setView(binding.getRoot())
                .create();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // 背景透明
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // 拦截返回键
        dialog.setOnKeyListener(UpdateDialogFragment::onBackKey);
        return dialog;
    }
}
