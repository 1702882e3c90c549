package com.gyf.immersionbar;

import android.os.Build;
import android.view.WindowManager;

/**
 * 刘海屏显示模式（API 28 起才有该字段）。
 */
public class k_2 {

    /** mode 取 WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_*。 */
    public static void a(WindowManager.LayoutParams params, int mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = mode;
        }
    }
}
