/*
 * Exposes the single ImageView of the layout_item_post_image_single_horizontal layout. It also
 * holds two bindable variables, a Drawable image and a String url, whose setters are left to a
 * subclass. The static inflate and bind methods build the binding for that layout. The overloads
 * with the default component forward to the deprecated ones that take a component.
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

public abstract class LayoutItemPostImageSingleHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public Drawable mImage;

  @Bindable
  public String mUrl;

  /**
   * The local field count goes to the superclass to size its change tracking; imageView is stored
   * as given.
   */
  public LayoutItemPostImageSingleHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * The subclass decides how image and url are applied to imageView. getImage and getUrl only
   * return the stored fields, which are null until set.
   */
  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static LayoutItemPostImageSingleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemPostImageSingleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, as attachToRoot directs, and casts the
    // result to this type.
    return ViewDataBinding.<LayoutItemPostImageSingleHorizontalBinding>inflateInternal(inflater, R.layout.layout_item_post_image_single_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemPostImageSingleHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemPostImageSingleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<LayoutItemPostImageSingleHorizontalBinding>inflateInternal(inflater, R.layout.layout_item_post_image_single_horizontal, null, false, component);
  }

  public static LayoutItemPostImageSingleHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemPostImageSingleHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an inflated view as this layout by passing its layout id, then casts the result.
    return (LayoutItemPostImageSingleHorizontalBinding)bind(component, view, R.layout.layout_item_post_image_single_horizontal);
  }
}
