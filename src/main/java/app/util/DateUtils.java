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
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** 时长：不足一小时为 mm:ss，否则 H:mm:ss。 */
    public static String formatDuration(long millis) {
        long totalSeconds = Math.max(0, millis / 1000);
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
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
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        startOfDay(calendar);
        return calendar.getTime();
    }

    private static int dayOfWeek(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
