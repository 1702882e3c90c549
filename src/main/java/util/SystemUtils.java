/*
 * Static helpers for readable byte sizes, for reading Android system properties by running
 * getprop, for showing and hiding the soft keyboard, for null-tolerant collection checks, and for
 * number parsing that falls back to zero. isMiui builds on getSystemProperty, and MediaUtils uses
 * the parse helpers for metadata strings.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Locale;

public class SystemUtils {

    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ONE = 1;

    public static String formatFileSize(long number) {

        // digitGroup is the power of 1024 to use. For 1536 the highest set bit is 10, giving group
        // 1 and "1.50K"; 0 gives group 0 and "0.00B".
        int digitGroup = (63 - Long.numberOfLeadingZeros(number)) / 10;
        return String.format(Locale.US, "%.2f%s", ((double) number / (1L << (digitGroup * 10))), "BKMGTPE".charAt(digitGroup));
    }

    /**
     * 获取ROM版本信息
     *
     * @param propName 属性名
     * @return String
     */
    public static String getSystemProperty(String propName) {
        BufferedReader input = null;
        try{
            // Returns the first output line of the command, or null on IOException.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            return input.readLine();
        } catch (IOException ignored) {

        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {

                }
            }
        }
        return null;
    }

    public static void hideKeyboard(Context context, @NonNull View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // context is not null-checked, unlike in showKeyboard.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * 隐藏键盘
     *
     * @param activity 当前activity
     * @param view     当前点击的view
     *                 view不为null时，使用view.getWindowToken
     *                 view为null时，使用当前焦点view的getWindowToken
     */
    public static void hideKeyboardFromActivity(Activity activity, View view) {
        // The focused view is hidden with HIDE_NOT_ALWAYS, while a given view uses flags 0 through
        // the application context's manager. With no focused view, nothing happens.
        if (view == null) {
            View currentView = activity.getCurrentFocus();
            if (currentView != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(currentView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } else {
            InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 判断过集合的索引是否越界
     *
     * @param collection 任意数据集合
     * @param index      集合的索引
     * @return true-索引越界
     */
    public static boolean isIndexOutOfRange(@Nullable Collection collection, int index) {
        // Valid indexes are 0 to size-1: for a size-3 list, both 3 and -1 are out of range.
        return null == collection || index < 0 || index > collection.size() - 1;
    }

    /**
     * 判断任何Collection是否为"空"(即size==0)。
     *
     * @param collection 任意数据集合
     * @return true-空，false-非空
     */
    public static boolean isEmpty(@Nullable Collection collection) {
        return null == collection || collection.isEmpty();
    }

    public static boolean isZero(int value) {
        return value == VALUE_ZERO;
    }

    /**
     * 判断是否使用的miui系统
     * @return boolean
     */
    public static boolean isMiui(){
        // Any non-empty value of this property counts as MIUI; each call runs getprop again, with
        // no caching.
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    /**
     * 判断数据集合非空
     *
     * @param collection 任意数据集合
     * @return true-非空，false-空
     */
    public static boolean isNotEmpty(@Nullable Collection collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotZero(int value) {
        return !isZero(value);
    }

    public static boolean isNotOne(int value){
        return !isOne(value);
    }

    public static boolean isOne(int value){
        return value == VALUE_ONE;
    }

    public static int parseIntOrZero(String text) {
        int result = 0;
        try {
            // Null, empty or non-numeric text all throw NumberFormatException here and give 0, so
            // a 0 result can't be told apart from a real "0".
            result = Integer.parseInt(text);
        } catch (NumberFormatException e) {
        }
        return result;
    }

    public static long parseLongOrZero(String text) {
        long result = 0;
        try {
            // Same fallback to 0 for long values.
            result = Long.parseLong(text);
        } catch (NumberFormatException e) {
        }
        return result;
    }

    public static void showKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // Focus is requested first so the input method has a target view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
