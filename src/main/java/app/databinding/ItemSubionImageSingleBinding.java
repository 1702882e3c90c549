/*
 * Abstract data binding for the item_subion_image_single layout. It holds a single ImageView and
 * two nested bindings, IncludeItemRecommendTopBinding as header and ItemNewsLayoutExtraBinding as
 * footer, plus a bindable Feed that a concrete subclass applies through setFeed. The inflate
 * overloads all end in inflateInternal with this layout id, using the default component when none
 * is passed. bind attaches to a view already inflated from the layout.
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

public abstract class ItemSubionImageSingleBinding extends ViewDataBinding {
  /**
   * header and footer are bindings for included layouts, so their views are reached through these
   * objects.
   */
  @NonNull
  public final IncludeItemRecommendTopBinding header;

  @NonNull
  public final ItemNewsLayoutExtraBinding footer;

  @NonNull
  public final ImageView image;

  /**
   * getFeed returns this field as it is, so it is null when nothing has been stored.
   */
  @Bindable
  public Feed mFeed;

  public ItemSubionImageSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeItemRecommendTopBinding header,
      ItemNewsLayoutExtraBinding footer, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.footer = footer;
    this.image = image;
  }

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @NonNull
  public static ItemSubionImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is
   * returned without being added to it.
   */
  @NonNull
  public static ItemSubionImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubionImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSubionImageSingleBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_subion_image_single, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubionImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSubionImageSingleBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_subion_image_single, null, false, component);
  }

  public static ItemSubionImageSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubionImageSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSubionImageSingleBinding)bind(component, view, R.layout.item_subion_image_single);
  }
}
