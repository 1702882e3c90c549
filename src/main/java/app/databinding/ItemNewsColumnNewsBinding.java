/*
 * Gives typed access to the views of item_news_column_news. These are a cover image, title and
 * summary texts inside a ShadowLayout, two guidelines and a nested header binding, all tied to one
 * bindable News. The static bindView and inflateView factories either wrap an already inflated
 * view or inflate the layout, then cast the result of ViewDataBinding's bind or inflateInternal to
 * this type. setNews is left to a concrete subclass; getNews returns whatever mNews holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lihang.ShadowLayout;

public abstract class ItemNewsColumnNewsBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View; the header's views are reached through its own fields.
   */
  @NonNull
  public final ItemNewsLayoutExtraBinding header;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ShadowLayout cardLayout;

  /**
   * startGuide and endGuide are both Guideline and are assigned in parameter order, so swapped
   * constructor arguments would compile but exchange them.
   */
  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AlignTextView summaryText;

  /**
   * Nothing in this class assigns it, so it is null until a setter or other code writes it.
   */
  @Bindable
  public News mNews;

  public ItemNewsColumnNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemNewsLayoutExtraBinding header, ImageView coverImage, ShadowLayout cardLayout,
      Guideline startGuide, Guideline endGuide, TextView titleText, AlignTextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.coverImage = coverImage;
    this.cardLayout = cardLayout;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  public static ItemNewsColumnNewsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsColumnNewsBinding bindView(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding from bind to this type; view is expected to be the root of
    // item_news_column_news.
    return (ItemNewsColumnNewsBinding)bind(component, view, R.layout.item_news_column_news);
  }

  @NonNull
  public static ItemNewsColumnNewsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsColumnNewsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated layout is added to
    // root or only takes its layout parameters.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsColumnNewsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNewsColumnNewsBinding)inflateInternal(inflater, R.layout.item_news_column_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewsColumnNewsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the root view to a
    // container itself.
    return (ItemNewsColumnNewsBinding)inflateInternal(inflater, R.layout.item_news_column_news, null, false, component);
  }
}
