/*
 * Shows short toasts from any thread; every other overload forwards to show.
 */
package util;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.lantarix.news.App;

/**
 * 全局短提示：任意线程调用，在主线程用应用 Context 弹出；空文本不弹。
 */
public class ToastUtils {

    public static void show(CharSequence text) {
        // Null and empty text return before anything is posted.
        if (text == null || text.length() == 0) {
            return;
        }
        // Only the Toast is posted to the main thread; show(int) resolves its string on the
        // caller's thread first.
        App.postToMain(() -> Toast.makeText(App.getAppContext(), text, Toast.LENGTH_SHORT).show());
    }

    public static void show(@StringRes int resId) {
        show(App.getAppContext().getString(resId));
    }

    public static void showRes(@StringRes int resId) {
        show(resId);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(@StringRes int resId) {
        show(resId);
    }

    public static void showToastRes(@StringRes int resId) {
        show(resId);
    }
}
