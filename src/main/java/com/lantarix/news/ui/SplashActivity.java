/*
 * Runs the startup sequence: fetch the system config, make sure the terms are accepted, wait one
 * second, offer login, and then open MainActivity. Each step calls the next one. onBindingReady
 * starts the config observer, a loaded config leads to checkServiceAgreement, acceptance starts
 * the delay, and the delay asks AppInitializer for login. A failed config load shows a dialog to
 * retry or exit. A login screen that was launched returns through onActivityResult, which opens
 * the main screen and then routes any link it returned.
 */
package com.lantarix.news.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import config.AppConfig;

import app.util.AppInitializer;

import app.databinding.SplashActivityBinding;

import app.route.DeepLinkRouter;

import app.util.DialogBuilder;
import app.util.IntentUtils;
import app.util.SharedPrefs;

import splash.SplashViewModel;

import com.app.lanjing.R;
import com.lantarix.news.model.SystemConfig;

/**
 * 封面启动页
 */
public class SplashActivity extends TwoWayDataBindingActivity<SplashViewModel, SplashActivityBinding> {
    /**
     * Delay in ms between accepting the terms and requesting login.
     */
    public static final int SPLASH_DELAY_MS = 1000;
    public static final int REQUEST_SERVICE_AGREEMENT = 100;
    public static final int REQUEST_LOGIN = 101;

    public SplashActivity() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    public void checkServiceAgreement() {
        // Terms that were already accepted skip the dialog and go straight to the delay.
        boolean isAgreed = SharedPrefs.hasAgreedToTosKey();
        if (!isAgreed) {
            ServiceAgreementFragment.show(this, this::onAgreementAccepted);
        } else {
            this.onAgreementAccepted();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SERVICE_AGREEMENT) {
            // The sequence continues whatever resultCode the terms screen returned.
            onAgreementAccepted();
        } else if (requestCode == REQUEST_LOGIN) {
            // The main screen opens first, then a link returned with RESULT_OK is routed on top of
            // it.
            navigateToMain();
            if (resultCode == RESULT_OK && data != null) {
                String readUrl = data.getDataString();
                DeepLinkRouter.from(this).setUrl(readUrl).routeStored();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window attributes are applied before super.onCreate. The cutout mode is set only on API
        // 28 and above.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        this.getWindow().setAttributes(lp);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            this.hideSystemUi();
        }
    }

    @Override
    public void onBindingReady(@NonNull SplashViewModel viewModel, @NonNull SplashActivityBinding binding) {
        // Loading the config is the first step, and it starts once binding is ready.
        observeSystemConfig();
    }

    public final void onAgreementAccepted() {
        startSplashDelay();
    }

    public final void onConfigReady() {
        checkServiceAgreement();
    }

    public final void observeSystemConfig() {
        // The observer is registered before the fetch, so this fetch's result reaches
        // onConfigLoaded. A config kept from an earlier start in this process is handed to a new
        // observer first; it is passed over, so the start goes on once, on this fetch's result.
        MutableLiveData<SystemConfig> configData = AppConfig.getInstance().systemConfigLiveData;
        boolean[] keptPending = {configData.isInitialized()};
        SystemConfig kept = configData.getValue();
        configData.observe(this, config -> {
            boolean isKept = keptPending[0] && config == kept;
            keptPending[0] = false;
            if (!isKept) {
                onConfigLoaded(config);
            }
        });
        // Retries make the same call, and their results also reach the observer above.
        AppConfig.getInstance().fetchSystemConfig(true);
    }

    public final void startSplashDelay() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            // Runs on the main looper after SPLASH_DELAY_MS; the same handler is passed on so that
            // onAuthResult can clear it.
            this.onDelayElapsed(handler);
        }, SPLASH_DELAY_MS);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public final void navigateToMain() {
        IntentUtils.startActivityClass(this, MainActivity.class);
        // finish closes the splash screen, so back does not return to it.
        finish();
    }

    public final void requestLoginResult(Handler handler) {
        AppInitializer.getInstance().requestAuth(this, REQUEST_LOGIN, result -> {
            this.onAuthResult(handler, result);
        });
    }

    private void onDelayElapsed(Handler handler) {
        this.requestLoginResult(handler);
    }

    private void onConfigLoaded(SystemConfig systemConfig) {
        // Null means the fetch failed: the dialog offers retry, which fetches again, or exit,
        // which finishes the activity.
        if (systemConfig == null) {
            DialogBuilder.create(this)
                    .setMessageRes(R.string.splash_net_error)
                    .setPositiveButtonRes(R.string.retry)
                    .setPositiveClickListener(SplashActivity::onRetryClicked)
                    .setNegativeButtonRes(R.string.exit)
                    .setNegativeClickListener(this::onExitClicked)
                    .show();
        } else {
            onConfigReady();
        }
    }

    public static void onRetryClicked(DialogInterface dialog, int which) {
        // A new result reaches onConfigLoaded through the existing observer, so another failure
        // shows the dialog again.
        AppConfig.getInstance().fetchSystemConfig(true);
    }

    private void onExitClicked(DialogInterface dialog, int which) {
        finish();
    }

    private void onAuthResult(Handler handler, Boolean launched) {
        // Clears anything still queued on the splash handler.
        handler.removeCallbacksAndMessages(null);
        // When no login screen was launched, the main screen opens now; otherwise onActivityResult
        // with REQUEST_LOGIN opens it later.
        if (!launched) {
            this.navigateToMain();
        }
    }
}
