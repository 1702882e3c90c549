/*
 * Static helpers for soft keyboard show and hide, clipboard copying, hex and MD5 digests, readable
 * byte sizes, lenient number parsing, and process and system-property queries. Most stand alone:
 * toHex feeds fileMd5, parseIntOrDefault backs isStringOne, and getSystemProperty backs the two
 * vendor checks. Several return null or an empty string instead of throwing when a service, file
 * or lookup is missing.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.news.util.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import util.ToastUtils;

public class CommonUtil {
    public static final int FLAG_ON = 1;
    public static final int FLAG_OFF = 0;
    public static final String DISPLAY_ID_PROP = "ro.build.display.id";
    public static final String MIUI_VERSION_PROP = "ro.miui.ui.version.name";

    public static void showKeyboard(Context context, View v) {
        if (context == null || v == null) {
            return;
        }
        // The view gets focus first, since the input method attaches to the focused view.
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, FLAG_ON);
    }

    public static String toHex(byte[] buffer) {
        StringBuilder sb = new StringBuilder();
        if (buffer != null && buffer.length > 0) {
            for (byte item : buffer) {
                // Masking with 0xFF drops sign extension, so byte -1 becomes "ff" rather than
                // "ffffffff"; single digits are padded, e.g. 10 gives "0a".
                String temp = Integer.toHexString(item & 0xFF);
                if (temp.length() < 2) {
                    sb.append(0);
                }
                sb.append(temp);
            }
            return sb.toString();
        } else {
            // Null, not an empty string, for a null or zero-length array.
            return null;
        }
    }

    public static void copyToClipboard(@NonNull Context context, String... txtLines) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < txtLines.length; i++) {
            sb.append(txtLines[i]);
            // Lines are joined by newlines with none after the last, so "a" and "b" are copied as
            // two lines.
            if (i != txtLines.length - 1) {
                sb.append("\n");
            }
        }
        String value = sb.toString();
        // Nothing is copied and no toast is shown when the joined text is empty, including when no
        // lines are passed.
        if (!TextUtils.isEmpty(value)) {
            ClipData clipData = ClipData.newPlainText("Acme Reader", value);
            clipboard.setPrimaryClip(clipData);
            ToastUtils.show("复制成功");
        }
    }

    public static void copyText(Context context, CharSequence text) {
        copyLabeledText(context, null, text);
    }

    public static void copyLabeledText(Context context, CharSequence label, CharSequence text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(label, text);
        clipboardManager.setPrimaryClip(clipData);
    }

    public static String formatSize(long size) {
        // base is the power of 1024 to divide by, the top set bit over 10: 1536 has its top bit at
        // 10, giving base 1, 1536 / 1024 = 1.50 and "1.50K". For 0 the top bit is -1, which
        // truncates to base 0 and "0.00B".
        int base = (63 - Long.numberOfLeadingZeros(size)) / 10;
        return String.format(Locale.US, "%.2f%s", (double) size / (1L << (base * 10)), "BKMGTPE".charAt(base));
    }

    /**
     * 根据秒数获取时间字符串
     *
     * @param seconds 秒数
     * @return 时间字符串
     * @deprecated use {@link DateUtils#formatDuration(long)}
     */
    @Deprecated
    public static String formatSeconds(long seconds) {
        // Seconds are scaled to milliseconds before delegating.
        return DateUtils.formatDuration(seconds * 1000L);
    }

    @NonNull
    public static String getCurrentProcessName(Context cxt) {
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return "";
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            // Finds this process by pid among the running app processes; the empty string means no
            // entry matched or the service was unavailable.
            if (info.pid == android.os.Process.myPid()) {
                return info.processName;
            }
        }
        return "";
    }

    @Nullable
    public static String getSystemProperty(String propName) {
        String line;
        // 获取程序执行后的输出
        // 可能返回null
        BufferedReader input = null;
        try {
            // Runs the getprop shell command and keeps only the first output line; any failure
            // yields null, and the reader is closed either way.
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
        } catch (Exception ex) {
            line = null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
        return line;
    }

    public static void hideKeyboard(Context context, @NonNull View focusView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focusView.getWindowToken(), FLAG_OFF);
    }

    /**
     * 隐藏输入法键盘
     */
    public static void hideKeyboardForActivity(Activity activity, View focusView) {
        if (focusView == null) {
            View view = activity.getCurrentFocus();
            if (view != null) {
                //获取InputMethodManager，隐藏软键盘
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // With no view given, the focused view's window token is used; nothing happens if
                // no view has focus.
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } else {
            InputMethodManager imm =
                    (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), FLAG_OFF);
        }
    }

    public static boolean isEmpty(@Nullable Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isStringOne(String str) {
        // Null or non-numeric text parses as 0, so only text that parses to 1, such as "1", is
        // true.
        return isOne(parseIntOrZero(str));
    }

    public static boolean isOne(int value) {
        return value == 1;
    }

    public static boolean isNotOne(int value) {
        return !isOne(value);
    }

    public static boolean isZero(int value) {
        return value == 0;
    }

    public static boolean isNotZero(int value) {
        return !isZero(value);
    }

    public static boolean isFlyme() {
        final String name = getSystemProperty(DISPLAY_ID_PROP);
        // Checks the display id property for a fixed lower-case marker; a missing property counts
        // as false.
        return !TextUtils.isEmpty(name) && name.toLowerCase().contains("flyme");
    }

    public static boolean isMiui() {
        // True when the version-name property returns any non-empty text.
        return !TextUtils.isEmpty(getSystemProperty(MIUI_VERSION_PROP));
    }

    /**
     * Returns whether the current process is the app's main process.
     * <ul>
     *   <li>Android P 以上，通过 {@link Application#getProcessName()}</li>
     *   <li>Android P 以下，通过反射 {@code android.app.ActivityThread#currentProcessName()}</li>
     *   <li>反射获取的值为空时降级通过 {@link Context#getPackageName()}</li>
     * </ul>
     *
     * @param context Context
     *
     * @return 当前进程是否是主进程
     */
    public static boolean isMainProcess(Context context) {
        String processName = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                @SuppressLint("PrivateApi")
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                Method method = activityThreadClass.getDeclaredMethod("currentProcessName");
                Object result = method.invoke(null);
                if (result instanceof String) {
                    processName = (String) result;
                }
            } catch (ClassNotFoundException | NoSuchMethodException
                    | IllegalAccessException | InvocationTargetException e) {
                // ignore
            }
        }

        // When the name cannot be found the package name is used, so the check then reports the
        // main process.
        if (processName == null) {
            processName = context.getPackageName();
        }

        // The main process is the one whose name equals the package name.
        boolean result = TextUtils.equals(processName, context.getPackageName());

        LogUtil.i(result + " <" + processName + ">");

        return result;
    }

    public static boolean isNotEmpty(@Nullable Collection collection) {
        return !isEmpty(collection);
    }

    @Nullable
    public static String fileMd5(File file) {
        // Null for directories, missing or unreadable files, and for any read or digest failure
        // below.
        if (!file.isFile() || !file.canRead()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream in;
        byte[] buffer = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reads in 1 KB chunks, feeding the digest only the bytes actually read.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            return null;
        }

        // The 16-byte MD5 digest becomes 32 hex characters.
        return toHex(digest.digest());
    }

    public static int parseIntOrZero(String value) {
        return parseIntOrDefault(value, 0);
    }

    public static int parseIntOrDefault(String value, int defaultValue) {
        int n;
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for bad text or
            // values beyond int range, so all of these fall back to the default.
            n = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            n = defaultValue;
        }
        return n;
    }

    public static long parseLongOrZero(String value) {
        return parseLongOrDefault(value, 0L);
    }

    public static long parseLongOrDefault(String value, long defaultValue) {
        long n;
        try {
            // Same fallback rules as the int version, over the long range.
            n = Long.parseLong(value);
        } catch (NumberFormatException e) {
            n = defaultValue;
        }
        return n;
    }

    public static void putIfValid(Map<String, Object> map, String key, Object value) {
        // Skips null maps, empty keys and null values, so a map never gains a null value through
        // this method.
        if (map == null || TextUtils.isEmpty(key) || value == null) {
            return;
        }
        map.put(key, value);
    }
}
