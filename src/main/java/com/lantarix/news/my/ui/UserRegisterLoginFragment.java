/*
 * Login and registration form inside UserRegisterLoginActivity. It uses the activity-scoped
 * RegisterLoginViewModel, so the activity's observers see every state change made here.
 * onCreateView builds the binding once and reuses it when the view is recreated. onViewCreated
 * wires the labels that switch login modes, the SMS and submit buttons, the agreement texts, and a
 * dialog for error messages. SMS and registration requests run only after SmsCaptchaDialogFragment
 * reports a passed captcha.
 */
package com.lantarix.news.my.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.lanjing.R;
import com.lantarix.news.ui.BaseFragment;
import com.lantarix.news.ui.SmsCaptchaDialogFragment;

import app.viewmodel2.RegisterLoginViewModel;

import app.databinding.FragmentUserRegisterLoginBinding;

import util.DialogBuilder;

public class UserRegisterLoginFragment extends BaseFragment {
    /**
     * Both are created lazily in onCreateView and kept across view destruction.
     */
    public RegisterLoginViewModel viewModel;
    public FragmentUserRegisterLoginBinding binding;

    /**
     * The handler switches the shared view model to code login.
     */
    private void onLoginClick(View v) {
        viewModel.switchToCodeLogin();
    }

    /**
     * Nothing happens unless the captcha passed and passwordLoginMode holds a value. true sends
     * type 0, and false sends type 3.
     */
    private void onSmsCaptchaResult(boolean hasCaptcha, String captcha,
                                    String gtChallenge, String gtValidate, String phone) {
        if (hasCaptcha) {
            Boolean mode = viewModel.passwordLoginMode.getValue();
            if (mode == null) return;
            int type = mode ? 0 : 3;
            viewModel.requestVerifyCode(type, phone, captcha, gtChallenge, gtValidate);
        }
    }

    private void onSendSmsClick(View vv) {
        // The text of codeInput seeds the dialog as the phone number.
        String phoneInput = binding.codeInput.getText().toString();
        SmsCaptchaDialogFragment.show(requireActivity(), phoneInput,
                this::onSmsCaptchaResult);
    }

    /**
     * A null message or a detached fragment produces no dialog.
     */
    private void showMessageDialog(String message) {
        if (message == null) return;
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        DialogBuilder.create(activity)
                .setMessage(message)
                .setPositiveTextRes(R.string.ok)
                .show();
    }

    private void onRegisterCaptchaResult(boolean hasCaptcha, String captcha,
                                         String gtChallenge, String gtValidate, String phone) {
        // Registration starts only after the captcha succeeds, using the phone that the dialog
        // returned.
        if (hasCaptcha) {
            viewModel.register(phone, captcha, gtChallenge, gtValidate);
        }
    }

    private void onSubmitClick(View v) {
        // The register path needs password mode explicitly false and code mode explicitly true. A
        // null in either, or any other combination, falls through to submit.
        if (viewModel.passwordLoginMode.getValue() == Boolean.FALSE
                && viewModel.codeLoginMode.getValue() == Boolean.TRUE) {
            SmsCaptchaDialogFragment.show(requireActivity(), binding.codeInput.getText().toString(),
                    this::onRegisterCaptchaResult);
        } else {
            viewModel.submit();
        }
    }

    private void onRegisterClick(View v) {
        viewModel.switchToPasswordLogin();
    }

    public static UserRegisterLoginFragment newInstance() {
        return new UserRegisterLoginFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Guarded so that a recreated view reuses the same binding. getActivity() scopes the view
        // model to the host, giving the same instance the activity observes.
        if (binding == null) {
            binding = FragmentUserRegisterLoginBinding.inflate(inflater, container, false);
            viewModel = new ViewModelProvider(getActivity()).get(RegisterLoginViewModel.class);
            binding.setViewModel(viewModel);
            binding.setLifecycleOwner(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.phoneLabel.setOnClickListener(this::onRegisterClick);
        binding.subtitleView.setOnClickListener(this::onLoginClick);
        binding.codeLabel.setOnClickListener(this::onSendSmsClick);

        // The same agreement text is applied to two separate views.
        viewModel.setupAgreementText(getString(R.string.text_register_service_agreement_base),
                binding.agreementView, requireContext());
        viewModel.setupAgreementText(getString(R.string.text_register_service_agreement_base),
                binding.forgetPasswordView, requireContext());

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // not duplicated on recreation.
        viewModel.errorMessage.observe(getViewLifecycleOwner(),
                this::showMessageDialog);
        binding.registerButton.setOnClickListener(this::onSubmitClick);
    }
}
