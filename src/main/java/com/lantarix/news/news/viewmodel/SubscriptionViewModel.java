package com.lantarix.news.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.Album;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.model.TopicDetail;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;

import java.util.ArrayList;
import java.util.List;

import base.BaseViewModel;
import base.DataRepository;
import app.callback.HttpCallback;
import util.SystemUtils;
import util.ToastUtils;

public class SubscriptionViewModel extends BaseViewModel {

    public final DataRepository repository;
    public MutableLiveData<TopicDetail> topicDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Subscription>> subscriptionsLiveData = new MutableLiveData<>();
    /**
     * The same list instance is posted on every page, with new items appended.
     */
    public List<Subscription> subscriptions = new ArrayList<>();
    //分页页码
    public int subscriptionPage = 1;

    public MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>(false);

    public SubscriptionViewModel(@NonNull Application application) {
        super(application);
        repository = new DataRepository(application);
    }

    public void loadSubscriptions(boolean isRefresh) {
        // Pages start at 1. The counter moves only after a successful page, so a failed page is
        // asked for again with the same number.
        subscriptionPage = isRefresh ? 1 : subscriptionPage;
        super.api.getSubscriptions(subscriptionPage, new HttpCallback<RespDataList<Subscription>>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<RespDataList<Subscription>> resp) {
                if (resp.isDataValid() && resp.getData() != null) {
                    if (isRefresh) {
                        // Cleared only once the refreshed data has arrived, so a failed refresh
                        // keeps the old items.
                        subscriptions.clear();
                    }
                    subscriptions.addAll(resp.getData().getList());
                    subscriptionsLiveData.setValue(subscriptions);
                    noMoreLiveData.setValue(SystemUtils.isEmpty(resp.getData().getList()));
                    subscriptionPage++;
                }
            }
        });
    }

    public DataRepository getRepository() {
        return repository;
    }

    public MutableLiveData<List<Album>> albumsLiveData = new MutableLiveData<>();
    public List<Album> albums = new ArrayList<>();
    public long albumCursor = 0;

    public void loadAlbums(boolean isRefresh) {
        if (isRefresh) {
            // On refresh the cursor and the list are reset before the request.
            albumCursor = 0;
            albums.clear();
        }
        // The server flag is 0 for refresh and 1 for load-more. The cursor is the lastTime of the
        // previous page.
        super.api.getAlbums(isRefresh ? 0 : 1, albumCursor, new HttpCallback<RespDataList<Album>>() {
            @Override
            public void onFailure(int code, String msg) {
                finishLoad(isRefresh);
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<RespDataList<Album>> resp) {
                finishLoad(isRefresh);

                RespDataList<Album> respData = resp.getData();
                if (respData == null) {
                    return;
                }
                if (isRefresh) {
                    // On refresh the list is replaced by the response list, and later pages are
                    // appended to that same list.
                    albums = respData.getList();
                } else {
                    if (SystemUtils.isEmpty(respData.getList())) {
                        // Only a load-more page can set noMore. A refresh leaves it unchanged.
                        noMoreLiveData.setValue(true);
                    }
                    albums.addAll(respData.getList());
                }
                albumsLiveData.setValue(albums);
                // lastTime must be a numeric string. Otherwise Long.parseLong throws.
                albumCursor = Long.parseLong(respData.getLastTime());
            }
        });
    }

    public void loadTopicDetail(long id) {
        super.api.getTopicDetail(id, new HttpCallback<TopicDetail>() {
            @Override
            public void onFailure(int code, String msg) {
                errorLiveData.setValue(true);
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<TopicDetail> resp) {
                if (resp.isDataValid() && resp.getData() != null) {
                    TopicDetail topicDetail = resp.getData();
                    // View type 1002 is set before posting.
                    topicDetail.setViewType(1002);
                    topicDetailLiveData.setValue(topicDetail);
                } else {
                    errorLiveData.setValue(true);
                }
            }
        });
    }
}
