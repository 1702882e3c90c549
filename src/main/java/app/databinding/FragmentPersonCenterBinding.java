/*
 * Holds typed references to the twenty views of the fragment_person_center layout and one bindable
 * UserProfileViewModel stored as info. The views come in through the constructor from the concrete
 * subclass that inflateInternal builds. That subclass implements setInfo, while getInfo returns
 * the stored model. Every static inflate or bind overload ends in the framework with
 * R.layout.fragment_person_center and downcasts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel2.UserProfileViewModel;

import com.app.lanjing.R;
import com.lantarix.news.my.view.HeaderView;

public abstract class FragmentPersonCenterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final ImageButton backButton;

  /**
   * This field is separate from the _root constructor argument that ViewDataBinding keeps for
   * getRoot(). Code that needs this ConstraintLayout should use this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView card;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  /**
   * No refresh listener is attached in this class, so any listener and setRefreshing calls must
   * come from outside.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView postCount;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RelativeLayout toolbar;

  @Bindable
  public UserProfileViewModel mInfo;

  /**
   * Views must be passed in the same order as the fields. Many of them share the TextView type, so
   * swapped arguments still compile but leave fields pointing at the wrong views.
   */
  public FragmentPersonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView background, HeaderView header, ImageButton backButton,
      ConstraintLayout root, CardView card, View divider, TextView titleText,
      SwipeRefreshLayout refreshLayout, TextView introText, TextView followCount,
      TextView fansCount, TextView likeCount, TextView postCount, TextView nicknameText,
      TextView signatureText, TextView levelText, TextView genderText, TextView locationText,
      RelativeLayout toolbar) {
    // super stores the binding component, root view and local field count before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.background = background;
    this.header = header;
    this.backButton = backButton;
    this.root = root;
    this.card = card;
    this.divider = divider;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.introText = introText;
    this.followCount = followCount;
    this.fansCount = fansCount;
    this.likeCount = likeCount;
    this.postCount = postCount;
    this.nicknameText = nicknameText;
    this.signatureText = signatureText;
    this.levelText = levelText;
    this.genderText = genderText;
    this.locationText = locationText;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which decides how a new or null model is stored and
   * applied to the views.
   */
  public abstract void setInfo(@Nullable UserProfileViewModel info);

  @Nullable
  public UserProfileViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding mapped to R.layout.fragment_person_center, which is why
    // the downcast holds.
    return (FragmentPersonCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no container layout
    // params.
    return (FragmentPersonCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_person_center, null, false, component);
  }

  public static FragmentPersonCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (FragmentPersonCenterBinding)bind(component, view, R.layout.fragment_person_center);
  }
}
