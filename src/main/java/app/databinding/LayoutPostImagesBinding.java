/*
 * Binds the layout_post_images layout, which holds four child bindings (ImagePostMultiBinding,
 * LayoutItemPostImageSingleBinding, LayoutItemPostImageSingleHorizontalBinding and
 * LayoutItemPostImageSingleLongBinding). It also holds three bindable variables: an image count, a
 * title and a list of image URLs. Each variable has an abstract setter implemented by a concrete
 * subclass and a getter that returns its backing field, which is null until set. inflate creates
 * the tree and bind wraps an existing root, both through ViewDataBinding with
 * R.layout.layout_post_images.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

import java.util.List;

public abstract class LayoutPostImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImagePostMultiBinding firstImage;

  @NonNull
  public final LayoutItemPostImageSingleBinding secondImage;

  @NonNull
  public final LayoutItemPostImageSingleHorizontalBinding thirdImage;

  @NonNull
  public final LayoutItemPostImageSingleLongBinding footer;

  /**
   * A boxed Integer rather than int, so an unset count reads back as null, not 0.
   */
  @Bindable
  public Integer mImageCount;

  @Bindable
  public String mTitle;

  /**
   * getImageUrls returns this field as it stands, without wrapping it in a new list.
   */
  @Bindable
  public List<String> mImageUrls;

  /**
   * Each child binding is stored once as a final field; their own variables are set through them,
   * not through this class's setters.
   */
  public LayoutPostImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImagePostMultiBinding firstImage, LayoutItemPostImageSingleBinding secondImage,
      LayoutItemPostImageSingleHorizontalBinding thirdImage,
      LayoutItemPostImageSingleLongBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.footer = footer;
  }

  public abstract void setImageCount(@Nullable Integer imageCount);

  @Nullable
  public Integer getImageCount() {
    return mImageCount;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setImageUrls(@Nullable List<String> imageUrls);

  @Nullable
  public List<String> getImageUrls() {
    return mImageUrls;
  }

  @NonNull
  public static LayoutPostImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPostImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPostImagesBinding>inflateInternal(inflater, R.layout.layout_post_images, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPostImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPostImagesBinding>inflateInternal(inflater, R.layout.layout_post_images, null, false, component);
  }

  public static LayoutPostImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding the library returns for this view and layout
    // id.
    return (LayoutPostImagesBinding)bind(component, view, R.layout.layout_post_images);
  }
}
