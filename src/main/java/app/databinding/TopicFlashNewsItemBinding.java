/*
 * Binds a News item to the item_topic_flash_news layout. The layout holds an avatar, source,
 * title, summary, time and read-count texts, an AlignTextView for the body, two icons, two
 * guidelines, a separator, a content LinearLayout and an included layout with its own nested
 * binding. The News is kept in mNews, and the concrete subclass returned by inflate or bind
 * implements setNews, which pushes the item into the views. Every inflate and bind overload
 * resolves to the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.view.textview.AlignTextView;

public abstract class TopicFlashNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView sourceText;

  /**
   * A nested binding for an included layout. Its views and variables are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final IncludeFlashMutilImgBinding newsSource;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Guidelines are held for layout positioning only and do not draw anything.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  /**
   * An AlignTextView rather than a plain TextView, so the body text goes through that view's own
   * layout logic.
   */
  @NonNull
  public final AlignTextView contentText;

  @NonNull
  public final TextView readCountText;

  /**
   * Null until setNews runs, so getNews may return null. Binding passes read it from here.
   */
  @Bindable
  public News mNews;

  /**
   * Called by the concrete subclass after it has found each view and nested binding in the
   * inflated row.
   */
  public TopicFlashNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView sourceText, IncludeFlashMutilImgBinding newsSource,
      LinearLayout contentLayout, ImageView leftIcon, ImageView rightIcon,
      Guideline startGuideline, Guideline endGuideline, View separator, TextView timeText,
      TextView titleText, TextView summaryText, AlignTextView contentText,
      TextView readCountText) {
    // Runs before the field assignments, so the base class has the root and observer slots before
    // any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.sourceText = sourceText;
    this.newsSource = newsSource;
    this.contentLayout = contentLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.separator = separator;
    this.timeText = timeText;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.contentText = contentText;
    this.readCountText = readCountText;
  }

  @Nullable
  public News getNews() {
    return mNews;
  }

  /**
   * Implementations store the item and request a rebind. The views update on the next pass, which
   * matters for recycled rows that are shown before the pass runs.
   */
  public abstract void setNews(@Nullable News news);

  @NonNull
  public static TopicFlashNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so adapters installed through
    // DataBindingUtil.setDefaultComponent apply to these views.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicFlashNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params. For list rows, attachToRoot is normally false,
    // because the list adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicFlashNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_topic_flash_news and builds its binding in one call. The type argument fixes
    // the returned class.
    return ViewDataBinding.<TopicFlashNewsItemBinding>inflateInternal(inflater, R.layout.item_topic_flash_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TopicFlashNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row has no parent layout params until the caller attaches it.
    return ViewDataBinding.<TopicFlashNewsItemBinding>inflateInternal(inflater, R.layout.item_topic_flash_news, null, false, component);
  }

  public static TopicFlashNewsItemBinding bind(@NonNull View view) {
    // For a row view already inflated from item_topic_flash_news.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicFlashNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found or created for this layout id and cast, so only a view from this layout
    // yields a TopicFlashNewsItemBinding.
    return (TopicFlashNewsItemBinding)bind(component, view, R.layout.item_topic_flash_news);
  }
}
