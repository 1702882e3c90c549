/*
 * Binds the item_comment_sns_forward_subcomment layout to a PostReply. It exposes avatar, name,
 * user info, two PostContentView areas and two EmoticonTextView text areas inside a
 * ConstraintLayout bounded by two guidelines. Instances come from the static inflate overloads or
 * from bind, which reach ViewDataBinding with the default component unless one is given. The reply
 * is written through the abstract setReply and read back from mReply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.view.EmoticonTextView;
import com.lantarix.news.view.user.UserInfoView;

public abstract class SubCommentForwardItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Shares the PostContentView type with quoteContentView, so code changes must keep the two
   * fields distinct.
   */
  @NonNull
  public final PostContentView contentView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final PostContentView quoteContentView;

  /**
   * replyContent and textContent are both EmoticonTextView. Each is a separate view, and setting
   * one leaves the other as it was.
   */
  @NonNull
  public final EmoticonTextView replyContent;

  @NonNull
  public final EmoticonTextView textContent;

  @NonNull
  public final Guideline topGuideline;

  /**
   * A UserInfoView shown alongside the separate imgAvatar and name views, and set independently of
   * them.
   */
  @NonNull
  public final UserInfoView userInfo;

  /**
   * Observable property that starts as null and is returned unchanged by getReply.
   */
  @Bindable
  public PostReply mReply;

  /**
   * The parameter order differs from the field order. The Guideline, PostContentView and
   * EmoticonTextView pairs each share a type, so swapping either member of a pair compiles but
   * crosses the fields. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public SubCommentForwardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, Guideline topGuideline, ImageView imgAvatar,
      ConstraintLayout layoutContainer, PostContentView contentView, TextView name,
      PostContentView quoteContentView, EmoticonTextView replyContent, EmoticonTextView textContent,
      UserInfoView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.topGuideline = topGuideline;
    this.imgAvatar = imgAvatar;
    this.layoutContainer = layoutContainer;
    this.contentView = contentView;
    this.name = name;
    this.quoteContentView = quoteContentView;
    this.replyContent = replyContent;
    this.textContent = textContent;
    this.userInfo = userInfo;
  }

  /**
   * Abstract, so the concrete subclass decides how the reply reaches the views. Null is allowed.
   */
  public abstract void setReply(@Nullable PostReply reply);

  @Nullable
  public PostReply getReply() {
    return mReply;
  }

  @NonNull
  public static SubCommentForwardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubCommentForwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubCommentForwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params. attachToParent true also adds the root to that
    // parent.
    return ViewDataBinding.<SubCommentForwardItemBinding>inflateInternal(inflater, R.layout.item_comment_sns_forward_subcomment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SubCommentForwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubCommentForwardItemBinding>inflateInternal(inflater, R.layout.item_comment_sns_forward_subcomment, null, false, component);
  }

  /**
   * view must be the root of an inflated item_comment_sns_forward_subcomment layout.
   */
  public static SubCommentForwardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubCommentForwardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a SubCommentForwardItemBinding.
    return (SubCommentForwardItemBinding)bind(component, view, R.layout.item_comment_sns_forward_subcomment);
  }
}
