/*
 * Holds typed references to the views of the activity_comment_list layout and a @Bindable
 * CommentListViewModel, with static helpers that either inflate that layout or bind a view that is
 * already inflated. Each inflate and bind helper passes DataBindingUtil's default component and
 * R.layout.activity_comment_list to ViewDataBinding's own inflate or bind routine, then casts the
 * result to this type. The constructor stores every view once. The view model starts null and is
 * stored by whichever subclass implements the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.news.sns.viewmodel.CommentListViewModel;

public abstract class ActivityCommentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until a view model is stored; getViewModel returns this field as it is.
   */
  @Bindable
  public CommentListViewModel mViewModel;

  public ActivityCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView moreImage, FrameLayout container, ViewPager viewPager,
      LinearLayout inputLayout, TabLayout tabLayout, TextView countText, TextView titleText,
      TextView hintText) {
    // The base class receives the binding component, the root view and the number of observed
    // local fields; each view reference below is then assigned once and stays final.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.moreImage = moreImage;
    this.container = container;
    this.viewPager = viewPager;
    this.inputLayout = inputLayout;
    this.tabLayout = tabLayout;
    this.countText = countText;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable CommentListViewModel viewModel);

  @Nullable
  public CommentListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument
    // inflateWithComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCommentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommentListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent supplies layout params, and the new view
    // stays detached until the caller adds it somewhere.
    return (ActivityCommentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_list, null, false, component);
  }

  public static ActivityCommentListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_comment_list layout; the binding found for
    // it is cast to this type.
    return (ActivityCommentListBinding)ViewDataBinding.bind(component, view, R.layout.activity_comment_list);
  }
}
