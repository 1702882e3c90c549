/*
 * Static shortcuts that resolve bitmaps, colors, dimensions, drawables and strings through the
 * application context from App.getAppContext(), so callers need no Context of their own. Values
 * therefore come from application-level resources, not from an Activity's theme.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.lantarix.news.App;

public class ResourceUtils {

    public static Bitmap loadBitmap(@DrawableRes int res) {
        Bitmap bmp = BitmapFactory.decodeResource(ResourceUtils.getContext().getResources(), res);
        // The copy is mutable ARGB_8888 whatever config the decoded bitmap had, so callers can
        // draw on it with a Canvas.
        return bmp.copy(Bitmap.Config.ARGB_8888,true);
    }

    @ColorInt
    public static int getColor(@ColorRes int res) {
        return getColorFor(App.getAppContext(), res);
    }

    @ColorInt
    public static int getColorFor(Context context, @ColorRes int res) {
        // The single-argument Resources.getColor resolves the color without a theme.
        return context.getResources().getColor(res);
    }

    public static Context getContext() {
        return App.getAppContext();
    }

    public static int getDimensionPixelSize(@DimenRes int res) {
        return getContext().getResources().getDimensionPixelSize(res);
    }

    @SuppressWarnings("deprecation")
    public static Drawable getDrawable(@DrawableRes int res) {
        // Uses the theme-less, deprecated Resources.getDrawable, which the suppression annotation
        // covers.
        return getContext().getResources().getDrawable(res);
    }

    public static String getString(@StringRes int res) {
        return getContext().getResources().getString(res);
    }

    public static String[] getStringArray(@ArrayRes int res) {
        return getContext().getResources().getStringArray(res);
    }

    public static CharSequence getText(@StringRes int res) {
        // Unlike getString, getText keeps any styling markup in the string resource.
        return getContext().getResources().getText(res);
    }

}
