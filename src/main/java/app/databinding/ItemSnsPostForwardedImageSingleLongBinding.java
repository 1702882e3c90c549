/*
 * Declares the views and the Post variable of the forwarded single long image row and leaves the
 * binding logic to a subclass that implements setPost. The constructor only stores what the
 * subclass passes in, and two of those values are nested bindings for included layouts. Callers
 * get an instance through inflate, which attaches to a parent when asked, or through bindView on a
 * view that is already inflated. The short overloads supply the default DataBindingComponent and
 * defer to the deprecated ones, which name the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;

/**
 * Holds the views of item_sns_post_forwarded_image_single_long and the Post shown in them.
 */
public abstract class ItemSnsPostForwardedImageSingleLongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  /**
   * This is a nested binding for an included layout. Despite the field name, it is not an
   * ImageView or a media widget.
   */
  @NonNull
  public final PostBottomBinding mediaView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This is also a nested binding. Reach the top bar's views through it, not through this class.
   */
  @NonNull
  public final LayoutItemPostTopBinding actionBar;

  @NonNull
  public final PostContentView contentView;

  /**
   * Stays null until a Post is assigned. getPost only reads this field.
   */
  @Bindable
  public Post mPost;

  public ItemSnsPostForwardedImageSingleLongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, PostBottomBinding mediaView, ConstraintLayout container,
      LayoutItemPostTopBinding actionBar, PostContentView contentView) {
    // _localFieldCount goes to ViewDataBinding unchanged, so the subclass decides how many fields
    // it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.mediaView = mediaView;
    this.container = container;
    this.actionBar = actionBar;
    this.contentView = contentView;
  }

  /**
   * A subclass implements this, because this abstract class never writes mPost itself.
   */
  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  @NonNull
  public static ItemSnsPostForwardedImageSingleLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent. When attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSnsPostForwardedImageSingleLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnsPostForwardedImageSingleLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads go through inflateInternal with this layout id. The
    // returned binding is whatever is created for that layout, cast to this type.
    return ViewDataBinding.<ItemSnsPostForwardedImageSingleLongBinding>inflateInternal(inflater, R.layout.item_sns_post_forwarded_image_single_long, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSnsPostForwardedImageSingleLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSnsPostForwardedImageSingleLongBinding>inflateInternal(inflater, R.layout.item_sns_post_forwarded_image_single_long, null, false, component);
  }

  public static ItemSnsPostForwardedImageSingleLongBinding bindView(@NonNull View view) {
    // Binds an existing view without inflating anything, using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnsPostForwardedImageSingleLongBinding bindView(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_sns_post_forwarded_image_single_long, since the result is
    // cast to this type.
    return (ItemSnsPostForwardedImageSingleLongBinding)bind(component, view, R.layout.item_sns_post_forwarded_image_single_long);
  }
}
