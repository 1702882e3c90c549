/*
 * Binds the item_news_mulit_topics layout to a News value and exposes a topics RecyclerView and
 * two text views. Instances come from the static inflate overloads or from bind, all of which
 * reach ViewDataBinding with the default component unless one is given. The News value is written
 * through the abstract setNews and read back from mNews.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.model.News;

public abstract class NewsMultiTopicsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView countPraise;

  /**
   * The binding only hands out this RecyclerView. Its adapter and layout manager are set by
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView topicsRecyclerView;

  /**
   * Observable property that starts as null and is returned unchanged by getNews.
   */
  @Bindable
  public News mNews;

  /**
   * The RecyclerView comes first here, while the field declarations list it last. content and
   * countPraise are both TextView, so their order matters even though a swap would compile.
   */
  public NewsMultiTopicsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topicsRecyclerView, TextView content, TextView countPraise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicsRecyclerView = topicsRecyclerView;
    this.content = content;
    this.countPraise = countPraise;
  }

  /**
   * Abstract, so the concrete subclass decides how the News reaches the views. Null is allowed.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static NewsMultiTopicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsMultiTopicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsMultiTopicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params. attachToParent true also adds the root to that
    // parent.
    return ViewDataBinding.<NewsMultiTopicsItemBinding>inflateInternal(inflater, R.layout.item_news_mulit_topics, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static NewsMultiTopicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsMultiTopicsItemBinding>inflateInternal(inflater, R.layout.item_news_mulit_topics, null, false, component);
  }

  /**
   * view must be the root of an inflated item_news_mulit_topics layout.
   */
  public static NewsMultiTopicsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsMultiTopicsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsMultiTopicsItemBinding)bind(component, view, R.layout.item_news_mulit_topics);
  }
}
