/*
 * Holds the state of one news channel list and of a topic page's tabbed lists, fetching pages from
 * the API and publishing them through LiveData. Paging is cursor based: lastId and lastTime from
 * each response are kept and sent back on the next load-more, and a load-more with no lastId
 * finishes at once without a request. Fetched items have their display type, view type and tags
 * set, and removeInvalidNews prunes them before they reach the stored lists. For topics,
 * mergeTopicData picks the tab to show from the item counts and pendingMode, and restoreDataList
 * then moves that tab's cursor into lastId and lastTime.
 */
package com.lantarix.news.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.model.News;
import com.midenia.framework.util.NetworkUtil;
import com.lantarix.news.model.NewsBanner;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.Share;
import com.lantarix.news.model.SystemConfig;
import com.lantarix.news.model.TopicDetail;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespNewsList;
import com.lantarix.news.model.response.RespTopicNewsData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.api.RedDotManager;
import base.BaseViewModel;
import app.callback.HttpCallback;
import app.callback.ResultCallback2;
import app.util.AppInfo;
import app.util.CommonUtil;
import app.util.DensityUtil;
import app.util.ViewUtils;
import config.AppConfig;

public class NewsListViewModel extends BaseViewModel {

    /**
     * Accumulated channel items: a refresh replaces it with the page just fetched and a load-more
     * appends to it, so it stays null until the first successful load.
     */
    public List<News> newsList;
    public List<NewsBanner> banners;
    /**
     * Paging cursor pair returned by the server; both are sent only on load-more and are
     * overwritten after every successful page and by restoreDataList.
     */
    public String lastId;
    public String lastTime;
    /**
     * Server-reported count, reset to 0 on refresh and sent with the request only when filterRead
     * is set.
     */
    public int newsCount;
    public NewsChannel channel;
    /**
     * Topic tab that lastId and lastTime currently belong to; a topic refresh in mergeTopicData
     * sets it to 1, 2 or 3, or to pendingMode when that is positive and differs.
     */
    public int dataType = 0;
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<News>> newsLiveData = new MutableLiveData<>();
    public final MutableLiveData<RespNewsList> pageLiveData = new MutableLiveData<>();
    public final MutableLiveData<RespNewsList> resultLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> stateLiveData;
    // 是否连着 Wi-Fi：列表里的视频只在 Wi-Fi 下自动播放，否则显示流量提示
    public final MutableLiveData<Boolean> isWifi = new MutableLiveData<>(NetworkUtil.isWifi());
    // 负数表示没有待切换的类型
    public int pendingMode = -1;

    public NewsListViewModel(@NonNull Application application) {
        super(application);
        newsCount = 0;
        stateLiveData = new MutableLiveData<>(1);
    }

    /**
     * Prunes in place through the iterator, dropping null entries and any item that
     * isValidNewsViewType rejects; the list must support Iterator.remove.
     */
    public final void removeInvalidNews(@NonNull List<News> newsList) {
        Iterator<News> iterator = newsList.iterator();
        while (iterator.hasNext()) {
            News news = iterator.next();
            if (news == null || !news.isValidNewsViewType()) {
                iterator.remove();
            }
        }
    }

    public void loadNewsList(boolean isRefresh, boolean filterRead) {
        // Load-more needs a cursor; without lastId the loading state is closed with
        // finishLoad(false) and no request is sent.
        if (!isRefresh && TextUtils.isEmpty(lastId)) {
            finishLoad(false);
            return;
        }
        String _lastId = isRefresh ? null : lastId;
        String _lastTime = !isRefresh ? lastTime : null;

        int page = !isRefresh ? 1 : 0;
        if (isRefresh) {
            newsCount = 0;
        }
        HttpCallback<RespNewsList> callback = new HttpCallback<RespNewsList>() {
            @Override
            public void onFailure(int code, String msg) {
                // Re-posting the current value notifies observers even though the data is
                // unchanged, so the view can react to the failure.
                resultLiveData.setValue(resultLiveData.getValue());
                finishLoad(isRefresh);
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<RespNewsList> resp) {
                // finishLoad runs first; a null payload is then handed to onFailure, which
                // re-posts resultLiveData and calls finishLoad again.
                finishLoad(isRefresh);
                RespNewsList respNewsList = resp.getData();
                if (respNewsList == null) {
                    onFailure(resp.getCode(), resp.getMessage());
                    return;
                }
                applyQingmingConfig(respNewsList);
                // 更新搜索热词
                RedDotManager.getInstance().searchHistory.setValue(respNewsList.getSearchHotKeywordList());
                List<News> newsList = respNewsList.getList();
                newsCount = respNewsList.getNewsCount();
                // Nested topic items are retyped here but not pruned, because removeInvalidNews
                // below only checks the top-level items.
                for (News news : newsList) {
                    news.setTimeDisplayType(0);
                    for (News n : news.getTopicList()) {
                        n.setViewType(1100);
                    }
                }
                // 删除不支持的新闻类型
                removeInvalidNews(newsList);
                if (isRefresh) {
                    banners = respNewsList.getBannerList();
                    NewsListViewModel.this.newsList = newsList;
                } else {
                    // Banners arrive only with a refresh, so a load-more page is given the stored
                    // ones and the published page still carries them.
                    respNewsList.setBannerList(banners);
                    if (NewsListViewModel.this.newsList == null) {
                        NewsListViewModel.this.newsList = new ArrayList<>();
                    }
                    NewsListViewModel.this.newsList.addAll(newsList);
                }
                lastId = respNewsList.getLastId();
                lastTime = respNewsList.getLastTime();
                // The published response holds the whole accumulated list, not just this page; on
                // refresh that is the page list itself.
                respNewsList.setList(NewsListViewModel.this.newsList);
                resultLiveData.setValue(respNewsList);
                // noMore is judged on this page after pruning, so a page whose items were all
                // removed also ends paging.
                noMoreLiveData.setValue(CommonUtil.isEmpty(newsList));
            }
        };
        // Only filtered requests send newsCount, otherwise 0 is sent; channel must already be set
        // by setChannel, as both calls read its id.
        if (filterRead) {
            super.api.getNewsList(page, channel.getId(), _lastId, _lastTime, newsCount, callback);
        } else {
            super.api.getNewsList(page, channel.getId(), _lastId, _lastTime, 0, callback);
        }
    }

