/*
 * Connects the item_news_whale_video card layout to a News item and three more inputs: a
 * PlayerViewModel, a NewsListViewModel and a boxed autoplay flag. The views include the cover,
 * play button, title and duration text, a shadow container, and two nested bindings for included
 * layouts, newsHeader and infoBar. Each bindable input has an abstract setter that the concrete
 * subclass implements and a getter that returns its field, and every field starts null.
 * mShowMobileTip sits outside that scheme: it is a plain field with a setter written out here.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.viewmodel.NewsListViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;
import com.lihang.ShadowLayout;

public abstract class NewsWhaleVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  /**
   * Nested binding of an included layout; the header's own views are reached through it.
   */
  @NonNull
  public final ItemNewsLayoutExtraBinding newsHeader;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Another nested binding, of type WhaleVideoBinding, so its views are reached as infoBar's
   * fields rather than directly on this class.
   */
  @NonNull
  public final WhaleVideoBinding infoBar;

  /**
   * The guidelines are invisible ConstraintLayout anchors; they draw nothing.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ShadowLayout shadowLayout;

  @Bindable
  public News mNews;

  @Bindable
  public PlayerViewModel mPlayerViewModel;

  /**
   * A boxed Boolean, so it has three states (true, false, and null, the default); callers unboxing
   * getAutoPlay() must handle null.
   */
  @Bindable
  public Boolean mAutoPlay;

  /**
   * The binding takes both view models from callers; nothing in this class creates them.
   */
  @Bindable
  public NewsListViewModel mNewsViewModel;

  public NewsWhaleVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ItemNewsLayoutExtraBinding newsHeader, ImageView playButton,
      ConstraintLayout rootLayout, WhaleVideoBinding infoBar, Guideline startGuideline,
      Guideline endGuideline, TextView titleText, TextView durationText,
      ShadowLayout shadowLayout) {
    // The base-class constructor takes the root and observable-field count before the ten view
    // references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.newsHeader = newsHeader;
    this.playButton = playButton;
    this.rootLayout = rootLayout;
    this.infoBar = infoBar;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.titleText = titleText;
    this.durationText = durationText;
    this.shadowLayout = shadowLayout;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @Nullable
  public PlayerViewModel getPlayerViewModel() {
    return mPlayerViewModel;
  }

  /**
   * Abstract like setNews; the concrete subclass supplies the body and accepts null.
   */
  public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

  @Nullable
  public Boolean getAutoPlay() {
    return mAutoPlay;
  }

  /**
   * Null is accepted here, which is distinct from passing Boolean.FALSE.
   */
  public abstract void setAutoPlay(@Nullable Boolean autoPlay);

  @Nullable
  public NewsListViewModel getNewsViewModel() {
    return mNewsViewModel;
  }

  public abstract void setNewsViewModel(@Nullable NewsListViewModel newsViewModel);

  @NonNull
  public static NewsWhaleVideoItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsWhaleVideoItemBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewInGroupWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsWhaleVideoItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with the default or given component; the root's XML layout parameters are
    // not applied without a parent.
    return ViewDataBinding.<NewsWhaleVideoItemBinding>inflateInternal(inflater, R.layout.item_news_whale_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NewsWhaleVideoItemBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Passes parent and attachToParent straight through; with true, the card is added to parent
    // during inflation.
    return ViewDataBinding.<NewsWhaleVideoItemBinding>inflateInternal(inflater, R.layout.item_news_whale_video, parent, attachToParent, component);
  }

  public static NewsWhaleVideoItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsWhaleVideoItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_news_whale_video; the cast narrows the base-class result to
    // this binding.
    return (NewsWhaleVideoItemBinding)bind(component, view, R.layout.item_news_whale_video);
  }

  /**
   * The mobile-data tip state the feed sets; the card's layout has no tip view to show it yet.
   */
  @Nullable
  public Boolean mShowMobileTip;

  /**
   * Only assigns the field; unlike the abstract setters above, the body is written here and
   * requests no rebinding.
   */
  public void setShowMobileTip(@Nullable Boolean showMobileTip) {
      this.mShowMobileTip = showMobileTip;
  }
}
