/*
 * Connects the item_news_column_no_pic layout to a News value. Besides the cover image, title and
 * content text, it holds newsHeader, a nested ItemNewsLayoutExtraBinding for an included layout,
 * so code reaches the header's views through that object. The factories inflate or wrap the
 * layout, the base class constructs the concrete binding, and setNews then supplies the data.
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

public abstract class NewsColumnNoPicItemBinding extends ViewDataBinding {
  /**
   * A binding for an included layout, not a plain view; its own view fields hang off this object.
   */
  @NonNull
  public final ItemNewsLayoutExtraBinding newsHeader;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as AlignTextView rather than TextView, so callers get that class's methods without a
   * cast.
   */
  @NonNull
  public final AlignTextView contentText;

  /**
   * getNews returns this field directly; it is null until a News has been stored.
   */
  @Bindable
  public News mNews;

  public NewsColumnNoPicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemNewsLayoutExtraBinding newsHeader, ImageView coverImage,
      TextView titleText, AlignTextView contentText) {
    // The base-class constructor runs before the view fields below are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.newsHeader = newsHeader;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  /**
   * Abstract; the concrete subclass supplies the body and must accept null.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static NewsColumnNoPicItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsColumnNoPicItemBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflateViewInGroupWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsColumnNoPicItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are ignored
    // until the view is placed in a parent.
    return ViewDataBinding.<NewsColumnNoPicItemBinding>inflateInternal(inflater, R.layout.item_news_column_no_pic, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NewsColumnNoPicItemBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<NewsColumnNoPicItemBinding>inflateInternal(inflater, R.layout.item_news_column_no_pic, parent, attachToParent, component);
  }

  public static NewsColumnNoPicItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsColumnNoPicItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from item_news_column_no_pic; the cast narrows the base-class result
    // to this binding.
    return (NewsColumnNoPicItemBinding)bind(component, view, R.layout.item_news_column_no_pic);
  }
}
