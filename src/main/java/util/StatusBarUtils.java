/*
 * Sets an Activity's status bar to one solid color, darkened toward black by an alpha amount.
 */
package util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

public class StatusBarUtils {

    /**
     * 设置状态栏颜色；alpha 为叠加的黑色不透明度（0 为原色）。
     */
    public static void setColor(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        Window window = activity.getWindow();
        // The window must draw the bar background itself and must not be translucent, or
        // setStatusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(mixAlpha(color, alpha));
    }

    private static int mixAlpha(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // Each channel is scaled by 1 - alpha/255 and rounded, so red 200 with alpha 51 gives 200
        // * 0.8 = 160; the result is always opaque.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(255, red, green, blue);
    }
}
