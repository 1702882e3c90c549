/*
 * Delivers a request's outcome to onSuccess or onFailure; the loading and toast flags default to
 * false through CallbackDefaults.
 */
package app.callback;

import androidx.annotation.NonNull;

import com.lantarix.news.model.response.HttpResponse;

public interface HttpCallback<T> {
    void onSuccess(@NonNull HttpResponse<T> response);
    void onFailure(int code, String message);
    default boolean shouldShowLoading() { return CallbackDefaults.defaultShowLoading(this); }
    default boolean shouldShowToast() { return CallbackDefaults.defaultShowToast(this); }
}
