/*
 * Checks SearchHistory through its static calls, with each test starting from an empty history.
 * The history is stored in SharedPrefs under "search_history" and read back as SearchKey objects.
 * The tests also prove that old plain-string lists are still read and rewritten in the new format.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lantarix.news.model.find.SearchKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.util.SharedPrefs;

/**
 * Local search history: ten keys at most, newest first, a repeated key moved to the front, and the
 * old list-of-strings format still read.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @Before
    public void clear() {
        // Starting each test from an empty history keeps the counts below exact.
        SearchHistory.clearSearchHistory();
    }

    @Test
    public void keepsTheTenNewestKeysNewestFirst() {
        // Twelve saves exceed the cap of ten, so the two oldest, 关键词1 and 关键词2, are dropped,
        // leaving 关键词12 down to 关键词3.
        for (int i = 1; i <= 12; i++) {
            SearchHistory.saveKeyword("关键词" + i);
        }
        List<SearchKey> history = SearchHistory.getSearchHistory();
        assertEquals(10, history.size());
        assertEquals("关键词12", history.get(0).getWord());
        assertEquals("关键词3", history.get(9).getWord());
    }

    @Test
    public void repeatedKeyMovesToTheFrontOnce() {
        SearchHistory.saveKeyword("黄金");
        SearchHistory.saveKeyword("原油");
        // Saving a key already present moves it to the front instead of adding a second entry, so
        // two distinct keys give a size of 2.
        SearchHistory.saveKeyword("黄金");
        List<SearchKey> history = SearchHistory.getSearchHistory();
        assertEquals(2, history.size());
        assertEquals("黄金", history.get(0).getWord());
        assertEquals("原油", history.get(1).getWord());
    }

    @Test
    public void oldStringListIsReadAndStoredAgainInTheNewFormat() {
        // The old format is written straight under the storage key as a JSON array of plain
        // strings.
        SharedPrefs.getInstance().putString("search_history", "[\"新能源\",\"芯片\"]");

        List<SearchKey> history = SearchHistory.getSearchHistory();
        assertEquals(2, history.size());
        assertEquals("新能源", history.get(0).getWord());
        assertEquals("芯片", history.get(1).getWord());
        // Reading the old list rewrites the stored value as objects with a "word" field.
        assertTrue(SharedPrefs.getInstance().getString("search_history", "").contains("\"word\""));
    }
}
