/*
 * Binds the item_sns_post_image_single_long layout to a Post. It exposes one image, one text view
 * and two nested bindings for the top and bottom parts of the post. Views in those parts are
 * reached through bottomView and userInfo, not through fields of this class. Instances come from
 * inflate or bind through ViewDataBinding. The Post is written through the abstract setPost and
 * read back from mPost.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;

public abstract class SnsPostImageSingleLongItemBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view. Its own fields reach the bottom part's views.
   */
  @NonNull
  public final PostBottomBinding bottomView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tv;

  /**
   * Despite the name, this holds a LayoutItemPostTopBinding rather than a view, so the top part's
   * views are reached through its fields.
   */
  @NonNull
  public final LayoutItemPostTopBinding userInfo;

  /**
   * Observable property that starts as null and is returned unchanged by getPost.
   */
  @Bindable
  public Post mPost;

  /**
   * Parameters are positional. The two nested bindings have different types, but image and tv must
   * still match their own slots.
   */
  public SnsPostImageSingleLongItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, PostBottomBinding bottomView,
      LayoutItemPostTopBinding userInfo, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.bottomView = bottomView;
    this.userInfo = userInfo;
    this.tv = tv;
  }

  /**
   * Abstract, so the concrete subclass decides how the Post reaches the views and any nested
   * bindings. Null is allowed.
   */
  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  @NonNull
  public static SnsPostImageSingleLongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnsPostImageSingleLongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnsPostImageSingleLongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent as well as taking its layout params.
    return ViewDataBinding.<SnsPostImageSingleLongItemBinding>inflateInternal(inflater, R.layout.item_sns_post_image_single_long, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SnsPostImageSingleLongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnsPostImageSingleLongItemBinding>inflateInternal(inflater, R.layout.item_sns_post_image_single_long, null, false, component);
  }

  /**
   * view must be the root of an inflated item_sns_post_image_single_long layout.
   */
  public static SnsPostImageSingleLongItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnsPostImageSingleLongItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnsPostImageSingleLongItemBinding)bind(component, view, R.layout.item_sns_post_image_single_long);
  }
}
