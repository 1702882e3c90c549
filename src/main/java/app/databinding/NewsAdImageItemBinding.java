/*
 * Ties the item_news_ad_image layout to a News item. The layout consists of a root
 * ConstraintLayout, an image, a label, a FlagTextView for the source and a title. Callers create
 * the binding with inflate or attach it with bind, then pass the News to setNews; getNews simply
 * returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.view.FlagTextView;

public abstract class NewsAdImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FlagTextView sourceText;

  @NonNull
  public final TextView titleText;

  /**
   * Public and null by default; assigning it directly does not go through setNews.
   */
  @Bindable
  public News mNews;

  /**
   * Arguments are matched by position, and their order differs from the field declarations, since
   * rootLayout comes first here. labelText and titleText are both TextView, so swapping those two
   * arguments still compiles but wires each field to the other view.
   */
  public NewsAdImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView, TextView labelText, FlagTextView sourceText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.labelText = labelText;
    this.sourceText = sourceText;
    this.titleText = titleText;
  }

  /**
   * Abstract; the concrete subclass decides how the News reaches the views.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static NewsAdImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsAdImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_news_ad_image. Pass root with attachToRoot false to get parent layout
    // parameters without adding the row yet.
    return ViewDataBinding.<NewsAdImageItemBinding>inflateInternal(inflater, R.layout.item_news_ad_image, root, attachToRoot, component);
  }

  @NonNull
  public static NewsAdImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsAdImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so layout_ attributes on the ConstraintLayout root are not
    // resolved.
    return ViewDataBinding.<NewsAdImageItemBinding>inflateInternal(inflater, R.layout.item_news_ad_image, null, false, component);
  }

  public static NewsAdImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsAdImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_news_ad_image.
    return (NewsAdImageItemBinding)bind(component, view, R.layout.item_news_ad_image);
  }
}
