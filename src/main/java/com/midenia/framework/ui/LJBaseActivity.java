/*
 * Base activity that builds its screen in a fixed order in onCreate: status-bar and immersive
 * setup, the layout from getLayoutResId, an optional TitleBar, then subclass initView and
 * initData. It connects view models so their events drive the screen: loading events show or
 * dismiss a LoadingDialogFragment, back and finish events close the screen, and net-error events
 * store a ReleaseCallback and swap the content for an inflated no-network view. Pressing retry on
 * that view restores the content, then runs and clears every stored callback. Title and elevation
 * calls go to the bound TitleBar and do nothing when the layout has none.
 */
package com.midenia.framework.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.midenia.framework.R;
import com.midenia.framework.view.TitleBar;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import util.StatusBarUtils;
import util.SystemUtils;
import base.BaseViewModel;

public abstract class LJBaseActivity extends AppCompatActivity {
    @LayoutRes
    public abstract int getLayoutResId();

    @DrawableRes
    public abstract int getNavigationIconRes();

    public abstract void initView(@NonNull Intent intent, @Nullable Bundle savedInstanceState);

    public abstract void initData(@NonNull Intent intent, @Nullable Bundle savedInstanceState);

    public interface ReleaseCallback {
        void release();
    }

    public static final String LOADING_TAG = "loading";

    /**
     * Filled by addCallback and drained only by the retry button on the no-network view.
     */
    public final List<ReleaseCallback> callbacks = new LinkedList<>();
    public boolean backEnabled = true;

    @CallSuper
    public void onNetStateChanged(boolean avaliable) {

    }

    /**
     * Registers all five observers with this activity as lifecycle owner; getViewModel calls it
     * for each view model it returns.
     */
    public final void bindViewModel(@NonNull BaseViewModel viewModel) {
        observeLoadingEvents(viewModel);
        observeTitleEvents(viewModel);
        observeRedirectEvents(viewModel);
        observeBackEvents(viewModel);
        observeFinishEvents(viewModel);
    }

    public final void observeBackEvents(BaseViewModel viewModel) {
        viewModel.backEvent.observe(this, this::onBackRequested);
    }

    public final void observeFinishEvents(BaseViewModel viewModel) {
        viewModel.finishEvent.observe(this, this::onFinishRequested);
    }

    /**
     * hideKeyboardEvent values of true hide the soft keyboard; false is ignored.
     */
    public final void observeRedirectEvents(@NonNull BaseViewModel viewModel) {
        viewModel.hideKeyboardEvent.observe(this, this::onRedirectRequested);
    }

    /**
     * Each netErrorEvent value is a ReleaseCallback handed to addCallback, so every network error
     * both queues a callback and shows the no-network view.
     */
    public final void observeTitleEvents(@NonNull BaseViewModel viewModel) {
        viewModel.netErrorEvent.observe(this, this::addCallback);
    }

    public final void observeLoadingEvents(@NonNull BaseViewModel viewModel) {
        viewModel.loadingEvent.observe(this, this::onLoadingStateChanged);
    }

    private void onBackRequested(Boolean requestBack) {
        onBackPressed();
    }

    private void onFinishRequested(Boolean requestFinish) {
        finish();
    }

    private void onRedirectRequested(Boolean requestFocus) {
        if (requestFocus) {
            SystemUtils.hideKeyboardFromActivity(this, null);
        }
    }

    private void onLoadingStateChanged(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * A null callback is not stored, but the no-network view is still shown.
     */
    public final void addCallback(ReleaseCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
        showNetDisconnect();
    }

    private void onNetDisconnectBackClicked(View view) {
        finish();
    }

    /**
     * Restores the content first, then runs each stored callback once; removal goes through the
     * iterator so the list is not modified outside its own iteration.
     */
    private void onNetDisconnectRetryClicked(View view) {
        showContent();
        Iterator<ReleaseCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            ReleaseCallback callback = it.next();
            if (callback != null) {
                callback.release();
            }
            it.remove();
        }
    }

    public View netDisconnectView;
    public ViewGroup contentContainer;
    public View contentView;
    @Nullable
    public TitleBar titleBar;

    public final void setNavigationIcon(@DrawableRes int navigationIcon, final View.OnClickListener listener) {
        if (titleBar != null) {
            titleBar.setNavigationIcon(navigationIcon);
            titleBar.setNavigationOnClickListener(listener);
        }
    }

    public void setTitleBarElevation(int elevation) {
        if (titleBar != null) {
            titleBar.setTitleBarElevation(elevation);
        }
    }

    /**
     * Dismisses any previous dialog first so only the newest dialog is tracked in loadingDialog;
     * it is shown under LOADING_TAG.
     */
    public final void showLoading() {
        dismissLoading();
        loadingDialog = new LoadingDialogFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(0, 0);
        loadingDialog.show(manager, LOADING_TAG);
    }

    /**
     * Removing contentView and adding netDisconnectView under android.R.id.content swaps the whole
     * screen; the index checks mean repeated calls leave the hierarchy unchanged.
     */
    public final void showNetDisconnect() {
        ensureViews();
        if (contentContainer.indexOfChild(contentView) >= 0) {
            contentContainer.removeView(contentView);
        }
        if (contentContainer.indexOfChild(netDisconnectView) < 0) {
            contentContainer.addView(netDisconnectView);
        }
    }

