/*
 * Gives typed access to the fragment_expression layout: a nested FragmentIndicatorPublishBinding
 * for the panel and a KPSwitchPanelLinearLayout. It declares no bindable variable, so it only
 * exposes views. Each inflate and bind overload resolves through the framework with
 * R.layout.fragment_expression and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.app.lanjing.R;

public abstract class FragmentExpressionBinding extends ViewDataBinding {

  @NonNull
  public final FragmentIndicatorPublishBinding panel;

  @NonNull
  public final KPSwitchPanelLinearLayout switchPanel;

  public FragmentExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentIndicatorPublishBinding panel, KPSwitchPanelLinearLayout switchPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panel = panel;
    this.switchPanel = switchPanel;
  }

  @NonNull
  public static FragmentExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentExpressionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_expression, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return (FragmentExpressionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_expression, null, false, component);
  }

  public static FragmentExpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpressionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from fragment_expression instead of creating one.
    return (FragmentExpressionBinding)bind(component, view, R.layout.fragment_expression);
  }
}
