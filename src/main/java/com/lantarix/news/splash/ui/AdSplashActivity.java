/*
 * Shows one splash ad full screen, either as a local video in an ExoPlayer view or as an image
 * loaded with Glide, and reports back to the activity that started it. A caller launches it with
 * start(), which puts the Ad into the intent. onBindingReady reads the Ad back, wires the view
 * model's finish, click and close events, and then either creates the player or starts the view
 * model's countdown. A click with a jump URL returns RESULT_OK with that URL. The closing paths
 * call finish(), and both finish() and onDestroy() schedule one delayed release of the player and
 * countdown.
 */
package com.lantarix.news.splash.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.news.App;
import com.lantarix.news.model.Ad;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.TwoWayDataBindingActivity;

import app.databinding.ActivityAdSplashBinding;

import app.util.AppInitializer;

import splash.AdPlayerViewModel;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.Glide;

public class AdSplashActivity extends TwoWayDataBindingActivity<AdPlayerViewModel, ActivityAdSplashBinding> {

    /**
     * Intent key for the Ad; onBindingReady reads the same literal "ad", so the two must stay
     * equal.
     */
    public static final String EXTRA_AD = "ad";

    public Ad ad;

    /**
     * Handler for the view model's finish event; the emitted value is ignored and any emission
     * closes the ad.
     */
    private void onAdSignalFinish(Boolean ignore) {
        finish();
    }

    /**
     * Ad click, coming from the player view or the view model's click event. With no jump URL
     * nothing happens and the ad keeps running; otherwise a click hit is logged and the activity
     * closes.
     */
    private void onAdClicked(View v) {
        if (TextUtils.isEmpty(ad.getJumpUrl())) return;
        UserAction.SPLASH_AD
                .addProperty(UserAction.PropertyKeys.AD_ID, ad.getId())
                .addProperty(UserAction.PropertyKeys.AD_TITLE, "")
                .addProperty(UserAction.PropertyKeys.ACTION_TYPE, UserAction.ActionValues.CLICK)
                .commit();
        // The jump URL goes back as the result intent's data, for the caller to read in
        // onActivityResult.
        Intent intent = new Intent();
        intent.setData(Uri.parse(ad.getJumpUrl()));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Set by the first scheduleFinish call and never reset, so finish() and onDestroy() together
     * release the view model only once.
     */
    public boolean finishScheduled;

    // Releases the view model's resources once, shortly after the activity is closing.
    public final void scheduleFinish() {
        // With no view model yet nothing is marked, so a later call can still schedule the
        // release.
        if (viewModel == null || finishScheduled) {
            return;
        }
        finishScheduled = true;
        // The release is posted to the main thread with a 500 ms delay instead of running inside
        // finish() or onDestroy().
        App.postToMainDelayed(this::finishAfterDelay, 500L);
    }

    private void finishAfterDelay() {
        viewModel.releasePlayer();
        viewModel.cancelCountdown();
    }

    /**
     * A null activity or ad is ignored; requestCode returns in the caller's onActivityResult,
     * together with RESULT_OK and the jump URL after a click.
     */
    public static void start(Activity activity, Ad ad, int requestCode) {
        if (activity == null || ad == null) return;
        Intent intent = new Intent(activity, AdSplashActivity.class);
        intent.putExtra(EXTRA_AD, ad);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public Class<AdPlayerViewModel> getViewModelClass() {
        return AdPlayerViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ad_splash;
    }

    @Override
    public void finish() {
        super.finish();
        // super.finish() runs first; the player and countdown are released later through
        // scheduleFinish.
        scheduleFinish();
    }

    /**
     * Left empty so the back key cannot dismiss the ad; it closes only by skip, click or the view
     * model's finish event.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android P and later the window extends into the display cutout along the short edges,
        // so the ad can fill the whole screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);

        AppInitializer.getInstance().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers a destroy that did not go through finish(); after finish() the flag makes this
        // call a no-op.
        scheduleFinish();
    }

    @Override
    public void onBindingReady(@NonNull AdPlayerViewModel viewModel, @NonNull ActivityAdSplashBinding dataBinding) {
        ad = getIntent().getParcelableExtra("ad");
        // Without an ad there is nothing to show; returning here means no observers, player or
        // countdown are set up.
        if (ad == null) {
            finish();
            return;
        }
        // The click and close events pass a null view, which onAdClicked and skipAd do not use.
        viewModel.finishEvent.observe(this, this::onAdSignalFinish);
        viewModel.clickEvent.observe(this, clicked -> onAdClicked(null));
        viewModel.closeEvent.observe(this, closed -> skipAd(null));

        // A video ad whose file is missing falls back to its image.
        if (ad.isVideo() && "404".equals(ad.getFilePath())) {
            ad.setType(0);
            ad.setFilePath(ad.getImageUrl());
        }
        viewModel.setAd(ad);
        dataBinding.setAd(ad);
        dataBinding.setAdSource(viewModel);

        dataBinding.flagText.setVisibility(ad.isAdFlagShow() ? View.VISIBLE : View.GONE);
        dataBinding.flagText.setAdType(ad.getAdType()).setFlagText(Objects.toString(ad.getAdTypeShow(), ""))
                .setFlagColor(Objects.toString(ad.getAdTypeColor(), ""));

        // Videos play from a local file with controls hidden and zoom scaling, which crops the
        // video to fill the view; tapping the video counts as an ad click.
        if (ad.isVideo()) {
            PlayerView playerView = dataBinding.playerView;
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            playerView.setUseController(false);
            playerView.setOnClickListener(this::onAdClicked);

            Player player = viewModel.createPlayer(this, Uri.fromFile(new File(ad.getFilePath())));
            playerView.setPlayer(player);
        } else {
            Glide.with(this)
                    .load(ad.getFilePath())
                    .centerCrop()
                    .placeholder(R.color.white)
                    .into(dataBinding.adImage);
            // Only the image branch starts the view model's countdown.
            viewModel.startCountdown();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Re-hides the system bars each time the window regains focus.
            hideSystemUi();
        }
    }

    /**
     * Skip handler, also used for the close event. It logs a close hit, then finishes without
     * calling setResult, so the caller receives the default RESULT_CANCELED.
     */
    public void skipAd(View view) {
        UserAction.SPLASH_AD
                .addProperty(UserAction.PropertyKeys.AD_ID, ad.getId())
                .addProperty(UserAction.PropertyKeys.AD_TITLE, "")
                .addProperty(UserAction.PropertyKeys.ACTION_TYPE, UserAction.ActionValues.CLOSE)
                .commit();
        finish();
    }
}
