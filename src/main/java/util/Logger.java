/*
 * Static logging entry points with a fixed TAG. logObject turns its argument into text with
 * String.valueOf, so null becomes "null", and passes it to logDebug. logDefault passes its text to
 * logWithTag under TAG.
 */
package util;

public class Logger {
    public static final boolean VERBOSE = false;
    public static final boolean DEBUG = false;
    public static final String TAG = "Brightwave";

    public Logger() {
    }

    public static String formatMessage(String msg) {
        // Prefixes every message with a fixed marker string.
        return "() ] ___ " + msg;
    }

    public static void logObject(Object obj) {
        logDebug(String.valueOf(obj));
    }

    public static void logWithTag(String tag, String text) {
    }

    public static void logDebug(String text) {
    }

    public static void logDebugWithTag(String tag, String text) {
    }

    public static void logError(String text) {

    }

    public static void logException(String text, Exception e) {
    }

    public static void logErrorWithTag(String tag, String text) {

    }

    @SuppressWarnings("all")
    public static void logInfo(String text) {

    }

    @SuppressWarnings("all")
    public static void logInfoWithTag(String tag, String text) {
    }

    public static void logDefault(String text) {
        logWithTag(TAG, text);
    }
}
