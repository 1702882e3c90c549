/*
 * Holds the state of a video detail screen as LiveData and loads it through chained API calls.
 * loadNewsDetail fetches the news by id. With valid data it starts the related-news and share-info
 * requests, publishes currentNews, reports a watch with category 1 and clears loadFailed. An
 * invalid response or a failed call sets loadFailed. Related news, once loaded, triggers the
 * recommendation request. Failures of the related, recommend, share and watch-report calls leave
 * their fields unchanged.
 */
package com.lantarix.news.news.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.callback.HttpCallback;

import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.model.News;
import com.midenia.framework.util.NetworkUtil;
import com.lantarix.news.model.Share;
import com.lantarix.news.model.response.HttpResponse;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

import base.BaseViewModel;

public class WhaleVideoDetailViewModel extends BaseViewModel {

    /**
     * No method of this class sets this value.
     */
    public MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loadFailed = new MutableLiveData<>(false);

    /**
     * Starts true, so the screen shows loading until loadNewsDetail gets a response.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);


    //当前新闻
    public final MutableLiveData<News> currentNews = new MutableLiveData<>();
    //进入详情时是否连着 Wi-Fi，决定是否自动播放
    public final MutableLiveData<Boolean> isOnWifi = new MutableLiveData<>(NetworkUtil.isWifi());
    //相关新闻
    public final MutableLiveData<List<News>> relatedNews = new MutableLiveData<>();
    //为你推荐
    public final MutableLiveData<News> recommendNews = new MutableLiveData<>();


    /**
     * Starts true until setControlsVisibility is called.
     */
    public final MutableLiveData<Boolean> controlsHidden = new MutableLiveData<>(true);
    //是否收藏
    public final MutableLiveData<Boolean> favorited = new MutableLiveData<>(false);

    /**
     * Null until the share-info request returns non-null data, so readers must handle null.
     */
    public ShareInfo shareInfo;

    public WhaleVideoDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadNewsDetail(String newsId) {
        super.api.getNewsById(newsId, new HttpCallback<News>() {
            @Override
            public void onFailure(int code, @NonNull String message) {
                loadFailed.setValue(true);
                loading.setValue(false);
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<News> response) {
                if (response.isDataValid()) {
                    News news = response.getData();
                    // With valid but null data it returns early, so loading and loadFailed keep
                    // their earlier values.
                    if (news == null) {
                        return;
                    }
                    // The news id is passed as the argument of the related-news request.
                    loadRelatedNews(news.getId());
                    loadShareInfo(news.getId());
                    currentNews.setValue(news);
                    // Long.parseLong throws NumberFormatException if the id is not numeric. That
                    // happens after currentNews is set and before loadFailed is cleared.
                    reportWatch(Long.parseLong(news.getId()), 1);
                    loadFailed.setValue(false);
                } else {
                    loadFailed.setValue(true);
                }
                loading.setValue(false);
            }
        });
    }

    //猜你喜欢
    public void loadRecommendNews() {
        // This request takes no news id.
        super.api.getNewsDetail(new HttpCallback<News>() {
            @Override
            public void onFailure(int code, @NonNull String message) {

            }

            @Override
            public void onSuccess(@NonNull HttpResponse<News> response) {
                if (response.isDataValid()) {
                    recommendNews.setValue(response.getData());
                }
            }
        });
    }

    //相关新闻
    public void loadRelatedNews(String channel) {
        super.api.getNewsByTag(channel,new HttpCallback<List<News>>() {
            @Override
            public void onFailure(int code, @NonNull String message) {

            }

            @Override
            public void onSuccess(@NonNull HttpResponse<List<News>> response) {
                if (response.isDataValid()) {
                    relatedNews.setValue(response.getData());
                    // Recommendations are requested only after related news returns valid data, so
                    // recommendNews stays empty if that request fails.
                    loadRecommendNews();
                }
            }
        });
    }

    //加载分享信息
    public void loadShareInfo(String id) {
        super.api.getShareInfo(id, new HttpCallback<Share>() {
            @Override
            public void onFailure(int code, @NonNull String message) {
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<Share> response) {
                if (response.isDataValid()) {
                    Share share = response.getData();
                    if (share != null) {
                        // Replaces any earlier shareInfo.
                        shareInfo = share.createShareInfo();
                    }
                }
            }
        });
    }

    public void setControlsVisibility(int visibility) {
        // Only GONE counts as hidden. VISIBLE and INVISIBLE both set controlsHidden to false.
        this.controlsHidden.setValue(visibility == View.GONE);
    }

    /**
     * Source retention means the compiler drops this marker, so it has no effect when the app
     * runs.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface ParamsType {
    }

    /**
     * Sends the status update and ignores the result; both callbacks do nothing.
     */
    public void reportWatch(long id, int category) {
        super.api.updateStatus(id, category, new HttpCallback<Object>() {
            @Override
            public void onFailure(int code, @NonNull String message) {

            }

            @Override
            public void onSuccess(@NonNull HttpResponse<Object> response) {

            }
        });
    }

}
