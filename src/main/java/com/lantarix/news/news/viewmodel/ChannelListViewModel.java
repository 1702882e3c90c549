/*
 * Loads the news channel list and the navigation status and publishes each through LiveData for
 * the screen to observe. A failed channel request, a missing payload or an empty channel list each
 * end in showLoadError. That method posts to retryLiveData a runnable that calls loadChannels
 * again with the same isRefresh flag, so the view can offer a retry without knowing how the
 * request is built. Navigation status is published only when the response reports success, and its
 * failures are dropped.
 */
package com.lantarix.news.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.NavStatus;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.response.HttpResponse;

import java.util.List;

import base.BaseViewModel;
import app.callback.HttpCallback;
import app.util.CommonUtil;

public class ChannelListViewModel extends BaseViewModel {

    public final MutableLiveData<List<NewsChannel>> channelsLiveData = new MutableLiveData<>();
    public final MutableLiveData<NavStatus> navStatusLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> codeLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>(null);

    public ChannelListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadChannels(final boolean isRefresh) {
        api.getNewsChannels(new HttpCallback<List<NewsChannel>>() {
            @Override
            public void onFailure(int code, String msg) {
                showLoadError();
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<List<NewsChannel>> resp) {
                // A null payload is never posted to channelsLiveData, but an empty list is posted
                // before the retry is offered, so observers can see an empty list and a retry
                // action together.
                if (resp.getData() == null) {
                    showLoadError();
                } else {
                    List<NewsChannel> channels = resp.getData();
                    channelsLiveData.setValue(channels);
                    if (CommonUtil.isEmpty(channels)) {
                        showLoadError();
                    }
                }
            }

            private void retryChannels(boolean show) {
                loadChannels(show);
            }

            private void showLoadError() {
                // isRefresh is captured from the enclosing call, so each retry repeats the same
                // kind of load as the first attempt.
                retryLiveData.setValue(() -> retryChannels(isRefresh));
            }
        }, isRefresh);
    }

    public void loadNavStatus() {
        api.getNavStatus(new HttpCallback<NavStatus>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(@NonNull HttpResponse<NavStatus> resp) {
                if (resp.isSuccess()) {
                    navStatusLiveData.setValue(resp.getData());
                }
            }
        });
    }
}
