/*
 * Holds typed references to the views of the activity_ad_splash layout (an ad image, a flag text,
 * a close button, a video PlayerView, three text views and a logo) plus two bindable variables, an
 * Ad and an AdPlayerViewModel. Callers get an instance from inflate, which builds a new view tree,
 * or from bind, which wraps an existing root view. Both paths reach ViewDataBinding with
 * R.layout.activity_ad_splash. Data is then pushed with setAd and setAdSource, which a concrete
 * subclass implements. getAd and getAdSource only read the fields, so they return null until a
 * value has been stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import splash.AdPlayerViewModel;
import com.app.lanjing.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.news.model.Ad;
import com.lantarix.news.view.FlagTextView;

public abstract class ActivityAdSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final FlagTextView flagText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ImageView logoImage;

  @Bindable
  public Ad mAd;

  @Bindable
  public AdPlayerViewModel mAdSource;

  /**
   * Receives views that were already found in the inflated tree and stores them as final fields,
   * so each field points at the same view for the whole life of the binding. The component, root
   * and local field count go unchanged to ViewDataBinding.
   */
  public ActivityAdSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage, FlagTextView flagText, ImageView closeButton, PlayerView playerView,
      TextView skipText, TextView timeText, TextView countdownText, ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.flagText = flagText;
    this.closeButton = closeButton;
    this.playerView = playerView;
    this.skipText = skipText;
    this.timeText = timeText;
    this.countdownText = countdownText;
    this.logoImage = logoImage;
  }

  /**
   * Left to the concrete subclass; null is accepted, and getAd reads back whatever that
   * implementation stores.
   */
  public abstract void setAd(@Nullable Ad ad);

  @Nullable
  public Ad getAd() {
    return mAd;
  }

  public abstract void setAdSource(@Nullable AdPlayerViewModel adSource);

  @Nullable
  public AdPlayerViewModel getAdSource() {
    return mAdSource;
  }

  @NonNull
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root leaves the top view without a parent.
    return ViewDataBinding.<ActivityAdSplashBinding>inflateInternal(inflater, R.layout.activity_ad_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view is detached until some container
    // adds it.
    return ViewDataBinding.<ActivityAdSplashBinding>inflateInternal(inflater, R.layout.activity_ad_splash, null, false, component);
  }

  public static ActivityAdSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this view and layout id; the cast narrows
    // it to this type.
    return (ActivityAdSplashBinding)bind(component, view, R.layout.activity_ad_splash);
  }
}
