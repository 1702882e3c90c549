/*
 * Exposes the views of the include_sns_detail_header_layout layout and holds the
 * SnsDetailsViewModel it shows. Most fields are plain views, but the footer and media areas are
 * ViewStubProxy objects whose content exists only after the stub is inflated. Instances come from
 * the static inflate overloads or from bind, all of which reach ViewDataBinding with the default
 * component unless one is given. The model is written through the abstract setViewModel and read
 * back from mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.app.lanjing.R;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.sns.viewmodel.SnsDetailsViewModel;
import com.lantarix.news.view.user.UserInfoView;

public abstract class SnsDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTime;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countComment;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView countView;

  /**
   * A proxy, not a view. Until the stub is inflated, getRoot and getBinding return null, so
   * callers check isInflated or inflate through getViewStub first.
   */
  @NonNull
  public final ViewStubProxy footerViewStub;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final View headerDivider;

  /**
   * Inflated separately from footerViewStub, so each proxy's isInflated must be checked on its
   * own.
   */
  @NonNull
  public final ViewStubProxy mediaViewStub;

  @NonNull
  public final TextView name;

  /**
   * quoteContent and quoteTitle share the PostContentView type. Keep the distinction in mind when
   * changing either field or the constructor.
   */
  @NonNull
  public final PostContentView quoteContent;

  @NonNull
  public final PostContentView quoteTitle;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final UserInfoView userInfo;

  /**
   * Observable property that starts as null and is returned unchanged by getViewModel.
   */
  @Bindable
  public SnsDetailsViewModel mViewModel;

  /**
   * The parameter order differs from the field order. Many parameters share types (two
   * ViewStubProxy, two Guideline, two PostContentView, eight TextView), so a swap still compiles
   * but wires the wrong view to a field. _localFieldCount goes unchanged to ViewDataBinding.
   */
  public SnsDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy footerViewStub, PostContentView quoteContent, Guideline bottomGuideline,
      Guideline topGuideline, ViewStubProxy mediaViewStub, TextView actionTime, LinearLayout actions,
      ConstraintLayout header, View headerDivider, TextView contentText, TextView countComment,
      TextView shareCountText, PostContentView quoteTitle, TextView likeCountText, TextView countView,
      TextView name, TextView sourceText, UserInfoView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerViewStub = footerViewStub;
    this.quoteContent = quoteContent;
    this.bottomGuideline = bottomGuideline;
    this.topGuideline = topGuideline;
    this.mediaViewStub = mediaViewStub;
    this.actionTime = actionTime;
    this.actions = actions;
    this.header = header;
    this.headerDivider = headerDivider;
    this.contentText = contentText;
    this.countComment = countComment;
    this.shareCountText = shareCountText;
    this.quoteTitle = quoteTitle;
    this.likeCountText = likeCountText;
    this.countView = countView;
    this.name = name;
    this.sourceText = sourceText;
    this.userInfo = userInfo;
  }

  /**
   * Abstract, so the concrete subclass decides how the model reaches the views. Null is allowed.
   */
  public abstract void setViewModel(@Nullable SnsDetailsViewModel viewModel);

  @Nullable
  public SnsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent gives layout params. attachToParent true also adds the root to that
    // parent.
    return ViewDataBinding.<SnsDetailHeaderBinding>inflateInternal(inflater, R.layout.include_sns_detail_header_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SnsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnsDetailHeaderBinding>inflateInternal(inflater, R.layout.include_sns_detail_header_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated include_sns_detail_header_layout layout.
   */
  public static SnsDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnsDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a SnsDetailHeaderBinding.
    return (SnsDetailHeaderBinding)bind(component, view, R.layout.include_sns_detail_header_layout);
  }
}
