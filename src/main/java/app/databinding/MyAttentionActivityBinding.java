/*
 * Binds the views of R.layout.activity_my_attention (a back icon, a DachshundTabLayout and a
 * ViewPager) and exposes them as final fields. The static inflate overloads build a new view tree
 * from the layout, while bindView attaches to a view already inflated from it. The one-, two- and
 * three-argument forms fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take an explicit component. No bindable variables are declared, so
 * callers work with the view fields directly after inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.lantarix.news.view.tablayout.DachshundTabLayout;

public abstract class MyAttentionActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final DachshundTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the views already found in the inflated tree and keeps them in the final fields;
   * _bindingComponent and _localFieldCount are handed to ViewDataBinding unchanged.
   */
  public MyAttentionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, DachshundTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MyAttentionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyAttentionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAttentionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters, and a null root leaves them unset.
    return ViewDataBinding.<MyAttentionActivityBinding>inflateInternal(inflater, R.layout.activity_my_attention, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyAttentionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyAttentionActivityBinding>inflateInternal(inflater, R.layout.activity_my_attention, null, false, component);
  }

  public static MyAttentionActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAttentionActivityBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view that was inflated from activity_my_attention.
    return (MyAttentionActivityBinding)bind(component, view, R.layout.activity_my_attention);
  }
}
