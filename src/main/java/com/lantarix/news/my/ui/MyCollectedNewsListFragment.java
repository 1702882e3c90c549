/*
 * Lists the user's collected news from CollectedNewsViewModel. It reuses NewsListFragment's layout
 * and view-type rules, so rows look like the main news list. On setup it checks login: a logged-in
 * user gets the first page loaded, and otherwise the list is cleared. Tapping a row opens the news
 * in a web page, and a long press asks for confirmation before deleteCollectedNews removes it.
 */
package com.lantarix.news.my.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.app.lanjing.R;
import com.lantarix.news.App;
import com.lantarix.news.model.News;
import com.lantarix.news.news.ui.NewsListFragment;
import com.lantarix.news.ui.TwoWayDataBindingListBaseFragment;

import app.viewmodel2.CollectedNewsViewModel;

import java.util.List;

import app.util.DialogManager;
import app.util.IntentUtils;

import app.decoration.DrawableDividerItemDecoration;

public class MyCollectedNewsListFragment
        extends TwoWayDataBindingListBaseFragment<News, CollectedNewsViewModel> {

    @Override
    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return NewsListFragment.getItemLayout(viewType);
    }

    @NonNull
    @Override
    public Class<CollectedNewsViewModel> getViewModelClass() {
        return CollectedNewsViewModel.class;
    }

    @Override
    public boolean isActivityScoped() {
        return false;
    }

    @Override
    public int getDefaultEmptyLayoutRes() {
        return R.layout.empty_view_my_collection;
    }

    @Override
    public boolean areContentsTheSame(@NonNull News oldItem, @NonNull News newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull News oldItem, @NonNull News newItem) {
        return TextUtils.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public int getItemViewType(int position, News item) {
        // The view type depends on the activity and position as well as the item, and
        // requireActivity() requires the fragment to be attached.
        return NewsListFragment.resolveViewType(requireActivity(), position, item);
    }

    public final void submitNews(List<News> paginationBean) {
        setItems(paginationBean);
    }

    @Override
    public void onBindItem(News item, int pos, int viewType, ViewDataBinding binding) {
        super.onBindItem(item, pos, viewType, binding);
        View root = binding.getRoot();
        // The long-press listener goes on the row root and replaces any long-press listener the
        // base binding set on that view.
        root.setOnLongClickListener(v -> onNewsLongClick(item, v));
    }

    private boolean onNewsLongClick(News item, View v) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // Returning false leaves the long press unconsumed when the fragment is detached, so
            // no dialog is shown.
            return false;
        }
        // Confirm runs onDeleteConfirmed; the cancel button is given no listener.
        DialogManager.getInstance().showResDialog(activity, R.string.msg_delete_my_collected_news,
                R.string.confirm, R.string.cancel,
                (dlg, v2) -> onDeleteConfirmed(item, dlg, v2), null);
        // Returning true consumes the long press so that it is not also handled as a click.
        return true;
    }

    private void onDeleteConfirmed(News item, DialogInterface dlg, int which) {
        viewModel.deleteCollectedNews(item);
    }

    /**
     * isLogin is unboxed, so it must be non-null. true reloads from the first page, and false
     * empties the list.
     */
    public static void applyLoginState(CollectedNewsViewModel viewModel, Boolean isLogin) {
        if (isLogin) {
            // 刷新数据
            viewModel.loadCollectedNews(true);
        } else {
            viewModel.clearNews();
        }
    }

    @Override
    public void onViewModelReady(@NonNull CollectedNewsViewModel viewModel) {
        getRecyclerView().addItemDecoration(new DrawableDividerItemDecoration(requireContext(), 0));
        FragmentActivity activity = getActivity();
        // The observer and the login check are set up only while attached to an activity;
        // otherwise the list is never observed or loaded.
        if (activity != null) {
            viewModel.newsList.observe(this, list -> submitNews(list));
            App.checkLogin(isLogin -> applyLoginState(viewModel, isLogin));
        }
    }

    @Override
    public void onItemBound(News item, int position) {
        // The news id is the argument passed to openWeb. getActivity() may be null if this runs
        // after the fragment is detached.
        IntentUtils.openWeb(getActivity(), item.getId());
    }

    @Override
    public void onLoadMore() {
        viewModel.loadCollectedNews(false);
    }

    @Override
    public void onRefresh2() {
        viewModel.loadCollectedNews(true);
    }
}
