/*
 * Renders an Activity's window or a single view in grayscale. It gives the target a hardware layer
 * whose paint carries a zero-saturation color filter. The filter is built only when
 * AppConfig.isGrayMode() is true. Otherwise the layer gets a null paint, which still sets a
 * hardware layer but draws colors unchanged.
 */
package app.util;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.Window;

import config.AppConfig;

/**
 * 将页面变成黑白
 */
public class GrayscaleUtils {
    /**
     * 将一个 Activity 页面变成黑白
     */
    public static void grayscaleActivity(Activity activity) {
        // Invalid Activities, as judged by BrightnessUtil.isActivityInvalid, are skipped before
        // their window is touched.
        if (BrightnessUtil.isActivityInvalid(activity)) {
            return;
        }
        grayscaleWindow(activity.getWindow());
    }

    /**
     * 将一个 View 变成黑白
     */
    public static void grayscaleView(View view) {
        if (view == null) {
            return;
        }
        Paint grayPaint = null;
        if (AppConfig.isGrayMode()) {
            grayPaint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            // Saturation 0 turns the matrix into a luminance-weighted gray conversion.
            cm.setSaturation(0);
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            grayPaint.setColorFilter(f);
        }

        // Calling this again with gray mode off swaps in a null paint and restores color, but the
        // view stays on a hardware layer.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
    }

    /**
     * 将一个 Window 变成黑白
     */
    public static void grayscaleWindow(Window window) {
        if (window == null) {
            return;
        }
        Paint grayPaint = null;
        if (AppConfig.isGrayMode()) {
            grayPaint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            grayPaint.setColorFilter(f);
        }

        // 给最上层加灰度画笔
        View decorView = window.getDecorView();
        // The decor view is the root of the window's hierarchy, so filtering its layer grays every
        // view drawn inside the window.
        decorView.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
    }
}
