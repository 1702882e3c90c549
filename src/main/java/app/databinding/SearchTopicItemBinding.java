/*
 * Binds the item_search_topic layout to a News value and exposes two text views and a
 * ShapeableImageView cover. The shape of this class matches the multi-topic news item, with the
 * cover image taking the place of the list. Instances come from inflate or bind through
 * ViewDataBinding. The News value is written through the abstract setNews and read back from
 * mNews.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.lantarix.news.model.News;

public abstract class SearchTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView countPraise;

  /**
   * A ShapeableImageView, so its corner shape comes from the Material shape model rather than from
   * clipping code here.
   */
  @NonNull
  public final ShapeableImageView imgCover;

  /**
   * Observable property that starts as null and is returned unchanged by getNews.
   */
  @Bindable
  public News mNews;

  /**
   * content and countPraise are both TextView, and the image sits between them. A swapped order
   * compiles but crosses the fields.
   */
  public SearchTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ShapeableImageView imgCover, TextView countPraise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imgCover = imgCover;
    this.countPraise = countPraise;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is shown. Null is allowed.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static SearchTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent as well as taking its layout params.
    return ViewDataBinding.<SearchTopicItemBinding>inflateInternal(inflater, R.layout.item_search_topic, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SearchTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchTopicItemBinding>inflateInternal(inflater, R.layout.item_search_topic, null, false, component);
  }

  /**
   * view must be the root of an inflated item_search_topic layout.
   */
  public static SearchTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchTopicItemBinding)bind(component, view, R.layout.item_search_topic);
  }
}
