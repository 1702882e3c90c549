/*
 * Gives typed access to the views of layout_post_details_image_double: left and right images laid
 * out against two guidelines, tied to one bindable Post.Content. The static bindView and
 * inflateView factories wrap an existing view or inflate the layout through ViewDataBinding's bind
 * or inflateInternal and cast the result to this type. setContent is abstract and left to the
 * concrete subclass; getContent returns mContent.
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

public abstract class LayoutPostDetailsImageDoubleBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final Guideline centerGuide;

  /**
   * Holds a Post.Content, not a whole Post. Nothing here assigns it, so it stays null until a
   * setter or other code writes it.
   */
  @Bindable
  public Post.Content mContent;

  /**
   * leftImage and rightImage are both ImageView, and the two Guideline arguments share a type too,
   * so arguments in the wrong order compile but point fields at the wrong views.
   */
  public LayoutPostDetailsImageDoubleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline startGuide, ImageView leftImage, ImageView rightImage,
      Guideline centerGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuide = startGuide;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.centerGuide = centerGuide;
  }

  public abstract void setContent(@Nullable Post.Content content);

  @Nullable
  public Post.Content getContent() {
    return mContent;
  }

  public static LayoutPostDetailsImageDoubleBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostDetailsImageDoubleBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of layout_post_details_image_double; bind's result is cast
    // to this type.
    return (LayoutPostDetailsImageDoubleBinding)bind(component, view, R.layout.layout_post_details_image_double);
  }

  @NonNull
  public static LayoutPostDetailsImageDoubleBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPostDetailsImageDoubleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only lends layout parameters.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostDetailsImageDoubleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPostDetailsImageDoubleBinding)inflateInternal(inflater, R.layout.layout_post_details_image_double, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPostDetailsImageDoubleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view is returned detached.
    return (LayoutPostDetailsImageDoubleBinding)inflateInternal(inflater, R.layout.layout_post_details_image_double, null, false, component);
  }
}
