/*
 * Declares the view fields and factory methods for a post bottom item layout bound to a Post. The
 * constructor stores sixteen views passed in by a concrete subclass, which also implements
 * setPost, while getPost reads mPost. Each inflate and bind overload ends in a deprecated overload
 * that names layout_item_post_bottom, using DataBindingUtil's default component when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.view.EmoticonTextView;

public abstract class PostBottomBinding extends ViewDataBinding {
  @NonNull
  public final Barrier tagBarrier;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ConstraintLayout leftActions;

  @NonNull
  public final ConstraintLayout rightActions;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final EmoticonTextView contentText;

  @NonNull
  public final EmoticonTextView titleText;

  @NonNull
  public final EmoticonTextView quoteText;

  @NonNull
  public final EmoticonTextView replyText;

  @NonNull
  public final EmoticonTextView extraText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView topicText;

  /**
   * Holds the bound post that getPost returns.
   */
  @Bindable
  public Post mPost;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observed slots the subclass can
   * register.
   */
  public PostBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier tagBarrier, TextView likeCount, TextView commentCount, ConstraintLayout leftActions,
      ConstraintLayout rightActions, TextView shareCount, TextView viewCount,
      EmoticonTextView contentText, EmoticonTextView titleText, EmoticonTextView quoteText,
      EmoticonTextView replyText, EmoticonTextView extraText, TextView timeText, TextView userName,
      TextView locationText, TextView topicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagBarrier = tagBarrier;
    this.likeCount = likeCount;
    this.commentCount = commentCount;
    this.leftActions = leftActions;
    this.rightActions = rightActions;
    this.shareCount = shareCount;
    this.viewCount = viewCount;
    this.contentText = contentText;
    this.titleText = titleText;
    this.quoteText = quoteText;
    this.replyText = replyText;
    this.extraText = extraText;
    this.timeText = timeText;
    this.userName = userName;
    this.locationText = locationText;
    this.topicText = topicText;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  @NonNull
  public static PostBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set there applies to bindings made
    // this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<PostBottomBinding>inflateInternal(inflater, R.layout.layout_item_post_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PostBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is not attached and no layout params come from a root.
    return ViewDataBinding.<PostBottomBinding>inflateInternal(inflater, R.layout.layout_item_post_bottom, null, false, component);
  }

  public static PostBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns; the view must have been inflated from
    // layout_item_post_bottom.
    return (PostBottomBinding)bind(component, view, R.layout.layout_item_post_bottom);
  }
}
