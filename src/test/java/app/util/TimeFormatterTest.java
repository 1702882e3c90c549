/*
 * Checks TimeFormatter.formatRelative against times measured from the current clock and from
 * DateUtils.getTodayStart(). Times under a minute old, or in the future, read as just now. After
 * that come whole minutes and then hours within today, and earlier days are counted from today's
 * start. Time-of-day dependent cases are guarded so the test passes at any hour. It also checks
 * formatCount's switch to 万 from ten thousand and its cap.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lantarix.news.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeFormatterTest {

    @Before
    public void appContext() {
        // App.appContext is static, so it is given this test's application before formatting.
        App.appContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void relativeTimeIsJustNowThenMinutesThenHours() {
        long now = System.currentTimeMillis();

        assertEquals("刚刚", TimeFormatter.formatRelative(now - 30_000));
        // A time in the future also reads as just now rather than a negative count.
        assertEquals("刚刚", TimeFormatter.formatRelative(now + 60_000));
        // Five minutes 59 seconds gives 5, so minutes are truncated, not rounded.
        assertEquals("5分钟前", TimeFormatter.formatRelative(now - 5 * 60_000 - 59_000));
        assertEquals("59分钟前", TimeFormatter.formatRelative(now - 59 * 60_000 - 59_000));
        long todayStart = DateUtils.getTodayStart().getTime();
        // Only checked when two hours and a minute ago still falls today, since earlier times are
        // counted in days.
        if (now - 2 * 3600_000L - 60_000 >= todayStart) {
            assertEquals("2小时前", TimeFormatter.formatRelative(now - 2 * 3600_000L - 60_000));
        }
        // before today and at least an hour ago (just after midnight, yesterday's last minute is
        // still counted in minutes)
        assertEquals("1天前", TimeFormatter.formatRelative(Math.min(todayStart - 1, now - 3600_000L)));
        // A time exactly seven days before today's start is reported as 8 days ago.
        assertEquals("8天前", TimeFormatter.formatRelative(todayStart - 7L * TimeFormatter.MILLIS_PER_DAY));
    }

    @Test
    public void countsFromTenThousandAreShownIn万() {
        assertEquals("9999", TimeFormatter.formatCount(9999));
        // 12345 is shown with one decimal place in 万, and 2,000,000 is capped as 100万+.
        assertEquals("1.2万", TimeFormatter.formatCount(12345));
        assertEquals("100万+", TimeFormatter.formatCount(2_000_000));
    }
}
