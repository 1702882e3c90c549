/*
 * Binds one PostReply to the views of the item_comment_news_subcomment layout. These are an
 * avatar, a UserInfoView, a time label, three EmoticonTextViews for content, quote and body, and
 * start and end guidelines. The reply reaches the layout only through the abstract setReply that
 * an implementing subclass provides, and getReply returns the mReply field. Instances are created
 * by the inflate overloads or wrapped around an existing root by bind. All of these pass this
 * layout's id and a binding component that defaults to DataBindingUtil's global default.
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

public abstract class ItemCommentNewsSubcommentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EmoticonTextView contentText;

  @NonNull
  public final EmoticonTextView quoteText;

  @NonNull
  public final EmoticonTextView bodyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final UserInfoView userInfo;

  /**
   * Null until setReply is called, since this class never assigns it.
   */
  @Bindable
  public PostReply mReply;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged; each view parameter is stored
   * once, so the final fields never point at another view afterwards.
   */
  public ItemCommentNewsSubcommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline startGuideline, Guideline endGuideline, ImageView avatarImage,
      LinearLayout contentLayout, EmoticonTextView contentText, EmoticonTextView quoteText,
      EmoticonTextView bodyText, TextView timeText, UserInfoView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.quoteText = quoteText;
    this.bodyText = bodyText;
    this.timeText = timeText;
    this.userInfo = userInfo;
  }

  public abstract void setReply(@Nullable PostReply reply);

  @Nullable
  public PostReply getReply() {
    return mReply;
  }

  @NonNull
  public static ItemCommentNewsSubcommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentNewsSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the global default component; when attachToRoot is
    // false, the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentNewsSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentNewsSubcommentBinding>inflateInternal(inflater, R.layout.item_comment_news_subcomment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentNewsSubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentNewsSubcommentBinding>inflateInternal(inflater, R.layout.item_comment_news_subcomment, null, false, component);
  }

  public static ItemCommentNewsSubcommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentNewsSubcommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an item_comment_news_subcomment layout.
    return (ItemCommentNewsSubcommentBinding)bind(component, view, R.layout.item_comment_news_subcomment);
  }
}
