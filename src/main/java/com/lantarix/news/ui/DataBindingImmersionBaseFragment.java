/*
 * Base fragment that inflates its view with data binding: the subclass supplies a layout id and
 * receives the binding in bindViews before the root view is returned.
 */
package com.lantarix.news.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DataBindingImmersionBaseFragment<VDB extends ViewDataBinding>
        extends ImmersionBarBaseFragment {

    public VDB binding;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void bindViews(@NonNull VDB binding);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Making the fragment the lifecycle owner lets LiveData used in binding expressions update
        // the views.
        binding.setLifecycleOwner(this);
        bindViews(binding);
        return binding.getRoot();
    }

}
