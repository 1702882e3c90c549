/*
 * Formats millisecond timestamps and finds weekday names and the starts of days and years. Every
 * result uses the device's default time zone through Calendar and SimpleDateFormat. formatDuration
 * hands the value to TimeFormatter unchanged.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化（毫秒时间戳，本机时区）。
 */
public class DateUtils {

    private static final String[] WEEKDAYS_SHORT = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String format(long millis, String pattern) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        // Locale.CHINA decides how text fields such as month or weekday names are written.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** 调用方（CommonUtil.formatSeconds）传入的是记录的时间点，不是时长：按列表行的时间显示，见 TimeFormatter.formatTimeOrDate。 */
    public static String formatDuration(long millis) {
        return TimeFormatter.formatTimeOrDate(millis);
    }

    /** 例如 "周一"。 */
    public static String getWeekday(long millis) {
        return WEEKDAYS_SHORT[dayOfWeek(millis)];
    }

    /** 例如 "星期一"。 */
    public static String getWeekdayText(long millis) {
        return WEEKDAYS[dayOfWeek(millis)];
    }

    public static String formatWeekday(long millis) {
        return getWeekdayText(millis);
    }

    /** 今天 0 点。 */
    public static Date getTodayStart() {
        Calendar calendar = Calendar.getInstance();
        startOfDay(calendar);
        return calendar.getTime();
    }

    /** 今年 1 月 1 日 0 点。 */
    public static Date getYearStart() {
        Calendar calendar = Calendar.getInstance();
        // The day is set first and the clock fields are zeroed after, so only the current year is
        // kept from now.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        startOfDay(calendar);
        return calendar.getTime();
    }

    private static int dayOfWeek(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // DAY_OF_WEEK runs from 1 for SUNDAY to 7 for SATURDAY, so subtracting SUNDAY gives an
        // index of 0..6 into both arrays. A Monday gives 2 - 1 = 1.
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
