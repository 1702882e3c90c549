/*
 * Holds typed references to the three ImageViews of the include_flash_mutil_img layout and one
 * bindable News item. The views arrive through the constructor from the concrete subclass. The
 * item is kept in mNews, returned by getNews and changed through the abstract setNews. Each static
 * inflate or bind overload ends in the framework with R.layout.include_flash_mutil_img and
 * downcasts the result.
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
import com.lantarix.news.model.News;

public abstract class IncludeFlashMutilImgBinding extends ViewDataBinding {

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @Bindable
  public News mNews;

  /**
   * The images must be passed in first, second, third order. All three are ImageViews, so a swap
   * compiles but puts pictures in the wrong slots.
   */
  public IncludeFlashMutilImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  /**
   * The concrete binding decides how the item is applied to the three images; null is allowed.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static IncludeFlashMutilImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut to the four-argument overload using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFlashMutilImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeFlashMutilImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_flash_mutil_img, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFlashMutilImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFlashMutilImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params from a container are applied at inflate time.
    return (IncludeFlashMutilImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_flash_mutil_img, null, false, component);
  }

  public static IncludeFlashMutilImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFlashMutilImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing include_flash_mutil_img view, for example one already placed in a parent
    // layout, instead of inflating.
    return (IncludeFlashMutilImgBinding)bind(component, view, R.layout.include_flash_mutil_img);
  }
}
