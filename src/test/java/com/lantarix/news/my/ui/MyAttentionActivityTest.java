/*
 * Follows author 1002 from their column page and checks the follow in two places: the first tab of
 * MyAttentionActivity, and a second ColumnDetailActivity for the same uid. The JUnit rule logs the
 * user in before each test. Every step waits because the column and the subscription list load
 * from the server.
 */
package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lantarix.news.model.Subscription;
import com.lantarix.news.my.AccountTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Following an author on their column page puts them in my follows' authors tab, and the column
 * opened again shows them followed.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAttentionActivityTest {

    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000003", "abc12345");

    /**
     * A linear scan for a subscription with this id. A null list, as before the LiveData holds a
     * value, counts as absent.
     */
    private static boolean has(List<Subscription> list, long id) {
        if (list == null) return false;
        for (Subscription s : list) {
            if (s.getId() == id) return true;
        }
        return false;
    }

    @Test
    public void aFollowedAuthorIsListed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColumnDetailActivity.class).putExtra("uid", 1002L);
        ColumnDetailActivity column = Robolectric.buildActivity(ColumnDetailActivity.class, intent).setup().get();
        await(() -> column.column != null);
        assertEquals(0, column.column.getIsFocus());
        // the follow button of the column header
        column.binding.titleView.performClick();
        await(() -> column.column.getIsFocus() == 1);

        MyAttentionActivity follows = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        // The pager adapter's first fragment reference is the authors tab; its view model's
        // subscription list is polled until 1002 appears.
        MyAttentionListFragment authors = follows.pagerAdapter.fragmentRefs.get(0).get();
        await(() -> has(authors.viewModel.subscriptionList.getValue(), 1002L));

        // the column opened again shows the author followed
        ColumnDetailActivity again = Robolectric.buildActivity(ColumnDetailActivity.class, intent).setup().get();
        // Built from the same intent, so a 1 here comes from the server and not from the first
        // activity's state.
        await(() -> again.column != null);
        assertEquals(1, again.column.getIsFocus());
    }
}
