/*
 * Drives a video card whose player, cover, icons and control group respond to a player view model
 * and a news view model. Setters store a value, set one dirty bit under the lock and request a
 * rebind; LiveData changes arrive through onFieldChange, which maps an observer slot to its bit.
 * executeBindings snapshots and clears the bits, reads and re-registers only the LiveData those
 * bits need, records branch outcomes as high bits, and writes only views whose inputs changed.
 * Masks, slot numbers and setter bits must stay consistent with one another.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.ImageStateUtils;
import com.app.lanjing.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.news.news.viewmodel.NewsListViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;

/**
 * Binding for a player card that shows a prompt when not on Wi-Fi. It tracks four LiveData fields
 * (isPlaying, isWifi, isFullscreen, isLoading) plus seven variables, all through the bits of
 * dirtyFlags.
 */
public class LayoutWhaleVideoBinding extends WhaleVideoBinding {
  /**
   * No other bound layout is included, so mapBindings receives null here.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdsMap;

  // bits 0x1-0x8: observed LiveData fields, 0x10-0x400: variables, 0x800: full rebind
  public long dirtyFlags = 0xffffffffffffffffL;

  /**
   * Declared here rather than passed to the base constructor; it is filled from slot 0 of the
   * bindings array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    includedLayouts = null;
    viewIdsMap = new SparseIntArray();
    // Views with no binding expression are still found by mapBindings. These numbers are their
    // slots in the bindings array, after the slots 0 to 5 used by bound views.
    viewIdsMap.put(R.id.view_not_wifi_bg, 6);
    viewIdsMap.put(R.id.tv_not_wifi_tips, 7);
    viewIdsMap.put(R.id.btn_not_wifi_cancel, 8);
    viewIdsMap.put(R.id.btn_not_wifi_play, 9);
  }

  /**
   * Any non-zero bit, including a LiveData bit set by onFieldChange, counts as pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops any other pending bits. Nothing is lost, because 0x800
      // alone enters every branch that reads a variable or LiveData.
      dirtyFlags = 2048;
    }
    requestRebind();
  }

  /**
   * Each known id goes to its setter. setHeight and setWidth take a primitive long, so a null Long
   * for ids 14 or 38 throws NullPointerException on unboxing, and a value of the wrong type throws
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (25 == variableId) {
      setPlayerViewModel((PlayerViewModel) variable);
    } else if (14 == variableId) {
      setHeight((Long) variable);
    } else if (30 == variableId) {
      setMuted((Boolean) variable);
    } else if (38 == variableId) {
      setWidth((Long) variable);
    } else if (9 == variableId) {
      setTitle((String) variable);
    } else if (35 == variableId) {
      setCoverUrl((String) variable);
    } else if (37 == variableId) {
      setNewsItem((NewsListViewModel) variable);
    } else {
      // Returning false tells the caller this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot returns false,
   * so no rebind is scheduled.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIsPlaying((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeIsWifi((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeIsFullscreen((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeIsLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeIsPlaying(MutableLiveData<Boolean> IsPlaying, int fieldId) {
    // Only fieldId 0, a change of the whole value, marks the field dirty. Other ids are ignored
    // and return false, so no rebind is requested.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 1 sets bit 0x2, which falls in mask 0xc1e and so recomputes the cover visibility.
   */
  public final boolean onChangeIsWifi(MutableLiveData<Boolean> IsWifi, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 2 sets bit 0x4, which enters the 0x81c block that reads fullscreen and drives the icon
   * visibility.
   */
  public final boolean onChangeIsFullscreen(MutableLiveData<Boolean> IsFullscreen, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 3 sets bit 0x8, also inside 0x81c, since the loading state feeds both the icon and the
   * cover visibility.
   */
  public final boolean onChangeIsLoading(MutableLiveData<Boolean> isLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public LayoutWhaleVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the size of the bindings array, slots 0 to 9, and must cover every index used in
    // viewIdsMap and the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsMap));
  }
  public LayoutWhaleVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of LiveData slots, 0 to 3, that onFieldChange can handle.
    super(bindingComponent, root, 4
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (Group) bindings[5]
        , (PlayerView) bindings[1]
        , (TextView) bindings[7]
        , (View) bindings[6]
        );
    // Only views that carry bound expressions are listed here; slots 6 to 9 were found through
    // viewIdsMap and are not touched.
    this.coverImage.setTag(null);
    this.playIcon.setTag(null);
    this.moreIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the tags removes the markers that mapBindings used to locate these views.
    this.rootLayout.setTag(null);
    this.controlGroup.setTag(null);
    this.playerView.setTag(null);
    setRootTag(root);
    // This replaces the all-ones start value with 0x800. Every mask tested in executeBindings
    // includes 0x800, so the first pass binds everything.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Take the flags and clear them under the lock. A change that arrives while binding runs then
    // sets a fresh bit and schedules another pass, and is not wiped out by this one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Each variable is copied into a local once, so every step of this pass works from the same
    // values.
    PlayerViewModel playerViewModel = mPlayerViewModel;
    long height = this.mHeight;
    Boolean mutedGetMuted = this.mMuted;
    long width = this.mWidth;
    String title = this.mTitle;
    NewsListViewModel newsViewModel = mNewsItem;
    int playerViewModelBooleanTrue = 0;
    Drawable coverImageAndroidDrawableReplayCoverImageAndroidDrawablePlayCoverImageAndroidDrawableReplay = null;
    LiveData<Boolean> isFullscreen = null;
    Boolean isFullscreenGetValue = null;
    boolean isFullscreenSafeUnbox = false;
    boolean isFullscreenInverse = false;
    // Bits from 0x1000 up are set only on this local copy. Each one records a branch taken, such
    // as 0x8000 for "view model present" and 0x4000 for "absent". Later steps test those bits
    // instead of repeating the check.
    if ((dirtyFlags & 0xc1fL) != 0) {
      if ((dirtyFlags & 0xc1eL) != 0) {
        // Example: a null view model sets 0x4000 and leaves 0x8000 clear. The fullscreen re-read
        // and the visibility steps that depend on 0x8000 are then skipped.
        playerViewModelBooleanTrue = (playerViewModel != null) ? 1 : 0;
        if (playerViewModelBooleanTrue != 0) {
          dirtyFlags |= 0x8000L;
        } else {
          dirtyFlags |= 0x4000L;
        }
      }
      // Mask 0x811 reruns this block on an isPlaying change, a new view model or a full rebind.
      if ((dirtyFlags & 0x811L) != 0) {
        LiveData<Boolean> isPlaying = null;
        if (playerViewModel != null) {
          isPlaying = playerViewModel.isPlaying;
        }
        // The index passed here must match the case in onFieldChange: 0 isPlaying, 1 isWifi, 2
        // isFullscreen, 3 isLoading. A wrong index would set the wrong dirty bit.
        updateLiveDataRegistration(0, isPlaying);
        // safeUnbox turns a null Boolean into false. A missing view model or an unset LiveData
        // therefore counts as "not playing".
        boolean isPlayingSafeUnbox = ViewDataBinding.safeUnbox(isPlaying != null ? isPlaying.getValue() : null);
        if (isPlayingSafeUnbox) {
          dirtyFlags |= 0x20000L;
        } else {
          dirtyFlags |= 0x10000L;
        }
        // Example: isPlaying true picks icon_replay, while false or null picks icon_play.
        if (isPlayingSafeUnbox) {
          coverImageAndroidDrawableReplayCoverImageAndroidDrawablePlayCoverImageAndroidDrawableReplay = AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.icon_replay);
        } else {
          coverImageAndroidDrawableReplayCoverImageAndroidDrawablePlayCoverImageAndroidDrawableReplay = AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.icon_play);
        }
      }
      // Runs for a view-model, fullscreen or loading change, or a full rebind. 0x800000 then marks
      // "not fullscreen", so isLoading is read only when it can change the result.
      if ((dirtyFlags & 0x81cL) != 0) {
        if (playerViewModel != null) {
          isFullscreen = playerViewModel.isFullscreen;
        }
        updateLiveDataRegistration(2, isFullscreen);
        if (isFullscreen != null) {
          isFullscreenGetValue = isFullscreen.getValue();
        }
        isFullscreenSafeUnbox = ViewDataBinding.safeUnbox(isFullscreenGetValue);
        if ((dirtyFlags & 0x8000L) != 0) {
          if (isFullscreenSafeUnbox) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
        isFullscreenInverse = !isFullscreenSafeUnbox;
        if (isFullscreenInverse) {
          dirtyFlags |= 0x800000L;
        } else {
          dirtyFlags |= 0x400000L;
        }
      }
    }
    String dimensionRatio = null;
    // Example: width 16 and height 9 give "16:9".
    if ((dirtyFlags & 0x8a0L) != 0) {
      dimensionRatio = width + ":" + height;
    }
    boolean muted = false;
    // A null muted value unboxes to false.
    if ((dirtyFlags & 0x840L) != 0) {
      muted = ViewDataBinding.safeUnbox(mutedGetMuted);
    }
    LiveData<Boolean> isLoading = null;
    Boolean isLoadingGetValue = null;
    boolean isLoadingSafeUnbox = false;
    boolean isLoadingInverse = false;
    if ((dirtyFlags & 0x808000L) != 0) {
      // isFullscreen is read again here because this path can run when the 0x81c block above did
      // not. For example, an isWifi change sets only 0x2: it hits 0xc1e, so 0x8000 is set, but it
      // misses 0x81c.
      if ((dirtyFlags & 0x8000L) != 0) {
        if (playerViewModel != null) {
          isFullscreen = playerViewModel.isFullscreen;
        }
        updateLiveDataRegistration(2, isFullscreen);
        isFullscreenSafeUnbox = ViewDataBinding.safeUnbox(isFullscreen != null ? isFullscreen.getValue() : isFullscreenGetValue);
        if (isFullscreenSafeUnbox) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        }
      }
      // Reached only when fullscreen is false, through bit 0x800000 set above.
      if ((dirtyFlags & 0x800000L) != 0) {
        if (playerViewModel != null) {
          isLoading = playerViewModel.isBuffering;
        }
        updateLiveDataRegistration(3, isLoading);
        if (isLoading != null) {
          isLoadingGetValue = isLoading.getValue();
        }
        isLoadingSafeUnbox = ViewDataBinding.safeUnbox(isLoadingGetValue);
        isLoadingInverse = !isLoadingSafeUnbox;
      }
    }
    boolean isFullscreenInverseAndIsLoadingInverse = false;
    if ((dirtyFlags & 0x81cL) != 0) {
      // This is true only when the view is neither fullscreen nor loading. In every other case,
      // notInPipMode is forced to false below.
      isFullscreenInverseAndIsLoadingInverse = isFullscreenInverse ? isLoadingInverse : false;
      if (isFullscreenInverseAndIsLoadingInverse) {
        dirtyFlags |= 0x200000L;
      } else {
        dirtyFlags |= 0x100000L;
      }
    }
    boolean notInPipMode = false;
    if ((dirtyFlags & 0x200000L) != 0) {
      // A null view model counts as not in picture-in-picture mode, which gives true here.
      notInPipMode = !(playerViewModel != null ? playerViewModel.isInPipMode() : false);
    }
    // Bit 0x1000 means fullscreen is false, so isLoading only has to be read then. When fullscreen
    // is true, the OR below is already true.
    if ((dirtyFlags & 0x1000L) != 0) {
      if (playerViewModel != null) {
        isLoading = playerViewModel.isBuffering;
      }
      updateLiveDataRegistration(3, isLoading);
      isLoadingSafeUnbox = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : isLoadingGetValue);
    }
    boolean notFullscreenNorLoading = false;
    if ((dirtyFlags & 0x8000L) != 0) {
      // Example: fullscreen false and loading true give false; fullscreen true short-circuits to
      // false whatever isLoading holds.
      notFullscreenNorLoading = !(isFullscreenSafeUnbox ? true : isLoadingSafeUnbox);
    }
    // This clears any value that was not computed from a non-fullscreen, non-loading state in this
    // pass, so the icons follow only fresh data.
    if ((dirtyFlags & 0x81cL) == 0 || !isFullscreenInverseAndIsLoadingInverse) {
      notInPipMode = false;
    }
    // Bit 0x80000 tells the isWifi block below to run, and 0x40000 records the prompt as hidden.
    if ((dirtyFlags & 0xc1eL) != 0) {
      // Without a view model, the play prompt stays hidden whatever the fullscreen or loading
      // values are.
      if (playerViewModelBooleanTrue == 0) {
        notFullscreenNorLoading = false;
      }
      if (notFullscreenNorLoading) {
        dirtyFlags |= 0x80000L;
      } else {
        dirtyFlags |= 0x40000L;
      }
    } else {
      notFullscreenNorLoading = false;
    }
    boolean playButtonVisible = false;
    // The cover shows only when there is a view model, the view is not fullscreen, it is not
    // loading, and it is not on Wi-Fi. A null isWifi value also counts as "not on Wi-Fi" and shows
    // it.
    if ((dirtyFlags & 0x80000L) != 0) {
      LiveData<Boolean> isWifi = null;
      if (newsViewModel != null) {
        isWifi = newsViewModel.isWifi;
      }
      // Registering in slot 1 ties later isWifi changes to bit 0x2 through onChangeIsWifi.
      updateLiveDataRegistration(1, isWifi);
      playButtonVisible = !ViewDataBinding.safeUnbox(isWifi != null ? isWifi.getValue() : null);
    }
    // Forces false when the cover mask did not fire or the prompt conditions failed, so an isWifi
    // value alone cannot show the cover.
    if ((dirtyFlags & 0xc1eL) == 0 || !notFullscreenNorLoading) {
      playButtonVisible = false;
    }
    if ((dirtyFlags & 0x811L) != 0) {
      // Only an isPlaying, view-model or full change swaps the cover icon. When that block did not
      // run the drawable stays null, but this write is skipped as well.
      ImageViewBindingAdapter.setImageDrawable( this.coverImage ,  coverImageAndroidDrawableReplayCoverImageAndroidDrawablePlayCoverImageAndroidDrawableReplay );
    }
    if ((dirtyFlags & 0xc1eL) != 0) {
      ImageStateUtils.setVisibility( this.coverImage ,  playButtonVisible );
    }
    if ((dirtyFlags & 0x81cL) != 0) {
      // Both icons share one flag, so they always appear and disappear together.
      ImageStateUtils.setVisibility( this.playIcon ,  notInPipMode );
      ImageStateUtils.setVisibility( this.moreIcon ,  notInPipMode );
    }
    if ((dirtyFlags & 0x900L) != 0) {
      // The placeholder drawable is fetched again on each title change or full rebind.
      ImageStateUtils.loadImage( this.playIcon ,  title ,  AppCompatResources.getDrawable(playIcon.getContext(), R.drawable.placeholder_news_single_image) ,  null ,  null ,  null ,  null ,  true ,  null ,  null );
    }
    // This depends on no variable, so it runs only on a full rebind (0x800).
    if ((dirtyFlags & 0x800L) != 0) {
      ImageStateUtils.loadImage( this.moreIcon ,  null ,  AppCompatResources.getDrawable(moreIcon.getContext(), R.drawable.placeholder_news_single_image) ,  null ,  null ,  null ,  null ,  true ,  null ,  null );
    }
    if ((dirtyFlags & 0x840L) != 0) {
      // Applied only on a muted change or a full rebind; a pass triggered by other bits leaves the
      // group alone.
      ImageStateUtils.setVisibility( this.controlGroup ,  muted );
    }
    if ((dirtyFlags & 0x8a0L) != 0) {
      // Width and height share this one write, so setting both before a pass costs a single
      // update.
      ImageStateUtils.setDimensionRatio( this.playerView ,  dimensionRatio );
    }
  }
  /**
   * Bit 0x100 is tested only by mask 0x900, so a new title reloads the playIcon image and nothing
   * else.
   */
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  /**
   * Bit 0x20 feeds only the dimension ratio, through mask 0x8a0.
   */
  @Override
  public void setHeight(long Height) {
    this.mHeight = Height;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  /**
   * Bit 0x10 is in every view-model mask (0xc1f, 0xc1e, 0x811, 0x81c), so a new view model
   * re-registers its isPlaying, isFullscreen and isBuffering observers on the next pass.
   */
  @Override
  public void setPlayerViewModel(@Nullable PlayerViewModel PlayerViewModel) {
    this.mPlayerViewModel = PlayerViewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  /**
   * Bit 0x40 is read only through mask 0x840.
   */
  @Override
  public void setMuted(@Nullable Boolean Muted) {
    this.mMuted = Muted;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  /**
   * Shares the ratio write with setHeight; bit 0x80 is in mask 0x8a0.
   */
  @Override
  public void setWidth(long Width) {
    this.mWidth = Width;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setCoverUrl(@Nullable String CoverUrl) {
    this.mCoverUrl = CoverUrl;
  }
  /**
   * Bit 0x400 is in 0xc1e, so swapping the news view model re-registers its isWifi observer and
   * recomputes the cover visibility.
   */
  @Override
  public void setNewsItem(@Nullable NewsListViewModel NewsViewModel) {
    this.mNewsItem = NewsViewModel;
    synchronized(this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
}
