package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;

import com.app.lanjing.R;
import com.lantarix.news.my.AccountTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.viewmodel2.CollectedNewsViewModel;

/**
 * Saved news: the list shows what the user collected on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectedNewsListActivityTest {

    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000003", "abc12345");

    @Test
    public void savedNewsAreListed() {
        MyCollectedNewsListActivity activity = Robolectric.buildActivity(MyCollectedNewsListActivity.class).setup().get();
        MyCollectedNewsListFragment list = (MyCollectedNewsListFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_my_collected_news);
        CollectedNewsViewModel viewModel = list.viewModel;
        await(() -> viewModel.newsList.getValue() != null && !viewModel.newsList.getValue().isEmpty());
        assertEquals("206", String.valueOf(viewModel.newsList.getValue().get(0).getId()));
    }
}
