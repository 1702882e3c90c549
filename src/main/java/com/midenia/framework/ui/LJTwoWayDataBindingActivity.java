/*
 * Activity base that builds a view model and a data binding in initView and hands both to the
 * subclass. setupBinding fixes the order: view model first, then the content-view binding with
 * this activity as lifecycle owner, then the bound variables, the title bar, and finally
 * onBindingReady.
 */
package com.midenia.framework.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import databinding.BindingIds;
import base.BaseViewModel;

/**
 * @description TwoWayDataBindingActivity
 */

public abstract class LJTwoWayDataBindingActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends LJBaseActivity {

    /**
     * viewModel layoutBinding
     */
    public VM viewModel;
    public VDB binding;

    /**
     * bindViewModel receives the view model before the binding exists, and setupTitleBar runs only
     * after setContentView has placed the layout.
     */
    public final void setupBinding() {
        viewModel = ViewModelProviders.of(this).get(getViewModelClass());
        bindViewModel(viewModel);
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        binding.setLifecycleOwner(this);
        bindVariables(binding);
        setupTitleBar();
        onBindingReady(viewModel, binding);
    }

    public abstract void onBindingReady(@NonNull VM viewModel, @NonNull VDB binding);

    public abstract Class<VM> getViewModelClass();


    @CallSuper
    public void bindVariables(VDB binding) {
        binding.setVariable(BindingIds.viewModel, viewModel);
    }

    @Override
    public boolean isCustomLayout(int layoutResId) {
        return true;
    }

    @Override
    public abstract int getLayoutResId();

    @CallSuper
    @Override
    public void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
    }

    @CallSuper
    @Override
    public void initView(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        // The binding is created here, so a subclass that overrides initView must call super
        // before touching binding.
        setupBinding();
    }


}
