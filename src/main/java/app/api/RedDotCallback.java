/*
 * Handles the red-dot response for RedDotManager.refresh: on valid data it derives the message and
 * tweet flags and publishes the raw RedDot, and on either outcome it clears the manager's loading
 * flag.
 */
package app.api;

import androidx.annotation.NonNull;

import app.callback.CallbackDefaults;
import app.callback.HttpCallback;

import com.lantarix.news.model.RedDot;
import com.lantarix.news.model.response.HttpResponse;

public class RedDotCallback implements HttpCallback<RedDot> {
    public final RedDotManager manager;

    public RedDotCallback(RedDotManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean shouldShowLoading() {
        return CallbackDefaults.defaultShowLoading(this);
    }

    @Override
    public boolean shouldShowToast() {
        return CallbackDefaults.defaultShowToast(this);
    }

    @Override
    public void onSuccess(@NonNull HttpResponse<RedDot> response) {
        if (response.isDataValid()) {
            RedDot data = response.getData();

            // The message dot lights when any of the comment, friend-notice or like counts is
            // above zero, or when the message is available; for example, comment 0 and like 3 give
            // true.
            manager.messageDot.setValue(data != null
                    && (data.getComment() > 0
                    || data.getFriendNotice() > 0
                    || data.getMessage().isAvailable()
                    || data.getLike() > 0));
            manager.tweetDot.setValue(data != null && data.getTweet() > 0);

            RedDotManager.getRedDotLiveData(manager).setValue(response.getData());
        }

        // This line runs even when the data is invalid, because otherwise refresh would stay
        // blocked by the loading flag.
        RedDotManager.setLoading(manager, false);
    }

    @Override
    public void onFailure(int code, String message) {
        RedDotManager.setLoading(manager, false);
    }
}
