/*
 * Edits the profile loaded by ProfileEditViewModel, including industries, identity and join time.
 * The launching intent's EXTRA_COMPLETE picks the title and is later passed to submitProfile.
 * Industries round-trip through IndustryChooseActivity under INDUSTRY_REQUEST_CODE, and the avatar
 * goes through a picker and circle crop under CROP_REQUEST_CODE; both results land in
 * onActivityResult. Saving uploads the avatar first and submits the profile only after avatarReady
 * turns TRUE. The exit prompts go through the shared DialogManager, which onDestroy clears.
 */
package com.lantarix.news.my.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.lantarix.news.model.Area;
import com.lantarix.news.model.User;
import com.lantarix.news.model.user.UserIndustry;
import com.lantarix.news.ui.CropImageActivity;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import java.util.ArrayList;

import app.viewmodel2.ProfileEditViewModel;

import app.util.CommonUtil;
import app.util.DialogBuilder;
import app.util.DialogManager;
import app.util.ImageLoader;
import app.util.IntentUtils;

import app.picker.AreaPicker;

import app.databinding.ActivityEditUserInfoBlueWhaleBinding;

/**
 * Profile editor variant with industry, identity and join time. Leaving through the title bar or
 * the back key asks for confirmation before discarding edits.
 */
public class EditUserInfoBlueWhaleActivity extends TwoWayDataBindingActivity<ProfileEditViewModel, ActivityEditUserInfoBlueWhaleBinding> implements View.OnClickListener {

    /**
     * Request code for IndustryChooseActivity; its result carries the chosen industries as a
     * parcelable list under the key "data".
     */
    public static final int INDUSTRY_REQUEST_CODE = 10001;

    /**
     * Int extra read in onBindingReady: 1 selects the complete-profile title, and anything else,
     * including the default 0 when the extra is absent, selects the edit title. The same number is
     * forwarded to submitProfile.
     */
    public static final String EXTRA_COMPLETE = "complete";

    public static final int CROP_REQUEST_CODE = 10002;

    @Override
    public Class<ProfileEditViewModel> getViewModelClass() {
        return ProfileEditViewModel.class;
    }

    @Override
    public void onBindingReady(@NonNull ProfileEditViewModel viewModel, @NonNull ActivityEditUserInfoBlueWhaleBinding binding) {
        bindTitleBar(binding.titleBar);
        int complete = getIntent().getIntExtra(EXTRA_COMPLETE, 0);
        int res = complete == 1 ? R.string.title_prefect_user_info : R.string.text_edit_user_info;
        binding.titleBar.setCenterTitle(getString(res));
        // Every value set on currentUser, including the one written after a crop, redraws the
        // avatar through bindAvatar.
        viewModel.currentUser.observe(this, user -> bindAvatar(binding, user));
        viewModel.loadUser();
        viewModel.avatarReady.observe(this, success -> onSaveResult(viewModel, complete, success));
        // The title bar's back arrow opens the discard prompt instead of closing the screen
        // directly.
        binding.titleBar.setNavigationOnClickListener(this::showDiscardDialog);

        // Every view registered here routes to onClick, which acts only on the ids it switches on
        // and ignores the rest.
        binding.wechatText.setOnClickListener(this);
        binding.heightText.setOnClickListener(this);
        binding.signatureLabelText.setOnClickListener(this);
        binding.emailText.setOnClickListener(this);
        binding.qqText.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_user_info_blue_whale;
    }

