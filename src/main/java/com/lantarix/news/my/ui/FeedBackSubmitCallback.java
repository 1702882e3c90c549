/*
 * Receives the result of the feedback request for FeedBackActivity. Success and failure both
 * dismiss the loading indicator. Only success shows the success toast, closes the activity and
 * records the FEEDBACK user action, so after a failure the screen stays open with the text for
 * another try. The loading and toast flags come from CallbackDefaults.
 */
package com.lantarix.news.my.ui;

import androidx.annotation.NonNull;

import app.callback.CallbackDefaults;
import app.callback.HttpCallback;

import com.app.lanjing.R;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.statistics.UserAction;

import util.ToastUtils;

public class FeedBackSubmitCallback implements HttpCallback<Object> {

    private final FeedBackActivity activity;

    public FeedBackSubmitCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String message) {
        FeedBackActivity.dismissLoadingAfterError(activity);
    }

    @Override
    public void onSuccess(@NonNull HttpResponse<Object> t) {
        FeedBackActivity.dismissLoadingAfterSuccess(activity);
        ToastUtils.show(activity.getString(R.string.tips_feedback_success));
        activity.finish();
        UserAction.FEEDBACK.commit();
    }

    @Override
    public boolean shouldShowLoading() {
        return CallbackDefaults.defaultShowLoading(this);
    }

    @Override
    public boolean shouldShowToast() {
        return CallbackDefaults.defaultShowToast(this);
    }
}
