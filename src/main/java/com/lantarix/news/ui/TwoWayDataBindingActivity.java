/*
 * Base activity for the app's two-way data-binding screens. It adds login checks through
 * SessionManager, a back navigation icon, forwarding of activity results to the view model, and a
 * restore without saved fragments.
 */
package com.lantarix.news.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.session.SessionManager;

import base.BaseViewModel;

import com.app.lanjing.R;
import com.midenia.framework.ui.LJTwoWayDataBindingActivity;

public abstract class TwoWayDataBindingActivity<VM extends BaseViewModel, VDB extends ViewDataBinding>
        extends LJTwoWayDataBindingActivity<VM, VDB> {
    public final boolean isLoggedIn() {
        return SessionManager.getInstance().isLoggedIn();
    }

    public final boolean isCurrentUser(long userId) {
        // False while logged out, even when userId matches the stored id.
        return isLoggedIn() && userId == SessionManager.getInstance().getUserId();
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.back;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base class runs, so the view model also gets results that a subclass
        // handles itself, such as SplashActivity's.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 不恢复已保存的Fragment
        outState.putParcelable("android:support:fragments", null);
    }
}
