/*
 * Abstract data binding for the activity_industry layout. It holds the layout's FrameLayout
 * container and TitleBar, and a bindable IndustryViewModel that a concrete subclass applies to the
 * views through setIndustry. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_industry. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated from this
 * layout instead of creating new views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.midenia.framework.view.TitleBar;
import app.viewmodel2.IndustryViewModel;

public abstract class ActivityIndustryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Holds the view model the subclass binds; getIndustry returns this field as it is, so it is
   * null until something is stored.
   */
  @Bindable
  public IndustryViewModel mIndustry;

  public ActivityIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  @Nullable
  public IndustryViewModel getIndustry() {
    return mIndustry;
  }

  public abstract void setIndustry(@Nullable IndustryViewModel industry);

  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the inflated view is not added to root, and root only supplies layout
   * parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityIndustryBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_industry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityIndustryBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_industry, null, false, component);
  }

  /**
   * Creates no views: the given view must already be the root of an inflated activity_industry
   * layout, and the cast expects that layout's binding type.
   */
  public static ActivityIndustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndustryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityIndustryBinding)bind(component, view, R.layout.activity_industry);
  }
}
