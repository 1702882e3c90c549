/*
 * Keeps the user's collected news as a LiveData list and pages through it with a two-part cursor,
 * lastTime and flag, taken from each server reply. loadCollectedNews sends zero cursors on refresh
 * or the stored ones otherwise, adjusts every returned item for display, then replaces or extends
 * the list and sets the inherited noMoreData flag. deleteCollectedNews sends the removal through
 * api.praiseItem and drops the item locally only after the server reports success. clearNews
 * resets the time cursor and publishes an empty list.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.callback.HttpCallback;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespMyCollectedNewsList;

import java.util.List;

import app.util.CommonUtil;
import util.ToastUtils;

import base.BaseViewModel;

public class CollectedNewsViewModel extends BaseViewModel {
    public final MutableLiveData<List<News>> newsList = new MutableLiveData<>();

    /**
     * Time cursor for the next load-more; a reply carrying 0 or less leaves the previous value in
     * place.
     */
    public long lastTime;

    /**
     * Second cursor value, overwritten by every successful reply that has data and sent only on
     * load-more; clearNews leaves it as is, and a refresh sends 0 regardless.
     */
    @Deprecated
    public int flag;

    public CollectedNewsViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCollectedNews(boolean refresh) {
        // The first argument is 0 on refresh and 1 on load-more; a refresh also sends 0 for both
        // cursors without touching the stored fields.
        api.getCollectedNews(!refresh ? 1 : 0,
                refresh ? 0 : lastTime, refresh ? 0 : flag,
                new HttpCallback<RespMyCollectedNewsList>() {

                    @Override
                    public void onFailure(int code, String message) {
                        finishLoading(refresh);
                    }

                    @Override
                    public void onSuccess(@NonNull HttpResponse<RespMyCollectedNewsList> resp) {
                        finishLoading(refresh);
                        List<News> list = getList(newsList);
                        RespMyCollectedNewsList data = resp.getData();
                        if(data != null){
                            if(data.getLastTime() > 0){
                                lastTime = data.getLastTime();
                            }
                            flag = data.getFlag();
                            List<News> news = data.getList();
                            for (News article : news) {
                                article.setShowTags(false);
                                article.setIsTop(0);
                                // collected summaries are shown as plain news items
                                if (article.getViewType() == 7) {
                                    article.setViewType(2);
                                }
                            }
                            // Example: with 10 items held, a load-more returning 4 gives 14 items
                            // and noMoreData true, since 4 is under the page size of 10; a refresh
                            // adopts the returned list object itself.
                            if (refresh) {
                                list = news;
                            } else if (!news.isEmpty()) {
                                list.addAll(news);
                            }
                            noMoreData.setValue(news.isEmpty() || news.size() < 10);
                        }
                        // Also runs when data is null, republishing the current list unchanged.
                        newsList.setValue(list);
                    }
                });
    }

    /**
     * 未登录时清空收藏列表
     */
    public void clearNews() {
        lastTime = 0;
        newsList.setValue(new java.util.ArrayList<>());
    }

    public void deleteCollectedNews(News article) {
        showLoading();
        api.praiseItem(article.getTypeForCollection(),
                CommonUtil.parseLongOrZero(article.getId()),
                article.getChannelId(),
                new HttpCallback<Object>() {

                    @Override
                    public void onFailure(int code, String message) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull HttpResponse<Object> resp) {
                        List<News> list = getList(newsList);
                        list.remove(article);
                        newsList.setValue(list);
                        ToastUtils.showRes(R.string.msg_collect_delete_success);
                        hideLoading();
                    }
                }
        );
    }
}