    /**
     * A null or empty avatar shows the bundled default image without going through ImageLoader.
     * Otherwise the path is loaded with the avatar placeholder used for both loading and error.
     */
    private void bindAvatar(ActivityEditUserInfoBlueWhaleBinding binding, User user) {
        if (TextUtils.isEmpty(user.getAvatar())) {
            binding.avatarView.setImageResource(R.drawable.icon_default_avatar);
        } else {
            ImageLoader.with(this)
                .setPath(user.getAvatar())
                .setPlaceholderId(R.drawable.placeholder_avatar)
                .setErrorId(R.drawable.placeholder_avatar)
                .setTarget(binding.avatarView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case INDUSTRY_REQUEST_CODE: {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Filled by IndustryChooseActivity with its selected industries; a
                        // cancelled chooser leaves the view model's industries as they were.
                        ArrayList<UserIndustry> items = data.getParcelableArrayListExtra("data");
                        viewModel.setUserIndustries(items);
                    }
                }
                break;
            }
            case CROP_REQUEST_CODE: {
                if (resultCode == RESULT_OK && data != null) {
                    // The cropped image is shown straight from the URI, then again through
                    // bindAvatar once currentUser is set below.
                    binding.avatarView.setImageURI(data.getData());

                    Uri uri = data.getData();
                    if (uri != null) {
                        String imagePath = uri.getPath();
                        User user = viewModel.getUser();
                        user.setAvatar(imagePath);
                        viewModel.currentUser.setValue(user);
                    }
                }
            }
            default: {
            }
        }
    }

    @Override
    public void onClick(View v) {
        CommonUtil.hideKeyboardForActivity(this, v);
        switch (v.getId()) {
            case R.id.layout: {
                IntentUtils.pickPicture(this, this::onCropResult);
                break;
            }
            case R.id.tv_address: {
                AreaPicker.create(this).loadAndShowAreaPicker(this::onAreaSelected);
                break;
            }
            case R.id.tv_reporter: {
                // Passes the industries already on the user so the chooser starts with them
                // selected; IndustryChooseActivity turns them into ids.
                IndustryChooseActivity.startForResult(this, viewModel.getUser().getUserIndustryList(), INDUSTRY_REQUEST_CODE);
                break;
            }
            case R.id.tv_sex: {
                DialogBuilder.create(this)
                    .setItemsRes(R.array.dialog_select_sex_items)
                    .setItemClickListener((dialog, which) -> this.onSexSelected(v, dialog, which))
                    .show();
                break;
            }
            case R.id.tv_shenfen: {
                DialogBuilder.create(this)
                    .setItemsRes(R.array.dialog_select_identity_items)
                    .setItemClickListener((dialog, which) -> this.onIdentitySelected(v, dialog, which))
                    .show();
                break;
            }
            case R.id.tv_time: {
                // Reuses the area picker's date picker; the chosen time arrives as a string in
                // onTimeSelected.
                AreaPicker.create(this).showDatePicker(this::onTimeSelected);
                break;
            }
            default: {
            }
        }
    }

    private void onCropResult(boolean crop, Uri uri) {
        if (crop) {
            CropImageActivity.startCircleCrop(this, uri, CROP_REQUEST_CODE);
        }
    }

    private void onIdentitySelected(View v, DialogInterface dialog, int which) {
        String[] sexTexts = getResources().getStringArray(R.array.dialog_select_identity_items);
        ((TextView) v).setText(sexTexts[which]);
        // The dialog index itself becomes the user type, so the order of
        // dialog_select_identity_items defines the stored values, and reordering the array changes
        // what is saved.
        viewModel.setUserType(which);
    }

    private void onSexSelected(View v, DialogInterface dialog, int which) {
        // Reads the same array the dialog listed, so which indexes the label shown.
        String[] sexTexts = getResources().getStringArray(R.array.dialog_select_sex_items);
        ((TextView) v).setText(sexTexts[which]);
    }

    private void onAreaSelected(Area item, String address) {
        viewModel.setAddress(address);
    }

    private void onTimeSelected(Area area, String time) {
        viewModel.setJoinTime(time);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Ignores null and FALSE. On TRUE, avatarReady is cleared first so a later observer, such as
     * one attached after recreation, does not receive TRUE again and submit a second time;
     * complete is forwarded unchanged.
     */
    public static void onSaveResult(ProfileEditViewModel viewModel, int complete, Boolean success) {
        if (success == Boolean.TRUE) {
            viewModel.avatarReady.setValue(null);
            viewModel.submitProfile(complete);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any prompt still held by the shared DialogManager, such as a discard dialog left
        // open when the activity is destroyed.
        DialogManager.getInstance().dismissAll();
    }

    /**
     * Confirming discard from the back-key prompt dismisses every DialogManager dialog and then
     * finishes without saving.
     */
    private void onExitConfirmed(DialogInterface dialog, int which) {
        DialogManager.getInstance().dismissAll();
        finish();
    }

    /**
     * Dismisses the prompt and leaves the activity and its unsaved edits in place.
     */
    public static void onDiscardCancelled(DialogInterface dialog, int which) {
        DialogManager.getInstance().dismissAll();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity stays open until the user answers
        // the prompt; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogManager.getInstance().showTextDialog(this,
                "您编辑的信息未保存，确定要放弃编辑吗?",
                "编辑",
                "放弃",
                EditUserInfoBlueWhaleActivity::onDiscardCancelled,
                this::onExitConfirmed);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showDiscardDialog(View v) {
        DialogManager.getInstance().showTextDialog(this,
            "您编辑的信息未保存，确定要放弃编辑吗?",
            "编辑",
            "放弃",
            EditUserInfoBlueWhaleActivity::onDiscardIgnored,
            this::onDiscardConfirmed);
    }

    public static void onDiscardIgnored(DialogInterface dialog, int which) {
        DialogManager.getInstance().dismissAll();
    }

    private void onDiscardConfirmed(DialogInterface dialog, int which) {
        DialogManager.getInstance().dismissAll();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            viewModel.uploadAvatar();
        }
        return super.onOptionsItemSelected(item);
    }
}
