/*
 * List fragment that drives its refresh spinner and load-more footer from a view model's LiveData
 * and fills each row through its own data binding. onViewCreated gets the view model, scoped to
 * this fragment or to the host activity, and hands it to observeViewModel and then to
 * onViewModelReady. createViewHolder inflates the item layout for each type, and each row's
 * binding gets the item before onBindItem runs.
 */
package com.midenia.framework.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import databinding.BindingIds;
import base.BaseViewModel;
import mvvm.BaseMvvmViewModel;

public abstract class LJTwoWayDataBindingListBaseFragment<T, VM extends BaseViewModel> extends LJListBaseFragment<T> {
    public VM viewModel;

    public void onBindItem(T item, int position, int itemViewType, ViewDataBinding binding) {
    }

    @Override
    public void observeViewModel(BaseMvvmViewModel viewModel) {
        super.observeViewModel(viewModel);
        // Each flag maps to one change: refreshing toggles the spinner, loadingMore true gives
        // footer state 1, loadMoreFailed true gives state 2, and either of those two going false
        // returns the footer to 3.
        viewModel.refreshing.observe(getViewLifecycleOwner(), this::onRefreshingChanged);
        viewModel.loadingMore.observe(getViewLifecycleOwner(), this::onBackRequested);
        viewModel.loadMoreFailed.observe(getViewLifecycleOwner(), this::onLoadingStateChanged);
    }

    private void onRefreshingChanged(Boolean refreshing) {
        if (refreshing) {
            showRefreshing();
        } else {
            hideRefreshing();
        }
    }

    private void onBackRequested(Boolean requested) {
        if (requested) {
            setLoadMoreState(1);
        } else {
            setLoadMoreState(3);
        }
    }

    private void onLoadingStateChanged(Boolean loading) {
        if (loading) {
            setLoadMoreState(2);
        } else {
            setLoadMoreState(3);
        }
    }


    @NonNull
    @Override
    public BindingViewHolder<T> createViewHolder(ViewGroup parent, int itemViewType) {
        // one dataBinding per viewHolder
        final ViewDataBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), getItemLayoutRes(itemViewType), parent, false);
        // The item binding's lifecycle owner is the fragment itself, not its view lifecycle owner.
        itemBinding.setLifecycleOwner(this);
        return new BindingViewHolder<T>(itemBinding) {
            @Override
            public void bind(T item, int position, ItemClickListener<T> clicklistener) {
                super.bind(item, position, clicklistener);
                itemBinding.setVariable(BindingIds.item, item);
                // getItemViewType() here is the holder's own type, the one createViewHolder was
                // called with, so onBindItem can branch per layout.
                onBindItem(item, position, getItemViewType(), itemBinding);// for extra operations
            }
        };
    }

    public abstract boolean isActivityScoped();

    public abstract void onViewModelReady(@NonNull VM viewModel);

    @NonNull
    public abstract Class<VM> getViewModelClass();

    @LayoutRes
    public abstract int getItemLayoutRes(int viewType);

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super builds the loading helper first, so the view model observers are wired after it
        // exists; this override is final, so subclasses hook in through onViewModelReady.
        super.onViewCreated(view, savedInstanceState);
        // an activity-scoped view model is shared with the host activity
        if (isActivityScoped()) {
            viewModel = ViewModelProviders.of(getActivity()).get(getViewModelClass());
        } else {
            viewModel = ViewModelProviders.of(this).get(getViewModelClass());
        }
        observeViewModel(viewModel);
        onViewModelReady(viewModel);
    }
}
