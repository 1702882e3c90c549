/*
 * Binds the item_topic_rv layout to one News item, exposing a ShadowLayout container and title and
 * date text views as final fields. The inflate overloads create the view tree and bind wraps an
 * existing root, each reaching ViewDataBinding with R.layout.item_topic_rv. setNews is implemented
 * by a concrete subclass, while getNews simply returns mNews.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lihang.ShadowLayout;

public abstract class ItemTopicRvBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @Bindable
  public News mNews;

  /**
   * The views are passed in after inflation; this constructor only stores them and forwards the
   * component, root and local field count.
   */
  public ItemTopicRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout, TextView titleText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static ItemTopicRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicRvBinding>inflateInternal(inflater, R.layout.item_topic_rv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTopicRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopicRvBinding>inflateInternal(inflater, R.layout.item_topic_rv, null, false, component);
  }

  public static ItemTopicRvBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, and the view passed in is treated as the root of
    // an item_topic_rv layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopicRvBinding)bind(component, view, R.layout.item_topic_rv);
  }
}
