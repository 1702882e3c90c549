/*
 * Exposes thirteen typed views of the fragment_news_share_poster_image_layout_1 layout together
 * with a bindable NewsCard. Creation goes either through the static inflate overloads, which call
 * ViewDataBinding.inflateInternal with that layout, or through bind for a view that already
 * exists. The concrete subclass implements setNewsCard and pushes the card's values into the
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.bean.NewsCard;
import com.lihang.ShadowLayout;

public abstract class FragmentNewsSharePosterImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView posterImage;

  /**
   * This and cardShadow are two separate ShadowLayout views of the layout, so a change to one does
   * not touch the other.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ConstraintLayout posterContainer;

  @NonNull
  public final LinearLayout qrContainer;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ShadowLayout cardShadow;

  @NonNull
  public final TextView dateText;

  @Bindable
  public NewsCard mNewsCard;

  public FragmentNewsSharePosterImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView posterImage, ShadowLayout shadowLayout,
      ConstraintLayout posterContainer, LinearLayout qrContainer, ImageView qrCode, Space topSpace,
      Space bottomSpace, ImageView avatar, TextView titleText, TextView authorText,
      TextView contentText, ShadowLayout cardShadow, TextView dateText) {
    // Each view argument is stored once in a final field, so the references stay fixed for the
    // life of the binding. The parameter order must match the order the subclass passes the views
    // in.
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.shadowLayout = shadowLayout;
    this.posterContainer = posterContainer;
    this.qrContainer = qrContainer;
    this.qrCode = qrCode;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.avatar = avatar;
    this.titleText = titleText;
    this.authorText = authorText;
    this.contentText = contentText;
    this.cardShadow = cardShadow;
    this.dateText = dateText;
  }

  /**
   * This is abstract because the subclass stores mNewsCard and requests a rebind. getNewsCard
   * returns the stored field, which is null until a card is assigned.
   */
  public abstract void setNewsCard(@Nullable NewsCard newsCard);

  @Nullable
  public NewsCard getNewsCard() {
    return mNewsCard;
  }

  @NonNull
  public static FragmentNewsSharePosterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsSharePosterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNewsSharePosterImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_share_poster_image_layout_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsSharePosterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsSharePosterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and without container layout params.
    return (FragmentNewsSharePosterImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_share_poster_image_layout_1, null, false, component);
  }

  public static FragmentNewsSharePosterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsSharePosterImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches this binding to a view already inflated from the poster layout, instead of creating
    // a new view.
    return (FragmentNewsSharePosterImageBinding)bind(component, view, R.layout.fragment_news_share_poster_image_layout_1);
  }
}
