/*
 * Holds the five views of R.layout.fragment_indicator_publish and nothing else. It has no
 * @Bindable variable, setter or getter, so callers fill the views directly through its public
 * final fields. Instances come from the inflate overloads, which funnel into
 * ViewDataBinding.inflateInternal, or from bind on an existing view of this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public abstract class FragmentIndicatorPublishBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView titleText;

  /**
   * titleText comes first among the view arguments though it is assigned last, and leftIcon and
   * rightIcon share a type, so a caller can swap the two icons without a compile error.
   */
  public FragmentIndicatorPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, ConstraintLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentIndicatorPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIndicatorPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it is not attached, and layout_ attributes on the
    // layout's root are dropped because no parent exists to create LayoutParams from them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndicatorPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndicatorPublishBinding>inflateInternal(inflater, R.layout.fragment_indicator_publish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIndicatorPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndicatorPublishBinding>inflateInternal(inflater, R.layout.fragment_indicator_publish, null, false, component);
  }

  public static FragmentIndicatorPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndicatorPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIndicatorPublishBinding)bind(component, view, R.layout.fragment_indicator_publish);
  }
}
