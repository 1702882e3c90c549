/*
 * Static lookups of drawables, colours, dimensions and strings against the application context
 * from App.getContext(). getColor forwards to getColorForContext with that context, so resources
 * are resolved under the application's configuration.
 */
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.lantarix.news.App;

public class ResourceUtils {
    public static Drawable getDrawable(@DrawableRes int resId) {
        return App.getContext().getResources().getDrawable(resId);
    }

    @ColorInt
    public static int getColor(@ColorRes int resId) {
        return getColorForContext(App.getContext(), resId);
    }

    @ColorInt
    public static int getColorForContext(Context context, @ColorRes int resId) {
        return context.getResources().getColor(resId);
    }

    public static int getDimensionPixelSize(@DimenRes int resId) {
        // Returns whole pixels, rounded from the dimension value.
        return App.getContext().getResources().getDimensionPixelSize(resId);
    }

    public static String getString(@StringRes int resId) {
        return App.getContext().getResources().getString(resId);
    }

    public static String[] getStringArray(@ArrayRes int resId) {
        // Unknown ids throw Resources.NotFoundException from the framework.
        return App.getContext().getResources().getStringArray(resId);
    }
}
