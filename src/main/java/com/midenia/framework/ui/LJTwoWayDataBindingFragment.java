/*
 * Fragment base that inflates a data binding for its view and then, in onViewCreated, gets a view
 * model, lets the base observe it, sets the binding's viewModel variable and calls onBindingReady.
 * isSharedViewModel decides whether the view model belongs to this fragment or is taken from the
 * host activity.
 */
package com.midenia.framework.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import databinding.BindingIds;
import base.BaseViewModel;

public abstract class LJTwoWayDataBindingFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends LJBaseFragment {

    public VDB binding;
    public VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutRes(), container, false);
        // Using the view lifecycle owner stops the binding's observers when the view is destroyed,
        // even while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // a shared view model is scoped to the host activity
        if (isSharedViewModel()) {
            // Fragments of the same activity that ask for the same class here receive the same
            // instance.
            viewModel = ViewModelProviders.of(getActivity()).get(getViewModelClass());
        } else {
            viewModel = ViewModelProviders.of(this).get(getViewModelClass());
        }
        observeViewModel(viewModel);
        bindVariables(binding);
        onBindingReady(viewModel, binding);
    }

    public abstract boolean isSharedViewModel();

    public abstract void onBindingReady(@NonNull VM viewModel, @NonNull VDB binding);

    @NonNull
    public abstract Class<VM> getViewModelClass();

    @LayoutRes
    public abstract int getLayoutRes();

    @CallSuper
    public void bindVariables(VDB binding) {
        binding.setVariable(BindingIds.viewModel, viewModel);
    }
}
