/*
 * Typed view holder for the item_news_text_only layout, with just two fields. header is the
 * binding of a nested ItemNewsLayoutExtraBinding layout, and titleText is an AlignTextView. The
 * News variable is set through the abstract setNews and read through getNews, and inflate or bind
 * supplies the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.view.textview.AlignTextView;

public abstract class ItemNewsTextOnlyBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View. Its own fields give access to the included layout's views.
   */
  @NonNull
  public final ItemNewsLayoutExtraBinding header;

  @NonNull
  public final AlignTextView titleText;

  @Bindable
  public News mNews;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and keeps the two child
   * references unchanged.
   */
  public ItemNewsTextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemNewsLayoutExtraBinding header, AlignTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.titleText = titleText;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static ItemNewsTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsTextOnlyBinding>inflateInternal(inflater, R.layout.item_news_text_only, root, attachToRoot, component);
  }

  /**
   * Passes null and false for root and attachToRoot, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  @Deprecated
  public static ItemNewsTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsTextOnlyBinding>inflateInternal(inflater, R.layout.item_news_text_only, null, false, component);
  }

  public static ItemNewsTextOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the superclass bind result for a view inflated from item_news_text_only, using the
   * component given.
   */
  @Deprecated
  public static ItemNewsTextOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsTextOnlyBinding)bind(component, view, R.layout.item_news_text_only);
  }
}
