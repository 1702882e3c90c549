/*
 * Abstract data binding for the item_sns_post_forwarded_image_single layout. It exposes an
 * ImageView, a PostContentView and a ConstraintLayout, and two nested bindings, PostBottomBinding
 * and LayoutItemPostTopBinding, for included layouts. It also holds a bindable Post, which a
 * concrete subclass applies to these views by implementing setPost. Every inflate overload ends in
 * inflateInternal with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given. bind wraps a view already inflated from the layout instead of creating one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;

public abstract class ItemSnsPostForwardedImageSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * A separate binding object for an included layout; its own views and variables are reached
   * through it rather than through fields of this class.
   */
  @NonNull
  public final PostBottomBinding forwardedContent;

  /**
   * A view reference named root; the binding's root view is the _root given to the constructor and
   * is returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutItemPostTopBinding topLayout;

  @NonNull
  public final PostContentView postContent;

  /**
   * getPost returns this field as it is, so it is null when nothing has been stored.
   */
  @Bindable
  public Post mPost;

  public ItemSnsPostForwardedImageSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, PostBottomBinding forwardedContent,
      ConstraintLayout root, LayoutItemPostTopBinding topLayout, PostContentView postContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.forwardedContent = forwardedContent;
    this.root = root;
    this.topLayout = topLayout;
    this.postContent = postContent;
  }

  @Nullable
  public Post getPost() {
    return mPost;
  }

  public abstract void setPost(@Nullable Post post);

  @NonNull
  public static ItemSnsPostForwardedImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the inflated view is not added to root, and root only supplies layout
   * parameters; this suits list items whose parent adds them later.
   */
  @NonNull
  public static ItemSnsPostForwardedImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSnsPostForwardedImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSnsPostForwardedImageSingleBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_sns_post_forwarded_image_single, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSnsPostForwardedImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSnsPostForwardedImageSingleBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_sns_post_forwarded_image_single, null, false, component);
  }

  /**
   * Creates no views: the view must already be the root of an inflated
   * item_sns_post_forwarded_image_single layout.
   */
  public static ItemSnsPostForwardedImageSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnsPostForwardedImageSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSnsPostForwardedImageSingleBinding)bind(component, view, R.layout.item_sns_post_forwarded_image_single);
  }
}
