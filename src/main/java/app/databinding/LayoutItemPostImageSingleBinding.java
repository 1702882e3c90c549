/*
 * Declares the abstract binding for the single-image post item. It holds the ImageView field, two
 * bindable values with getters, abstract setters, and static inflate and bind helpers. Every
 * helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * layout_item_post_image_single and casts the result to this type. The helpers that take no
 * component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.graphics.drawable.Drawable;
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

/**
 * Base binding for layout_item_post_image_single. A concrete subclass implements the two setters
 * and the rebinding.
 */
public abstract class LayoutItemPostImageSingleBinding extends ViewDataBinding {
    /**
     * The getters return these fields as they are, so either one may come back null.
     */
    @Bindable
    public Drawable mImageDrawable;
    @Bindable
    public String mCaption;

    /**
     * Assigned once in the constructor from the caller's argument.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * The local field count is forwarded to ViewDataBinding, and the image view is stored exactly
     * as given.
     */
    public LayoutItemPostImageSingleBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * A subclass must store the value in mImageDrawable for getImageDrawable to return it.
     */
    public abstract void setImageDrawable(@Nullable Drawable imageDrawable);

    @Nullable
    public Drawable getImageDrawable() {
        return mImageDrawable;
    }

    /**
     * Follows the same contract as setImageDrawable, but for mCaption.
     */
    public abstract void setCaption(@Nullable String caption);

    @Nullable
    public String getCaption() {
        return mCaption;
    }

    @NonNull
  public static LayoutItemPostImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component. The call ends with a null root and attachToRoot false,
    // so the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component. Passing the parent lets the inflated root take that
   * parent's layout params.
   */
  @NonNull
  public static LayoutItemPostImageSingleBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemPostImageSingleBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a null root the inflated root gets no layout params from a parent. Pass the intended
    // parent with attachToRoot false to keep those params without attaching.
    return (LayoutItemPostImageSingleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_image_single, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutItemPostImageSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Never attaches, because root is null and attachToRoot is false.
    return (LayoutItemPostImageSingleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_image_single, null, false, bindingComponent);
  }

  /**
   * Uses the default component, then performs the same lookup as the two-argument bind.
   */
  public static LayoutItemPostImageSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemPostImageSingleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of layout_item_post_image_single.
    return (LayoutItemPostImageSingleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_post_image_single);
  }
}
