/*
 * Lets a list item or screen reach the views of item_news_video_preview by field and feed them one
 * News. An instance comes from a static factory. bindView wraps a view that is already inflated,
 * inflateView inflates the layout, and both end in ViewDataBinding's bind or inflateInternal with
 * this layout id, cast to this type. setNews is abstract, so any rebind on a new News happens in
 * the subclass; getNews reads mNews back.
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
import com.lantarix.news.model.News;
import com.lantarix.news.view.textview.AlignTextView;

/**
 * Binding for item_news_video_preview: a top guideline, the shared extra header, cover and hot
 * badge images and description text, all bound to one News.
 */
public abstract class ItemNewsVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline topGuide;

  /**
   * A nested binding, not a View; its header views are reached one level down through its fields.
   */
  @NonNull
  public final ItemNewsLayoutExtraBinding header;

  @NonNull
  public final ImageView hotBadge;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AlignTextView descText;

  /**
   * Not assigned in this class, so getNews returns null until a setter or other code writes it.
   */
  @Bindable
  public News mNews;

  /**
   * hotBadge and coverImage are both ImageViews, so swapping their arguments compiles but binds
   * each field to the other view.
   */
  public ItemNewsVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuide, ItemNewsLayoutExtraBinding header, ImageView hotBadge,
      ImageView coverImage, AlignTextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuide = topGuide;
    this.header = header;
    this.hotBadge = hotBadge;
    this.coverImage = coverImage;
    this.descText = descText;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  public static ItemNewsVideoPreviewBinding bindView(@NonNull View view) {
    // The one-argument forms of bindView and inflateView both pass DataBindingUtil's default
    // component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsVideoPreviewBinding bindView(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of item_news_video_preview; the result of bind is cast to
    // this type.
    return (ItemNewsVideoPreviewBinding)bind(component, view, R.layout.item_news_video_preview);
  }

  @NonNull
  public static ItemNewsVideoPreviewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsVideoPreviewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only lends
    // layout parameters.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsVideoPreviewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNewsVideoPreviewBinding)inflateInternal(inflater, R.layout.item_news_video_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewsVideoPreviewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root view is returned unattached and without container
    // layout parameters.
    return (ItemNewsVideoPreviewBinding)inflateInternal(inflater, R.layout.item_news_video_preview, null, false, component);
  }
}
