/*
 * Pages news lists for a key by lastId/lastTime cursor from two sources: loadNewsList reads search
 * results, and loadNewsFeed reads channel news and also prepares each item for display. Both reset
 * the cursor and clear newsList on refresh, refuse a load more while lastTime is 0, and either
 * replace or append to newsList. loadMore and refresh go through loadNewsList only, so the channel
 * feed is paged by calling loadNewsFeed directly.
 */
package app.viewmodel3;

import android.app.Application;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;

import java.util.List;

import base.BaseViewModel;
import app.callback.HttpCallback;
import app.util.AppInfo;
import app.util.CommonUtil;
import app.util.DensityUtil;
import app.util.ViewUtils;

public class NewsListViewModel extends BaseViewModel {
    public long lastId = 0;
    public long lastTime = 0;
    public MutableLiveData<List<News>> newsList = new MutableLiveData<>();

    public NewsListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadNewsList(String key, final boolean refresh) {
        // A load more with lastTime 0 means no cursor is known, so it only stops the loading
        // indicator.
        if (refresh) {
            lastId = 0;
            lastTime = 0;
            newsList.setValue(null);
        } else if (lastTime == 0) {
            //load more，no more data
            stopLoading(false);
            return;
        }
        baseRepository.getSearchNews(refresh ? 0 : 1, key, lastId, lastTime, new HttpCallback<RespDataList<News>>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<RespDataList<News>> response) {
                RespDataList<News> data = response.getData();
                if (data == null) {
                    onFailure(response.getCode(), response.getMessage());
                    stopLoading(refresh);
                    return;
                }
                // Results are used only when isDataValid holds; otherwise the response is handled
                // as a failure and the cursor stays unchanged.
                if (response.isDataValid()) {
                    lastId = Long.parseLong(data.getLastId());
                    lastTime = Long.parseLong(data.getLastTime());
                    if (refresh) {
                        newsList.setValue(data.getList());   //刷新置顶
                    } else {
                        // Appends into the list object newsList already holds and sets it again to
                        // notify observers; when newsList holds null, the page is dropped.
                        if (CommonUtil.isNotEmpty(data.getList()) && newsList.getValue() != null) {
                            newsList.getValue().addAll(data.getList());
                            newsList.setValue(newsList.getValue());
                        }
                    }
                    stopLoading(refresh);
                    // A page with fewer than 10 items, or with none, ends paging.
                    noMoreData.setValue(CommonUtil.isEmpty(data.getList()) || data.getList().size() < 10);
                } else {
                    onFailure(response.getCode(), response.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                stopLoading(refresh);
            }

        });
    }

    /**
     * 资讯列表
     *
     * @param key 关键词
     */
    public void loadNewsFeed(String key, final boolean refresh) {
        if (refresh) {
            lastId = 0;
            lastTime = 0;
            newsList.setValue(null);
        } else if (lastTime == 0) {
            //load more，no more data
            stopLoading(false);
            return;
        }
        baseRepository.getChannelNews(refresh ? 0 : 1, key, lastId, lastTime, new HttpCallback<RespDataList<News>>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<RespDataList<News>> response) {
                // The loading indicator is stopped before the response is checked, so it ends even
                // on invalid data.
                stopLoading(refresh);
                if (response.isDataValid()) {
                    RespDataList<News> data = response.getData();
                    if (data == null) {
                        onFailure(response.getCode(), response.getMessage());
                        stopLoading(refresh);
                        return;
                    }
                    lastId = Long.parseLong(data.getLastId());
                    lastTime = Long.parseLong(data.getLastTime());
                    if (data.getList() != null) {
                        // Every channel item gets view type 13 and a show-all flag before it is
                        // published.
                        for (News news : data.getList()) news.setViewType(13);
                        measureShowAll(data.getList());
                    }
                    if (refresh) {
                        newsList.setValue(data.getList());   //刷新置顶
                    } else {
                        if (CommonUtil.isNotEmpty(data.getList()) && newsList.getValue() != null) {
                            newsList.getValue().addAll(data.getList());
                            newsList.setValue(newsList.getValue());
                        }
                    }
                    noMoreData.setValue(CommonUtil.isEmpty(data.getList()) || data.getList().size() < 10);
                } else {
                    onFailure(response.getCode(), response.getMessage());
                    stopLoading(refresh);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                stopLoading(refresh);
            }

        });
    }

    /**
     * 测量展开全部
     *
     * @param newsList 集合
     */
    public final void measureShowAll(@NonNull List<News> newsList) {
        // Text width is the screen width less 41dp. Each description is laid out in a fresh
        // TextView at that width; items of 5 lines or fewer get showAll true, and longer ones get
        // false.
        int maxWidth = AppInfo.getScreenWidth() - DensityUtil.dpToPx(getApplication(), 41.0F);
        for (News news : newsList) {
            int msg_line2 = ViewUtils.getLineCount(new TextView(getApplication()), maxWidth, news.getDescribe());
            news.setShowAll(msg_line2 <= 5);
        }
    }

    /**
     * 加载更多的列表
     */
    public void loadMore(String key) {
        // Paging here goes to the search list of loadNewsList, not to the channel feed.
        loadNewsList(key, false);
    }

    /**
     * 刷新列表以及置顶
     */
    public void refresh(String key) {
        loadNewsList(key, true);
    }
}
