/*
 * Holds typed references to the twenty-four views of R.layout.include_search_heard_layout, six of
 * them RecyclerViews, and a bindable FindViewModel. The final view fields are set once by the
 * constructor. mViewModel is the only state that changes later: the abstract setViewModel sets it
 * and getViewModel reads it back. Instances come from the static inflate overloads, which build a
 * new view tree, or from bind, which wraps an existing one. The overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() before reaching ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.view.TextSwitchView;

import app.viewmodel3.FindViewModel;

public abstract class IncludeSearchHeardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView newList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final TextSwitchView switchView;

  /**
   * May be null, both before any value is stored and after setViewModel is called with null, so
   * code reading it through getViewModel must check.
   */
  @Bindable
  public FindViewModel mViewModel;

  /**
   * All twenty-four views are positional and many share a type: six RecyclerViews, six TextViews,
   * six divider Views and four Guidelines. Two swapped arguments within one type therefore compile
   * but bind each list, label, divider or guide to the wrong field.
   */
  public IncludeSearchHeardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView hotList, ConstraintLayout rootLayout,
      Guideline startGuide, Guideline endGuide, Guideline topGuide, Guideline bottomGuide,
      RecyclerView historyList, RecyclerView newList, RecyclerView tagList,
      RecyclerView recommendList, RecyclerView topList, TextView cancelText, TextView clearText,
      TextView titleText, TextView emptyText, TextView moreText, TextSwitchView switchView,
      TextView searchHint, View dividerBottom, View dividerEnd, View dividerLeft,
      View dividerMiddle, View dividerRight, View dividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.clearText = clearText;
    this.dividerBottom = dividerBottom;
    this.dividerEnd = dividerEnd;
    this.dividerLeft = dividerLeft;
    this.dividerMiddle = dividerMiddle;
    this.dividerRight = dividerRight;
    this.dividerTop = dividerTop;
    this.hotList = hotList;
    this.historyList = historyList;
    this.rootLayout = rootLayout;
    this.newList = newList;
    this.titleText = titleText;
    this.tagList = tagList;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.topGuide = topGuide;
    this.bottomGuide = bottomGuide;
    this.emptyText = emptyText;
    this.moreText = moreText;
    this.searchHint = searchHint;
    this.recommendList = recommendList;
    this.topList = topList;
    this.switchView = switchView;
  }

  /**
   * Abstract; the concrete binding produced by inflate or bind implements it, and getViewModel
   * returns the new value only if that implementation stores it in mViewModel.
   */
  public abstract void setViewModel(@Nullable FindViewModel viewModel);

  @Nullable
  public FindViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeSearchHeardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; root only provides
    // layout parameters unless attachToRoot is true, in which case the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeSearchHeardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSearchHeardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSearchHeardLayoutBinding>inflateInternal(inflater, R.layout.include_search_heard_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeSearchHeardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSearchHeardLayoutBinding>inflateInternal(inflater, R.layout.include_search_heard_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of building a new one; the layout id
   * passed down is always R.layout.include_search_heard_layout.
   */
  public static IncludeSearchHeardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSearchHeardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeSearchHeardLayoutBinding)bind(component, view, R.layout.include_search_heard_layout);
  }
}
