/*
 * Runs a paged news search and keeps a search history of at most 10 terms. submitSearch records
 * the query in queryText and in the history, then fetchSearch asks for the first page; loadMore
 * reuses queryText with the lastId/lastTime cursor. The searching flag lets only one request run
 * at a time. History is stored as Gson JSON under "search_history" and reaches the UI only when
 * publishHistory or clearHistory is called.
 */
package app.viewmodel3;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lantarix.news.model.News;
import com.lantarix.news.model.SearchResult;
import com.lantarix.news.model.find.HotMen;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.SearchColumn;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import base.BaseViewModel;
import app.callback.HttpCallback;
import app.util.CommonUtil;
import app.util.SharedPrefs;

@Deprecated
public class SearchViewModel2 extends BaseViewModel {
    public MutableLiveData<SearchResult> searchResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> searchStarted = new MutableLiveData<>();
    public MutableLiveData<List<String>> historyLive = new MutableLiveData<>();
    public MutableLiveData<String> queryText = new MutableLiveData<>();

    public boolean searching;
    /**
     * Most recent term first; historyLive is given this same list object.
     */
    public LinkedList<String> history = new LinkedList<>();
    public List<News> results = new ArrayList<>();
    public List<HotMen> hotMen = new ArrayList<>();
    public long lastId = 0;
    public long lastTime = 0;

    public SearchViewModel2(@NonNull Application application) {
        super(application);
    }

    public final void addHistory(String text) {
        if (TextUtils.isEmpty(text)) return;
        // Entries equal to text are removed, so the term is moved to the front rather than
        // duplicated.
        int i = 0;
        while (i < history.size()) {
            String text1 = history.get(i);
            if (TextUtils.equals(text, text1)) {
                history.remove(text);
            }
            i++;
        }
        //留存10个历史
        if (history.size() == 10) {
            history.removeLast();
        }
        history.addFirst(text);
        SharedPrefs.getInstance().putString("search_history", new Gson().toJson(history));
    }

    public void clearHistory() {
        history.clear();
        historyLive.setValue(history);
        // An empty string replaces the stored JSON, rather than an empty array.
        SharedPrefs.getInstance().putString("search_history", "");
    }

    public void search(String key) {
        submitSearch(key);
        searchStarted.setValue(true);
    }

    public void loadMore() {
        fetchSearch(queryText.getValue(), false);
    }

    public void startSearch(String text) {
        fetchSearch(text, true);
    }

    public void publishHistory() {
        historyLive.setValue(history);
    }

    public void submitSearch(String text) {
        // queryText holds the trimmed text, which loadMore later searches with; the history entry
        // and the first request use text as given.
        queryText.setValue(text.trim());//去掉头尾空格
        addHistory(text);
        fetchSearch(text, true);
    }

    public final void fetchSearch(String text, boolean refresh) {
        // A call while a request is in flight is ignored; every exit below clears the flag again,
        // including the no-cursor return.
        if (searching) return;
        searching = true;
        if (refresh) {
            lastId = 0;
            lastTime = 0;
        } else if (lastId == 0 || lastTime == 0) {
            searching = false;
            stopLoading(false);
            return;
        }
        baseRepository.search(refresh ? 0 : 1, text, lastId, lastTime, new HttpCallback<SearchResult>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<SearchResult> response) {
                searching = false;
                SearchResult data = response.getData();
                if (data == null) {
                    onFailure(response.getCode(), response.getMessage());
                    stopLoading(refresh);
                    return;
                }
                SearchColumn column = new SearchColumn();
                lastId = column.getLastId();
                lastTime = column.getLastTime();
                // noMore stays null when a load-more page has items, so noMoreData keeps its
                // value; a refresh clears it, and an empty load-more page sets it.
                Boolean noMore = null;
                if (refresh) {
                    results = column.getList();
                    noMore = false;
                } else {
                    if (CommonUtil.isNotEmpty(column.getList())) {
                        results.addAll(column.getList());
                    } else {
                        noMore = true;
                    }
                    column.setList(results);
                }
                searchResult.setValue(data);
                stopLoading(refresh);
                if (noMore != null) noMoreData.setValue(noMore);
            }

            @Override
            public void onFailure(int code, String message) {
                searching = false;
                stopLoading(refresh);
            }
        });
    }
}
