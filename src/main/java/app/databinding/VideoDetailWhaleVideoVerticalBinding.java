/*
 * Gives typed access to the views of include_video_detail_whale_video_vertical and carries seven
 * bindable variables. The views are a PlayerView, title and subtitle text, avatar and share
 * images, a time label, a divider and a constraint Group. The views are fixed in the constructor.
 * Each bindable variable has an abstract setter and a getter that returns its field. Instances are
 * created by inflate or bind on that one layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.news.news.viewmodel.WhaleVideoDetailViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;

public abstract class VideoDetailWhaleVideoVerticalBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final AppCompatImageView shareView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references as one unit and draws
   * nothing itself.
   */
  @NonNull
  public final Group infoGroup;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View divider;

  /**
   * The reference-typed bindables (title, playerViewModel, favorite, subtitle, detailViewModel)
   * start as null. The primitive position and duration start at 0.
   */
  @Bindable
  public String title;

  /**
   * Primitive long, so it can never be null and its setter takes a plain long.
   */
  @Bindable
  public long position;

  @Bindable
  public long duration;

  @Bindable
  public PlayerViewModel playerViewModel;

  /**
   * Boxed Boolean, so it has three states: true, false and null. Unboxing a null value into a
   * boolean would throw NullPointerException.
   */
  @Bindable
  public Boolean favorite;

  @Bindable
  public String subtitle;

  @Bindable
  public WhaleVideoDetailViewModel detailViewModel;

  public VideoDetailWhaleVideoVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView subtitleView,
      AppCompatImageView avatarView, AppCompatImageView shareView, ConstraintLayout rootLayout,
      Group infoGroup, PlayerView playerView, TextView timeView, View divider) {
    // The superclass comes first, as Java requires, and then each of the nine view fields is set
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.avatarView = avatarView;
    this.shareView = shareView;
    this.rootLayout = rootLayout;
    this.infoGroup = infoGroup;
    this.playerView = playerView;
    this.timeView = timeView;
    this.divider = divider;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return this.title;
  }

  public abstract void setPosition(long position);

  /**
   * Returns the field as is, and before any assignment that is 0.
   */
  public long getPosition() {
    return this.position;
  }

  public abstract void setDuration(long duration);

  public long getDuration() {
    return this.duration;
  }

  public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

  @Nullable
  public PlayerViewModel getPlayerViewModel() {
    return this.playerViewModel;
  }

  public abstract void setFavorite(@Nullable Boolean favorite);

  @Nullable
  public Boolean getFavorite() {
    return this.favorite;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return this.subtitle;
  }

  /**
   * Two view models are carried side by side. playerViewModel and this detail model have separate
   * setters and fields.
   */
  public abstract void setDetailViewModel(
      @Nullable WhaleVideoDetailViewModel detailViewModel);

  @Nullable
  public WhaleVideoDetailViewModel getDetailViewModel() {
    return this.detailViewModel;
  }

  @NonNull
  public static VideoDetailWhaleVideoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoDetailWhaleVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailWhaleVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next method, and both use
    // R.layout.include_video_detail_whale_video_vertical.
    return ViewDataBinding.<VideoDetailWhaleVideoVerticalBinding>inflateInternal(inflater, R.layout.include_video_detail_whale_video_vertical, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoDetailWhaleVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoDetailWhaleVideoVerticalBinding>inflateInternal(inflater, R.layout.include_video_detail_whale_video_vertical, null, false, component);
  }

  public static VideoDetailWhaleVideoVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailWhaleVideoVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The library resolves the binding from the layout id, and the result
    // is cast to this type.
    return (VideoDetailWhaleVideoVerticalBinding)bind(component, view, R.layout.include_video_detail_whale_video_vertical);
  }
}
