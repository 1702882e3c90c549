/*
 * Runs the add/edit contact screen on a two-way data-binding base. The intent supplies the uid and
 * the feedback mode. The ViewModel holds the Person, and the views bind to it. A save that reports
 * true closes the screen with RESULT_OK. The card image can be picked, which loads it into the
 * avatar view, or cleared, which re-posts the Person so the delete button hides.
 */
package com.lantarix.news.workstation.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.lantarix.news.model.Person;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import app.databinding.AddAddressBookActivityBinding;
import app.picker.AreaPicker;
import app.userlist.PersonEditViewModel;
import app.util.IntentUtils;

/**
 * 添加/修改人脉：没有 uid 时新增，有 uid 时先加载该联系人再修改。
 * 从联系人反馈进入时带 feedbackType（从 1 开始的反馈类型）。
 */
public class EditAddressBookActivity extends TwoWayDataBindingActivity<PersonEditViewModel, AddAddressBookActivityBinding> {
    /**
     * Intent keys: an absent or empty uid means a new contact, and an absent feedbackType reads as
     * 0.
     */
    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_FEEDBACK_TYPE = "feedbackType";

    public String userId;

    @Override
    public Class<PersonEditViewModel> getViewModelClass() {
        return PersonEditViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_address_book;
    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        super.initData(intent, savedInstanceState);
        // Kept as a field, but the title logic reads the intent again instead of using it.
        userId = intent.getStringExtra(EXTRA_UID);
        // When the extra is absent, mode 0 is passed.
        viewModel.setMode(intent.getIntExtra(EXTRA_FEEDBACK_TYPE, 0));
        // 修改已有联系人
        if (!TextUtils.isEmpty(userId)) {
            viewModel.loadPerson(userId);
        }
    }

    @Override
    public void onBindingReady(@NonNull PersonEditViewModel viewModel, @NonNull AddAddressBookActivityBinding binding) {
        // onBindingReady runs before initData, so the extra is read here
        setTitle(TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_UID))
                ? R.string.title_add_address_book : R.string.title_edit_address_book);
        binding.imageButton.setOnClickListener(this::onPickCardClicked);
        binding.deleteArea.setOnClickListener(this::onDeleteCardClicked);
        // 地区：选中的地区写进该行，由绑定的 cityChanged 存入联系人
        binding.seventhText.setOnClickListener(v -> AreaPicker.create(this).loadAndShowAreaPicker((area, text) -> binding.seventhText.setText(text)));
        // 有名片时才显示删除
        viewModel.getPerson().observe(this, p -> binding.deleteArea.setVisibility(p == null || TextUtils.isEmpty(p.getCardImage()) ? View.GONE : View.VISIBLE));
        // The trimmed text of expendedEdit goes to savePerson; success comes back later through
        // saveResult.
        binding.mButton.setOnClickListener(v -> viewModel.savePerson(binding.expendedEdit.getText().trim()));
        // 保存成功后关闭页面
        viewModel.saveResult.observe(this, this::onSaved);
    }

    private void onPickCardClicked(View v) {
        // The picker reports through onCardPicked with a success flag and a Uri.
        IntentUtils.pickPicture(this, this::onCardPicked);
    }

    private void onCardPicked(boolean success, Uri uri) {
        // A cancelled or failed pick leaves the current card image untouched.
        if (success && uri != null) {
            viewModel.loadCardImage(uri, this, binding.avatar);
        }
    }

    /**
     * 删除名片图片
     */
    private void onDeleteCardClicked(View v) {
        Person person = viewModel.getPerson().getValue();
        if (person != null) {
            person.setCardImage(null);
            // Changing the field alone does not notify observers; setting the same object again
            // re-runs the visibility observer, which hides the delete button because the card
            // image is now empty.
            viewModel.getPerson().setValue(person);
        }
    }

    private void onSaved(Boolean saved) {
        // A null or false result leaves the screen open so the user can try again.
        if (Boolean.TRUE.equals(saved)) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
