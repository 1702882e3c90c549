/*
 * Base fragment that binds a TitleBar found in its view once the view exists and forwards
 * view-model events to its host. Back events call onBackPressed on the activity, and loading
 * events reach the host only when it is an LJBaseActivity, which owns the loading dialog.
 */
package com.midenia.framework.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.midenia.framework.R;
import com.midenia.framework.view.TitleBar;

import mvvm.BaseMvvmViewModel;

public abstract class LJBaseFragment extends Fragment {
    @Nullable
    public TitleBar titleBar;

    /**
     * Runs from onViewCreated; a root without a TitleBar at R.id.titlebar leaves titleBar null, so
     * the title methods below do nothing.
     */
    private void bindTitleBar() {
        View root = getView();
        if (root == null) {
            return;
        }
        View titleBar = root.findViewById(R.id.titlebar);
        if (!(titleBar instanceof TitleBar)) {
            return;
        }
        this.titleBar = (TitleBar) titleBar;
        // The navigation button goes back through the host activity and does nothing once the
        // fragment is detached.
        this.titleBar.setNavigationOnClickListener(this::onNavigationClicked);
    }

    private void onNavigationClicked(View v) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public void observeViewModel(BaseMvvmViewModel viewModel) {
        // Observed with the fragment itself as lifecycle owner rather than its view lifecycle.
        viewModel.backEvent.observe(this, this::onBackRequested);
        viewModel.loadingEvent.observe(this, this::onLoadingStateChanged);
    }

    public void onViewModelBound() {

    }

    /** 所在的首页底部 Tab 被再次点选时调用；默认不做事。 */
    public void onTabReselected() {
    }

    private void onLoadingStateChanged(Boolean aBoolean) {
        FragmentActivity activity = getActivity();
        // Hosts that are not LJBaseActivity ignore loading events.
        if (!(activity instanceof LJBaseActivity)) {
            return;
        }
        LJBaseActivity LJBaseActivity = (LJBaseActivity) activity;
        if (aBoolean) {
            LJBaseActivity.showLoading();
        } else {
            LJBaseActivity.dismissLoading();
        }
    }

    private void onBackRequested(Boolean aBoolean) {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // event arrives.
        requireActivity().onBackPressed();
    }

    @Nullable
    public final <T extends View> T findViewInTitleBar(@IdRes int idRes) {
        if (titleBar != null) {
            return titleBar.findViewById(idRes);
        }
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindTitleBar();
    }

    public final void setTitle(@StringRes int titleId) {
        setTitle(getString(titleId));
    }

    public final void setTitle(CharSequence title) {
        if (titleBar != null) {
            titleBar.setCenterTitle(title);
        }
    }

    public void setTitleBarElevation(int elevation) {
        if (titleBar != null) {
            titleBar.setTitleBarElevation(elevation);
        }
    }
}
