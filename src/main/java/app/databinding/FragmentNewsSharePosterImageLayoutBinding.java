/*
 * Binds the news share-poster layout to a NewsCard variable and exposes its image and text views
 * as typed final fields. The constructor receives those views in mapping order and stores each
 * once. The inflate overloads reach inflateInternal with the poster layout resource, and bind
 * wraps an existing view. A subclass must implement setNewsCard, which updates mNewsCard and
 * drives the bound views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.bean.NewsCard;
import com.lantarix.news.view.FontCustomTextView;

public abstract class FragmentNewsSharePosterImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvNewsSource;

  @NonNull
  public final FontCustomTextView tvNewsContent;

  @NonNull
  public final TextView tvNewsTime;

  /**
   * The card most recently passed to setNewsCard and returned by getNewsCard; it is null until one
   * is set.
   */
  @Bindable
  public NewsCard mNewsCard;

  /**
   * tvNewsContent is a FontCustomTextView, not a plain TextView, so a layout change that swaps its
   * type would have to change this signature as well.
   */
  public FragmentNewsSharePosterImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQrCode, LinearLayout layoutInfo, ImageView ivAvatar,
      ImageView ivPoster, TextView tvNewsTitle, TextView tvNewsSource,
      FontCustomTextView tvNewsContent, TextView tvNewsTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.layoutInfo = layoutInfo;
    this.ivAvatar = ivAvatar;
    this.ivPoster = ivPoster;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNewsSource = tvNewsSource;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsTime = tvNewsTime;
  }

  /**
   * Left abstract for the concrete binding, which stores the card and schedules a rebind; null is
   * accepted.
   */
  public abstract void setNewsCard(@Nullable NewsCard newsCard);

  @Nullable
  public NewsCard getNewsCard() {
    return mNewsCard;
  }

  @NonNull
  public static FragmentNewsSharePosterImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest overload, with no parent, not attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsSharePosterImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsSharePosterImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The final inflation step; if attachToRoot is true the inflated poster view becomes a child
    // of root.
    return ViewDataBinding.<FragmentNewsSharePosterImageLayoutBinding>inflateInternal(inflater, R.layout.fragment_news_share_poster_image_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsSharePosterImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentNewsSharePosterImageLayoutBinding>inflateInternal(inflater, R.layout.fragment_news_share_poster_image_layout, null, false, component);
  }

  public static FragmentNewsSharePosterImageLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated poster view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsSharePosterImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the view, and the result is cast to
    // this class.
    return (FragmentNewsSharePosterImageLayoutBinding)bind(component, view, R.layout.fragment_news_share_poster_image_layout);
  }
}
