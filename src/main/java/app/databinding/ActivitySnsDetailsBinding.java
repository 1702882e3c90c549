/*
 * Holds typed references to the views of the activity_sns_details layout, including a nested
 * binding for an included bottom bar, together with a @Bindable SnsDetailsViewModel. The static
 * inflate helpers and bind pass DataBindingUtil's default component and
 * R.layout.activity_sns_details to ViewDataBinding and cast what comes back. The constructor fills
 * each reference once. The view model field is read by getViewModel and written by the subclass
 * that implements setViewModel.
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

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.app.lanjing.R;
import com.lantarix.news.sns.viewmodel.SnsDetailsViewModel;
import com.midenia.framework.view.TitleBar;

public abstract class ActivitySnsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding object rather than a view, so the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final FragmentIndicatorDiscussBinding bottomBar;

  @NonNull
  public final KPSwitchPanelLinearLayout panelLayout;

  @NonNull
  public final KPSwitchRootLinearLayout rootLayout;

  @NonNull
  public final TitleBar titleBar3;

  @Bindable
  public SnsDetailsViewModel mViewModel;

  public ActivitySnsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FragmentIndicatorDiscussBinding bottomBar,
      KPSwitchPanelLinearLayout panelLayout, KPSwitchRootLinearLayout rootLayout,
      TitleBar titleBar3) {
    // The base class keeps the component, root and local field count; the five references below
    // are then fixed for the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.bottomBar = bottomBar;
    this.panelLayout = panelLayout;
    this.rootLayout = rootLayout;
    this.titleBar3 = titleBar3;
  }

  /**
   * Abstract here; getViewModel only returns mViewModel, so it reflects whatever the implementing
   * subclass stores there.
   */
  public abstract void setViewModel(@Nullable SnsDetailsViewModel viewModel);

  @Nullable
  public SnsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySnsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the one-argument inflate, except that the caller chooses the parent and whether to
    // attach to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySnsDetailsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySnsDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sns_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySnsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySnsDetailsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached and without parent
    // layout params.
    return (ActivitySnsDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sns_details, null, false, component);
  }

  public static ActivitySnsDetailsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySnsDetailsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_sns_details layout; the result is cast to this
    // type.
    return (ActivitySnsDetailsBinding)ViewDataBinding.bind(component, view, R.layout.activity_sns_details);
  }
}
