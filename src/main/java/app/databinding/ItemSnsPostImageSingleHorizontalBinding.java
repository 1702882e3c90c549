/*
 * Binds the item_sns_post_image_single_horizontal layout to one Post. Besides an ImageView, it
 * holds two child bindings: postImages of type PostBottomBinding and footer of type
 * LayoutItemPostTopBinding. Their views are reached through those objects rather than directly
 * from this one. inflate creates the tree and bind wraps an existing root, both through
 * ViewDataBinding with this layout's id. setPost is implemented by a concrete subclass, and
 * getPost returns the stored mPost, which is null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;

public abstract class ItemSnsPostImageSingleHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Child binding object; its own views and variables are set through it, not through this class.
   */
  @NonNull
  public final PostBottomBinding postImages;

  @NonNull
  public final LayoutItemPostTopBinding footer;

  @Bindable
  public Post mPost;

  public ItemSnsPostImageSingleHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, PostBottomBinding postImages,
      LayoutItemPostTopBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.postImages = postImages;
    this.footer = footer;
  }

  /**
   * Abstract; the subclass stores the post so getPost can return it, and null is allowed.
   */
  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  @NonNull
  public static ItemSnsPostImageSingleHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSnsPostImageSingleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnsPostImageSingleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the two deprecated inflate overloads name the layout id, since the others delegate to
    // them. The id therefore appears only in these two calls and in bind.
    return ViewDataBinding.<ItemSnsPostImageSingleHorizontalBinding>inflateInternal(inflater, R.layout.item_sns_post_image_single_horizontal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSnsPostImageSingleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSnsPostImageSingleHorizontalBinding>inflateInternal(inflater, R.layout.item_sns_post_image_single_horizontal, null, false, component);
  }

  public static ItemSnsPostImageSingleHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnsPostImageSingleHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSnsPostImageSingleHorizontalBinding)bind(component, view, R.layout.item_sns_post_image_single_horizontal);
  }
}
