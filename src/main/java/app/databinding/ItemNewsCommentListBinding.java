/*
 * Binds a PostReply to the item_news_comment_list layout: avatar, name, time, content and like
 * texts, a UserInfoView, and start and end guidelines. The reply is supplied through the abstract
 * setReply of an implementing subclass and read back through getReply, which returns the mReply
 * field. Instances come from the inflate overloads, which create the views, or from bind, which
 * wraps an existing root. Each path resolves to a ViewDataBinding helper with this layout's id and
 * a component that defaults to DataBindingUtil's global default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.view.user.UserInfoView;

public abstract class ItemNewsCommentListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final UserInfoView userInfo;

  /**
   * Null unless setReply assigns it, since this class never does.
   */
  @Bindable
  public PostReply mReply;

  public ItemNewsCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, ImageView avatarImage, TextView nameText,
      TextView timeText, TextView contentText, TextView likeText, UserInfoView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeText = likeText;
    this.userInfo = userInfo;
  }

  public abstract void setReply(@Nullable PostReply reply);

  @Nullable
  public PostReply getReply() {
    return mReply;
  }

  @NonNull
  public static ItemNewsCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsCommentListBinding>inflateInternal(inflater, R.layout.item_news_comment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewsCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root's layout parameters are not resolved against a
    // parent and the returned view is detached.
    return ViewDataBinding.<ItemNewsCommentListBinding>inflateInternal(inflater, R.layout.item_news_comment_list, null, false, component);
  }

  public static ItemNewsCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_news_comment_list layout; the one-argument bind
    // supplies the default component before calling this.
    return (ItemNewsCommentListBinding)bind(component, view, R.layout.item_news_comment_list);
  }
}
