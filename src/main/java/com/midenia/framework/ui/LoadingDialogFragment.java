/*
 * Shows a centred progress spinner in a dialog with a transparent, undimmed window that neither
 * the back key nor an outside touch can close, so the screen that opened it must dismiss it.
 */
package com.midenia.framework.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 页面的加载框：透明背景上的转圈，不可取消，由页面 dismiss。
 */
public class LoadingDialogFragment extends DialogFragment {

    public LoadingDialogFragment() {
        // Set on the DialogFragment, so the back key cannot dismiss it.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        FrameLayout frame = new FrameLayout(requireContext());
        frame.addView(new ProgressBar(requireContext()), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(frame);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A dim amount of 0 leaves the page behind at full brightness, so only the spinner
            // shows.
            dialog.getWindow().setDimAmount(0f);
        }
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
