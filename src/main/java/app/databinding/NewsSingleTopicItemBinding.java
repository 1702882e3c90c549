/*
 * Wraps the item_news_single_topic row, which shows a News item through an image, a LayerImageView
 * and five text views for comment count, share, source, time and title. Callers obtain the binding
 * with inflate or bind and then call setNews. getNews returns whatever sits in mNews, which is
 * null before any value is stored.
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
import com.lantarix.news.model.News;
import com.lantarix.news.news.view.LayerImageView;

public abstract class NewsSingleTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayerImageView layerImage;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Observable binding property backing getNews; it can be assigned without calling setNews.
   */
  @Bindable
  public News mNews;

  /**
   * The five TextView parameters follow one another and are matched only by position. Reordering
   * them at the call site compiles but silently attaches, for example, timeText to the title view.
   */
  public NewsSingleTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LayerImageView layerImage, TextView commentCountText, TextView shareText,
      TextView sourceText, TextView timeText, TextView titleText) {
    // The local field count is handed to the superclass, which sizes its observer table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layerImage = layerImage;
    this.commentCountText = commentCountText;
    this.shareText = shareText;
    this.sourceText = sourceText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Abstract; storing the value and refreshing the views belong to the concrete subclass.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static NewsSingleTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsSingleTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, both naming
    // item_news_single_topic.
    return ViewDataBinding.<NewsSingleTopicItemBinding>inflateInternal(inflater, R.layout.item_news_single_topic, root, attachToRoot, component);
  }

  @NonNull
  public static NewsSingleTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsSingleTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<NewsSingleTopicItemBinding>inflateInternal(inflater, R.layout.item_news_single_topic, null, false, component);
  }

  public static NewsSingleTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsSingleTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view already inflated from item_news_single_topic; the
    // cast assumes that layout.
    return (NewsSingleTopicItemBinding)bind(component, view, R.layout.item_news_single_topic);
  }
}
