/*
 * Both methods take the keyword on one tab, and either may pass null.
 */
package listener;

import androidx.annotation.Nullable;

/**
 * A search result tab: the search screen hands every tab the keyword, then tells it to search.
 */
public interface SearchKeywordListener {
    void setKeyword(@Nullable String keyword);

    void onKeywordChanged(@Nullable String keyword);
}
