/*
 * Converts dp and sp to pixels with the current display metrics. dp2px, dipToPx and dp all return
 * dpToPx.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp / sp 与像素换算。整数结果四舍五入。
 */
public class DensityUtil {

    public static float dpToPxFloat(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dp) {
        // Math.round rounds half up: 10dp at density 2.75 is 27.5 pixels and becomes 28.
        return Math.round(dpToPxFloat(context, dp));
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int spToPx(Context context, float sp) {
        // Sp uses the scaled density, so the result also follows the user's font size setting.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
