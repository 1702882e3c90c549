/*
 * Converts dp to pixels for a context through DensityUtil.
 */
package util;

import android.content.Context;

import app.util.DensityUtil;

public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
