/*
 * Connects the item_sns_post_image_multi layout, which shows three image views, to a Post. Two
 * nested bindings, postFooter and postActions, cover included layouts, so their views are reached
 * through those objects. The factories inflate or wrap the layout, and setPost then supplies the
 * data through the concrete subclass.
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

public abstract class SnsPostImageMultiItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  /**
   * Match these to the layout by type, not field name: postFooter is a PostBottomBinding and
   * postActions is a LayoutItemPostTopBinding.
   */
  @NonNull
  public final PostBottomBinding postFooter;

  @NonNull
  public final LayoutItemPostTopBinding postActions;

  /**
   * getPost returns this field directly; it is null until a Post has been stored.
   */
  @Bindable
  public Post mPost;

  public SnsPostImageMultiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, PostBottomBinding postFooter,
      LayoutItemPostTopBinding postActions) {
    // The base-class constructor first takes the root and the observable-field count, then the
    // three images and two nested bindings are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.postFooter = postFooter;
    this.postActions = postActions;
  }

  /**
   * Abstract; the concrete subclass implements it, and the annotation allows null.
   */
  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  @NonNull
  public static SnsPostImageMultiItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnsPostImageMultiItemBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflateViewInGroupWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnsPostImageMultiItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the root's XML layout parameters are not applied until the item joins
    // a parent.
    return ViewDataBinding.<SnsPostImageMultiItemBinding>inflateInternal(inflater, R.layout.item_sns_post_image_multi, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SnsPostImageMultiItemBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<SnsPostImageMultiItemBinding>inflateInternal(inflater, R.layout.item_sns_post_image_multi, parent, attachToParent, component);
  }

  public static SnsPostImageMultiItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnsPostImageMultiItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from item_sns_post_image_multi; the cast narrows the base-class
    // result to this binding.
    return (SnsPostImageMultiItemBinding)bind(component, view, R.layout.item_sns_post_image_multi);
  }
}
