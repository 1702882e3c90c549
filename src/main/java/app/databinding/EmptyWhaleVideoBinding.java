/*
 * Gives typed access to the image, overlay and message views of the empty_whale_video layout, plus
 * a nullable Boolean mVisible. The static inflate and bind methods all end in ViewDataBinding
 * calls with that layout id. The concrete subclass implements setVisible and updates the views.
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

import com.app.lanjing.R;

public abstract class EmptyWhaleVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView messageText;

  @Bindable
  public Boolean mVisible;

  public EmptyWhaleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View overlayView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.messageText = messageText;
  }

  /**
   * The parameter is a Boolean rather than a boolean, so null is a value distinct from false.
   * getVisible returns mVisible as it is, null included.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static EmptyWhaleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyWhaleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the component-only variant are the two that call inflateInternal directly.
    // The others forward to them with the default component.
    return (EmptyWhaleVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_whale_video, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyWhaleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyWhaleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and without container layout params.
    return (EmptyWhaleVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_whale_video, null, false, component);
  }

  public static EmptyWhaleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyWhaleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (EmptyWhaleVideoBinding)bind(component, view, R.layout.empty_whale_video);
  }
}
