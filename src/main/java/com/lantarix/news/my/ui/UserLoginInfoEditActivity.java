/*
 * One screen serves four account-edit flows, selected by an int extra that maps to
 * UserLoginInfoEditViewModel.OPERATION_TYPE. initView resolves that type, finishes on an unknown
 * value, binds the view model and observes operationSucceeded. onResultChanged then picks the next
 * step for each flow, including chaining old-phone verification into new-phone binding. SMS code
 * requests pass through SmsCaptchaDialogFragment, and submitSmsCaptcha picks the request type from
 * bindNewPhoneStep. onCreate and initData read operationType, which only initView assigns, so they
 * rely on initView having run before them.
 */
package com.lantarix.news.my.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.app.lanjing.R;
import com.lantarix.news.model.RichText;
import com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel;
import com.lantarix.news.ui.BaseActivity;
import com.lantarix.news.ui.SmsCaptchaDialogFragment;

import app.session.SessionManager;

import app.util.IntentUtils;
import app.util.ResourceUtils;
import app.util.RichTextBuilder;

import util.ToastUtils;

import app.databinding.ActivityUserLoginInfoEditBinding;

public class UserLoginInfoEditActivity extends BaseActivity {
    public static final String EXTRA_OPERATION_TYPE = "operationType";
    /**
     * Null when the extra is missing or matches no type. initView finishes the screen in that
     * case.
     */
    public UserLoginInfoEditViewModel.OPERATION_TYPE operationType;

    /**
     * The Boolean is ignored, so every emission counts as success. CHANGE_PASSWORD while logged in
     * logs out and returns without finishing. When logged out it just finishes. VERIFY_OLD_PHONE
     * opens a fresh instance in BIND_NEW_PHONE mode and then finishes this one. Any other type
     * simply finishes.
     */
    private void onResultChanged(UserLoginInfoEditViewModel viewModel, Boolean ok) {
        if (operationType == UserLoginInfoEditViewModel.OPERATION_TYPE.CHANGE_PASSWORD) {
            if (SessionManager.getInstance().isLoggedIn()) {
                viewModel.logout();
            } else {
                finish();
            }
            return;
        } else if (operationType == UserLoginInfoEditViewModel.OPERATION_TYPE.VERIFY_OLD_PHONE) {
            start(this, UserLoginInfoEditViewModel.OPERATION_TYPE.BIND_NEW_PHONE);
        }
        finish();
    }

    /**
     * Nothing is requested unless the captcha step succeeded. A null bindNewPhoneStep also aborts.
     * Otherwise, for example, step true sends type 2 and step false sends type 1, using the phone
     * that the dialog returned.
     */
    public static void submitSmsCaptcha(UserLoginInfoEditViewModel viewModel,
                                        boolean hasCaptcha,
                                        String captcha,
                                        String gtChallenge,
                                        String gtValidate,
                                        String phone) {
        if (hasCaptcha) {
            Boolean step = viewModel.bindNewPhoneStep.getValue();
            if (step == null) return;
            viewModel.requestVerifyCode(step ? 2 : 1, phone, captcha, gtChallenge, gtValidate);
        }
    }

    private void onSendCaptchaClick(ActivityUserLoginInfoEditBinding binding,
                                    UserLoginInfoEditViewModel viewModel,
                                    View v) {
        // The typed text only seeds the dialog. The request uses the phone value passed back in
        // the callback.
        String phoneInput = binding.phoneInput.getText().toString();
        SmsCaptchaDialogFragment.show(this, phoneInput, (hasCaptcha, captcha,
                                                         gtChallenge, gtValidate, phone) -> {
            submitSmsCaptcha(viewModel, hasCaptcha, captcha, gtChallenge, gtValidate, phone);
        });
    }

    /**
     * Both parameters are ignored. Any tap on the linked hint text goes to openHomeScreen.
     */
    private void onServiceLinkClick(UserLoginInfoEditViewModel viewModel, RichText richText) {
        viewModel.openHomeScreen(this);
    }

    /**
     * The enum travels as its int value, and initView converts it back with
     * OPERATION_TYPE.setValue.
     */
    public static void start(Context context, UserLoginInfoEditViewModel.OPERATION_TYPE type) {
        IntentUtils.IntentLauncher.with(context)
                .setTargetClass(UserLoginInfoEditActivity.class)
                .putInt(EXTRA_OPERATION_TYPE, type.getValue())
                .start();
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every flow except FORGET_PASSWORD requires a session. A logged-out user gets a toast and
        // the screen closes.
        if (operationType != UserLoginInfoEditViewModel.OPERATION_TYPE.FORGET_PASSWORD
                && !SessionManager.getInstance().isLoggedIn()) {
            ToastUtils.show(ResourceUtils.getString(R.string.function_need_login));
            finish();
        }
    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        @StringRes
        int title;
        // Types without a title map to 0, and the setTitle call is skipped for 0.
        switch (operationType) {
            case VERIFY_OLD_PHONE:
                title = R.string.title_verify_old_phone;
                break;
            case BIND_NEW_PHONE:
                title = R.string.title_bind_new_phone;
                break;
            case CHANGE_PASSWORD:
                title = R.string.title_change_password;
                break;
            case FORGET_PASSWORD:
                title = R.string.title_forget_password;
                break;
            default:
                title = 0;
                break;
        }
        if (title != 0) {
            setTitle(title);
        }
        setTitleBarElevation(0);
    }

    @Override
    public void initView(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        UserLoginInfoEditViewModel viewModel = ViewModelProviders.of(this).get(UserLoginInfoEditViewModel.class);
        bindViewModel(viewModel);
        // -1 marks a missing extra. The null check below covers both a missing extra and an int
        // with no matching type.
        int value = getIntent().getIntExtra(EXTRA_OPERATION_TYPE, -1);
        operationType = UserLoginInfoEditViewModel.OPERATION_TYPE.setValue(value);
        if (operationType == null) {
            // 如果没有设置操作类型，则不能继续操作
            ToastUtils.show(ResourceUtils.getString(R.string.error_arg_invalid_argument));
            finish();
            return;
        }
        // The view model learns the flow before anything observes or binds to it.
        viewModel.setOperationType(operationType);
        viewModel.operationSucceeded.observe(this, aBoolean ->
                onResultChanged(viewModel, aBoolean));

        // The layout is inflated only after the type check passes, so an invalid launch never
        // builds the views.
        ActivityUserLoginInfoEditBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_user_login_info_edit);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        bindTitleBar(binding.titleBar);

        // A tap on titleText starts the captcha dialog, seeded with the current phone input.
        binding.titleText.setOnClickListener(v ->
                onSendCaptchaClick(binding, viewModel, v));

        // The agreement text is rendered into errorText with this activity as context.
        viewModel.setupAgreementText(getString(R.string.text_register_service_agreement_base),
                binding.errorText, this);

        // The hint is assembled from three pieces. Only the middle piece has a click handler,
        // which leads to onServiceLinkClick.
        RichTextBuilder.create(binding.hintText)
                .addRichText(new RichText(getString(R.string.tips_old_phone_unavailable_base), R.color.globalTextSmall))
                .addRichText(new RichText(getString(R.string.tips_lantarix_secretary), R.color.theme_color,
                        text -> onServiceLinkClick(viewModel, text)))
                .addRichText(new RichText("解决", R.color.globalTextSmall))
                .setLinkEnabled(false)
                .apply();
    }
}
