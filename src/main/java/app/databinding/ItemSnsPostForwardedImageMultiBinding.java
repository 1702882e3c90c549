/*
 * Typed view holder for the item_sns_post_forwarded_image_multi layout, bound to a single Post. It
 * exposes three ImageViews, two Guidelines, a ConstraintLayout container and a PostContentView. It
 * also holds two nested bindings, footer and quotedInclude, for included layouts. Instances come
 * from inflate or bind. setPost is abstract and left to a concrete subclass, while getPost reads
 * mPost.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;

public abstract class ItemSnsPostForwardedImageMultiBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  /**
   * Nested PostBottomBinding for an included layout. Its views are reached through its own fields.
   */
  @NonNull
  public final PostBottomBinding footer;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Nested LayoutItemPostTopBinding for a second included layout, reached the same way as footer.
   */
  @NonNull
  public final LayoutItemPostTopBinding quotedInclude;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final PostContentView postContent;

  /**
   * Read only by getPost in this class, so it stays null until something assigns it.
   */
  @Bindable
  public Post mPost;

  /**
   * Copies nine view references in argument order. Several share a type (three ImageViews, two
   * Guidelines), so their order must match the caller's, or fields would point at the wrong views.
   */
  public ItemSnsPostForwardedImageMultiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline startGuideline, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, PostBottomBinding footer, ConstraintLayout contentLayout,
      LayoutItemPostTopBinding quotedInclude, Guideline endGuideline, PostContentView postContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.footer = footer;
    this.contentLayout = contentLayout;
    this.quotedInclude = quotedInclude;
    this.endGuideline = endGuideline;
    this.postContent = postContent;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  /**
   * Shortest entry point: default component, no parent, and not attached.
   */
  @NonNull
  public static ItemSnsPostForwardedImageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSnsPostForwardedImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnsPostForwardedImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSnsPostForwardedImageMultiBinding>inflateInternal(inflater, R.layout.item_sns_post_forwarded_image_multi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSnsPostForwardedImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSnsPostForwardedImageMultiBinding>inflateInternal(inflater, R.layout.item_sns_post_forwarded_image_multi, null, false, component);
  }

  public static ItemSnsPostForwardedImageMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view inflated from item_sns_post_forwarded_image_multi and casts the
   * ViewDataBinding result to this class.
   */
  @Deprecated
  public static ItemSnsPostForwardedImageMultiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSnsPostForwardedImageMultiBinding)bind(component, view, R.layout.item_sns_post_forwarded_image_multi);
  }
}
