/*
 * Keeps up to ten recent search keys, most recent first, as a JSON list in SharedPrefs. saveKey
 * reads the current list, removes an existing equal entry, trims the list and prepends the new
 * key. getSearchHistory parses the stored JSON as SearchKey objects; if that fails, it reparses
 * the value as a list of plain strings, converts each string and writes the list back in the
 * SearchKey format.
 */
package app.search;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantarix.news.model.find.SearchKey;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.util.SharedPrefs;

import json.GsonJsonParser;

import io.reactivex.Observable;

public class SearchHistory {
    private static final String SEARCH_HISTORY_KEY = "search_history";

    public static void saveKeyword(String keyword) {
        saveKey(new SearchKey(keyword));
    }

    public static SearchKey toSearchKey(String keyword) throws Exception {
        return new SearchKey(0, 0L, keyword, 0);
    }

    public static void saveKey(SearchKey keyword) {
        // The list is copied into a LinkedList so addFirst and removeLast can be used.
        LinkedList<SearchKey> ori = new LinkedList<>(getSearchHistory());
        for (int i = 0; i < ori.size(); i++) {
            // Only the first entry that SearchKey.equals reports as equal is removed, which moves
            // a repeated search to the front instead of duplicating it.
            if (keyword.equals(ori.get(i))) {
                ori.remove(i);
                break;
            }
        }

        // With 10 entries and no duplicate, the oldest is dropped before the new key is added,
        // keeping the size at 10. If a duplicate was removed, the size is 9 and nothing is
        // trimmed.
        if (ori.size() == 10) {
            ori.removeLast();
        }
        ori.addFirst(keyword);

        SharedPrefs.getInstance().putString(SEARCH_HISTORY_KEY, new Gson().toJson(ori));
    }

    public static void clearSearchHistory() {
        // getSearchHistory treats an empty string as no history and returns an empty list.
        SharedPrefs.getInstance().putString(SEARCH_HISTORY_KEY, "");
    }

    public static void migrateLegacy(List<String> legacy, List<SearchKey> news) {
        // With no scheduler, fromIterable emits and map converts synchronously during subscribe,
        // so news is fully filled before dispose is called.
        Observable.fromIterable(legacy)
                .map(SearchHistory::toSearchKey)
                .subscribe(news::add)
                .dispose();
    }

    public static List<SearchKey> getSearchHistory() {
        final String history = SharedPrefs.getInstance().getString(SEARCH_HISTORY_KEY, "");
        List<SearchKey> ret = new ArrayList<>();
        if (TextUtils.isEmpty(history)) {
            return ret;
        }
        try {
            // A value in the older string-list format fails here and is handled by the migration
            // path below.
            ret = new Gson().fromJson(history, new TypeToken<List<SearchKey>>() {
            }.getType());
        } catch (Exception exception) {
            // Each legacy string becomes a SearchKey through toSearchKey, with its other fields
            // set to zero.
            final List<String> dataString = new GsonJsonParser().fromJson(history,
                    new TypeToken<List<String>>() {
                    }.getType());
            //二次解析错误就是旧数据，进行迁移
            migrateLegacy(dataString, ret);
            //重新存一次
            SharedPrefs.getInstance().putString(SEARCH_HISTORY_KEY, new Gson().toJson(ret));
        }
        return ret;
    }
}
