/*
 * Wraps the fragment_video_fullscreen layout, exposing its ExoPlayer PlayerView as the only view
 * field. Static factories inflate the layout or bind an existing view. The short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  public VideoFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and non-null, so callers reach the PlayerView straight after inflation
    // without a findViewById lookup.
    this.playerView = playerView;
  }

  @NonNull
  public static VideoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoFullscreenBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.fragment_video_fullscreen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VideoFullscreenBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.fragment_video_fullscreen, null, false, component);
  }

  public static VideoFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind. If the view belongs to a layout bound to a
    // different class, the cast throws ClassCastException.
    return (VideoFullscreenBinding)bind(component, view, R.layout.fragment_video_fullscreen);
  }
}
