/*
 * Wraps the item_subion_flash_news row and the Feed it displays through title, summary, source and
 * time texts, an image and an arrow image. Callers get the binding from inflate, which inflates
 * the layout via ViewDataBinding.inflateInternal, or from bind, which attaches to an existing
 * view. They then pass the Feed to setFeed.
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

public abstract class SubionFlashNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Null until a Feed is stored; public, so it can be assigned without going through setFeed.
   */
  @Bindable
  public Feed mFeed;

  /**
   * The ImageView and TextView parameters interleave (arrowImage, sourceText, imageView, ...), and
   * matching is by position alone. Swapping arrowImage and imageView, or any two of the TextViews,
   * compiles but wires the wrong views.
   */
  public SubionFlashNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, TextView sourceText, ImageView imageView, TextView summaryText,
      TextView timeText, TextView titleText) {
    // The superclass sizes its observer table from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.sourceText = sourceText;
    this.imageView = imageView;
    this.summaryText = summaryText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Abstract; the concrete subclass decides how the Feed reaches the views.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    // Returns the field directly, so it reflects whatever was last stored, not what the views
    // show.
    return mFeed;
  }

  @NonNull
  public static SubionFlashNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubionFlashNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass item_subion_flash_news; attachToRoot true adds the row to root
    // immediately.
    return ViewDataBinding.<SubionFlashNewsItemBinding>inflateInternal(inflater, R.layout.item_subion_flash_news, root, attachToRoot, component);
  }

  @NonNull
  public static SubionFlashNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubionFlashNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the row's top element are ignored.
    return ViewDataBinding.<SubionFlashNewsItemBinding>inflateInternal(inflater, R.layout.item_subion_flash_news, null, false, component);
  }

  public static SubionFlashNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubionFlashNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_subion_flash_news.
    return (SubionFlashNewsItemBinding)bind(component, view, R.layout.item_subion_flash_news);
  }
}
