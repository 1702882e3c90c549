/*
 * Binds a Uri to the item_image layout, which holds two AppCompatImageViews, imageView and
 * closeImage. The Uri enters only through the abstract setImageUri that an implementing subclass
 * provides, and getImageUri returns the mImageUri field. The inflate and bind overloads create or
 * wrap the views using this layout's id and a component that defaults to DataBindingUtil's global
 * default.
 */
package app.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * Null until set, since this class never writes it, so callers of getImageUri must handle a null
   * Uri.
   */
  @Bindable
  public Uri mImageUri;

  public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.closeImage = closeImage;
  }

  public abstract void setImageUri(@Nullable Uri imageUri);

  @Nullable
  public Uri getImageUri() {
    return mImageUri;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The four-argument form, marked deprecated; the three-argument overload above reaches it with
    // the global default component.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
