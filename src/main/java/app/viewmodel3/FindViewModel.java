/*
 * Loads the discovery page and pages its column-news section. The constructor starts the first
 * load, and loadFindPage(true) continues from the lastId/lastTime cursor that each successful
 * response leaves behind. A first load publishes the whole page through findPage, plus one
 * visibility flag per section. Both kinds of load publish the accumulated columnItems through
 * columnNewsLive.
 */
package app.viewmodel3;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.find.ColumnNewsList;
import com.lantarix.news.model.find.FindNews;
import com.lantarix.news.model.find.FindPageData;
import com.lantarix.news.model.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import base.BaseViewModel;
import base.DataRepository;
import app.callback.HttpCallback;
import app.util.CommonUtil;

public class FindViewModel extends BaseViewModel {

    public MutableLiveData<FindPageData> findPage = new MutableLiveData<>();
    public MutableLiveData<Boolean>
            hasSearchWords = new MutableLiveData<>(false),
            hasFindNews = new MutableLiveData<>(false),
            hasWaterNews = new MutableLiveData<>(false),
            hasHotMen = new MutableLiveData<>(false),
            hasColumnNews = new MutableLiveData<>(false),
            hasAlbums = new MutableLiveData<>(false),
            noMoreColumn = new MutableLiveData<>(false);

    public MutableLiveData<List<ColumnNewsList.Info>> columnNewsLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadState = new MutableLiveData<>();
    /**
     * Backing list for columnNewsLive. After a first load it is the list object from the response
     * itself, so later appends extend that same object.
     */
    public List<ColumnNewsList.Info> columnItems = new ArrayList<>();
    /**
     * Cursor of the last column page; an empty string and 0 mean start from the top, as sent on a
     * first load.
     */
    public String lastId = "";
    public long lastTime = 0;

    public final DataRepository repository;

    public FindViewModel(@NonNull Application application) {
        super(application);
        this.repository = new DataRepository(application);
        loadFindPage(false);
    }

    public DataRepository getRepository() {
        return repository;
    }

    public void loadFindPage(boolean loadMore) {
        // A first load sends "", 0 and 0; a load more sends lastId, 1 and lastTime.
        baseRepository.getFindPage(loadMore ? lastId : "", loadMore ? 1 : 0, loadMore ? lastTime : 0, new HttpCallback<FindPageData>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<FindPageData> response) {
                FindPageData data = response.getData();
                if (data == null) {
                    // A response without data is handled as a failure, so observers see the same
                    // outcome as for a request error.
                    onFailure(response.getCode(), response.getMessage());
                    return;
                }
                if (loadMore) {
                    finishLoadMore();
                }
                // Water news items have their tag ids and tag text blanked before the page is
                // published.
                clearTagFields(data.getWaterNewsList());
                ColumnNewsList columnNewsList = data.getColumnNewsList();
                if (columnNewsList != null) {
                    List<ColumnNewsList.Info> columnNews = columnNewsList.getList();
                    // Loading more appends the new page, while a first load replaces the list; in
                    // both cases the cursor moves to the values in this response.
                    if (loadMore)
                        columnItems.addAll(columnNews);
                    else
                        columnItems = columnNews;
                    lastId = columnNewsList.getLastId();
                    lastTime = columnNewsList.getLast_time();
                    // An empty or null page sets noMoreColumn, and a non-empty one clears it, so a
                    // first load after the end was reached reopens paging.
                    noMoreColumn.setValue(CommonUtil.isEmpty(columnNews));
                }
                // Section flags are computed only on a first load, so load-more pages never change
                // which sections are shown.
                if (!loadMore) {
                    findPage.setValue(data);
                    hasSearchWords.setValue(CommonUtil.isNotEmpty(data.getSearchWordList()));
                    hasFindNews.setValue(CommonUtil.isNotEmpty(data.getFindNewsList()));
                    hasWaterNews.setValue(CommonUtil.isNotEmpty(data.getWaterNewsList()));
                    hasHotMen.setValue(CommonUtil.isNotEmpty(data.getHotMenList()));
                    hasColumnNews.setValue(columnNewsList != null && CommonUtil.isNotEmpty(columnNewsList.getList()));
                    hasAlbums.setValue(CommonUtil.isNotEmpty(data.getAlbumList()));
                }
                columnNewsLive.setValue(columnItems);
            }

            @Override
            public void onFailure(int code, String message) {
                notifyLoadFailed(columnNewsLive);
                if (loadMore) {
                    finishLoadMore();
                }
            }
        });
    }

    /**
     * 清除标签
     *
     * @param findNewsList 预览新闻集合
     */
    public final void clearTagFields(List<FindNews> findNewsList) {
        // Changes the items in place; these same objects are the ones later published through
        // findPage.
        for (int i = 0; i < findNewsList.size(); i++) {
            findNewsList.get(i).setTagIds("");
            findNewsList.get(i).setTagShow("");
        }
    }
}
