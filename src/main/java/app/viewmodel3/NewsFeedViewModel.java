/*
 * Pages a news feed for a key with a lastId/lastTime cursor. refresh clears the cursor and list
 * and asks for the first page, while loadMore continues from the cursor the previous response
 * returned. Results are published through newsList, and the loading state through stopLoading and
 * noMoreData from BaseViewModel.
 */
package app.viewmodel3;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;

import java.util.List;

import base.BaseViewModel;
import app.callback.HttpCallback;
import app.util.CommonUtil;

public class NewsFeedViewModel extends BaseViewModel {
    public long lastId = 0;
    public long lastTime = 0;
    public MutableLiveData<List<News>> newsList = new MutableLiveData<>();

    public NewsFeedViewModel(@NonNull Application application) {
        super(application);
    }


    public void loadNewsList(String key, final boolean refresh) {
        // Refresh resets the cursor and clears the list, so observers see an empty feed until the
        // first page arrives. A load more with lastTime 0 has no cursor and stops at once.
        if (refresh) {
            lastId = 0;
            lastTime = 0;
            newsList.setValue(null);
        } else if (lastTime == 0) {
            //load more，no more data
            stopLoading(false);
            return;
        }
        baseRepository.getNewsFeed(refresh ? 0 : 1, key, lastId, lastTime, new HttpCallback<RespDataList<News>>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<RespDataList<News>> response) {
                RespDataList<News> data = response.getData();
                if (data == null) {
                    onFailure(response.getCode(), response.getMessage());
                    stopLoading(refresh);
                    return;
                }
                // The cursor comes back as strings and is parsed to long for the next request.
                lastId = Long.parseLong(data.getLastId());
                lastTime = Long.parseLong(data.getLastTime());
                if (refresh) {
                    newsList.setValue(data.getList());   //刷新置顶
                } else {
                    // New items are added to the list object newsList already holds, then the same
                    // list is set again so observers are notified.
                    if (CommonUtil.isNotEmpty(data.getList()) && newsList.getValue() != null) {
                        newsList.getValue().addAll(data.getList());
                        newsList.setValue(newsList.getValue());
                    }
                }
                stopLoading(refresh);
                // Fewer than 10 items ends paging: a page of 7 sets noMoreData true, while a page
                // of 10 leaves paging open.
                noMoreData.setValue(CommonUtil.isEmpty(data.getList()) || data.getList().size() < 10);
            }

            @Override
            public void onFailure(int code, String message) {
                stopLoading(refresh);
            }
        });
    }

    /**
     * 加载更多的列表
     */
    public void loadMore(String key) {
        loadNewsList(key, false);
    }

    /**
     * 刷新列表以及置顶
     */
    public void refresh(String key) {
        loadNewsList(key, true);
    }
}
