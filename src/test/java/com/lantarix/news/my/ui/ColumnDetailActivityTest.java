package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lantarix.news.my.AccountTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * An author's column page, opened as the user card's "column" link opens it: the author's header
 * and their articles come from the stand-in server, each tab its own.
 */
@RunWith(RobolectricTestRunner.class)
public class ColumnDetailActivityTest {

    @Before
    public void setUp() {
        AccountTestSupport.server();
    }

    @Test
    public void columnShowsTheAuthorAndTheirArticles() {
        ColumnDetailActivity.startWithSource(RuntimeEnvironment.getApplication(), 1001L, "用户名片页");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ColumnDetailActivity activity = Robolectric.buildActivity(ColumnDetailActivity.class, next).setup().get();
        await(() -> activity.viewModel.columnInfo.getValue() != null);
        assertEquals(1001L, activity.viewModel.columnInfo.getValue().getId());
        await(() -> activity.viewModel.articles.getValue() != null);
        assertFalse(activity.viewModel.articles.getValue().isEmpty());
        // the 全部 tab counts the author's articles; the 推荐 tab lists those the column recommends
        assertEquals("全部4", activity.binding.tabLayout.getTabAt(0).getText().toString());
        await(() -> activity.viewModel.moreArticles.getValue() != null);
        assertEquals(1, activity.viewModel.moreArticles.getValue().size());
        assertTrue(activity.viewModel.moreArticles.getValue().get(0).isRecommend());
    }
}
