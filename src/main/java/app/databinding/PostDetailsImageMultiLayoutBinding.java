/*
 * Connects the layout_post_details_image_multi layout, which has three image views between two
 * guidelines, to a Post.Content value. The factories inflate the layout or wrap an existing view
 * through the base class. setContent is abstract, so the concrete subclass decides how the content
 * reaches the three images; getContent returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;

public abstract class PostDetailsImageMultiLayoutBinding extends ViewDataBinding {
  /**
   * The start and end guidelines are invisible ConstraintLayout anchors; they draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline startGuideline;

  /**
   * Exactly three image slots are exposed; how content with a different number of images fills
   * them is not decided in this class.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Post.Content is a type nested in Post; the field is null until a value is stored.
   */
  @Bindable
  public Post.Content mContent;

  public PostDetailsImageMultiLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline startGuideline, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, Guideline endGuideline) {
    // Base-class setup of the root and the observable-field count comes first, then the five view
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.endGuideline = endGuideline;
  }

  /**
   * Abstract; the concrete subclass implements it, and the annotation allows null.
   */
  public abstract void setContent(@Nullable Post.Content content);

  @Nullable
  public Post.Content getContent() {
    return mContent;
  }

  @NonNull
  public static PostDetailsImageMultiLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostDetailsImageMultiLayoutBinding inflateViewInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which stays null unless one was registered with DataBindingUtil.
    return inflateViewInGroupWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailsImageMultiLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<PostDetailsImageMultiLayoutBinding>inflateInternal(inflater, R.layout.layout_post_details_image_multi, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PostDetailsImageMultiLayoutBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<PostDetailsImageMultiLayoutBinding>inflateInternal(inflater, R.layout.layout_post_details_image_multi, parent, attachToParent, component);
  }

  public static PostDetailsImageMultiLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailsImageMultiLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from layout_post_details_image_multi; the cast narrows the
    // base-class result.
    return (PostDetailsImageMultiLayoutBinding)bind(component, view, R.layout.layout_post_details_image_multi);
  }
}
