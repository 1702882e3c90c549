/*
 * Lets the user pick industries and returns them to the caller. startForResult sends the
 * preselected industry ids as an extra, and the activity hosts IndustryChooseFragment with those
 * ids. Both share one IndustryViewModel, so taps in the fragment fill the selectedIndustryIds that
 * the menu handler reads. A confirmed choice goes back with RESULT_OK and the industries under
 * "data".
 */
package com.lantarix.news.my.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.app.lanjing.R;
import com.lantarix.news.model.user.UserIndustry;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import app.viewmodel2.IndustryViewModel;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtil;
import app.util.IntentUtils;

import util.ToastUtils;

import app.databinding.ActivityIndustryBinding;

public class IndustryChooseActivity extends TwoWayDataBindingActivity<IndustryViewModel, ActivityIndustryBinding> {

    public static void startForResult(Activity activity, List<UserIndustry> items, int requestCode) {
        Bundle extra = new Bundle();
        ArrayList<Integer> ids = new ArrayList<>();
        // A null list still sends an empty id list, so the fragment receives the key either way.
        if (items != null) {
            for (UserIndustry item : items) {
                ids.add(item.getId());
            }
        }
        extra.putIntegerArrayList("industryIdList", ids);
        IntentUtils.startActivityForResultWithExtras(activity, IndustryChooseActivity.class, extra, requestCode);
    }

    @Override
    public Class<IndustryViewModel> getViewModelClass() {
        return IndustryViewModel.class;
    }

    public IndustryChooseFragment industryChooseFragment;

    @Override
    public void onBindingReady(@NonNull IndustryViewModel viewModel, @NonNull ActivityIndustryBinding binding) {
        setTitle("行业选择");
        industryChooseFragment = IndustryChooseFragment.newInstance(getIntent().getIntegerArrayListExtra("industryIdList"));
        // replace leaves exactly one fragment in R.id.fragment, whatever was there before.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, industryChooseFragment).commit();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_industry;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Nothing happens until industries holds a non-empty list. After that, an empty selection
        // only shows a toast and keeps the screen open, and any selection, for example ids 3 and
        // 5, is returned through getSelectedIndustries before finishing.
        if (!CommonUtil.isEmpty(viewModel.industries.getValue())) {
            if (CommonUtil.isEmpty(viewModel.selectedIndustryIds)) {
                ToastUtils.show("请选择标签");
            } else {
                Intent data = new Intent();
                data.putExtra("data", viewModel.getSelectedIndustries());
                setResult(RESULT_OK, data);
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
