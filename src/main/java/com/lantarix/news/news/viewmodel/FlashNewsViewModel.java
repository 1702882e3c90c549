/*
 * Loads flash news page by page for a list, keeping the lastTime cursor from each response for the
 * next load-more. loadFeed asks for a refresh (type 0, no cursor) or a load-more (type 1, saved
 * cursor). On success it marks each item as view type 13 with the flash line shown and publishes
 * the search hot keywords. It then formats each date label, works out the expand state and passes
 * the list to setListData. A failure re-emits the current newsList value and finishes the load.
 */
package com.lantarix.news.news.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import base.BaseListViewModel;
import app.callback.HttpCallback;
import app.api.RedDotManager;
import app.util.AppInfo;
import app.util.CommonUtil;
import app.util.DateUtils;
import app.util.DensityUtil;
import app.util.ViewUtils;

import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.model.response.RespFlashList;
import com.lantarix.news.util.LogUtil;

import java.util.List;

public class FlashNewsViewModel extends BaseListViewModel<News> {

    /**
     * loadFeed never fills this; it only re-emits the current value on failure so observers redraw
     * the list.
     */
    public final MutableLiveData<RespDataList<News>> newsList = new MutableLiveData<>();

    //分页
    public int page = 1;
    /**
     * Cursor from the last successful response. While it is empty, load-more finishes at once
     * without a request.
     */
    public String lastTime;

    //文字测量
    @SuppressLint("StaticFieldLeak")
    public final TextView measureView = new TextView(getApplication());
    // 文字测量的可用宽度
    public final int contentWidth = AppInfo.getScreenWidth() - DensityUtil.dpToPx(getApplication(), 98f);

    public FlashNewsViewModel(@NonNull Application application) {
        super(application);
    }

    public FlashNewsViewModel setPage(int page) {
        this.page = page;
        return this;
    }

    public void loadFeed(boolean isRefreshing) {
        // A load-more without a cursor means there are no further pages, so it ends with
        // finishLoad(false) and sends no request.
        if (!isRefreshing && TextUtils.isEmpty(lastTime)) {
            finishLoad(false);
            return;
        }
        // A refresh sends a null cursor and ignores the saved one.
        String lastTime = isRefreshing ? null : this.lastTime;
        int loadType = isRefreshing ? 0 : 1;
        // page is sent as it stands; loadFeed never changes it, only setPage does.
        super.api.getFlashNews(loadType, page, lastTime, new HttpCallback<RespFlashList<News>>() {
            @Override
            public void onFailure(int code, @NonNull String message) {
                // 重新发送当前数据以刷新列表
                newsList.setValue(newsList.getValue());
                finishLoad(isRefreshing);
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<RespFlashList<News>> response) {
                // finishLoad runs before the data check. When data is null, onFailure calls
                // finishLoad a second time.
                finishLoad(isRefreshing);
                RespFlashList<News> respNewsList = response.getData();
                if (respNewsList == null) {
                    onFailure(response.getCode(), response.getMessage());
                    return;
                }
                // The cursor is updated on refresh too, so the next load-more continues after the
                // refreshed data.
                FlashNewsViewModel.this.lastTime = respNewsList.getLastTime();
                List<News> characterList = respNewsList.getList();
                for (News news : characterList) {
                    news.setViewType(13);
                    news.setFlashLineShow(true);
                }
                // 搜索热词
                RedDotManager.getInstance().channelNames.setValue(respNewsList.getSearchHotKeywordList());
                // Dates and expand flags are set before setListData, so items are complete when
                // the list is published.
                formatPublishDates(characterList);
                computeExpandState(characterList);
                setListData(isRefreshing, characterList);
            }
        });
    }

    /**
     * publishTime is in seconds and becomes milliseconds. Labels go to today, yesterday (from
     * 86,400,000 ms before today's start), this year, or older with the year added. For example, a
     * post at 23:30 the day before gets "昨天 • " plus the month and day.
     */
    public final void formatPublishDates(@NonNull List<News> newsList) {
        if (CommonUtil.isEmpty(newsList)){
            return;
        }
        long todayStart = DateUtils.getTodayStart().getTime();
        long yesterdayStart = todayStart - 86400000L;
        long yearStart = DateUtils.getYearStart().getTime();

        for (News news : newsList) {
            long publishTime = news.getPublishTime() * 1000L;
            if (publishTime >= todayStart) {
                String time = DateUtils.formatDate(publishTime, "MM月dd日");
                news.setDate("今天 • " + time);
            } else if (publishTime >= yesterdayStart) {
                String time = DateUtils.formatDate(publishTime, "MM月dd日");
                news.setDate("昨天 • " + time);
            } else if (publishTime >= yearStart) {
                String time = DateUtils.formatDate(publishTime, "MM月dd日");
                news.setDate(time);
            } else {
                String time = DateUtils.formatDate(publishTime, "yyyy年MM月dd日");
                news.setDate(time);
            }
        }

    }

    /**
     * Measures each description at contentWidth with the shared measureView. With 4 lines, showAll
     * and needExpand are both true. With exactly 5, showAll is false and needExpand is true. With
     * 6, both are false.
     */
    public final void computeExpandState(@NonNull List<News> newsList) {
        for (News news : newsList) {
            int lineCount = ViewUtils.getLineCount(measureView, contentWidth, news.getDescribe());
            news.setShowAll(lineCount < 5);
            LogUtil.d("=================" + lineCount + "////////////" + news.getDescribe());
            news.setNeedExpand(lineCount <= 5);
        }
    }
}
