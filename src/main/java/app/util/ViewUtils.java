/*
 * View helpers: WebView creation with a retry on older platforms, static text-layout measurement,
 * length filters, a shared double-click guard, centred bitmap overlay and reflective cursor
 * styling. createWebView builds through newWebView and resumes the view and its timers before
 * returning it. getLineCount builds on createStaticLayout, and getMaxLength reads the filters that
 * setMaxLength appends. The click guard keeps its last time and id in static fields shared by
 * every caller.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.text.InputFilter;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.app.lanjing.R;
import com.lantarix.news.view.webview.LJWebView;

import java.lang.reflect.Field;

public class ViewUtils {
    /**
     * ************************************Start WebView***************************************
     */
    public static WebView createWebView(Context context, boolean enableFileAccess) {
        WebView webView;
        // On API 23 and above, construction is not wrapped. On older levels, a
        // Resources.NotFoundException from the given context triggers one retry with the
        // application context.
        if (Build.VERSION.SDK_INT > 22) {
            webView = newWebView(context, enableFileAccess);
        } else {
            try {
                webView = newWebView(context, enableFileAccess);
            } catch (Resources.NotFoundException e) {
                webView = newWebView(context.getApplicationContext(), enableFileAccess);
            }
        }

        if (webView != null) {
            webView.onResume();
            // resumeTimers is process-wide, so it restarts JavaScript timers for every WebView,
            // not just this one.
            webView.resumeTimers();
        }
        return webView;
    }

    public static WebView newWebView(Context context, boolean enableFileAccess) {
        WebView webView;
        if (enableFileAccess) {
            // MutableContextWrapper lets the base context be swapped later with setBaseContext
            // without recreating the view.
            webView = new LJWebView(new MutableContextWrapper(context));
        } else {
            webView = new WebView(context);
        }
        return webView;
    }
    /************************************End WebView***************************************/

    /**
     * APP内的方法，请直接使用BrightnessUtil.getActivity(Context context)
     */
    @Nullable
    @Deprecated
    public static Activity getActivity(Context context) {
        return BrightnessUtil.getActivity(context);
    }

    public static Activity getActivityFromView(View view) {
        return (view == null) ? null : BrightnessUtil.getActivity(view.getContext());
    }

    public static int getMaxLength(TextView textView) {
        InputFilter[] filters = textView.getFilters();
        // Returns the limit of the first LengthFilter; with none, the text counts as unbounded and
        // Integer.MAX_VALUE is returned.
        for (int i = 0; i < filters.length; i++) {
            InputFilter filter = filters[i];
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }

        return Integer.MAX_VALUE;
    }

    public static StaticLayout createStaticLayout(@NonNull TextView textView, int width, CharSequence text) {
        // Null text and negative widths are normalised, so the layout builders never receive them.
        if (text == null) {
            text = "";
        }
        if (width < 0) {
            width = 0;
        }
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        // Alignment follows the view's current layout when one exists, otherwise the normal start
        // alignment.
        if (textView.getLayout() != null) {
            alignment = textView.getLayout().getAlignment();
        }
        if (Build.VERSION.SDK_INT >= 23) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width);
            return builder.setAlignment(alignment).setIncludePad(textView.getIncludeFontPadding()).build();
        } else {
            // Spacing multiplier 1 and extra 0 match the builder's defaults, so both branches
            // measure with no extra line spacing; the view's own line spacing is not copied.
            return new StaticLayout(text, textView.getPaint(), width, alignment, 1.0F, 0.0F, textView.getIncludeFontPadding());
        }
    }

    public static int getLineCount(TextView textView, int width, CharSequence text) {
        // Counts how many lines text would wrap to at width with the view's paint, without laying
        // out the view.
        return createStaticLayout(textView, width, text).getLineCount();
    }


    //避免按钮恶意抖动
    public static long lastClickTime = 0;
    public static int lastClickId = -1;
    public static boolean isFastDoubleClick(int viewId) {
        long timeD;
        //实现短时间内按钮多次点击的屏蔽
        long currentTime = System.currentTimeMillis();
        long old = lastClickTime;
        timeD = currentTime - old;

        // A repeat of the same id within 1000 ms is blocked and does not update the stored time,
        // so the window runs from the last accepted click. Clicks at 0, 600 and 1100 ms are
        // accepted, blocked and accepted. old > 0 lets the very first call through.
        if (lastClickId == viewId && old > 0 && timeD < 1000) {
            Log.v("isFastDoubleClick", "短时间内按钮多次触发");
            return true;
        }
        lastClickTime = currentTime;
        // A different id replaces the stored one, so alternating between views is never blocked.
        lastClickId = viewId;
        return false;
    }

    public static Bitmap overlayBitmap(@NonNull Bitmap bmp1, @NonNull Bitmap bmp2) {
        int bmp1w = bmp1.getWidth();
        int bmp1h = bmp1.getHeight();
        int bmp2w = bmp2.getWidth();
        int bmp2h = bmp2.getHeight();
        // The result takes bmp1's size and config, and any part of bmp2 outside it is cut off.
        Bitmap bitmap = Bitmap.createBitmap(bmp1w, bmp1h, bmp1.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bmp1, 0, 0, null);
        // Offsets are half the size difference: a 100x100 base with a 40x60 overlay draws the
        // overlay at (30, 20), centred.
        canvas.drawBitmap(bmp2, Math.abs(bmp1w - bmp2w) >> 1, Math.abs(bmp1h - bmp2h) >> 1, null);
        return bitmap;
    }


    public static void removeFromParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        // Only a ViewGroup parent can remove a child; any other parent leaves the view attached.
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(view);
        }
    }


    /**
     * 通过反射更换光标样式
     */
    public static void setCursorDrawable(EditText view) {
        if (view == null) return;
        try {
            // Sets a hidden TextView field by reflection. When the field is missing or
            // inaccessible, the exception is swallowed and the default cursor stays.
            Field fieldCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            fieldCursorDrawableRes.setAccessible(true);
            fieldCursorDrawableRes.set(view, R.drawable.cursor);
        } catch (Exception ignore) {
        }
    }


    /**
     * 为EditText设置长度限制
     *
     * @param textView  目标EditText
     * @param maxLength 最大长度
     */
    public static void setMaxLength(TextView textView, @Size(min = 0L) int maxLength) {
        // A negative length or null view is ignored.
        if (textView == null || maxLength < 0) return;
        InputFilter[] filters = textView.getFilters();
        int nonEmptyArrayLength = (filters != null) ? filters.length : 0;

        InputFilter[] newFilters = new InputFilter[nonEmptyArrayLength + 1];
        if (filters != null) {
            System.arraycopy(filters, 0, newFilters, 0, nonEmptyArrayLength);
        }
        // The new filter goes after any existing ones. Because getMaxLength returns the first
        // LengthFilter, an older limit is still the one it reports.
        newFilters[nonEmptyArrayLength] = new InputFilter.LengthFilter(maxLength);
        textView.setFilters(newFilters);
    }

}
