/*
 * Holds typed references to the views of the activity_column_detail layout, plus one bindable
 * ColumnDetailViewModel, and creates instances by inflating or binding that layout. Every inflate
 * and bind overload ends in the same layout resource, so any instance returned here matches that
 * one layout. The view references are fixed in the constructor. The view model is supplied
 * afterwards through the abstract setColumn, which a concrete subclass implements. Callers first
 * get a binding from inflate or bind, then call setColumn, and getColumn reads the field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.news.view.ViewPagerCompatSwipeRefreshLayout;

import app.viewmodel2.ColumnDetailViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ColumnDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView shareView;

  @NonNull
  public final ImageView followView;

  @NonNull
  public final ImageView moreView;

  @NonNull
  public final ImageView searchView;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPagerCompatSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView descView;

  /**
   * Bindable model behind the layout's expressions. As a reference field with no initializer it is
   * null until assigned, and getColumn returns it unchanged, so callers must handle null.
   */
  @Bindable
  public ColumnDetailViewModel column;

  public ColumnDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CircleImageView avatarView, Toolbar toolbar, TextView titleView,
      TextView nameView, ImageView backView, ImageView shareView, ImageView followView,
      ImageView moreView, ImageView searchView, TextView followText, TextView countText,
      ViewPager viewPager, ViewPagerCompatSwipeRefreshLayout refreshLayout, TabLayout tabLayout,
      ConstraintLayout contentLayout, TextView emptyView, TextView descView) {
    // Java requires the superclass call first. It hands the binding component, root view and local
    // field count to ViewDataBinding before the view fields are filled, so each final field is set
    // exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarView = avatarView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.nameView = nameView;
    this.backView = backView;
    this.shareView = shareView;
    this.followView = followView;
    this.moreView = moreView;
    this.searchView = searchView;
    this.followText = followText;
    this.countText = countText;
    this.viewPager = viewPager;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.descView = descView;
  }

  /**
   * Abstract, so the concrete binding class decides how the new model is stored. The annotation
   * allows null to be passed.
   */
  public abstract void setColumn(@Nullable ColumnDetailViewModel column);

  @Nullable
  public ColumnDetailViewModel getColumn() {
    return this.column;
  }

  @NonNull
  public static ColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and chains to the two-argument overload, which inflates
    // with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, following LayoutInflater rules.
    // With false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next method, and both pass
    // R.layout.activity_column_detail to inflateInternal.
    return ViewDataBinding.<ColumnDetailBinding>inflateInternal(inflater, R.layout.activity_column_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColumnDetailBinding>inflateInternal(inflater, R.layout.activity_column_detail, null, false, component);
  }

  public static ColumnDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColumnDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating. The layout id tells the data binding
    // library which binding the view must match, and the result is cast to this abstract type.
    return (ColumnDetailBinding)bind(component, view, R.layout.activity_column_detail);
  }
}
