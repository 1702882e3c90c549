/*
 * Holds typed references to the nine views of R.layout.item_comment_sns_forward_no_subcomment and
 * a bindable PostReply. The views are final and fixed at construction, and only mPostReply changes
 * afterwards, through the abstract setPostReply. New rows come from inflate and existing views are
 * wrapped with bind. Both paths reach ViewDataBinding with this layout id and, unless a component
 * is passed, DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCommentSnsForwardNoSubcommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final PostContentView contentView;

  @NonNull
  public final EmoticonTextView commentText;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final UserInfoView userInfoView;

  @NonNull
  public final PostContentView forwardContentView;

  /**
   * Nullable; getPostReply returns it as stored, so callers must handle null.
   */
  @Bindable
  public PostReply mPostReply;

  /**
   * contentView and forwardContentView are both PostContentView, and endGuide and startGuide are
   * both Guideline. Swapping either pair in this positional list compiles but connects each view
   * to the other field.
   */
  public ItemCommentSnsForwardNoSubcommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline endGuide, Guideline startGuide, ImageView avatarImage,
      ConstraintLayout rootLayout, PostContentView contentView, TextView timeText,
      PostContentView forwardContentView, EmoticonTextView commentText,
      UserInfoView userInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentView = contentView;
    this.commentText = commentText;
    this.endGuide = endGuide;
    this.rootLayout = rootLayout;
    this.startGuide = startGuide;
    this.timeText = timeText;
    this.userInfoView = userInfoView;
    this.forwardContentView = forwardContentView;
  }

  /**
   * Abstract, implemented by the concrete binding the factories return; whether a call refreshes
   * the views at once or on a later binding pass depends on that implementation.
   */
  public abstract void setPostReply(@Nullable PostReply postReply);

  @Nullable
  public PostReply getPostReply() {
    return mPostReply;
  }

  @NonNull
  public static ItemCommentSnsForwardNoSubcommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null when no default
    // component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentSnsForwardNoSubcommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentSnsForwardNoSubcommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSnsForwardNoSubcommentBinding>inflateInternal(inflater, R.layout.item_comment_sns_forward_no_subcomment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentSnsForwardNoSubcommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSnsForwardNoSubcommentBinding>inflateInternal(inflater, R.layout.item_comment_sns_forward_no_subcomment, null, false, component);
  }

  public static ItemCommentSnsForwardNoSubcommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentSnsForwardNoSubcommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommentSnsForwardNoSubcommentBinding)bind(component, view, R.layout.item_comment_sns_forward_no_subcomment);
  }
}
