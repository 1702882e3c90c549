/*
 * Gives typed access to the controls of the layout_exo_player_vertical_view layout: play and pause
 * buttons, a position label, a DefaultTimeBar and a duration label. It has no bindable variables,
 * so the class only stores view references and offers the standard inflate and bind entry points.
 * Every entry point resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * one layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class ExoPlayerVerticalViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final TextView durationText;

  /**
   * Called by the concrete subclass that the inflate and bind methods return, once it has located
   * each view in the inflated tree.
   */
  public ExoPlayerVerticalViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView playButton, ImageView pauseButton, TextView positionText,
      DefaultTimeBar timeBar, TextView durationText) {
    // The view fields are final and are set only after the base class has recorded the root and
    // the observer slot count.
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.positionText = positionText;
    this.timeBar = timeBar;
    this.durationText = durationText;
  }

  @NonNull
  public static ExoPlayerVerticalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the component overload below with DataBindingUtil.getDefaultComponent(), so
    // custom adapters from the default component are used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExoPlayerVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through. The caller decides whether the player
    // controls join root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExoPlayerVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding in one step. The cast is fixed by the type
    // argument on inflateInternal.
    return ViewDataBinding.<ExoPlayerVerticalViewBinding>inflateInternal(inflater, R.layout.layout_exo_player_vertical_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExoPlayerVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root view gets no parent layout params and must be attached
    // by the caller.
    return ViewDataBinding.<ExoPlayerVerticalViewBinding>inflateInternal(inflater, R.layout.layout_exo_player_vertical_view, null, false, component);
  }

  public static ExoPlayerVerticalViewBinding bind(@NonNull View view) {
    // For a view tree that already came from layout_exo_player_vertical_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExoPlayerVerticalViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up or created for this layout id and then cast. A view from a
    // different layout cannot produce this type.
    return (ExoPlayerVerticalViewBinding)bind(component, view, R.layout.layout_exo_player_vertical_view);
  }
}
