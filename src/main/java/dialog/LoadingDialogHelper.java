/*
 * Builds each dialog in code: a FrameLayout with padding holds a centered ProgressBar and becomes
 * the view of an AlertDialog that back presses and outside touches cannot close. The helper keeps
 * no state, so each show call makes a new dialog, and the caller must keep the returned one to
 * dismiss it.
 */
package dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

/**
 * 不可取消的转圈加载框。show 返回已显示的对话框，由调用者 dismiss。
 */
public class LoadingDialogHelper {

    public static final LoadingDialogHelper INSTANCE = new LoadingDialogHelper();

    public AlertDialog show(Context context) {
        FrameLayout frame = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        // Converts 24dp to pixels, e.g. 72px at density 3.
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        frame.setPadding(padding, padding, padding, padding);
        frame.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(frame)
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }
}
