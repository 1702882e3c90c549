/*
 * Abstract data binding for the layout_item_post_top layout. It holds a PostContentView, an
 * EmoticonTextView for the post text and a UserInfoView, plus a bindable Post that a concrete
 * subclass applies through setPost. This binding is also used as the nested topLayout of the
 * forwarded-image item binding. Every inflate overload ends in inflateInternal with
 * R.layout.layout_item_post_top, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.view.EmoticonTextView;
import com.lantarix.news.view.user.UserInfoView;

public abstract class LayoutItemPostTopBinding extends ViewDataBinding {
  @NonNull
  public final PostContentView content;

  @NonNull
  public final EmoticonTextView postText;

  @NonNull
  public final UserInfoView userInfo;

  /**
   * getPost returns this field as it is, so it is null when nothing has been stored.
   */
  @Bindable
  public Post mPost;

  public LayoutItemPostTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostContentView content, EmoticonTextView postText, UserInfoView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.postText = postText;
    this.userInfo = userInfo;
  }

  @Nullable
  public Post getPost() {
    return mPost;
  }

  /**
   * Implemented by a concrete subclass that stores the post and schedules the views to be updated
   * from it.
   */
  public abstract void setPost(@Nullable Post post);

  @NonNull
  public static LayoutItemPostTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is
   * returned without being added to it.
   */
  @NonNull
  public static LayoutItemPostTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemPostTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemPostTopBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.layout_item_post_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemPostTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutItemPostTopBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.layout_item_post_top, null, false, component);
  }

  /**
   * Creates no views: the view must already be the root of an inflated layout_item_post_top
   * layout.
   */
  public static LayoutItemPostTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemPostTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemPostTopBinding)bind(component, view, R.layout.layout_item_post_top);
  }
}
