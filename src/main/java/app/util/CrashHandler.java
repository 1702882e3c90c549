/*
 * Turns an uncaught exception into a text crash report, writes it to a log file and then ends the
 * process. uncaughtException fills one StringBuilder in order: a header and device fields from
 * appendDeviceInfo, then the exception's name, message, time and stack trace from appendException,
 * and finally hands it to writeLogFile. One Date stamps the report and names the file, and the
 * process is killed even when building or writing the report fails.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Custom exception capture listener that automatically captures and writes
 * unexpected exceptions to files
 **/
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
    public static final String NEW_LINE = "\r\n";
    public final Context appContext;

    public CrashHandler(@NonNull Context context) {
        // Keeps the application context so the handler does not hold on to an Activity.
        appContext = context.getApplicationContext();
    }

    public static void appendField(StringBuilder builder, String key, String value) {
        // Each field is one "key: value" line ended by CR LF; a null value is written as the text
        // null.
        builder.append(key).append(": ").append(value).append(NEW_LINE);
    }

    public final void appendException(StringBuilder builder, Date date, Thread thread, Throwable ex) {
        final String exceptionName = ex.getClass().getSimpleName();
        final String exceptionMessage = ex.getMessage();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String time = formatter.format(date);
        appendField(builder, "exception_name", exceptionName);
        appendField(builder, "exception_message", exceptionMessage);
        // crash_in_page is always written empty.
        appendField(builder, "crash_in_page", "");
        appendField(builder, "crash_time", time);
        Log.e(TAG, exceptionName + NEW_LINE + exceptionMessage);

        StringWriter sw = new StringWriter();
        PrintWriter writer = new PrintWriter(sw);
        ex.printStackTrace(writer);
        String stackInfo = sw.toString();
        builder.append("stack_trace: ").append(NEW_LINE).append(stackInfo);
        Log.e(TAG, stackInfo);
    }

    public final void appendDeviceInfo(StringBuilder builder) {
        final String model = Build.MANUFACTURER + "-" + Build.MODEL;
        final String cpu = Build.CPU_ABI;
        final String systemType = "Android";
        final String systemVersion = Build.VERSION.RELEASE;
        final int systemVersionInt = Build.VERSION.SDK_INT;
        PackageManager manager = appContext.getPackageManager();
        long versionCode = 0;
        try {
            PackageInfo info = manager.getPackageInfo(appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info != null) {
                // getLongVersionCode exists from API 28; older releases read the int versionCode
                // field.
                if (systemVersionInt >= Build.VERSION_CODES.P) {
                    versionCode = info.getLongVersionCode();
                } else {
                    //noinspection deprecation
                    versionCode = info.versionCode;
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // ignored
        }

        builder.append("Acme Android ").append(appContext.getPackageName()).append(" ")
                .append(versionCode).append(NEW_LINE);
        builder.append(model).append(" SDK ").append(systemVersionInt).append(NEW_LINE).append(NEW_LINE);

        appendField(builder, "device_model", model);
        appendField(builder, "cpu", cpu);
        appendField(builder, "system_type", systemType);
        appendField(builder, "system_version", systemVersion);
    }

    public final void writeLogFile(StringBuilder builder, Date date) throws IOException {
        // File names carry the crash time, so separate crashes get separate files unless their
        // formatted times match.
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-sss", Locale.getDefault()).format(date);
        String fileName = "error-" + time + ".log";
        // 创建目录
        File dir = appContext.getExternalFilesDir("log");
        // getExternalFilesDir returns null when shared storage is unavailable, so internal files
        // are used instead.
        if (dir == null) {
            dir = new File(appContext.getFilesDir(), "log");
        }
        if (!dir.exists()) {
            boolean success = dir.mkdirs();
            // If the folder cannot be created the report is dropped without an error.
            if (!success) {
                return;
            }
        }
        // try-with-resources closes the stream even when the write fails.
        try (FileOutputStream fileOutputStream = new FileOutputStream(new File(dir, fileName))) {
            fileOutputStream.write(builder.toString().getBytes(Charset.forName("utf-8")));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        final Date date = new Date();
        StringBuilder builder = new StringBuilder();

        try {
            appendDeviceInfo(builder);
            appendException(builder, date, thread, ex);
            writeLogFile(builder, date);
        } catch (Exception ignored) {
            // ignore
        } finally {
            // Runs in finally so the process ends whether or not the report was written.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
