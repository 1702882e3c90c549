/*
 * Declares the abstract binding for fragment_whale_video_detail. Public final fields hold the
 * layout's views and the bindings of its included layouts, and the constructor assigns them once.
 * Three @Bindable fields hold the news item and two view models. The getters only read those
 * fields, while the setters are left to the concrete subclass, which also decides what each set
 * marks for rebinding. The static inflate and bind methods all end in inflateInternal or bind with
 * this layout's id, and the non-deprecated ones supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.viewmodel.WhaleVideoDetailViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;

/**
 * Callers use the public fields directly. The included-layout fields are bindings, so their inner
 * views are reached through those bindings' own fields.
 */
public abstract class FragmentWhaleVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final NewsAdImageItemBinding includedLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View background;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EmptyWhaleVideoBinding bottomBar;

  @NonNull
  public final VideoDetailSkeletonBinding commentLayout;

  @NonNull
  public final NewsObservable relatedLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView summaryText;

  /**
   * Written by the subclass setters and returned as is by the getters. The base class never writes
   * these fields itself.
   */
  @Bindable
  public News mNews;

  @Bindable
  public WhaleVideoDetailViewModel mWhaleVideoDetailViewModel;

  @Bindable
  public PlayerViewModel mPlayerViewModel;

  /**
   * Stores the views handed over by the concrete subclass. The argument order must match the field
   * list. Swapping two views of the same type, such as the two RecyclerViews or any of the
   * TextViews, still compiles but binds data to the wrong view.
   */
  public FragmentWhaleVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsAdImageItemBinding includedLayout, View divider, View background,
      Guideline startGuideline, Guideline endGuideline, NestedScrollView scrollView,
      EmptyWhaleVideoBinding bottomBar, VideoDetailSkeletonBinding commentLayout,
      NewsObservable relatedLayout, RecyclerView commentList, RecyclerView relatedList,
      LinearLayout container, TextView titleText, TextView sourceText, TextView timeText,
      TextView countText, TextView summaryText) {
    // _localFieldCount reserves that many observable slots in the base. The subclass passes 8 and
    // uses ids 0–7.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.divider = divider;
    this.background = background;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.scrollView = scrollView;
    this.bottomBar = bottomBar;
    this.commentLayout = commentLayout;
    this.relatedLayout = relatedLayout;
    this.commentList = commentList;
    this.relatedList = relatedList;
    this.container = container;
    this.titleText = titleText;
    this.sourceText = sourceText;
    this.timeText = timeText;
    this.countText = countText;
    this.summaryText = summaryText;
  }

  /**
   * Implemented by the concrete binding class. Null is accepted.
   */
  public abstract void setNews(@Nullable News news);

  /**
   * Returns the last news value set, or null if none has been set yet.
   */
  @Nullable
  public News getNews() {
    return mNews;
  }

  /**
   * In the subclass this stores the model, marks every LiveData-driven view dirty and requests a
   * rebind. The views change only when that pass runs, not inside this call.
   */
  public abstract void setWhaleVideoDetailViewModel(
      @Nullable WhaleVideoDetailViewModel whaleVideoDetailViewModel);

  @Nullable
  public WhaleVideoDetailViewModel getWhaleVideoDetailViewModel() {
    return mWhaleVideoDetailViewModel;
  }

  /**
   * Stored for the next pass. The subclass forwards it to the relatedLayout include and to no
   * other view.
   */
  public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

  @Nullable
  public PlayerViewModel getPlayerViewModel() {
    return mPlayerViewModel;
  }

  /**
   * No parent is given, so the layout params on the layout file's root element are not applied to
   * the returned root view.
   */
  @NonNull
  public static FragmentWhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentWhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The non-deprecated overloads pass DataBindingUtil's default
    // component here.
    return ViewDataBinding.<FragmentWhaleVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_whale_video_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentWhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWhaleVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_whale_video_detail, null, false, component);
  }

  /**
   * Delegates with the default component. The view must be the root inflated from
   * fragment_whale_video_detail.
   */
  public static FragmentWhaleVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhaleVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a fragment_whale_video_detail inflation.
    return (FragmentWhaleVideoDetailBinding)bind(component, view, R.layout.fragment_whale_video_detail);
  }
}
