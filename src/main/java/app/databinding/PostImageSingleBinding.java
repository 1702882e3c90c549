/*
 * Binds a whole Post to the item_sns_post_image_single layout. That layout holds one ImageView and
 * two included layouts, each with its own nested binding. The Post is kept in mPost, and the
 * concrete subclass returned by inflate or bind implements setPost to push it into the image and,
 * where the layout says so, into the nested bindings.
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
import com.lantarix.news.model.sns.Post;

public abstract class PostImageSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * A nested binding for an included layout. It has its own views and variables and is reached
   * through this field rather than through views of this layout.
   */
  @NonNull
  public final PostBottomBinding postActions;

  /**
   * Also a nested binding for an included layout, held as its own binding type.
   */
  @NonNull
  public final LayoutItemPostTopBinding postFooter;

  /**
   * Null until setPost runs. The getter and later binding passes read this field.
   */
  @Bindable
  public Post mPost;

  public PostImageSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, PostBottomBinding postActions, LayoutItemPostTopBinding postFooter) {
    // Runs before the field assignments, so the base class has the root and observer slots before
    // the nested bindings are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.postActions = postActions;
    this.postFooter = postFooter;
  }

  @Nullable
  public Post getPost() {
    return mPost;
  }

  /**
   * Implementations store the post and schedule a rebind. Views change on the next pass, not
   * during this call.
   */
  public abstract void setPost(@Nullable Post post);

  @NonNull
  public static PostImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload resolves to this or the two-argument version below, both with
    // item_sns_post_image_single.
    return ViewDataBinding.<PostImageSingleBinding>inflateInternal(inflater, R.layout.item_sns_post_image_single, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PostImageSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the caller adds the row to its container.
    return ViewDataBinding.<PostImageSingleBinding>inflateInternal(inflater, R.layout.item_sns_post_image_single, null, false, component);
  }

  public static PostImageSingleBinding bind(@NonNull View view) {
    // Uses the default component, so adapters set through DataBindingUtil.setDefaultComponent
    // apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostImageSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for the view is found or created and cast, so the view must have been inflated
    // from item_sns_post_image_single.
    return (PostImageSingleBinding)bind(component, view, R.layout.item_sns_post_image_single);
  }
}
