/*
 * Shows a list of wealth history entries held by a view model shared with the host activity. Each
 * list that the view model's historyItems emits replaces the adapter contents, after which the
 * refresh spinner is hidden and the load-more state is set. Each row shows the entry's intro text,
 * a signed and colored change amount, and a formatted time. The diff callbacks match rows by id
 * and decide whether to rebind them with equals. Pull-to-refresh is switched off from the start.
 */
package com.lantarix.news.my.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtil;
import app.viewmodel2.WealthHistoryViewModel;

import com.app.lanjing.R;
import com.lantarix.news.model.WealthHistoryItem;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;
import com.midenia.framework.ui.LJListBaseFragment;

import java.util.List;
import java.util.Objects;

public class WealthHistoryFragment extends TwoWayDataBindingListBaseFragment<WealthHistoryItem, WealthHistoryViewModel>{
    /**
     * Every emission swaps in the whole list rather than appending, and the load-more state is set
     * to 3 whatever the list size, including an empty list.
     */
    private void showItems(List<WealthHistoryItem> items) {
        setItems(items);
        hideRefreshing();
        setLoadMoreState(3);
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void onViewModelReady(@NonNull WealthHistoryViewModel viewModel) {
        getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The fragment itself is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.historyItems.observe(this, this::showItems);
    }

    @Override
    public boolean isActivityScoped() {
        return true;
    }

    @Override
    public void onLoadMore() {
        // Loading more asks the view model for nothing; it only turns refresh off, and onRefresh2
        // turns it back on.
        setRefreshEnabled(false);
    }

    @NonNull
    @Override
    public Class<WealthHistoryViewModel> getViewModelClass() {
        return WealthHistoryViewModel.class;
    }

    @Override
    public boolean isDividerEnabled() {
        return super.isDividerEnabled();
    }

    @Override
    public void onRefresh2() {
        setRefreshEnabled(true);
    }

    @Override
    public boolean areContentsTheSame(@NonNull WealthHistoryItem oldItem, @NonNull WealthHistoryItem newItem) {
        // Two rows with the same id are rebound only when equals reports a difference.
        return Objects.equals(oldItem,newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull WealthHistoryItem oldItem, @NonNull WealthHistoryItem newItem) {
        // Rows are paired across updates by id alone, so two entries that share an id count as the
        // same row.
        return oldItem.getId()==newItem.getId();
    }

    @NonNull
    @Override
    public LJListBaseFragment.BindingViewHolder<WealthHistoryItem> createViewHolder(ViewGroup parent, int viewType) {
        // The item layout is fixed here, which is why getItemLayoutRes and getItemViewType can
        // simply return 0.
        return new LJListBaseFragment.BindingViewHolder<WealthHistoryItem>(getContext(), parent, viewType, R.layout.item_wealth_history) {
            @SuppressLint("SetTextI18n")
            @Override
            public void bind(WealthHistoryItem item, int position, LJListBaseFragment.ItemClickListener<WealthHistoryItem> itemClickListener) {
                super.bind(item, position, itemClickListener);
                wayText.setText(item.getIntro());
                // Only strictly positive amounts get a plus sign and orange text. For example, 5
                // shows "+5", -5 shows "-5", and 0 shows "0" in the second color.
                if (item.getAffect()>0){
                    changedText.setTextColor(getResources().getColor(R.color.orange));
                    changedText.setText("+"+item.getAffect());
                }else {
                    changedText.setTextColor(getResources().getColor(R.color.color_009F9D));
                    changedText.setText(String.valueOf(item.getAffect()));
                }
                timeText.setText(CommonUtil.formatSeconds(item.getTime()));
            }

            public TextView wayText;
            public TextView changedText;
            public TextView timeText;

            @Override
            public void onItemViewCreated(@NonNull View itemView) {
                wayText = itemView.findViewById(R.id.way_wealth_history);
                changedText = itemView.findViewById(R.id.changed_wealth_history);
                timeText = itemView.findViewById(R.id.time_wealth_history);
            }
        };
    }

    @Override
    public int getItemLayoutRes(int i) {
        return 0;
    }

    @Override
    public int getItemViewType(int position, WealthHistoryItem wealthHistoryItem) {
        return 0;
    }

    @Override
    public void onItemBound(WealthHistoryItem o, int position) {

    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        // Shown in place of the list when the observed list has no items.
        return R.layout.empty_view_wealth_detail;
    }
}