    public final void showContent() {
        ensureViews();
        if (contentContainer.indexOfChild(netDisconnectView) >= 0) {
            contentContainer.removeView(netDisconnectView);
        }
        if (contentContainer.indexOfChild(contentView) < 0) {
            contentContainer.addView(contentView);
        }
    }

    public final void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public LoadingDialogFragment loadingDialog;

    public final void setTitleBarVisible(boolean visible) {
        if (titleBar != null) {
            titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * dismissAllowingStateLoss lets this run after state is saved; the field is not cleared, so a
     * later call dismisses the same fragment again.
     */
    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    public boolean isImmersive() {
        return false;
    }

    public boolean isTransparentStatusBar() {
        return false;
    }

    /**
     * Returning true makes onCreate skip setContentView, leaving the subclass to set its own
     * content.
     */
    public boolean isCustomLayout(int layoutId) {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate and only on API 23 and up, so status-bar icons are dark
        // against the default white status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (isImmersive()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
        }
        super.onCreate(savedInstanceState);
        // In immersive mode every system UI visibility change, for example bars shown by a swipe,
        // immediately calls hideSystemUi again.
        if (isImmersive()) {
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    hideSystemUi();
                }
            });
        }
        int layoutId = getLayoutResId();
        if (layoutId > 0 && !isCustomLayout(layoutId)) {
            setContentView(layoutId);
        }
        Intent intent = getIntent();
        // A substitute empty Intent keeps the @NonNull contract of initView and initData.
        if (intent == null) {
            intent = new Intent();
        }
        //检查是否存在TitleBar
        setupTitleBar();
        // The title bar is bound before initView so subclasses can call setTitle there.
        initView(intent, savedInstanceState);
        initData(intent, savedInstanceState);
    }

    @ColorInt
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after a dialog closes, re-applies the immersive flags.
        if (isImmersive() && hasFocus) {
            hideSystemUi();
        }
    }

    /**
     * Must run after setContentView: contentView is taken as the first child of
     * android.R.id.content at the first call, and is kept even after it is removed from the
     * container.
     */
    public final void ensureViews() {
        if (contentContainer == null) {
            contentContainer = findViewById(android.R.id.content);
        }
        if (contentView == null) {
            contentView = contentContainer.getChildAt(0);
        }
        if (netDisconnectView == null) {
            // Inflated once with attachToRoot false so showNetDisconnect controls when it is
            // added; its own TitleBar back button finishes the activity and its retry button calls
            // onNetDisconnectRetryClicked.
            netDisconnectView = LayoutInflater.from(this).inflate(R.layout.layout_net_disconnect, contentContainer, false);
            TitleBar titleBar = netDisconnectView.findViewById(R.id.titlebar);
            titleBar.setNavigationIcon(getNavigationIconRes());
            titleBar.setCenterTitle(getResources().getString(R.string.text_net_unavailable));
            titleBar.setNavigationOnClickListener(this::onNetDisconnectBackClicked);
            View button = netDisconnectView.findViewById(R.id.btn_net_disconnect_retry);
            button.setOnClickListener(this::onNetDisconnectRetryClicked);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every layout set through this override re-applies getStatusBarColor, white unless a
        // subclass overrides it.
        StatusBarUtils.setColor(this, getStatusBarColor(), 0);
    }

    @Override
    public final void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    public final void setupTitleBar() {
        View someView = findViewById(R.id.titlebar);
        if (someView instanceof TitleBar) {
            bindTitleBar((TitleBar) someView);
        }
    }

    public boolean shouldShowHomeAsUp() {
        return true;
    }

    public final void bindTitleBar(TitleBar titleBar) {
        if (titleBar != null) {
            this.titleBar = titleBar;
            // The TitleBar becomes the support action bar, whose own title is hidden so only the
            // centre title set through setTitle shows.
            setSupportActionBar(titleBar);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowTitleEnabled(false);
            if (shouldShowHomeAsUp()) {
                // With up navigation enabled, the navigation icon from getNavigationIconRes acts
                // like the system back button.
                actionBar.setDefaultDisplayHomeAsUpEnabled(true);
                setNavigationIcon(getNavigationIconRes(), this::onBackButtonClicked);
            }
        }
    }

    private void onBackButtonClicked(View v) {
        onBackPressed();
    }

    public <T extends BaseViewModel> T getViewModel(@NonNull Class<T> classOfT) {
        // ViewModelProviders scopes the view model to this activity, so the same class returns the
        // same instance across calls and configuration changes.
        T viewModel = ViewModelProviders.of(this).get(classOfT);
        bindViewModel(viewModel);
        return viewModel;
    }

    @Override
    public final void setTitle(CharSequence title) {
        // Titles go only to the TitleBar's centre title; without a bound TitleBar the call has no
        // effect.
        if (titleBar != null) {
            titleBar.setCenterTitle(title);
        }
    }
}
