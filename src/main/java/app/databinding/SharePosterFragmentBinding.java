/*
 * Abstract binding for the fragment_news_second_share_poster layout, exposing its divider view and
 * ViewPager2 as final fields. The static factories either attach to an existing view through bind
 * or inflate the layout through inflateInternal. The variants without a component argument supply
 * DataBindingUtil's default component and delegate, and every path casts the library result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.lanjing.R;

public abstract class SharePosterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 posterPager;

  /**
   * Subclasses supply the divider and pager already found in the inflated layout. No bindable
   * variables are declared here.
   */
  public SharePosterFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      View divider, ViewPager2 posterPager) {
    super(bindingComponent, root, localFieldCount);
    this.divider = divider;
    this.posterPager = posterPager;
  }

  public static SharePosterFragmentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharePosterFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells bind which binding to create for the view, and the cast expects the view
    // to come from this poster layout.
    return (SharePosterFragmentBinding)bind(bindingComponent, view, R.layout.fragment_news_second_share_poster);
  }

  @NonNull
  public static SharePosterFragmentBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SharePosterFragmentBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is added to root only when attachToRoot is true. Otherwise root only serves to
    // build layout params.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharePosterFragmentBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SharePosterFragmentBinding)inflateInternal(inflater, R.layout.fragment_news_second_share_poster, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SharePosterFragmentBinding inflateViewWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout params.
    return (SharePosterFragmentBinding)inflateInternal(inflater, R.layout.fragment_news_second_share_poster, null, false, bindingComponent);
  }
}
