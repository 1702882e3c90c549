/*
 * Settings screen backed by CacheViewModel. initView binds the layout to the view model, sets the
 * title bar and asks the view model for version and size data. The public click handlers open
 * pages or dialogs. The cache and logout actions first show a confirmation dialog, and only its
 * positive button calls back into the view model. Most navigation handlers ignore rapid repeat
 * taps through ViewClickUtils.isFastClick.
 */
package com.lantarix.news.my.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.my.ui.account.AccountManagerSettingActivity;
import com.lantarix.news.ui.BaseActivity;

import app.viewmodel2.CacheViewModel;

import app.util.DialogBuilder;
import app.util.DialogManager;
import app.util.IntentUtils;
import app.util.ResourceUtils;

import app.databinding.ActivitySettingBinding;

import app.route.DeepLinkRouter;

import util.ViewClickUtils;

import config.AppConfig;

public class SettingActivity extends BaseActivity {
    /**
     * Assigned in initView. Every dialog callback below dereferences it, so those callbacks rely
     * on initView having run.
     */
    public CacheViewModel viewModel;
    public ActivitySettingBinding binding;

    /**
     * Positive-button listener of the clear-cache dialog. The dialog and button index are ignored,
     * and the action is delegated to the view model.
     */
    private void confirmClearCache(DialogInterface dialog, int which) {
        viewModel.onClearCacheClick();
    }

    /**
     * Result callback handed to App.checkLogin. The account screen opens only when the result is
     * true, and the Boolean is unboxed, so it must not be null.
     */
    private void openAccountManager(Boolean login) {
        if (login) {
            IntentUtils.IntentLauncher.with(this)
                    .setTargetClass(AccountManagerSettingActivity.class)
                    .start();
        }
    }

    /**
     * Positive-button listener of the logout dialog. It delegates to the view model's clearCache.
     */
    private void confirmLogout(DialogInterface dialog, int which) {
        viewModel.clearCache();
    }

    /**
     * The login flag travels as the "isLogin" boolean extra.
     */
    public static void start(Context context, boolean isLogin) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("isLogin", isLogin);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        // The view model is fetched before the binding is created so that setModel receives a
        // ready instance. setLifecycleOwner lets bound LiveData values refresh the views.
        viewModel = ViewModelProviders.of(this).get(CacheViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setModel(viewModel);
        binding.setLifecycleOwner(this);

        bindTitleBar(binding.titleBar);
        binding.titleBar.setCenterTitle(ResourceUtils.getString(R.string.setting));

        // Version and size are loaded after binding, so their values reach the already-bound
        // views.
        viewModel.loadVersionAndSize(this);
    }

    public void clearCache(View view) {
        DialogBuilder.create(this)
                .setMessageRes(R.string.msg_clear_cache)
                .setPositiveButtonRes(R.string.confirm)
                .setNegativeButtonRes(R.string.cancel)
                .setPositiveClickListener(this::confirmClearCache)
                .show();
    }

    public void goToAboutUsPage(View view) {
        // A tap that comes too soon after the previous one returns here without navigating.
        if (ViewClickUtils.isFastClick(view)) {
            return;
        }
        // The URL is read from the app config on every tap, so a refreshed config takes effect
        // without restarting the screen.
        String aboutUrl = AppConfig.getInstance().getConfig().getFrontStaticUrls().getAbout();
        DeepLinkRouter.from(this).setUrl(aboutUrl).routeStored();
    }

    public void goToAccountManagerPage(View view) {
        if (ViewClickUtils.isFastClick(view)) {
            return;
        }
        // The account screen opens only through the checkLogin callback, which decides from the
        // login result.
        App.checkLogin(this::openAccountManager);
    }

    public void goToGovRecordUrl(View view) {
        // A plain ACTION_VIEW intent for a fixed web address, with no repeat-tap guard.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://beian.miit.gov.cn"));
        startActivity(intent);
    }

    public void goToPushManagerPage(View view) {
        if (ViewClickUtils.isFastClick(view)) {
            return;
        }
        IntentUtils.IntentLauncher.with(this).setTargetClass(PushSettingActivity.class).start();
    }

    public void goToServiceTermsPage(View v) {
        if (ViewClickUtils.isFastClick(v)) {
            return;
        }
        String accountGuideUrl = AppConfig.getInstance().getConfig().getFrontStaticUrls().getServiceAndPrivacy();
        DeepLinkRouter.from(this).setUrl(accountGuideUrl).routeStored();
    }

    /**
     * Uses DialogManager instead of DialogBuilder. The confirm button routes to confirmLogout, and
     * cancel does nothing further.
     */
    public void logout(View view) {
        DialogManager.getInstance().showSimpleDialog(
                this,
                R.string.msg_logout,
                R.string.confirm,
                R.string.cancel,
                this::confirmLogout
        );
    }
}
