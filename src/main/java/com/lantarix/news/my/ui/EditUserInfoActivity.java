/*
 * Edits the profile that ProfileEditViewModel.loadUser provides, using two-way data binding. The
 * avatar picker hands off to a circle crop, whose result path is written into currentUser, and the
 * currentUser observer redraws the header. Saving takes two steps: the save menu item calls
 * uploadAvatar, and saveProfile runs only when the avatarReady observer sees TRUE.
 */
package com.lantarix.news.my.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.lantarix.news.model.Area;
import com.lantarix.news.model.User;
import com.lantarix.news.ui.CropImageActivity;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import app.viewmodel2.ProfileEditViewModel;

import app.util.CommonUtil;
import app.util.DialogBuilder;
import app.util.IntentUtils;

import app.picker.AreaPicker;

import app.databinding.ActivityEditUserInfoBinding;

public class EditUserInfoActivity extends TwoWayDataBindingActivity<ProfileEditViewModel, ActivityEditUserInfoBinding> implements View.OnClickListener {

    /**
     * Request code for the circle crop started in onCropResult; onActivityResult matches on it to
     * pick up the cropped image.
     */
    public static final int IMAGE_REQUEST_CODE = 10002;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditUserInfoActivity.class));
    }

    @Override
    public Class<ProfileEditViewModel> getViewModelClass() {
        return ProfileEditViewModel.class;
    }

    @Override
    public void onBindingReady(@NonNull ProfileEditViewModel viewModel, @NonNull ActivityEditUserInfoBinding binding) {
        bindTitleBar(binding.titleBar);
        binding.titleBar.setCenterTitle("编辑资料");
        // The container, the avatar and the rows registered in bindClickListeners all route to
        // onClick, which acts only on the ids it switches on.
        binding.container.setOnClickListener(this);
        bindClickListeners();
        viewModel.loadUser();
        // Fires again each time currentUser is set, including from onActivityResult after a crop,
        // so the header shows the newly cropped avatar.
        viewModel.currentUser.observe(this, user -> bindAvatar(binding, user));
        viewModel.nameLabelRes.observe(this, binding.genderLabel::setText);
        viewModel.avatarReady.observe(this, success -> onSaveResult(viewModel, success));
        binding.header.setBorderWidth(0);
    }

    /**
     * Picks the header mode from the audit status: a value of 2 goes to showUnderReview and any
     * other value goes to loadAvatar, both with the same avatar path.
     */
    public static void bindAvatar(ActivityEditUserInfoBinding binding, User user) {
        if (user.getAuditStatus() == 2) {
            binding.header.showUnderReview(user.getAvatar());
        } else {
            binding.header.loadAvatar(user.getAvatar());
        }
    }

    /**
     * Null and FALSE do nothing. On TRUE the value is cleared to null before saveProfile runs, so
     * an observer that attaches later, for instance after the activity is recreated, is not handed
     * TRUE again and does not save a second time.
     */
    public static void onSaveResult(ProfileEditViewModel viewModel, Boolean success) {
        if (success == Boolean.TRUE) {
            viewModel.avatarReady.setValue(null);
            viewModel.saveProfile();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_user_info;
    }

    public final void bindClickListeners() {
        binding.header.setOnClickListener(this);
        // the address (tv_address) and sex (tv_sex) rows
        binding.heightValue.setOnClickListener(this);
        binding.bloodTypeValue.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case IMAGE_REQUEST_CODE: {
                // A cancelled crop or a result without data leaves the user unchanged.
                if (resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // getPath keeps only the path part of the URI, which becomes the avatar
                        // value; setting currentUser afterwards triggers bindAvatar through the
                        // observer.
                        String imagePath = uri.getPath();
                        User user = viewModel.getUser();
                        user.setAvatar(imagePath);
                        viewModel.currentUser.setValue(user);
                    }
                }
            }
            break;
            default: {
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden first so it does not sit over the picker or dialog opened below.
        CommonUtil.hideKeyboardForActivity(this, v);
        switch (v.getId()) {
            case R.id.image_header: {
                IntentUtils.pickPicture(this, this::onCropResult);
                break;
            }
            case R.id.tv_address: {
                AreaPicker.create(this).loadAndShowAreaPicker(this::onAreaSelected);
                break;
            }
            case R.id.tv_sex: {
                // The dialog's items and onSexSelected read the same string array, so the index
                // which maps straight onto the displayed text.
                DialogBuilder.create(this)
                    .setItemsRes(R.array.dialog_select_sex_items)
                    .setItemClickListener((dialog, which) -> onSexSelected(v, dialog, which))
                    .show();
                break;
            }
            default: {
            }
        }
    }

    private void onCropResult(boolean crop, Uri uri) {
        if (crop) {
            CropImageActivity.startCircleCrop(this, uri, IMAGE_REQUEST_CODE);
        }
    }

    private void onSexSelected(View v, DialogInterface dialog, int which) {
        String[] sexTexts = getResources().getStringArray(R.array.dialog_select_sex_items);
        ((TextView) v).setText(sexTexts[which]);
    }

    private void onAreaSelected(Area item, String address) {
        viewModel.setAddress(address);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            viewModel.uploadAvatar();
        }
        return super.onOptionsItemSelected(item);
    }
}
