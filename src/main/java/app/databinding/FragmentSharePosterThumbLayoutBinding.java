/*
 * Gives typed access to the fifteen views of R.layout.fragment_share_poster_thumb_layout, among
 * them two NestedScrollViews and two ImageViews, and carries no bindable variable. Code that uses
 * it reads or fills these views through the final fields, which the constructor sets once.
 * Construction goes through the static factories: inflate builds a new view tree for the layout
 * and bind wraps one that already exists. Each form without a component argument supplies
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public abstract class FragmentSharePosterThumbLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final NestedScrollView previewScroll;

  @NonNull
  public final FrameLayout posterFrame;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Takes fifteen views positionally in an order unlike the field order, and most types repeat:
   * two ConstraintLayouts, LinearLayouts, ImageViews, NestedScrollViews and plain Views, plus
   * three TextViews. A swapped pair such as previewScroll and scrollView compiles but reaches the
   * wrong field.
   */
  public FragmentSharePosterThumbLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView footerText, LinearLayout leftPanel,
      LinearLayout rightPanel, FrameLayout posterFrame, ImageView posterImage,
      ImageView qrImage, ConstraintLayout contentLayout, Guideline guideline,
      NestedScrollView previewScroll, NestedScrollView scrollView,
      ConstraintLayout footerLayout, TextView subtitleText, TextView titleText,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow field declaration order rather than parameter order, so each field must
    // receive the argument of the same name.
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.guideline = guideline;
    this.leftPanel = leftPanel;
    this.previewScroll = previewScroll;
    this.posterFrame = posterFrame;
    this.posterImage = posterImage;
    this.qrImage = qrImage;
    this.rightPanel = rightPanel;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static FragmentSharePosterThumbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSharePosterThumbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSharePosterThumbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload delegates here with the default component; the layout id is
    // fixed, so this class can only wrap fragment_share_poster_thumb_layout.
    return ViewDataBinding.<FragmentSharePosterThumbLayoutBinding>inflateInternal(inflater, R.layout.fragment_share_poster_thumb_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSharePosterThumbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSharePosterThumbLayoutBinding>inflateInternal(inflater, R.layout.fragment_share_poster_thumb_layout, null, false, component);
  }

  public static FragmentSharePosterThumbLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSharePosterThumbLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result to this type; unlike the inflate factories, it is not annotated
    // @NonNull.
    return (FragmentSharePosterThumbLayoutBinding)bind(component, view, R.layout.fragment_share_poster_thumb_layout);
  }
}
