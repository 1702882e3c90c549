/*
 * Lists the industries loaded by IndustryViewModel as a selectable list of a single item type,
 * with refresh and paging turned off. Because the view model is activity scoped, the selection
 * lives in the selectedIndustryIds shared with IndustryChooseActivity. onViewModelReady seeds
 * those ids from the arguments, observes industries and loads them; onItemBound updates the
 * selection per item and onBindItem draws the matching icon.
 */
package com.lantarix.news.my.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.user.UserIndustry;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;

import app.viewmodel2.IndustryViewModel;

import java.util.ArrayList;
import java.util.Objects;

public class IndustryChooseFragment extends TwoWayDataBindingListBaseFragment<UserIndustry, IndustryViewModel> {

    /**
     * Same key IndustryChooseActivity uses for its launch extra, so the id list passes straight
     * through.
     */
    public static final String ARG_INDUSTRY_ID_LIST = "industryIdList";

    public static IndustryChooseFragment newInstance(ArrayList<Integer> industryIds) {
        IndustryChooseFragment fragment = new IndustryChooseFragment();
        Bundle args = new Bundle();
        args.putIntegerArrayList(ARG_INDUSTRY_ID_LIST, industryIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onRefresh2() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_industry_list;
    }

    @NonNull
    @Override
    public Class<IndustryViewModel> getViewModelClass() {
        return IndustryViewModel.class;
    }

    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean isActivityScoped() {
        // 与 IndustryChooseActivity 共用 ViewModel，保存时由 activity 读取选中的行业
        return true;
    }

    @Override
    public boolean areContentsTheSame(@NonNull UserIndustry oldItem, @NonNull UserIndustry newItem) {
        // Rows are matched by id and their content by equals, so the list differ treats an edited
        // industry with an unchanged id as the same row.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull UserIndustry oldItem, @NonNull UserIndustry newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public int getItemViewType(int position, UserIndustry item) {
        return 0;
    }

    @Override
    public void onBindItem(UserIndustry item, int position, int type, ViewDataBinding binding) {
        super.onBindItem(item, position, type, binding);
        // Both branches below set the icon on every bind, so a recycled row never keeps a stale
        // selection mark.
        ImageView iconImageView = binding.getRoot().findViewById(com.lihang.R.id.image);
        if (viewModel.selectedIndustryIds.contains(item.getId())) {
            iconImageView.setImageResource(R.drawable.icon_select_blue);
        } else {
            iconImageView.setImageResource(R.drawable.icon_select_normel);
        }
    }

    @Override
    public void onItemBound(UserIndustry item, int position) {
        int id = item.getId();
        // Checks membership and calls remove or add, then notifyItemChanged rebinds only this row
        // so onBindItem swaps the icon.
        if (viewModel.selectedIndustryIds.contains(id)) {
            viewModel.selectedIndustryIds.remove(id);
        } else {
            viewModel.selectedIndustryIds.add(id);
        }
        notifyItemChanged(position);
    }

    @Override
    public void onViewModelReady(@NonNull IndustryViewModel viewModel) {
        Bundle args = getArguments();
        // Without arguments the method returns before observing or loading, so the list stays
        // empty.
        if (args == null) {
            return;
        }
        ArrayList<Integer> ids = args.getIntegerArrayList(ARG_INDUSTRY_ID_LIST);
        if (ids != null) {
            // Preselected ids go in before the list loads, so the first bind already shows them
            // selected.
            viewModel.selectedIndustryIds.addAll(ids);
        }
        // Observe before loading so the loaded list reaches the list.
        viewModel.industries.observe(this, this::setItems);
        viewModel.loadIndustries();
    }
}
