/*
 * Binds R.layout.item_news_column and carries one bindable News variable. The layout is a card
 * inside a ShadowLayout with thumbnail and avatar images, title, source, time and comment-count
 * texts, and an AlignTextView for content. setNews is abstract, so a concrete subclass decides how
 * the News reaches the views, while getNews just returns the mNews field. The static inflate
 * overloads create the view tree, and bindView wraps an existing one. Each shorter overload
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated one that takes the
 * component.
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
import com.lantarix.news.view.textview.AlignTextView;
import com.lihang.ShadowLayout;

public abstract class NewsColumnItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ShadowLayout cardLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final AlignTextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView commentCount;

  @Bindable
  public News mNews;

  public NewsColumnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ImageView avatar, ShadowLayout cardLayout, TextView titleText,
      TextView sourceText, AlignTextView contentText, TextView timeText, TextView commentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.avatar = avatar;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.sourceText = sourceText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.commentCount = commentCount;
  }

  /**
   * Abstract, so the concrete binding class supplies the body; the annotation allows a null
   * argument.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static NewsColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsColumnItemBinding>inflateInternal(inflater, R.layout.item_news_column, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent and gets
    // no layout parameters from a container. The caller must add the view to a parent itself.
    return ViewDataBinding.<NewsColumnItemBinding>inflateInternal(inflater, R.layout.item_news_column, null, false, component);
  }

  public static NewsColumnItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsColumnItemBinding bindView(@NonNull View view, @Nullable Object component) {
    return (NewsColumnItemBinding)bind(component, view, R.layout.item_news_column);
  }
}
