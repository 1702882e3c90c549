/*
 * Typed view holder for the item_subion_image_multi layout, bound to a Feed. It holds two nested
 * bindings, headerInclude and footerInclude, for included layouts, and three ImageViews. Callers
 * inflate or bind, then pass a Feed to setFeed, which a concrete subclass implements. getFeed
 * returns mFeed.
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
import com.lantarix.news.model.Feed;

public abstract class ItemSubionImageMultiBinding extends ViewDataBinding {
  /**
   * Header and footer are nested bindings of different types, so their views are reached through
   * those objects' own fields.
   */
  @NonNull
  public final IncludeItemRecommendTopBinding headerInclude;

  @NonNull
  public final ItemNewsLayoutExtraBinding footerInclude;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  /**
   * Only read by getFeed in this class. It stays null until something assigns it.
   */
  @Bindable
  public Feed mFeed;

  /**
   * Passes the first three arguments to ViewDataBinding and stores the five child references. The
   * three ImageViews share a type, so their argument order decides which field gets which view.
   */
  public ItemSubionImageMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemRecommendTopBinding headerInclude, ItemNewsLayoutExtraBinding footerInclude,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static ItemSubionImageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Honours the caller's root and attachToRoot while using the default component.
   */
  @NonNull
  public static ItemSubionImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubionImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubionImageMultiBinding>inflateInternal(inflater, R.layout.item_subion_image_multi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubionImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubionImageMultiBinding>inflateInternal(inflater, R.layout.item_subion_image_multi, null, false, component);
  }

  public static ItemSubionImageMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of bind. It casts the superclass bind result to
   * ItemSubionImageMultiBinding.
   */
  @Deprecated
  public static ItemSubionImageMultiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubionImageMultiBinding)bind(component, view, R.layout.item_subion_image_multi);
  }
}
