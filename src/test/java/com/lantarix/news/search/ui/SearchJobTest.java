package com.lantarix.news.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.news.StandIn;
import com.lantarix.news.workstation.ui.UserListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.databinding.HotSearchKeyItemBinding;
import app.search.SearchHistory;
import app.viewmodel3.SearchTabsViewModel;

/**
 * Searching a keyword typed in the search bar shows the result tabs, finds the server's articles
 * for it and keeps the keyword in the history. (A key handed in the intent is saved by the caller
 * that starts the screen, as SearchKeyAdapter does, not by the screen.)
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void keywordFindsArticlesAndIsKeptInHistory() {
        SearchHistory.clearSearchHistory();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        intent.putExtra("key", "");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        activity.binding.searchBar.editText.setText("货币政策");
        activity.binding.searchBar.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        SearchResultArticleFragment[] articles = new SearchResultArticleFragment[1];
        StandIn.await(() -> {
            articles[0] = find(activity.getSupportFragmentManager().getFragments());
            return articles[0] != null && articles[0].getItemCount2() > 0;
        });
        assertTrue(articles[0].getItem2(0).getTitle().contains("货币政策"));
        assertEquals("货币政策", SearchHistory.getSearchHistory().get(0).getWord());
    }

    /** The topics and authors tabs take the keyword too, and search again when it changes. */
    @Test
    public void topicAndAuthorTabsFollowTheKeyword() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        intent.putExtra("key", "");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        activity.binding.searchBar.editText.setText("新能源");
        activity.binding.searchBar.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        SearchResultTopicFragment topics = (SearchResultTopicFragment) tab(activity, "话题");
        UserListFragment authors = (UserListFragment) tab(activity, "作者");
        StandIn.await(() -> topics.isAdded() && topics.getItemCount2() > 0);
        assertEquals("新能源", topics.getItem2(0).getName());

        activity.binding.searchBar.editText.setText("财经");
        activity.binding.searchBar.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.await(() -> authors.isAdded() && authors.getItemCount2() > 0);
        assertEquals("财经观察", authors.getItem2(0).getNickName());
    }

    /**
     * The history page shows the server's hot keywords and, back from a search, the keyword just
     * searched; tapping a hot keyword searches it.
     */
    @Test
    public void historyPageShowsHotKeywordsAndPastSearches() {
        SearchHistory.clearSearchHistory();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        intent.putExtra("key", "");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        RecyclerView hot = activity.historyFragment.binding.historyRecyclerView;
        RecyclerView history = activity.historyFragment.binding.recyclerView;
        StandIn.await(() -> hot.getChildCount() == 2);

        activity.binding.searchBar.editText.setText("新能源");
        activity.binding.searchBar.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        activity.binding.searchBar.editText.setText("");
        StandIn.await(() -> activity.currentFragment == activity.historyFragment && history.getChildCount() == 1);
        assertEquals("新能源", ((TextView) history.getChildAt(0)).getText().toString());

        HotSearchKeyItemBinding first = DataBindingUtil.getBinding(hot.getChildAt(0));
        first.keyText.performClick();
        assertEquals(first.keyText.getText().toString(), activity.viewModel.keyword.getValue());
        assertEquals(activity.resultMainFragment, activity.currentFragment);
    }

    private static Fragment tab(SearchActivity activity, String title) {
        for (SearchTabsViewModel.SearchTab tab : activity.viewModel.getTabs()) {
            if (title.equals(tab.getTitle())) {
                return tab.getFragment();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static SearchResultArticleFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof SearchResultArticleFragment && f.getArguments() != null
                    && f.getArguments().getInt(SearchResultArticleFragment.KEY_TYPE) == SearchResultArticleFragment.TYPE_GENERAL
                    && f.isAdded()) {
                return (SearchResultArticleFragment) f;
            }
            SearchResultArticleFragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
