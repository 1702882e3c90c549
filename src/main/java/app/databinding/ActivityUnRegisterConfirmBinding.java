/*
 * Holds the views of the activity_un_register_confirm layout and a bindable
 * RegisterLoginViewModel, for a concrete data-binding subclass to fill in. Every inflate and bind
 * overload leads into ViewDataBinding with that one layout resource, and the result is cast to
 * this type. The shorter overloads pass the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.RegisterLoginViewModel;

import com.app.lanjing.R;
import com.midenia.framework.view.TitleBar;

public abstract class ActivityUnRegisterConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @Bindable
  public RegisterLoginViewModel mViewModel;

  public ActivityUnRegisterConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, TitleBar titleBar, TextView contentText,
      TextView cancelText, TextView confirmText) {
    // The superclass must be set up before the view fields are assigned. The local field count
    // tells it how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.titleBar = titleBar;
    this.contentText = contentText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  /**
   * This is abstract because the concrete subclass stores mViewModel and schedules the rebind.
   * getViewModel only reads the stored field.
   */
  public abstract void setViewModel(@Nullable RegisterLoginViewModel viewModel);

  @Nullable
  public RegisterLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUnRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class registered for this layout. When attachToRoot is
    // false, a non-null root still supplies the layout params without adding the view to it.
    return (ActivityUnRegisterConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_un_register_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and gets no layout params from a
    // container.
    return (ActivityUnRegisterConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_un_register_confirm, null, false, component);
  }

  public static ActivityUnRegisterConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnRegisterConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // This reuses a view that has already been inflated instead of creating a new one, and looks
    // up the binding by this layout id.
    return (ActivityUnRegisterConfirmBinding)bind(component, view, R.layout.activity_un_register_confirm);
  }
}
