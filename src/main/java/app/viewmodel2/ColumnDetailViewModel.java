/*
 * Loads a column's details and its article list page by page, and uploads a new column background.
 * Article paging runs in two directions, refresh and load-more, each with its own cursor, result
 * LiveData and "no more" flag. Each successful page stores the response's last id as that
 * direction's cursor for the next call, restyles the items in postArticles and either replaces or
 * extends the list. Loading flags are cleared through stopLoading on failure, and finishLoad runs
 * after every outcome.
 */
package app.viewmodel2;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import base.DataRepository;
import app.callback.HttpCallback;
import app.util.CommonUtil;

import com.lantarix.news.model.Column;
import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespColumnArticleList;
import com.lantarix.news.model.response.RespUploadImage;
import com.lantarix.news.statistics.UserAction;

import java.util.List;

/**
 * 专栏详情
 */

public class ColumnDetailViewModel extends BaseViewModel {

    /**
     * Set from the last id of each successful refresh response, even an empty one; sent as the
     * cursor on the next refresh that is not a first page.
     */
    public String refreshCursor;
    /**
     * Same role as refreshCursor, but for the load-more direction.
     */
    public String loadMoreCursor;

    public final MutableLiveData<Column> columnInfo = new MutableLiveData<>();
    public final MutableLiveData<String> articleCountText = new MutableLiveData<>();
    /**
     * Refresh pages land here and load-more pages in moreArticles; a later page in either
     * direction is appended to the list that LiveData already holds.
     */
    public final MutableLiveData<List<News>> articles = new MutableLiveData<>();
    public final MutableLiveData<List<News>> moreArticles = new MutableLiveData<>();
    /**
     * Only ever set to true, when a refresh page comes back empty; nothing in this class resets
     * it.
     */
    public final MutableLiveData<Boolean> refreshNoMore = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadMoreNoMore = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoadingMore = new MutableLiveData<>();
    public DataRepository repository;

    public ColumnDetailViewModel(@NonNull Application application) {
        super(application);
        this.repository = new DataRepository(application);
    }

    /**
     * 上传背景图
     */
    public void uploadBackground(Uri bg) {
        // The loading indicator is hidden in both callbacks, so every upload ends with it
        // dismissed.
        showLoading();
        // the background route has no image type of its own: 0
        api.uploadAvatar(0, bg.getPath(), new HttpCallback<RespUploadImage>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<RespUploadImage> response) {
                // 数据收集
                UserAction.QIANHE_COLUMN_BACKGROUND.commit();
                // The existing Column is changed in place and set again so that observers are
                // notified; if no column has loaded yet, a successful upload changes nothing
                // locally.
                Column value = columnInfo.getValue();
                if (value != null) {
                    value.setBgImage(bg.getPath());
                    columnInfo.setValue(value);
                }
                hideLoading();
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
            }
        });
    }


    /**
     * 加载专栏文章列表
     */
    public void loadArticles(long columnId, boolean isRefresh, boolean isFirstPage) {
        // Worked example: a refresh that is not a first page sends flags 1, type 1 and
        // refreshCursor; a load-more first page sends flags 2, type 0 and an empty cursor.
        int flags = isRefresh ? 0x01 : 0x02;
        int type = isFirstPage ? 0x00 : 0x01;
        String cursor = isRefresh ? refreshCursor : loadMoreCursor;
        if (isFirstPage) {
            cursor = "";
        }
        api.getColumnArticles(columnId, flags, type, cursor, new HttpCallback<RespColumnArticleList>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<RespColumnArticleList> response) {
                RespColumnArticleList data = response.getData();
                if (data == null) {
                    // A missing payload goes through the same path as a network failure, so the
                    // direction's loading flag is cleared.
                    onFailure(response.getCode(), response.getMessage());
                    finishLoad(isFirstPage);
                    return;
                }
                if (isRefresh) {
                    refreshCursor = data.getLastId();

                    if (isFirstPage) {
                        // The article count text is updated only on a first refresh page.
                        articleCountText.setValue(String.valueOf(data.getCount()));
                    }

                    postArticles(isFirstPage, articles, data.getList());
                    finishLoad(isFirstPage);

                    // An empty page marks the end; a non-empty page leaves the flag as it was.
                    if (CommonUtil.isEmpty(data.getList())) {
                        refreshNoMore.setValue(true);
                    }
                } else {
                    loadMoreCursor = data.getLastId();
                    postArticles(isFirstPage, moreArticles, data.getList());
                    finishLoad(isFirstPage);

                    if (CommonUtil.isEmpty(data.getList())) {
                        loadMoreNoMore.setValue(true);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Only this path clears isRefreshing or isLoadingMore; the success branches do
                // not.
                stopLoading(isRefresh);
                finishLoad(isFirstPage);
            }


        });
    }

    public DataRepository getRepository() {
        return repository;
    }

    public void loadColumn(long columnId) {
        api.getColumn(columnId, new HttpCallback<Column>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<Column> response) {
                // Whatever the response carries, null included, is published as the column.
                columnInfo.setValue(response.getData());
                loadComplete();
            }

            @Override
            public void onFailure(int code, String message) {
                loadComplete();
            }
        });
    }

    public final void stopLoading(boolean isRefresh) {
        if (isRefresh) {
            isRefreshing.setValue(false);
        } else {
            isLoadingMore.setValue(false);
        }
    }

    /**
     * 设置列表项展示样式并发布到 LiveData
     *
     * @param isFirstPage 是否第一页
     * @param liveData 结果
     * @param list 添加的数据
     */
    public final void postArticles(boolean isFirstPage, @NonNull MutableLiveData<List<News>> liveData, @NonNull List<News> list) {
        // Worked example: an item with an empty or null thumb ends with view type 1, and any other
        // item with view type 2; tags are turned off for every item.
        for (News item : list) {
            item.setShowTags(false);
            item.setViewType(2);
            if (TextUtils.isEmpty(item.getThumb())) {
                item.setViewType(1);
            }
        }
        // A first page replaces the list; a later page is added onto the list returned by
        // getListValue, which is then set again so observers see the combined list.
        if (isFirstPage) {
            liveData.setValue(list);
        } else {
            List<News> old = getListValue(liveData);
            old.addAll(list);
            liveData.setValue(old);
        }
    }
}
