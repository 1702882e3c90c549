/*
 * Turns millisecond or second timestamps, and counts, into display strings. formatRelative picks a
 * bucket: just now, minutes ago, hours today, days within the past week, month-day this year, or a
 * two-digit-year date. It uses DateUtils' start of today and start of the year as boundaries, and
 * formatTimeOrDate uses the same boundaries for clock times. Numeric formatting goes through
 * formatString, which pins Locale.US.
 */
package app.util;

import androidx.annotation.StringRes;

import com.app.lanjing.R;

import java.util.Locale;

public class TimeFormatter {

    /**
     * 86,400,000 ms per day, which fits in an int.
     */
    public static final int MILLIS_PER_DAY = 24 * 3600 * 1000;

    /**
     * 格式化相对的时间
     *
     * @param time 需要格式化的时间，单位毫秒
     * @return 时间文字
     */
    public static String formatRelative(long time) {
        long now = System.currentTimeMillis();
        // Future timestamps are clamped to now, giving a zero interval ("just now") instead of a
        // negative one.
        if (time > now) {
            time = now;
        }
        long interval = now - time;
        // Example: 45 minutes ago gives interval 2,700,000 ms, min 45, and the minutes string.
        // Under 60 seconds gives min 0 and "just now".
        if (interval < 60 * 60 * 1000L) {
            int min = (int) (interval / 1000 / 60);
            if (min < 1) {
                return ResourceUtils.getString(R.string.time_format_just_now);
            } else {
                return formatResString(R.string.time_format_minutes_before, min);
            }
        }

        long todayStartTime = DateUtils.getTodayStart().getTime();
        // Past an hour but still today, whole hours are truncated: 3h59m shows as 3.
        if (time >= todayStartTime) {
            return formatResString(R.string.time_format_hours_before, (int) (interval / 1000 / 60 / 60));
        }
        if (time >= todayStartTime - 7 * MILLIS_PER_DAY) {
            // Days are counted back from today's start, plus one. Yesterday 23:00 gives 0+1 = 1.
            // The earliest accepted time, exactly 7 days before today's start, gives 7+1 = 8.
            return formatResString(R.string.time_format_days_before, (int) ((todayStartTime - time) / MILLIS_PER_DAY) + 1);
        }

        // Older than that: dates in the current year drop the year, earlier ones use a two-digit
        // year.
        if (time >= DateUtils.getYearStart().getTime()) {
            return DateUtils.format(time, "MM-dd");
        }
        return DateUtils.format(time, "yy-MM-dd");
    }

    /**
     * 格式化成： yyyy.MM.dd HH:mm 星期X
     *
     * @param time 需要格式化的时间，单位毫秒
     * @return 时间文字
     */
    public static String formatDateTime(long time) {
        return DateUtils.format(time, "yyyy.MM.dd HH:mm") + " " + DateUtils.getWeekday(time);
    }

    /**
     * 格式化成： yyyy年MM月dd日 星期X
     *
     * @param time 需要格式化的时间，单位毫秒
     * @return 时间文字
     */
    public static String formatDateTimeChinese(long time) {
        return DateUtils.format(time, "yyyy年MM月dd日") + " " + DateUtils.getWeekday(time);
    }

    /**
     * 格式化成： yyyy年MM月dd日 HH:mm 星期X
     *
     * @param time 需要格式化的时间，单位毫秒
     * @return 时间文字
     */
    public static String formatDateTimeWithMinutes(long time) {
        return DateUtils.format(time, "yyyy年MM月dd日 HH:mm") + " " + DateUtils.getWeekdayText(time);
    }

    /**
     * 格式化相对的时间
     *
     * @param time 需要格式化的时间，单位秒
     * @return 时间文字
     */
    public static String formatRelativeSeconds(long time) {
        // Seconds are multiplied by 1000 in long arithmetic before reusing the millisecond
        // version.
        return formatRelative(time * 1000);
    }

    /**
     * 今天内只显示时间（如：10:15）；今年内含月日（如：11-15 10:15）；其他含年月日（如：14-05-05 10:15）
     */
    public static String formatTimeOrDate(long messageTimeInMillis) {
        final long currentTime = System.currentTimeMillis();
        // A future timestamp is clamped to now and so formats as today's time.
        final long messageTime = messageTimeInMillis > currentTime ? currentTime : messageTimeInMillis;
        if (messageTime >= DateUtils.getTodayStart().getTime()) {
            return DateUtils.format(messageTime, "HH:mm");
        } else if (messageTime >= DateUtils.getYearStart().getTime()) {
            return DateUtils.format(messageTime, "MM-dd HH:mm");
        } else {
            return DateUtils.format(messageTime, "yy-MM-dd HH:mm");
        }
    }


    /**
     * 格式化数量
     */
    public static String formatCount(long count) {
        String temp;
        // Below 10,000 the raw number is shown. From 10,000 to 999,999 the count is divided by
        // 10,000 and inserted into the ten-thousand format, e.g. 12,345 becomes 1.2345f.
        if (count < 10000) {
            temp = String.valueOf(count);
        } else if (count < 1000000) {
            String format = ResourceUtils.getString(R.string.large_number_ten_thousand);
            float v = count / 10000.0f;
            temp = formatString(format, v);
        } else {
            String format = ResourceUtils.getString(R.string.large_number_million);
            float v = 100;
            temp = formatString(format, v);
        }
        return temp;
    }

    /**
     * 格式化数量带单位
     */
    public static String formatCountWithUnit(long count, @StringRes int res) {
        // The count is formatted first, and that string is then the single argument of the res
        // format.
        return formatResString(res, formatCount(count));
    }

    /**
     * 根据资源ID格式化字符串
     */
    public static String formatResString(@StringRes int res, Object... params) {
        return formatString(ResourceUtils.getString(res), params);
    }

    /**
     * 格式化字符串
     */
    public static String formatString(String format, Object... params) {
        // Locale.US keeps ASCII digits and '.' decimal points regardless of the device locale.
        return String.format(Locale.US, format, params);
    }



    /**
     * 格式化成：yyyy年MM月dd日
     */
    public static String formatDateChinese(long time) {
        return DateUtils.format(time, "yyyy年MM月dd日");
    }
}
