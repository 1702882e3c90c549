/*
 * Binds a single Post.Content to the layout_post_details_image_wrap layout, which exposes one
 * AppCompatImageView. The content is held in mContent. Only the concrete subclass returned by
 * inflate or bind implements setContent, which is where the content is applied to the image.
 */
package app.databinding;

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
import com.lantarix.news.model.sns.Post;

public abstract class PostDetailsImageWrapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * Null until setContent runs, so getContent may return null. It is read later during the binding
   * pass.
   */
  @Bindable
  public Post.Content mContent;

  public PostDetailsImageWrapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @Nullable
  public Post.Content getContent() {
    return mContent;
  }

  /**
   * Implementations store the content and request a rebind. The image is then updated on the next
   * pass, not during this call.
   */
  public abstract void setContent(@Nullable Post.Content content);

  @NonNull
  public static PostDetailsImageWrapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so any adapter registered through
    // DataBindingUtil.setDefaultComponent also drives the image binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostDetailsImageWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params. attachToRoot controls whether the image wrapper is
    // added to root now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailsImageWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument version below, both with
    // layout_post_details_image_wrap.
    return ViewDataBinding.<PostDetailsImageWrapBinding>inflateInternal(inflater, R.layout.layout_post_details_image_wrap, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PostDetailsImageWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached and has no parent layout params.
    return ViewDataBinding.<PostDetailsImageWrapBinding>inflateInternal(inflater, R.layout.layout_post_details_image_wrap, null, false, component);
  }

  public static PostDetailsImageWrapBinding bind(@NonNull View view) {
    // Binds to an existing view tree inflated from layout_post_details_image_wrap.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailsImageWrapBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found or created for the view and cast to this type, so the view must come
    // from this layout.
    return (PostDetailsImageWrapBinding)bind(component, view, R.layout.layout_post_details_image_wrap);
  }
}