    public String getChannelId() {
        return channel.getId();
    }

    /**
     * Loads a topic's tabbed lists: topicId must be a decimal long or parseLong throws before any
     * request, a refresh asks for type 0 and a load-more for the current dataType, and a non-null
     * result goes through prepareTopicData and then mergeTopicData.
     */
    public void loadTopicNews(TopicDetail topicDetail, boolean refresh, String topicId) {
        if (!refresh && TextUtils.isEmpty(lastId)) {
            finishLoad(false);
            return;
        }
        String _lastId = refresh ? null : lastId;
        String _lastTime = !refresh ? lastTime : null;
        int loadMore = !refresh ? 1 : 0;
        super.api.getTopicNews(loadMore, Long.parseLong(topicId), _lastId, _lastTime,
                refresh ? 0 : dataType,
                new HttpCallback<RespTopicNewsData>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        finishLoad(refresh);
                    }

                    @Override
                    public void onSuccess(@NonNull HttpResponse<RespTopicNewsData> resp) {
                        finishLoad(refresh);
                        RespTopicNewsData respData = resp.getData();
                        if (respData == null) {
                            onFailure(resp.getCode(), resp.getMessage());
                        } else {
                            prepareTopicData(respData);
                            mergeTopicData(topicDetail, respData, refresh);
                        }
                    }
                });
    }

    public int getDataType() {
        return dataType;
    }

    /**
     * The callback is invoked only when the response data is valid and non-null; on failure it is
     * never called.
     */
    public void getShareInfo(String id, ResultCallback2<ShareInfo> callback) {
        super.api.getShare(id, new HttpCallback<Share>() {
            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onSuccess(@NonNull HttpResponse<Share> resp) {
                if (resp.isDataValid() && resp.getData() != null) {
                    callback.onResult(resp.getData().createShareInfo());
                }
            }
        });
    }

    /**
     * Flash items get view type 13 before the removal pass, so isValidNewsViewType sees that type
     * for them; showAll is computed last, only for the flash items that remain.
     */
    public final void prepareTopicData(@NonNull RespTopicNewsData respData) {
        for (News news : respData.getNews().getList()) {
            news.setTimeDisplayType(1);
            news.setTagIds("");
            news.setTagShow("");
        }
        for (News news : respData.getVideos().getList()) {
            news.setTimeDisplayType(1);
            news.setTagIds("");
            news.setTagShow("");
        }
        for (News news : respData.getNewsFlash().getList()) {
            // 快讯的视图类型，与快讯列表相同
            news.setViewType(13);
            news.setTimeDisplayType(1);
            news.setTagIds("");
            news.setTagShow("");
        }
        removeInvalidNews(respData.getNews().getList());
        removeInvalidNews(respData.getVideos().getList());
        removeInvalidNews(respData.getNewsFlash().getList());
        updateShowAll(respData.getNewsFlash().getList());
    }

    /** 快讯不超过5行时全部显示 */
    public final void updateShowAll(@NonNull List<News> list) {
        // Text width is the screen width less 41dp; for example a 1080px screen at density 3 gives
        // 1080 - 123 = 957px. A new TextView is built for each item only to measure its line
        // count.
        int outerWidth = AppInfo.getScreenWidth() - DensityUtil.dp2px(getApplication(), 41);
        for (News news : list) {
            int lines = ViewUtils.getLineCount(new TextView(getApplication()), outerWidth, news.getDescribe());
            news.setShowAll(lines <= 5);
        }
    }

    public void setChannel(NewsChannel channel) {
        this.channel = channel;
    }

    public void updateNewsStatus(long id, int status) {
        super.api.updateStatus(id, status, new HttpCallback<Object>() {
            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<Object> resp) {
            }
        });
    }

    public void setPendingMode(int pendingMode) {
        this.pendingMode = pendingMode;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public final void mergeTopicData(@NonNull TopicDetail topicDetail, @NonNull RespTopicNewsData respData, boolean isRefresh) {
        if (isRefresh) {
            topicDetail.setVideos(respData.getVideos());
            topicDetail.setNews(respData.getNews());
            topicDetail.setNewsFlash(respData.getNewsFlash());

            List<News> newsList = respData.getNews().getList();
            List<News> newsFlashList = respData.getNewsFlash().getList();
            List<News> videoList = respData.getVideos().getList();

            // Counts are list sizes minus one, so a one-item list counts as 0 and an empty list as
            // -1.
            int newsCount = newsList.size() - 1; //新闻个数
            int newsFlashCount = newsFlashList.size() - 1; //快讯个数
            int videoCount = videoList.size();

            //新闻、快讯，任一类型为0，就清理待切换的状态
            if (newsCount == 0 || newsFlashCount == 0) {
                pendingMode = -1;
            }
            // Default tab is 1; a count below 20 on either side switches to 2 when news has fewer,
            // or to 3 when both are 0. Example: 11 news and 31 flash items give counts 10 and 30,
            // so dataType becomes 2, while 31 news and 11 flash items keep 1.
            dataType = 1;

            //新闻或者快讯总数不满20条，就用能载量较小的，做为新的tab
            if (newsCount < 20 || newsFlashCount < 20) {
                if (newsCount == 0 && newsFlashCount == 0) {
                    dataType = 3;
                } else if (newsCount < newsFlashCount) {
                    dataType = 2;
                }
            }

            // In a tab with items, a positive pendingMode that differs from the chosen tab wins:
            // the state becomes 10 or 20 and dataType takes pendingMode. A tab with a count of 0
            // or less posts 3 or 4 instead. Two empty lists give counts of -1 each, which land in
            // case 1 with state 3 rather than in the default.
            switch (dataType) {
                case 1: //快讯
                    if (newsFlashCount <= 0) {
                        stateLiveData.setValue(3);
                    } else {
                        if (pendingMode > 0) {
                            if (pendingMode == dataType) {
                                stateLiveData.setValue(1);
                            } else {
                                stateLiveData.setValue(10);
                                dataType = pendingMode;
                            }
                        } else {
                            stateLiveData.setValue(1);
                        }
                    }
                    break;
                case 2: //新闻
                    if (newsCount <= 0) { //新闻个数
                        stateLiveData.setValue(4);
                    } else {
                        if (pendingMode > 0) {
                            if (pendingMode == dataType) {
                                stateLiveData.setValue(2);
                            } else {
                                stateLiveData.setValue(20);
                                dataType = pendingMode;
                            }
                        } else {
                            stateLiveData.setValue(2);
                        }
                    }
                    break;
                default:
                    stateLiveData.setValue(5);
                    break;
            }
            noMoreLiveData.setValue(false);
        } else {
            // Load-more appends into the current tab's list held in topicDetail and moves its
            // cursor forward; restoreDataList below then copies that cursor into lastId and
            // lastTime.
            RespNewsList _oldData = topicDetail.getDataList(dataType);
            RespNewsList _newData = respData.getDataList(dataType);
            _oldData.setLastId(_newData.getLastId());
            _oldData.setLastTime(_newData.getLastTime());
            _oldData.getList().addAll(_newData.getList());
            noMoreLiveData.setValue(CommonUtil.isEmpty(_newData.getList()));
        }
        restoreDataList(topicDetail, dataType);
    }

    /**
     * Syncs the app-wide qingMing config item: a null mode in the response, or one equal to the
     * stored value, changes nothing; otherwise the stored value is overwritten and configChanged
     * is set to true.
     */
    public final void applyQingmingConfig(RespNewsList respData) {
        SystemConfig.ConfigItem qingMing = AppConfig.getInstance().getSystemConfig().getQingming();
        Integer value = respData.getGlobalConfig().getQingmingMode();
        if (value == null || value.intValue() == qingMing.getConfigValue()) {
            return;
        }
        qingMing.setConfigValue(respData.getGlobalConfig().getQingmingMode());
        AppConfig.getInstance().configChanged.setValue(true);
    }

    /**
     * Switches the active tab: dataType, lastId and lastTime take the values of that tab's list in
     * info, and that list is then posted to pageLiveData.
     */
    public void restoreDataList(TopicDetail info, int dataType) {
        RespNewsList dataList = info.getDataList(dataType);
        this.dataType = dataType;
        lastId = dataList.getLastId();
        lastTime = dataList.getLastTime();
        pageLiveData.setValue(dataList);
    }

    /**
     * 记录对视频的操作：1 观看，2 分享。结果不处理。
     */
    public void recordNewsAction(long id, int actionType) {
        super.api.updateStatus(id, actionType, new HttpCallback<Object>() {
            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<Object> response) {
            }
        });
    }
}
