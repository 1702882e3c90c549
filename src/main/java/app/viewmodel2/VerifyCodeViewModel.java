/*
 * Holds the phone, password and code text for a code-request form plus LiveData for the code
 * button, and runs a 60-second countdown after a successful request. The text setters turn null
 * into an empty string and call the abstract updateSubmitState, so subclasses recompute their
 * submit state. onPhoneChanged enables the button only for 11-character input while no countdown
 * runs. requestVerifyCode starts CodeCountdownTimer on success, an inner class that writes
 * counting and the button LiveData until it finishes; subclasses also supply submit.
 */
package app.viewmodel2;

import android.app.Application;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.callback.HttpCallback;
import app.route.DeepLinkRouter;
import app.util.ResourceUtils;
import app.util.RichTextBuilder;

import com.app.lanjing.R;
import com.lantarix.news.model.RichText;
import com.lantarix.news.model.response.HttpResponse;

import config.AppConfig;

import util.ToastUtils;

import base.BaseViewModel;

/**
 * Shared state for pages that request a verification code for a phone number.
 */
public abstract class VerifyCodeViewModel extends BaseViewModel {

    @NonNull
    public String phone;
    @NonNull
    public String password;
    @NonNull
    public String verifyCode;
    public final MutableLiveData<Boolean> codeButtonEnabled = new MutableLiveData<>();
    public final MutableLiveData<String> codeButtonText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> codeSent = new MutableLiveData<>();
    /**
     * No initial value, so it reads null until setAgreementChecked runs.
     */
    public final MutableLiveData<Boolean> agreementChecked = new MutableLiveData<>();

    /**
     * At most one live timer: startCountdown cancels any previous one first.
     */
    public CodeCountdownTimer countDownTimer;
    /**
     * True while a countdown runs; onPhoneChanged reads it so a valid number typed mid-countdown
     * does not re-enable the button.
     */
    public boolean counting;

    public VerifyCodeViewModel(@NonNull Application application) {
        super(application);
        // The button starts disabled until an 11-character phone is entered.
        codeButtonEnabled.setValue(false);
        codeButtonText.setValue(ResourceUtils.getString(R.string.hint_get_verify_code));
        codeSent.setValue(false);
        phone = "";
        password = "";
        verifyCode = "";
    }

    public void setVerifyCode(CharSequence verifyCode) {
        this.verifyCode = verifyCode == null ? "" : verifyCode.toString();
        updateSubmitState();
    }

    public void setAgreementChecked(boolean checked) {
        agreementChecked.setValue(checked);
        updateSubmitState();
    }

    public void setPassword(CharSequence password) {
        this.password = password == null ? "" : password.toString();
        updateSubmitState();
    }

    public void onPhoneChanged(CharSequence phone) {
        if (phone == null) {
            this.phone = "";
            codeButtonEnabled.setValue(false);
        } else {
            this.phone = phone.toString();
            // Only the length is checked, not the characters; 10 or 12 characters disable the
            // button.
            if (phone.length() == 11) {
                if (!counting) {
                    codeButtonEnabled.setValue(true);
                }
            } else {
                codeButtonEnabled.setValue(false);
            }
        }
    }

    public void requestVerifyCode(int type, String token, String ticket, String randStr, String extraData) {
        showLoading();
        // Sends the stored phone field, not an argument, together with the passed token, ticket,
        // randStr, extraData and type.
        api.shareToPlatform(token, ticket, randStr, extraData, type, phone,
                new HttpCallback<Boolean>() {

                    @Override
                    public void onFailure(int code, String message) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull HttpResponse<Boolean> response) {
                        hideLoading();
                        // Only a successful reply starts the countdown; a failed call or a reply
                        // that is not a success leaves the button as it was.
                        if (response.isSuccess()) {
                            ToastUtils.show(ResourceUtils.getString(R.string.verify_code_sended));
                            startCountdown();
                        }
                    }
                });
    }

    public void openServiceAgreement(Context context) {
        DeepLinkRouter.from(context).setUrl(AppConfig.getInstance().getConfig().getFrontStaticUrls().getServiceAgreement()).routeStored();
    }

    public void openPrivacyPolicy(Context context) {
        DeepLinkRouter.from(context).setUrl(AppConfig.getInstance().getConfig().getFrontStaticUrls().getPrivacy()).routeStored();
    }

    /**
     * Builds the prefix in the small text colour, a clickable service-agreement span, a connecting
     * word and a clickable privacy span; each click routes to a URL read from AppConfig at click
     * time.
     */
    public void setupAgreementText(String prefix, TextView target, Context context) {
        RichTextBuilder richTextBuilder = RichTextBuilder.create(target);
        RichText richText = new RichText(prefix);
        richText.setColor(R.color.globalTextSmall);
        richTextBuilder.addRichText(richText);
        RichText ss = new RichText(context.getString(R.string.text_s_agreement));
        ss.setColor(R.color.theme_color);
        ss.setOnClickListener(text -> openServiceAgreement(context));
        richTextBuilder.addRichText(ss);
        richTextBuilder.addRichText(new RichText("和", R.color.globalTextSmall));
        RichText sp = new RichText(context.getString(R.string.text_p_agreement));
        sp.setColor(R.color.theme_color);
        sp.setOnClickListener(text -> openPrivacyPolicy(context));
        richTextBuilder.addRichText(sp);
        richTextBuilder.setLinkEnabled(false).apply();
    }

    public abstract void updateSubmitState();

    public abstract void submit();

    public final void startCountdown() {
        cancelCountdown();
        counting = true;
        // Runs 60000 ms with a 1 ms tick interval; onTick shows whole seconds left by integer
        // division, so 59500 ms left reads "59s".
        countDownTimer = new CodeCountdownTimer(1000 * 60, 1);
        countDownTimer.start();
    }

    public final void cancelCountdown() {
        // Cancelling an active timer goes through onFinish, which resets the text and enables the
        // button whatever the phone's length.
        counting = false;
        if (countDownTimer != null) {
            countDownTimer.cancelAndFinish();
            countDownTimer = null;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Stops the timer so its callbacks no longer run once the model is cleared.
        cancelCountdown();
    }

    public class CodeCountdownTimer extends CountDownTimer {

        public CodeCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void cancelAndFinish() {
            // CountDownTimer.cancel does not call onFinish, so it is called here directly to
            // restore the button.
            counting = false;
            cancel();
            onFinish();
        }

        @Override
        public void onFinish() {
            counting = false;
            codeButtonText.setValue(ResourceUtils.getString(R.string.hint_get_verify_code));
            codeButtonEnabled.setValue(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            counting = true;
            codeButtonEnabled.setValue(false);
            codeButtonText.setValue((millisUntilFinished / 1000) + "s");
        }
    }
}
