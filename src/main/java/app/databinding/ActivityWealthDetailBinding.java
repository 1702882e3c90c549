/*
 * Gives typed access to the views of the activity_wealth_detail layout and to one bindable
 * WealthHistoryViewModel. Callers get an instance in one of two ways: the inflate overloads
 * inflate the layout, and bind wraps a view tree that already exists. Both paths end in
 * ViewDataBinding helpers that receive the same layout id. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The model goes in through the abstract
 * setWealthDetail and comes back out of getWealthDetail.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel2.WealthHistoryViewModel;

import com.app.lanjing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.midenia.framework.view.TitleBar;

public abstract class ActivityWealthDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tipText;

  @Bindable
  public WealthHistoryViewModel mWealthDetail;

  public ActivityWealthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardView, SwipeRefreshLayout swipeRefresh,
      TextView subtitleText, TitleBar titleBar, ImageView headerImage, TextView valueText,
      TextView labelText, TextView descText, TextView tipText) {
    // The base class is handed the root view and the number of observed local fields first. The
    // final view fields are then filled once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardView = cardView;
    this.swipeRefresh = swipeRefresh;
    this.subtitleText = subtitleText;
    this.titleBar = titleBar;
    this.headerImage = headerImage;
    this.valueText = valueText;
    this.labelText = labelText;
    this.descText = descText;
    this.tipText = tipText;
  }

  /**
   * Abstract, so each concrete subclass decides how the model is stored and how the views refresh.
   * Null is an allowed value.
   */
  public abstract void setWealthDetail(@Nullable WealthHistoryViewModel wealthDetail);

  @Nullable
  public WealthHistoryViewModel getWealthDetail() {
    return mWealthDetail;
  }

  @NonNull
  public static ActivityWealthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and with attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ActivityWealthDetailBinding>inflateInternal(inflater, R.layout.activity_wealth_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWealthDetailBinding>inflateInternal(inflater, R.layout.activity_wealth_detail, null, false, component);
  }

  public static ActivityWealthDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_wealth_detail instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWealthDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWealthDetailBinding)bind(component, view, R.layout.activity_wealth_detail);
  }
}
