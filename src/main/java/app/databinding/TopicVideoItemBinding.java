/*
 * Declares the five view fields and the factory methods for a topic video item layout bound to a
 * News value. A concrete subclass supplies the views through the constructor and implements
 * setNews, while getNews reads mNews. Every inflate and bind overload ends in a deprecated
 * overload that names item_topic_top_rv_video, with either the given component or
 * DataBindingUtil's default.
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

public abstract class TopicVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView author;

  /**
   * Holds the bound News that getNews returns.
   */
  @Bindable
  public News mNews;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observed slots the subclass can
   * register.
   */
  public TopicVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playIcon, ImageView thumbnail, TextView title, TextView duration, TextView author) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.thumbnail = thumbnail;
    this.title = title;
    this.duration = duration;
    this.author = author;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static TopicVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set there applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns its binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<TopicVideoItemBinding>inflateInternal(inflater, R.layout.item_topic_top_rv_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TopicVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is not attached and no layout params come from a root.
    return ViewDataBinding.<TopicVideoItemBinding>inflateInternal(inflater, R.layout.item_topic_top_rv_video, null, false, component);
  }

  public static TopicVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns; the view must have been inflated from
    // item_topic_top_rv_video.
    return (TopicVideoItemBinding)bind(component, view, R.layout.item_topic_top_rv_video);
  }
}
