/*
 * Loads the user's gold balance and a paged history of wealth records. A refresh asks for the
 * first page and replaces the list. A later call passes lastId, the id of the last item received,
 * as the cursor and appends. A failed refresh publishes a retry action that repeats the refresh.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import app.callback.HttpCallback;
import app.util.CommonUtil;

import com.lantarix.news.model.WealthHistory;
import com.lantarix.news.model.WealthHistoryItem;
import com.lantarix.news.model.response.HttpResponse;

import java.util.List;

public class WealthHistoryViewModel extends BaseViewModel {

    public final MutableLiveData<String> goldText = new MutableLiveData<>();
    public final MutableLiveData<List<WealthHistoryItem>> historyItems = new MutableLiveData<>();
    /**
     * This is the id of the last item of the most recent non-empty page. It is 0 until such a page
     * arrives.
     */
    public long lastId;

    public WealthHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestHistory(final boolean refresh) {
        int order;
        long cursor;
        // A refresh sends cursor 0 and order 0 and hides the empty view before the request.
        // Loading more sends lastId and order 1.
        if (refresh) {
            cursor = 0;
            order = 0;
            emptyVisible.setValue(false);
        } else {
            cursor = lastId;
            order = 1;
        }

        api.getWealthHistory(cursor, order, new HttpCallback<WealthHistory>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<WealthHistory> response) {
                // The refresh indicator is hidden first, so every return path below leaves it
                // stopped.
                hideRefreshing(refresh);
                if (response.getData() == null) {
                    // The current list is set again unchanged, which notifies observers even
                    // though no data arrived.
                    historyItems.setValue(historyItems.getValue());
                    return;
                }
                WealthHistory history = response.getData();
                // 更新金币显示
                goldText.setValue(String.valueOf(history.getGold()));
                // 追加列表
                List<WealthHistoryItem> list = getListValue(historyItems);
                List<WealthHistoryItem> currentList = history.getList();
                if (CommonUtil.isEmpty(currentList)) {
                    historyItems.setValue(historyItems.getValue());
                    // The empty view is shown for any empty page, including a later page after
                    // earlier items.
                    emptyVisible.setValue(true);
                } else {
                    // 更新最后一个ID
                    lastId = currentList.get(currentList.size() - 1).getId();
                    if (refresh) {
                        list = currentList;
                    } else {
                        list.addAll(currentList);
                    }
                    // 发布为最新的数据
                    historyItems.setValue(list);
                }
            }

            private void retry() {
                requestHistory(true);
            }

            @Override
            public void onFailure(int code, String errMessage) {
                if (refresh) {
                    // Only a failed refresh offers retry. A failed load-more just stops the
                    // indicator.
                    retryAction.setValue(this::retry);
                }
                hideRefreshing(refresh);
            }
        });
    }
}
