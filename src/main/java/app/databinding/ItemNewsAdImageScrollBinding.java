/*
 * Typed view holder for the item_news_ad_image_scroll layout, with fields for a FlagTextView, a
 * CanTraImageView cover, a CardView, a ConstraintLayout container and a title TextView. One News
 * variable is bound through the abstract setNews, implemented by a concrete subclass, and read
 * back through getNews. Instances come from the inflate overloads, which inflate the layout, or
 * from bind, which attaches to a view already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.view.CanTraImageView;
import com.lantarix.news.view.FlagTextView;

public abstract class ItemNewsAdImageScrollBinding extends ViewDataBinding {
  @NonNull
  public final FlagTextView flagText;

  @NonNull
  public final CanTraImageView coverImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Backs getNews. No code in this class writes it, so it reads null until something else assigns
   * it.
   */
  @Bindable
  public News mNews;

  /**
   * Hands the component, root and local field count to ViewDataBinding and keeps the five child
   * references exactly as passed.
   */
  public ItemNewsAdImageScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlagTextView flagText, CanTraImageView coverImage, CardView cardView,
      ConstraintLayout contentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagText = flagText;
    this.coverImage = coverImage;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  /**
   * Detached inflation: forwards to the component overload, which passes a null root and
   * attachToRoot false.
   */
  @NonNull
  public static ItemNewsAdImageScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsAdImageScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsAdImageScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsAdImageScrollBinding>inflateInternal(inflater, R.layout.item_news_ad_image_scroll, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewsAdImageScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsAdImageScrollBinding>inflateInternal(inflater, R.layout.item_news_ad_image_scroll, null, false, component);
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() as the component, then delegates to the
   * two-argument bind.
   */
  public static ItemNewsAdImageScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsAdImageScrollBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsAdImageScrollBinding)bind(component, view, R.layout.item_news_ad_image_scroll);
  }
}
