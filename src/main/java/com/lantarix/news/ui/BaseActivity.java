/*
 * Base for activities: it drops saved fragment state and uses a shared back icon.
 */
package com.lantarix.news.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.app.lanjing.R;
import com.midenia.framework.ui.LJBaseActivity;

/**
 * Base activity.
 */
@Deprecated
public abstract class BaseActivity extends LJBaseActivity {

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing this key stops the support library from restoring old fragments when the
        // activity is recreated.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.back;
    }
}
