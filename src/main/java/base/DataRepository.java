/*
 * Sends follow and subscribe toggles through its own NewsApiDelegate and reduces the outcome to
 * one Boolean. toggleFocus does the work; the other four methods pass their arguments to it
 * unchanged.
 */
package base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lantarix.news.model.response.HttpResponse;

import app.api.ApiService;
import app.api.NewsApiDelegate;
import app.callback.HttpCallback;
import app.callback.ResultCallback2;

/**
 * 关注 / 订阅的切换。传入当前状态（1 已关注 / 已订阅，0 未），服务端据此切换；结果只回报成功与否，
 * 本地状态由调用方在成功后翻转。
 */
public class DataRepository {

    public final Application application;
    public final ApiService api = new NewsApiDelegate();

    public DataRepository(@NonNull Application application) {
        this.application = application;
    }

    /** type：1 专题，2 作者 / 专栏。 */
    public void toggleFocus(int type, long id, int currentStatus, @NonNull ResultCallback2<Boolean> callback) {
        // currentStatus is passed to submitAction as given; nothing is flipped or checked here.
        api.submitAction(type, id, currentStatus, new HttpCallback<Object>() {
            @Override
            public void onSuccess(@NonNull HttpResponse<Object> response) {
                // A response that arrives but is not marked as success also gives false. The
                // caller therefore sees the same false for a refused action and for a failed
                // request.
                callback.onResult(response.isSuccess());
            }

            @Override
            public void onFailure(int code, String message) {
                // The failure code and message are dropped.
                callback.onResult(false);
            }
        });
    }

    public void changeFocus(int type, long id, int currentStatus, @NonNull ResultCallback2<Boolean> callback) {
        toggleFocus(type, id, currentStatus, callback);
    }

    public void followAuthor(int type, long id, int currentStatus, @NonNull ResultCallback2<Boolean> callback) {
        toggleFocus(type, id, currentStatus, callback);
    }

    public void toggleSubscription(int type, long id, int currentStatus, @NonNull ResultCallback2<Boolean> callback) {
        toggleFocus(type, id, currentStatus, callback);
    }

    public void updateSubscription(int type, long id, int currentStatus, @NonNull ResultCallback2<Boolean> callback) {
        toggleFocus(type, id, currentStatus, callback);
    }
}
