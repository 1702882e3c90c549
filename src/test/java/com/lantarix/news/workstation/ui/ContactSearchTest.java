/*
 * Opens UserListActivity as the contact search page (ARG_PAGE_TYPE 1) against the StandInServer
 * and checks how keywords are handled. One test sets userKeyword directly twice in a row. The
 * other types into the SearchBar's editText and fires the keyboard's search action, then watches
 * the UserListFragment's empty view and RecyclerView.
 */
package com.lantarix.news.workstation.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.app.lanjing.R;
import com.lantarix.news.view.SearchBar;

import com.lantarix.news.my.AccountTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The contact search (page type 1): a keyword typed while the previous one is still being
 * searched is searched too, and only its answer is listed; after a search without hits, the next
 * one's rows show instead of the empty text.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSearchTest {

    @Before
    public void setUp() {
        // Runs before each test so the screens have the StandInServer to query; the returned
        // handle is unused because no table is checked.
        AccountTestSupport.server();
    }

    @Test
    public void theLatestKeywordWins() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)
                .putExtra(UserListActivity.ARG_PAGE_TYPE, 1);
        UserListActivity activity = Robolectric.buildActivity(UserListActivity.class, intent).setup().get();

        // The second setValue follows at once, so the first search can still be running when the
        // second starts.
        activity.viewModel.userKeyword.setValue("编辑");
        activity.viewModel.userKeyword.setValue("财经");
        await(() -> activity.viewModel.users.getValue() != null && !activity.viewModel.users.getValue().isEmpty());
        // A single row named 财经观察 shows the list holds the 财经 answer, not the 编辑 one and not both
        // merged.
        assertEquals(1, activity.viewModel.users.getValue().size());
        assertEquals("财经观察", activity.viewModel.users.getValue().get(0).getNickName());
    }

    @Test
    public void aSearchWithHitsAfterOneWithoutShowsItsRows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)
                .putExtra(UserListActivity.ARG_PAGE_TYPE, 1);
        UserListActivity activity = Robolectric.buildActivity(UserListActivity.class, intent).setup().get();
        SearchBar search = activity.findViewById(com.lihang.R.id.search_bar);
        UserListFragment list = (UserListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_contact_list);

        // each keyword is searched by the keyboard's search key
        search.editText.setText("没有这个人");
        search.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The first keyword has no hits, so the wait is for the empty view to be shown.
        await(() -> list.getEmptyView() != null && list.getEmptyView().getVisibility() == View.VISIBLE);
        search.editText.setText("财经");
        search.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list.getRecyclerView().getVisibility() == View.VISIBLE && list.getRecyclerView().getAdapter().getItemCount() > 0);
        // The empty view must be GONE again rather than left visible over the new rows.
        assertEquals(View.GONE, list.getEmptyView().getVisibility());
    }
}
