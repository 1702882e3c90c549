/*
 * Collects the views of the layout_exo_player_view layout as final fields: back, forward and next
 * image views, play and fullscreen image buttons, position and duration texts, an ExoPlayer
 * DefaultTimeBar, an artwork image, an overlay FrameLayout and an error text. Unlike the other
 * bindings here, it declares no bindable variables and no setters, so callers update these views
 * directly through the fields. inflate builds a new tree and bind wraps an existing root. All
 * paths reach ViewDataBinding with R.layout.layout_exo_player_view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class LayoutExoPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final AppCompatImageView artwork;

  @NonNull
  public final AppCompatImageButton playButton;

  @NonNull
  public final AppCompatImageButton fullscreenButton;

  @NonNull
  public final TextView durationText;

  /**
   * The ExoPlayer time bar. Nothing in this class sets its position or duration, so that is left
   * to the code holding the binding.
   */
  @NonNull
  public final DefaultTimeBar progressBar;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final TextView errorText;

  /**
   * Eleven views are passed in and assigned one to one. With no variables declared,
   * _localFieldCount is simply forwarded.
   */
  public LayoutExoPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView forwardButton, ImageView nextButton, TextView positionText,
      AppCompatImageView artwork, AppCompatImageButton playButton,
      AppCompatImageButton fullscreenButton, TextView durationText, DefaultTimeBar progressBar,
      FrameLayout overlayLayout, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.nextButton = nextButton;
    this.positionText = positionText;
    this.artwork = artwork;
    this.playButton = playButton;
    this.fullscreenButton = fullscreenButton;
    this.durationText = durationText;
    this.progressBar = progressBar;
    this.overlayLayout = overlayLayout;
    this.errorText = errorText;
  }

  @NonNull
  public static LayoutExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is returned unattached, and root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutExoPlayerViewBinding>inflateInternal(inflater, R.layout.layout_exo_player_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExoPlayerViewBinding>inflateInternal(inflater, R.layout.layout_exo_player_view, null, false, component);
  }

  public static LayoutExoPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExoPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general ViewDataBinding result to this type.
    return (LayoutExoPlayerViewBinding)bind(component, view, R.layout.layout_exo_player_view);
  }
}
