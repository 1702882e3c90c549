/*
 * Collects a feedback report about one person, who is named by the "uid" and "phone" extras. The
 * user picks a feedback type from a list dialog, writes some content, and may enter a corrected
 * phone number. submit checks these and passes them to FeedbackViewModel. The view model's
 * submitSuccess result then closes the screen, logging a user action only on success. The type is
 * kept zero-based in feedbackTypeIndex and sent one-based. Picking type index 0 or 4 also offers
 * to open EditAddressBookActivity for the same person.
 */
package com.lantarix.news.workstation.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.midenia.framework.view.ExpendedEditText;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.BaseActivity;

import app.util.DialogManager;
import app.util.IntentUtils;
import app.util.StringUtils;

import util.ToastUtils;

import app.userlist.FeedbackViewModel;

public class AcquisitionFeedbackActivity extends BaseActivity {
    public FeedbackViewModel feedbackModel;
    public TextView feedbackResultView;
    public EditText correctPhoneInput;
    public ExpendedEditText feedbackContentInput;

    public String phone;
    public String userId;
    /**
     * Zero-based index into the feedback type labels. It defaults to 1, so the second label is
     * shown and "2" is sent unless the user picks another type.
     */
    public int feedbackTypeIndex = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_acquisition_feedback;
    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        feedbackModel = getViewModel(FeedbackViewModel.class);
        // The result observer is registered before the extras are checked, so it exists even when
        // the screen then finishes.
        feedbackModel.submitSuccess.observe(this, this::onSubmitResult);
        userId = intent.getStringExtra("uid");
        phone = intent.getStringExtra("phone");
        // Without both a uid and a phone nothing can be submitted, so the screen shows a toast,
        // closes, and returns before the label is touched.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(getString(R.string.error_params_miss));
            finish();
            return;
        }

        String[] types = feedbackModel.getFeedbackTypes();

        // Reads feedbackResultView, which initView assigns, so this relies on initView having
        // already run.
        feedbackResultView.setText(types[feedbackTypeIndex]);
    }

    @Override
    public void initView(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        setTitle(R.string.title_contact_feedback);
        feedbackResultView = findViewById(R.id.btn_contact_feedback_result);
        feedbackContentInput = findViewById(R.id.et_contact_feedback_content);
        correctPhoneInput = findViewById(R.id.et_contact_feedback_correct_phone);
    }

    public void selectFeedbackType(View view) {
        DialogManager.getInstance().showListDialog(this,
                R.string.title_contact_feedback_select_result_dialog,
                R.array.interviews_person_info_feedback_types,
                R.string.cancel,
                this::onFeedbackTypeSelected);
    }

    public void submit(View view) {
        // Content is trimmed first, so whitespace-only content counts as empty and is rejected.
        String content = feedbackContentInput.getText().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(getString(R.string.errot_constact_feedback_content));
            return;
        }

        // A corrected phone is optional; when left blank it is sent as an empty string and no
        // phone checks run.
        String correctedPhone = correctPhoneInput.getText().toString().trim();
        if (!TextUtils.isEmpty(correctedPhone)) {
            // A correction equal to the original phone is refused, because it would change
            // nothing.
            if (TextUtils.equals(phone, correctedPhone)) {
                ToastUtils.showToast(getString(R.string.error_phone_same));
                return;
            }
            // The number must both pass StringUtils.isValidPhone and be exactly 11 characters
            // long.
            if (!StringUtils.isValidPhone(correctedPhone) || correctedPhone.length() != 11) {
                ToastUtils.showToast(getString(R.string.toast_error_phone));
                return;
            }
        }
        // Converts to the one-based type sent to the server, for example index 1 becomes "2".
        String type = String.valueOf(feedbackTypeIndex + 1 );
        feedbackModel.submitFeedback(userId, type, feedbackContentInput.getText().trim(), correctedPhone);
    }

    /**
     * The dialog lists R.array.interviews_person_info_feedback_types, and the label comes from
     * getFeedbackTypes. Both are indexed by the same position 'which'.
     */
    private void onFeedbackTypeSelected(DialogInterface dialog, int which) {
        feedbackTypeIndex = which;
        String[] types = feedbackModel.getFeedbackTypes();
        feedbackResultView.setText(types[feedbackTypeIndex]);
        if (which == 0 || which == 4) {
            showContactDialog();
        }
    }

    public final void showContactDialog() {
        DialogManager.getInstance().showTextDialog(this,
                getString(R.string.dialog_msg_contact_feedback),
                getString(R.string.dialog_button_ok),
                getString(R.string.dialog_button_cancel),
                this::onContactDialogConfirmed,
                null);
    }

    /**
     * Passes the type one-based, matching what submit sends.
     */
    private void onContactDialogConfirmed(DialogInterface dialog, int which) {
        IntentUtils.IntentLauncher.with(this)
                .setTargetClass(EditAddressBookActivity.class)
                .putString("uid", userId)
                .putInt("feedbackType", feedbackTypeIndex + 1)
                .start();
    }

    private void onSubmitResult(Boolean success) {
        // Only Boolean.TRUE logs the action. FALSE or null skip it, but the screen finishes either
        // way.
        if (success == Boolean.TRUE) {
            UserAction.ACQUISITION_FEEDBACK.commit();
        }
        finish();
    }
}
