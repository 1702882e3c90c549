/*
 * Holds an optional HttpCallback and forwards a finished request's outcome to it: failures go to
 * onFailure and successful responses go to onSuccess.
 */
package app.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.HttpCallback;

import com.lantarix.news.model.response.HttpResponse;

/**
 * 把一次请求的结果分发给回调：a 报告失败，b 报告成功。回调为 null 时什么也不做。
 */
public class JsonRequest<T> {
    @Nullable
    private final HttpCallback<T> callback;

    public JsonRequest(@Nullable HttpCallback<T> callback) {
        this.callback = callback;
    }

    /**
     * 失败：HTTP 错误码、服务端的 code 或 -1，以及对应的消息。
     */
    public void a(int code, String message) {
        if (callback != null) {
            callback.onFailure(code, message);
        }
    }

    /**
     * 成功：code 为 0 的完整响应。
     */
    @SuppressWarnings("unchecked")
    public void b(@NonNull HttpResponse result) {
        if (callback != null) {
            // The cast is unchecked, so the response's type argument is not verified at runtime; a
            // mismatch with T shows up only where the data is used.
            callback.onSuccess((HttpResponse<T>) result);
        }
    }
}
