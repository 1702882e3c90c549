/*
 * Shows push notification settings backed by PushSettingsViewModel. It loads the saved config and
 * then observes commentNotify, likeNotify, pmsgNotify and friendNotify. A change to any of the
 * four saves the whole config.
 */
package com.lantarix.news.my.ui;

import androidx.annotation.NonNull;

import com.app.lanjing.R;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import app.viewmodel2.PushSettingsViewModel;

import app.databinding.PushSettingActivityBinding;

public class PushSettingActivity extends TwoWayDataBindingActivity<PushSettingsViewModel, PushSettingActivityBinding>{

    @Override
    public Class<PushSettingsViewModel> getViewModelClass() {
        return PushSettingsViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_push_setting;
    }


    @Override
    public void onBindingReady(@NonNull PushSettingsViewModel viewModel, @NonNull PushSettingActivityBinding binding) {
        setTitle(R.string.title_push_setting);
        viewModel.loadConfig();

        // LiveData also hands an observer the value already set when it becomes active, so flags
        // filled by loadConfig reach these callbacks and call saveConfig as well.
        viewModel.commentNotify.observe(this,aBoolean -> onSwitchOneChanged(viewModel,aBoolean));
        viewModel.likeNotify.observe(this,aBoolean -> onSwitchTwoChanged(viewModel,aBoolean));
        viewModel.pmsgNotify.observe(this,aBoolean -> onSwitchThreeChanged(viewModel,aBoolean));
        viewModel.friendNotify.observe(this,aBoolean -> onSwitchFourChanged(viewModel,aBoolean));
    }

    /**
     * All four handlers ignore the new value and save the full config from the view model.
     */
    private static void onSwitchOneChanged(PushSettingsViewModel viewModel, Boolean b) {
        viewModel.saveConfig();
    }

    private static void onSwitchTwoChanged(PushSettingsViewModel viewModel, Boolean b) {
        viewModel.saveConfig();
    }

    private static void onSwitchThreeChanged(PushSettingsViewModel viewModel, Boolean b) {
        viewModel.saveConfig();
    }

    private static void onSwitchFourChanged(PushSettingsViewModel viewModel, Boolean b) {
        viewModel.saveConfig();
    }

}
