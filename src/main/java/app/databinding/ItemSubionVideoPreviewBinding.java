/*
 * Gives typed access to the views of item_subion_video_preview: two nested bindings, header and
 * titleBar, plus a cover image and a duration text, all tied to one bindable Feed. The static
 * bindView and inflateView factories end in ViewDataBinding's bind or inflateInternal with this
 * layout id and cast the result to this type. setFeed is abstract and left to the concrete
 * subclass, while getFeed returns whatever mFeed holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.Feed;

public abstract class ItemSubionVideoPreviewBinding extends ViewDataBinding {
  /**
   * header and titleBar are bindings of two different included layouts, so their views are reached
   * through each binding's fields.
   */
  @NonNull
  public final IncludeItemRecommendTopBinding header;

  @NonNull
  public final ItemNewsLayoutExtraBinding titleBar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView durationText;

  /**
   * Not assigned here, so getFeed returns null until a setter or other code writes it.
   */
  @Bindable
  public Feed mFeed;

  public ItemSubionVideoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeItemRecommendTopBinding header,
      ItemNewsLayoutExtraBinding titleBar, ImageView coverImage, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.titleBar = titleBar;
    this.coverImage = coverImage;
    this.durationText = durationText;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public static ItemSubionVideoPreviewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubionVideoPreviewBinding bindView(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of item_subion_video_preview; the result of bind is cast to
    // this type.
    return (ItemSubionVideoPreviewBinding)bind(component, view, R.layout.item_subion_video_preview);
  }

  @NonNull
  public static ItemSubionVideoPreviewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubionVideoPreviewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only provides layout
    // parameters.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubionVideoPreviewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSubionVideoPreviewBinding)inflateInternal(inflater, R.layout.item_subion_video_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubionVideoPreviewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view comes back detached.
    return (ItemSubionVideoPreviewBinding)inflateInternal(inflater, R.layout.item_subion_video_preview, null, false, component);
  }
}
