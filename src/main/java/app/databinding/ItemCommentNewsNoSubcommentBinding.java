/*
 * Gives typed access to the views of the item_comment_news_no_subcomment layout and holds one
 * bindable PostReply. The views include two EmoticonTextView fields, a UserInfoView, a time label,
 * an avatar and two guidelines. Instances come from inflating the layout or from bind on an
 * existing tree. Both routes pass the layout id to ViewDataBinding helpers, and overloads without
 * a component use DataBindingUtil.getDefaultComponent(). The reply is stored through the abstract
 * setPostReply and read back with getPostReply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.view.EmoticonTextView;
import com.lantarix.news.view.user.UserInfoView;

public abstract class ItemCommentNewsNoSubcommentBinding extends ViewDataBinding {
  /**
   * The two Guideline views draw nothing; they only position siblings inside a ConstraintLayout.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout replyContainer;

  /**
   * contentText and quoteText share the EmoticonTextView type, so swapping them in the constructor
   * still compiles.
   */
  @NonNull
  public final EmoticonTextView contentText;

  @NonNull
  public final EmoticonTextView quoteText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final UserInfoView userInfo;

  @Bindable
  public PostReply mPostReply;

  public ItemCommentNewsNoSubcommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline startGuideline, Guideline endGuideline, ImageView avatar,
      LinearLayout replyContainer, EmoticonTextView contentText, EmoticonTextView quoteText,
      TextView timeText, UserInfoView userInfo) {
    // The root and the observed local field count reach the base first, and then the eight final
    // view fields are set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.avatar = avatar;
    this.replyContainer = replyContainer;
    this.contentText = contentText;
    this.quoteText = quoteText;
    this.timeText = timeText;
    this.userInfo = userInfo;
  }

  /**
   * Abstract; the concrete subclass decides how the reply is stored and when the views refresh.
   * Null is accepted.
   */
  public abstract void setPostReply(@Nullable PostReply postReply);

  @Nullable
  public PostReply getPostReply() {
    return mPostReply;
  }

  @NonNull
  public static ItemCommentNewsNoSubcommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentNewsNoSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentNewsNoSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemCommentNewsNoSubcommentBinding>inflateInternal(inflater, R.layout.item_comment_news_no_subcomment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommentNewsNoSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentNewsNoSubcommentBinding>inflateInternal(inflater, R.layout.item_comment_news_no_subcomment, null, false, component);
  }

  public static ItemCommentNewsNoSubcommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentNewsNoSubcommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommentNewsNoSubcommentBinding)bind(component, view, R.layout.item_comment_news_no_subcomment);
  }
}
