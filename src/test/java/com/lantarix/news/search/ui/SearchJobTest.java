/*
 * Drives SearchActivity the way a user would. open() loads the server switches and starts the
 * activity with an empty key. search() types a keyword and fires the keyboard's search action.
 * showTab() switches to a result tab by title and waits for the text it should show. Tabs are
 * looked up through the view model's tab list, so a fragment held from an earlier search is
 * expected to show the next keyword's results. Extra rows are added to the rule's server tables
 * before open() to shape the results.
 */
package com.lantarix.news.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.google.gson.JsonObject;
import com.lantarix.news.ShownViews;
import com.lantarix.news.StandIn;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import app.databinding.HotSearchKeyItemBinding;
import app.search.SearchHistory;
import app.viewmodel3.SearchTabsViewModel;
import config.AppConfig;

/**
 * Searching a keyword typed in the search bar shows each result tab's rows for it and keeps the
 * keyword in the history. (A key handed in the intent is saved by the caller that starts the
 * screen, as SearchKeyAdapter does, not by the screen.)
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private static SearchActivity open() {
        // The app has the server's switches (the 快报 and 视频 tabs) from its start.
        AppConfig.getInstance().fetchSystemConfig(true);
        // The 快报 and 视频 tabs depend on the switches, so the screen is built only after they load.
        StandIn.await(() -> AppConfig.getInstance().getConfig().getWhaleVideoSwitch().isEnable());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        // The key extra is empty, so the searches in the tests come only from the search bar.
        intent.putExtra("key", "");
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static void search(SearchActivity activity, String keyword) {
        activity.binding.searchBar.editText.setText(keyword);
        // IME_ACTION_SEARCH stands for the keyboard's search key, the path that searches the typed
        // text.
        activity.binding.searchBar.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs queued main-thread work so that the tab switch after a search has happened.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the result tab with that title and waits until it shows the text. */
    private static Fragment showTab(SearchActivity activity, String title, String shown) {
        ShownViews.tapTab(activity.resultMainFragment.binding.tabLayout, title);
        // The fragment comes from the view model's tab list by title; an unknown title throws an
        // AssertionError.
        Fragment tab = tab(activity, title);
        // getView() is null until the pager creates the tab, and the result text then loads from
        // the server.
        StandIn.await(() -> tab.getView() != null && ShownViews.text(tab.getView(), shown) != null);
        return tab;
    }

    @Test
    public void keywordShowsItsArticles_aNewKeywordItsOwn_andIsKeptInHistory() {
        // With the history cleared, the search below is the only entry, at index 0.
        SearchHistory.clearSearchHistory();
        SearchActivity activity = open();
        search(activity, "货币政策");
        Fragment articles = showTab(activity, "文章", "央行公布最新货币政策报告");
        assertEquals("货币政策", SearchHistory.getSearchHistory().get(0).getWord());

        search(activity, "新能源");
        // The same articles fragment must show the new keyword's results.
        StandIn.await(() -> ShownViews.text(articles.getView(), "新能源车企发布固态电池量产计划") != null);
        // Requires the old result to be gone, which rules out appending the new results to the old
        // ones.
        assertNull(ShownViews.text(articles.getView(), "央行公布最新货币政策报告"));
    }

    /** The flash and video tabs show their rows, and a load-more adds only the next page. */
    @Test
    public void flashAndVideoTabsShowTheirRows_loadMoreAddsTheNextPage() {
        // A flash row is added so the 快报 tab has something matching 降准.
        standIn.server.table("newsflash").add(row("9100", "央行宣布降准", 1765700000));
        for (int i = 1; i <= 25; i++) {
            // Adds 25 articles with ids 8999 down to 8975 and publish times falling by one second
            // each, so 第1篇 is the newest.
            standIn.server.table("news").add(row(String.valueOf(9000 - i), "降准解读第" + i + "篇", 1765000000 - i));
        }
        SearchActivity activity = open();
        search(activity, "降准");
        showTab(activity, "快报", "央行宣布降准");
        showTab(activity, "视频", "三分钟看懂降准");
        SearchResultArticleFragment articles = (SearchResultArticleFragment) showTab(activity, "文章", "降准解读第1篇");
        // The first page holds 20 of the 25 rows.
        assertEquals(20, articles.getItemCount());

        articles.loadMoreFooter.loadMoreText.performClick();
        // The load-more request is asynchronous, so only growth past 20 is awaited.
        StandIn.await(() -> articles.getItemCount() > 20);
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < articles.getItemCount(); i++) {
            ids.add(articles.getItem(i).getId());
        }
        assertEquals(25, articles.getItemCount());
        // 25 items with 25 distinct ids means the second page added the remaining 5 and repeated
        // none of the first 20.
        assertEquals(25, ids.size());

        search(activity, "无此关键词");
        // The empty message quotes the keyword inside “ ”.
        StandIn.await(() -> ShownViews.text(articles.getView(), "暂无“无此关键词”相关内容") != null);
    }

    /**
     * Builds a server row whose describe equals its title, with template_type 1 and publish_time
     * in seconds.
     */
    private static JsonObject row(String id, String title, long time) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("title", title);
        row.addProperty("describe", title);
        row.addProperty("template_type", 1);
        row.addProperty("publish_time", time);
        return row;
    }

    /** The topics and authors tabs take the keyword too, and search again when it changes. */
    @Test
    public void topicAndAuthorTabsFollowTheKeyword() {
        JsonObject author = new JsonObject();
        author.addProperty("id", 1009);
        author.addProperty("nick_name", "新能源观察");
        // Adds an author whose nick name contains 新能源, so the 作者 tab has a match.
        standIn.server.table("users").add(author);
        SearchActivity activity = open();
        search(activity, "新能源");
        showTab(activity, "话题", "新能源");
        showTab(activity, "作者", "新能源观察");
        search(activity, "财经");
        // The 作者 tab must search again for the new keyword.
        showTab(activity, "作者", "财经观察");
    }

    /**
     * The 综合 tab: a flash row's tap turns to the 快报 tab, a topic row's tap opens the topic. An
     * empty keyword is refused and the history page stays.
     */
    @Test
    public void allTab_flashRowTurnsToFlashTab_topicRowOpensTheTopic() {
        SearchActivity activity = open();
        search(activity, "");
        // An empty keyword leaves the history fragment current; assertSame checks it is the very
        // same instance.
        assertSame(activity.historyFragment, activity.currentFragment);

        search(activity, "美联储");
        Fragment all = showTab(activity, "综合", "美联储维持利率不变");
        ShownViews.tap(all.requireView().findViewById(R.id.rv_flash), "美联储维持利率不变");
        // The pager's current index is mapped through the view model's tab list to get the title
        // of the tab now shown.
        assertEquals("快报", activity.viewModel.getTabs()
                .get(activity.resultMainFragment.binding.viewPager.getCurrentItem()).getTitle());

        search(activity, "理财");
        showTab(activity, "综合", "年轻人的理财方式");
        // all is the 综合 fragment from the earlier search, now showing the results for 理财.
        ShownViews.tap(all.requireView().findViewById(R.id.rv_topic), "年轻人的理财方式");
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicNewsDetailActivity.class.getName(), topic.getComponent().getClassName());
        // The topic id travels as a long extra; 0 is only the fallback when the extra is missing.
        assertEquals(31, topic.getLongExtra(TopicNewsDetailActivity.EXTRA_TOPIC_ID, 0));
    }

    /**
     * The history page shows the server's hot keywords and, back from a search, the keyword just
     * searched; tapping a hot keyword searches it.
     */
    @Test
    public void historyPageShowsHotKeywordsAndPastSearches() {
        SearchHistory.clearSearchHistory();
        SearchActivity activity = open();
        RecyclerView hot = activity.historyFragment.binding.historyRecyclerView;
        RecyclerView history = activity.historyFragment.binding.recyclerView;
        // The rule's server is expected to return exactly two hot keywords.
        StandIn.await(() -> hot.getChildCount() == 2);

        search(activity, "新能源");
        // Clearing the text is expected to bring the history page back; the next wait checks it
        // and its single entry.
        activity.binding.searchBar.editText.setText("");
        StandIn.await(() -> activity.currentFragment == activity.historyFragment && history.getChildCount() == 1);
        // Each history row is a TextView itself.
        assertEquals("新能源", ((TextView) history.getChildAt(0)).getText().toString());

        HotSearchKeyItemBinding first = DataBindingUtil.getBinding(hot.getChildAt(0));
        first.keyText.performClick();
        // Tapping a hot keyword sets the view model's keyword and switches to the results page.
        assertEquals(first.keyText.getText().toString(), activity.viewModel.keyword.getValue());
        assertEquals(activity.resultMainFragment, activity.currentFragment);
    }

    private static Fragment tab(SearchActivity activity, String title) {
        for (SearchTabsViewModel.SearchTab tab : activity.viewModel.getTabs()) {
            if (title.equals(tab.getTitle())) {
                return tab.getFragment();
            }
        }
        // Failing here names the missing tab, rather than leaving a null to fail later with a less
        // clear error.
        throw new AssertionError("no tab " + title);
    }
}
