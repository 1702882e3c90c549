/*
 * Declares the binding for a layout with three image views and a bindable list of strings. Static
 * factories either bind an existing view or inflate `layout_item_post_image_multi`. The plain
 * factories pass `DataBindingUtil.getDefaultComponent()` to the deprecated component variants,
 * which cast the result of `bind` or `inflateInternal` to this type. `setImages` is abstract, so a
 * subclass decides how the list is stored and applied. `getImages` only reads `mImages`.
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

import java.util.List;

public abstract class ImagePostMultiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * This class never assigns it. It holds whatever the subclass's `setImages` stores, and
   * `getImages` returns it as is, including null.
   */
  @Bindable
  public List<String> mImages;

  public ImagePostMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  public static ImagePostMultiBinding bindDefault(@NonNull View view) {
    return bindWithComponent( view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePostMultiBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view coming from `layout_item_post_image_multi`. A view from another
    // layout would not yield this binding type.
    return (ImagePostMultiBinding)bind(bindingComponent, view, R.layout.layout_item_post_image_multi);
  }

  @NonNull
  public static ImagePostMultiBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateRootWithComponent( inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagePostMultiBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent and attach flag pass through unchanged. A null parent with false gives a root
    // that is not attached anywhere.
    return inflateWithComponent( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagePostMultiBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ImagePostMultiBinding)inflateInternal(inflater, R.layout.layout_item_post_image_multi, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ImagePostMultiBinding inflateRootWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false are fixed here, so the inflated root is left detached and gets no
    // layout params from a parent.
    return (ImagePostMultiBinding)inflateInternal( inflater, R.layout.layout_item_post_image_multi, null, false, bindingComponent);
  }

  public abstract void setImages(@Nullable List<String> images);

  @Nullable
  public List<String> getImages() {
    return mImages;
  }
}
