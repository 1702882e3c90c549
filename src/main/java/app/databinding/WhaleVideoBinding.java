/*
 * Declares the binding for a video item layout with a cover image, play and more icons, a
 * `PlayerView`, title, time and duration text, a divider and a ConstraintLayout `Group`. Seven
 * bindable values are held in public fields: title, width, height, player view model, mute state,
 * cover URL and news item. Their setters are abstract, so a subclass stores them and updates the
 * views. The getters here only return the fields. Static factories bind or inflate
 * `layout_whale_video`; the plain ones pass the default binding component to the deprecated
 * variants.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.news.news.viewmodel.NewsListViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;

public abstract class WhaleVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final Group controlGroup;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public String mTitle;

  /**
   * mHeight and mWidth are primitive longs. They read 0 until set, so an unset value
   * looks the same as zero.
   */
  @Bindable
  public long mHeight;

  @Bindable
  public PlayerViewModel mPlayerViewModel;

  /**
   * Boxed, so unlike `mHeight` and `mWidth` it can be null, which is distinct from false.
   */
  @Bindable
  public Boolean mMuted;

  @Bindable
  public String mCoverUrl;

  @Bindable
  public NewsListViewModel mNewsItem;

  @Bindable
  public long mWidth;

  /**
   * The parameter order (title, time, cover, play, more, group, player, duration, divider) differs
   * from the field order. Callers must pass the views in this order, or a view of the same type
   * lands in the wrong field.
   */
  public WhaleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView timeText, ImageView coverImage, ImageView playIcon,
      ImageView moreIcon, Group controlGroup, PlayerView playerView, TextView durationText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.moreIcon = moreIcon;
    this.controlGroup = controlGroup;
    this.playerView = playerView;
    this.durationText = durationText;
    this.divider = divider;
  }

  public static WhaleVideoBinding bindDefault(@NonNull View view) {
    return bindWithComponent( view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhaleVideoBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from `layout_whale_video`.
    return (WhaleVideoBinding)bind(bindingComponent, view, R.layout.layout_whale_video);
  }

  @NonNull
  public static WhaleVideoBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateRootWithComponent( inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhaleVideoBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent( inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhaleVideoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (WhaleVideoBinding)inflateInternal(inflater, R.layout.layout_whale_video, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WhaleVideoBinding inflateRootWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Fixes a null parent and false, so the root is inflated detached.
    return (WhaleVideoBinding)inflateInternal( inflater, R.layout.layout_whale_video, null, false, bindingComponent);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Abstract. `getWidth` below returns `mWidth` directly, so it reflects a new width only if the
   * subclass assigns the field.
   */
  public abstract void setWidth(long width);

  public long getHeight() {
    return mHeight;
  }

  public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

  @Nullable
  public PlayerViewModel getPlayerViewModel() {
    return mPlayerViewModel;
  }

  public abstract void setMuted(@Nullable Boolean muted);

  @Nullable
  public Boolean getMuted() {
    return mMuted;
  }

  public abstract void setCoverUrl(@Nullable String coverUrl);

  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  /**
   * The news item is typed as `NewsListViewModel`, not a plain model. `getNewsItem` returns it
   * unchanged.
   */
  public abstract void setNewsItem(@Nullable NewsListViewModel newsItem);

  @Nullable
  public NewsListViewModel getNewsItem() {
    return mNewsItem;
  }

  /**
   * Abstract, like `setWidth`. Until a subclass writes `mHeight`, `getHeight` keeps returning its
   * current value.
   */
  public abstract void setHeight(long height);

  public long getWidth() {
    return mWidth;
  }
}
