/*
 * Gives typed access to the views of the fragment_news_main layout and defines no bindable
 * variables. The static inflate helpers and bind pass DataBindingUtil's default component and
 * R.layout.fragment_news_main to ViewDataBinding, then cast the result to this type. The
 * constructor stores each view once, so a binding object is tied to one inflated layout for its
 * whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.lantarix.news.view.TextSwitchView;
import com.lantarix.news.view.tablayout.DachshundTabLayout;

public abstract class FragmentNewsMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final View searchView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DachshundTabLayout tabLayout;

  @NonNull
  public final TextSwitchView switchView;

  /**
   * Callers must pass the views in this parameter order, which differs from the field order:
   * viewPager comes before shadowView.
   */
  public FragmentNewsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, View statusBar, View searchView, View dividerView, ViewPager viewPager,
      View shadowView, ConstraintLayout rootLayout, DachshundTabLayout tabLayout,
      TextSwitchView switchView) {
    // The base class keeps the component, root and local field count; the nine references below
    // are final after this.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.statusBar = statusBar;
    this.searchView = searchView;
    this.dividerView = dividerView;
    this.viewPager = viewPager;
    this.shadowView = shadowView;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.switchView = switchView;
  }

  @NonNull
  public static FragmentNewsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument
    // inflateWithComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsMainBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A caller can choose the parent and whether to attach, and can choose a component, which may
    // be null.
    return (FragmentNewsMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsMainBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached and without parent layout
    // params.
    return (FragmentNewsMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_main, null, false, component);
  }

  public static FragmentNewsMainBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsMainBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_news_main layout; the result is cast to this type.
    return (FragmentNewsMainBinding)ViewDataBinding.bind(component, view, R.layout.fragment_news_main);
  }
}
