/*
 * Collects feedback text and an optional contact, then submits them through
 * feedBackService.bindAccount with a FeedBackSubmitCallback. A loading indicator is shown before
 * the request and dismissed by the callback through the two static helpers; on success the
 * callback also finishes this screen. The submit button's background tracks whether the feedback
 * text is blank, through the TextWatcher callbacks.
 */
package com.lantarix.news.my.ui;

import app.api.ApiService;
import app.api.NewsApiDelegate;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.lantarix.news.ui.BaseActivity;
import com.midenia.framework.view.TitleBar;

public class FeedBackActivity extends BaseActivity implements TextWatcher {

    public EditText feedbackContentInput;
    public EditText contactInput;
    public Button saveButton;

    public ApiService feedBackService;

    @Override
    public void initView(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        TitleBar toolbar = findViewById(R.id.titlebar);
        toolbar.setCenterTitle(getString(R.string.title_feedback));
        bindTitleBar(toolbar);
        saveButton = findViewById(R.id.btn_save);
        contactInput = findViewById(R.id.ed_contact);
        feedbackContentInput = findViewById(R.id.et_contact_feedback_content);
        feedbackContentInput.addTextChangedListener(this);
        feedBackService = new NewsApiDelegate();
        saveButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Called by FeedBackSubmitCallback once the request succeeds; the failure path uses the helper
     * below, and both only dismiss the loading indicator.
     */
    public static void dismissLoadingAfterSuccess(FeedBackActivity activity) {
        activity.dismissLoading();
    }

    public static void dismissLoadingAfterError(FeedBackActivity activity) {
        activity.dismissLoading();
    }

    private void onSubmitClick(View v) {
        // The text is trimmed, so input made only of spaces counts as empty, and the click returns
        // without a request, a message or a loading indicator.
        String feedbackContent = feedbackContentInput.getEditableText().toString().trim();
        if (TextUtils.isEmpty(feedbackContent)) {
            return;
        }
        showLoading();
        // The contact may be empty; it is sent trimmed as it stands.
        String contact = contactInput.getText().toString().trim();
        feedBackService.bindAccount(feedbackContent, contact, new FeedBackSubmitCallback(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the background changes: the button stays clickable while the text is blank, and
        // onSubmitClick's own check stops empty submissions.
        if (s.toString().trim().isEmpty()) {
            saveButton.setBackgroundResource(R.drawable.btn_round_corner_normal);
        } else {
            saveButton.setBackgroundResource(R.drawable.btn_round_corner_blue);
        }
    }
}
