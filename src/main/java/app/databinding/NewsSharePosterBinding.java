/*
 * Holds the views of the fragment_news_share_poster layout as final fields, together with one
 * bindable NewsCard. Those views are a scroll view, a constraint layout, text views, image views,
 * a dotted line and a plain divider view. Static factories inflate that layout or bind an existing
 * view to it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the layout id and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.bean.NewsCard;
import com.lantarix.news.view.DottedLine;

public abstract class NewsSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final DottedLine dashedDivider;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout posterLayout;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  /**
   * May be null, since nothing in this class assigns it. setNewsCard is abstract and left to a
   * subclass, while getNewsCard returns this field directly.
   */
  @Bindable
  public NewsCard mNewsCard;

  /**
   * The parameters come in a different order from the field declarations: authorText precedes
   * avatarImage, and qrCodeImage precedes scrollView and qrImage. A caller must therefore follow
   * this signature rather than the field list. Each view argument is stored once in its final
   * field.
   */
  public NewsSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, ImageView avatarImage, ImageView logoImage, ConstraintLayout posterLayout,
      View topDivider, DottedLine dashedDivider, ImageView qrCodeImage, ScrollView scrollView,
      ImageView qrImage, TextView dateText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.posterLayout = posterLayout;
    this.topDivider = topDivider;
    this.dashedDivider = dashedDivider;
    this.qrCodeImage = qrCodeImage;
    this.scrollView = scrollView;
    this.qrImage = qrImage;
    this.dateText = dateText;
    this.titleText = titleText;
  }

  public abstract void setNewsCard(@Nullable NewsCard newsCard);

  @Nullable
  public NewsCard getNewsCard() {
    return mNewsCard;
  }

  @NonNull
  public static NewsSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding produced for this layout id is a
    // NewsSharePosterBinding. Any other binding type raises ClassCastException.
    return (NewsSharePosterBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.fragment_news_share_poster, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewsSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewsSharePosterBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.fragment_news_share_poster, null, false, component);
  }

  public static NewsSharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsSharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsSharePosterBinding)bind(component, view, R.layout.fragment_news_share_poster);
  }
}
