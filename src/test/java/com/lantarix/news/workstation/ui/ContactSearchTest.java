package com.lantarix.news.workstation.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lantarix.news.my.AccountTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The contact search (page type 1): a keyword typed while the previous one is still being
 * searched is searched too, and only its answer is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSearchTest {

    @Before
    public void setUp() {
        AccountTestSupport.server();
    }

    @Test
    public void theLatestKeywordWins() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)
                .putExtra(UserListActivity.ARG_PAGE_TYPE, 1);
        UserListActivity activity = Robolectric.buildActivity(UserListActivity.class, intent).setup().get();

        activity.viewModel.userKeyword.setValue("编辑");
        activity.viewModel.userKeyword.setValue("财经");
        await(() -> activity.viewModel.users.getValue() != null && !activity.viewModel.users.getValue().isEmpty());
        assertEquals(1, activity.viewModel.users.getValue().size());
        assertEquals("财经观察", activity.viewModel.users.getValue().get(0).getNickName());
    }
}
