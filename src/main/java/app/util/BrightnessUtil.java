/*
 * Sets and restores the current window's brightness and starts activities after resolving a usable
 * Activity from any Context. getActivity unwraps ContextWrapper layers until it reaches an
 * Activity and rejects one that is finishing or destroyed. restoreBrightness reads a saved 0–100
 * value from SharedPrefs and applies it through setWindowBrightness.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

public class BrightnessUtil {
    public static void setWindowBrightness(@Nullable Activity activity, @Size(min = 0, max = 100) int brightness) {
        if (isActivityInvalid(activity)) {
            return;
        }

        // 获取 window
        Window window = activity.getWindow();

        // 获取并设置 LayoutParams
        WindowManager.LayoutParams params = window.getAttributes();
        // Scales 0–100 to the window's 0.0–1.0 range, e.g. 50 becomes 0.5F; the change only takes
        // effect once the params are set back on the window.
        params.screenBrightness = brightness / 100F;
        window.setAttributes(params);
    }

    @Nullable
    @CheckResult
    public static Activity getActivity(Context context) {
        boolean invalid;
        Activity activity = null;

        if (context instanceof Activity) {
            invalid = isActivityInvalid(activity = (Activity) context);
        } else {
            // Follows getBaseContext links until an Activity or a context that is not a wrapper;
            // in the latter case activity is still null and the result is null.
            do {
                if (!(context instanceof ContextWrapper)) {
                    invalid = isActivityInvalid(activity);
                    break;
                }

                Context candidate = ((ContextWrapper) context).getBaseContext();
                if (candidate instanceof Activity) {
                    invalid = isActivityInvalid(activity = (Activity) candidate);
                    break;
                }

                context = candidate;
            } while (true);
        }

        return invalid ? null : activity;
    }

    public static boolean isActivityInvalid(@Nullable Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static void startActivitySafely(Context context, @Nullable Intent intent) {
        if (context == null || intent == null) {
            return;
        }

        Activity activity = getActivity(context);

        if (activity != null) {
            activity.startActivity(intent);
        } else {
            // Without an Activity the start comes from a non-Activity context, which Android
            // requires to open a new task; setFlags replaces any flags the caller had set.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    public static void startActivityForResult(Activity activity, @Nullable Intent intent, int requestCode) {
        if (activity != null && intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 加载保存在本地的亮度设置
     *
     * @param activity 需要设置的activity
     */
    public static void restoreBrightness(@Nullable Activity activity) {
        // 获取保存亮度值
        int brightness = SharedPrefs.getInstance().getInt("appBrightness", -1);
        // -1 is the default when nothing was saved, so an absent or out-of-range value leaves the
        // window untouched.
        if (brightness < 0 || brightness > 100) {
            return;
        }
        BrightnessUtil.setWindowBrightness(activity, brightness);
    }
}
