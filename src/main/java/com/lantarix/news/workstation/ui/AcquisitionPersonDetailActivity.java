/*
 * Detail screen for one person, given by the "uid" extra. It loads that person and their
 * acquisition history through ContactViewModel at start and again on pull-to-refresh, then reacts
 * to the view model's LiveData. The feedback menu appears only when the view model reports a
 * mobile number, and it opens AcquisitionFeedbackActivity with the uid and that phone. When
 * contactVisible turns true, a confirm dialog offers to pay via revealContact; when it turns
 * false, every dialog is dismissed. Tapping tagText offers to dial the loaded person's mobile.
 */
package com.lantarix.news.workstation.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lantarix.news.model.AcquisitionHistory;
import com.lantarix.news.model.Person;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import java.util.List;

import app.util.DialogManager;
import app.util.IntentUtils;

import app.databinding.AcquisitionPersonDetailBinding;

import app.userlist.ContactViewModel;

public class AcquisitionPersonDetailActivity extends TwoWayDataBindingActivity<ContactViewModel, AcquisitionPersonDetailBinding>
{
    /**
     * Taken from the "uid" extra in initData. It is reused by refresh, by the feedback launch and
     * by revealContact.
     */
    public String userId;

    @Override
    public Class<ContactViewModel> getViewModelClass() {
        return ContactViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_acquisition_person_detail;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_workstation_contact_detail_feedback) {
            // AcquisitionFeedbackActivity finishes at once when its phone is empty, so it is only
            // started when a mobile exists.
            if (viewModel.hasMobile()) {
                IntentUtils.IntentLauncher.with(this)
                        .setTargetClass(AcquisitionFeedbackActivity.class)
                        .putString("uid", userId)
                        .putString("phone", viewModel.getMobile())
                        .start();
            }
            // The click is consumed even when no mobile is present and nothing opens.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is inflated only when a mobile exists. onPersonChanged calls
        // invalidateOptionsMenu, so this runs again once the person loads and the item can appear
        // then.
        if (viewModel.hasMobile()) {
            this.getMenuInflater().inflate(R.menu.menu_workstation_contact_detail, menu);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        super.initData(intent, savedInstanceState);
        userId = intent.getStringExtra("uid");
        viewModel.loadPerson(userId);
        // Person and history load separately. The refresh listener repeats these same two calls.
        viewModel.loadAcquisitionHistory(userId);
    }

    @Override
    public void onBindingReady(@NonNull ContactViewModel viewModel, @NonNull AcquisitionPersonDetailBinding binding)
    {
        setTitle(R.string.title_contact_detail);
        binding.refreshLayout.setOnRefreshListener(() -> loadPersonData(viewModel));
        // AppBarLayout offsets run from 0 (fully expanded) downward. Refresh stays enabled only at
        // 0, so a partly collapsed bar at, say, -120 cannot trigger a pull-to-refresh.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> updateRefreshEnabled(binding, appBarLayout, verticalOffset));
        viewModel.person.observe(this,  person -> onPersonChanged(binding, person));
        viewModel.acquisitionHistoryList.observe(this, historyList -> updateEmptyView(binding, historyList));
        viewModel.contactVisible.observe(this, contactVisible -> onPhoneUnlockChanged(viewModel, contactVisible));
        binding.tagText.setOnClickListener(view -> onCallClicked(viewModel, view));
    }

    private void loadPersonData(ContactViewModel viewModel) {
        viewModel.loadPerson(userId);
        viewModel.loadAcquisitionHistory(userId);
    }

    public static void updateRefreshEnabled(AcquisitionPersonDetailBinding binding, AppBarLayout appbar, int vOffset) {
        binding.refreshLayout.setEnabled(vOffset >= 0);
    }


    /**
     * Any person update, including a reload, stops the refresh spinner and rebuilds the menu so
     * the feedback item matches hasMobile.
     */
    private void onPersonChanged(AcquisitionPersonDetailBinding binding, Person person) {
        binding.refreshLayout.setRefreshing(false);
        invalidateOptionsMenu();
    }

    public static void updateEmptyView(AcquisitionPersonDetailBinding binding, List<AcquisitionHistory> historyList)
    {
        // genderText is shown when the history list is empty and hidden when it has entries.
        binding.genderText.setVisibility(historyList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onPhoneUnlockChanged(ContactViewModel viewModel, Boolean canCall) {
        // True asks the user to confirm paying for the contact. Only the confirm button calls
        // revealContact, and cancel does nothing.
        if (canCall) {
            DialogManager.getInstance().showTextDialog(this,
                    getString(R.string.msg_pay_for_contact_phone),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    (dialog, which) -> onPayConfirmed(viewModel, dialog, which),
                    null);
        } else {
            DialogManager.getInstance().dismissAll();
        }
    }

    private void onPayConfirmed(ContactViewModel viewModel, DialogInterface dialog, int which) {
        viewModel.revealContact(userId);
    }

    private void onCallClicked(ContactViewModel viewModel, View view) {
        // Before the person has loaded, the value is null and the tap is ignored.
        Person person = viewModel.person.getValue();
        if (person != null) {
            showCallDialog(person.getMobile());
            // The call action is logged whenever a person exists, even if showCallDialog returns
            // early on an empty mobile.
            UserAction.ACQUISITION_CALL.commit();
        }
    }

    public final void showCallDialog(final String mobile) {
        // With no number there is nothing to dial, so no dialog is shown.
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        DialogManager.getInstance().showTextDialog(this, "是否拨打该号码？", "是", "否",
                (dialog, which) -> onCallConfirmed(mobile, dialog, which), null);

    }

    private void onCallConfirmed(String mobile, DialogInterface dialog, int which) {
        IntentUtils.dialPhone(this, mobile);
    }

}
