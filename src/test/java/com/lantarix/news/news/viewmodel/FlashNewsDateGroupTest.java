/*
 * Checks FlashNewsViewModel.formatPublishDates, which writes a date label into each News it is
 * given. Each News is built from a Calendar with the publish time in seconds. The expected label
 * is formatted with SimpleDateFormat in the default locale, so the tests hold on any clock date.
 * The one exception is the early-January case, which returns early.
 */
package com.lantarix.news.news.viewmodel;

import static org.junit.Assert.assertEquals;

import com.lantarix.news.model.News;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Flash news rows are grouped under a date header: today and yesterday are labelled, earlier days
 * this year show month and day, older ones the year too.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashNewsDateGroupTest {

    /**
     * publishTime is in seconds, so milliseconds are divided by 1000: 1,765,700,000,123 ms becomes
     * 1,765,700,000.
     */
    private static News publishedAt(Calendar when) {
        News news = new News();
        news.setPublishTime(when.getTimeInMillis() / 1000L);
        return news;
    }

    private static String format(Calendar when, String pattern) {
        // Uses the same date patterns as the expected labels, in the default locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(when.getTimeInMillis()));
    }

    @Test
    public void eachRowGetsTheHeaderOfItsDay() {
        Calendar today = Calendar.getInstance();
        // Today at 00:05, with the seconds left as they are.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 5);
        Calendar yesterday = (Calendar) today.clone();
        // One day back, then moved to 23:05, which keeps it inside yesterday.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 23);
        Calendar lastYear = (Calendar) today.clone();
        // The same clock time one year earlier, which always falls in another year, so the full
        // year pattern is expected.
        lastYear.add(Calendar.YEAR, -1);

        News todayNews = publishedAt(today);
        News yesterdayNews = publishedAt(yesterday);
        News oldNews = publishedAt(lastYear);

        FlashNewsViewModel viewModel = new FlashNewsViewModel(RuntimeEnvironment.getApplication());
        // The list is formatted in place; each News gets its label through setDate, which getDate
        // reads back below.
        viewModel.formatPublishDates(Arrays.asList(todayNews, yesterdayNews, oldNews));

        // Today and yesterday carry a word, a bullet and the month and day.
        assertEquals("今天 • " + format(today, "MM月dd日"), todayNews.getDate());
        assertEquals("昨天 • " + format(yesterday, "MM月dd日"), yesterdayNews.getDate());
        assertEquals(format(lastYear, "yyyy年MM月dd日"), oldNews.getDate());
    }

    @Test
    public void earlierThisYearShowsMonthAndDayOnly() {
        Calendar today = Calendar.getInstance();
        // From the third of January on there is a day this year before yesterday.
        if (today.get(Calendar.DAY_OF_YEAR) < 3) {
            // On 1 and 2 January the test returns without asserting anything.
            return;
        }
        Calendar earlier = (Calendar) today.clone();
        // Noon on the first day of the year is at least two days back by the time this line is
        // reached.
        earlier.set(Calendar.DAY_OF_YEAR, 1);
        earlier.set(Calendar.HOUR_OF_DAY, 12);
        News news = publishedAt(earlier);

        new FlashNewsViewModel(RuntimeEnvironment.getApplication()).formatPublishDates(Arrays.asList(news));

        assertEquals(format(earlier, "MM月dd日"), news.getDate());
    }
}
