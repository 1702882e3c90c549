/*
 * Binds the video player overlay: a play-state icon, a cover image and the visibility of both,
 * driven by a PlayerViewModel, a WhaleVideoDetailViewModel and a title string. Setters and
 * LiveData handlers each set a bit in dirtyFlags, and the setters also request a rebind.
 * executeBindings reads the mask once and re-registers each LiveData it reads, so later changes
 * come back through onFieldChange. It then updates only the views whose masks were hit. The
 * not-Wi-Fi group, tips, background and buttons are only mapped and passed to the parent class.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.app.lanjing.R;
import com.lantarix.news.news.viewmodel.WhaleVideoDetailViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;

import app.util.BindingAdapters;

public class VideoPlayerBinding extends VideoDetailWhaleVideoVerticalBinding {

  @Nullable
  public static final IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.player_view, 3);
    viewIdMap.put(R.id.not_wifi_layout, 4);
    viewIdMap.put(R.id.view_not_wifi_bg, 5);
    viewIdMap.put(R.id.tv_not_wifi_tips, 6);
    viewIdMap.put(R.id.btn_not_wifi_cancel, 7);
    viewIdMap.put(R.id.btn_not_wifi_play, 8);
  }

  /**
   * Bits: 0x1 loading, 0x2 on Wi-Fi, 0x4 error and 0x8 prepared come from LiveData. 0x10 is
   * playerViewModel, 0x100 is title, 0x400 is detailViewModel and 0x800 is the full refresh from
   * invalidateAll.
   */
  public long dirtyFlags = -1;
  public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
  }
  public VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of LiveData slots, 0 to 3, that are used with updateLiveDataRegistration
    // and dispatched by onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[5]
        );
    // In executeBindings, avatarView receives the play icon and shareView the cover image. Their
    // lookup tags are cleared once they are mapped.
    this.avatarView.setTag(null);
    this.shareView.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (25 == variableId) {
      setPlayerViewModel((com.lantarix.news.viewmodel.PlayerViewModel) variable);
    }
    else if (14 == variableId) {
      // Position and duration are cast to the primitive long, so a null or non-Long value throws
      // instead of being stored.
      setPosition((long) variable);
    }
    else if (30 == variableId) {
      setFavorite((java.lang.Boolean) variable);
    }
    else if (38 == variableId) {
      setDuration((long) variable);
    }
    else if (9 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (35 == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else if (37 == variableId) {
      setDetailViewModel((com.lantarix.news.news.viewmodel.WhaleVideoDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setPlayerViewModel(@Nullable com.lantarix.news.viewmodel.PlayerViewModel PlayerViewModel) {
    this.playerViewModel = PlayerViewModel;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setFavorite(@Nullable java.lang.Boolean Favorite) {
    this.favorite = Favorite;
  }
  @Override
  public void setSubtitle(@Nullable java.lang.String Subtitle) {
    this.subtitle = Subtitle;
  }
  @Override
  public void setDetailViewModel(@Nullable com.lantarix.news.news.viewmodel.WhaleVideoDetailViewModel DetailViewModel) {
    this.detailViewModel = DetailViewModel;
    synchronized(this) {
        dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Override
  public void setPosition(long Position) {
    this.position = Position;
  }
  @Override
  public void setDuration(long Duration) {
    this.duration = Duration;
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.title = Title;
    synchronized(this) {
        dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateLiveDataRegistration calls: 0 buffering, 1 Wi-Fi, 2 error,
    // 3 prepared.
    switch (localFieldId) {
      case 0 :
          return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
          return onWifiChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
          return onErrorChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
          return onPreparedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    // fieldId 0 is the whole-value change a LiveData reports. Returning true marks the binding for
    // a rebind, and any other field id is ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }
  public final boolean onErrorChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
      }
    }
    return false;
  }
  public final boolean onPreparedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPrepared, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
      }
    }
    return false;
  }
  public final boolean onWifiChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOnWifi, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask together under the lock means changes that arrive during this
    // pass set fresh bits and trigger another pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    PlayerViewModel viewModel = playerViewModel;
    java.lang.String imageUrl = title;
    WhaleVideoDetailViewModel detailViewModel = this.detailViewModel;
    // viewModel.isLoading ? icon_replay : icon_play
    Drawable playIcon = null;
    // viewModel.isError
    boolean viewModelIsError = false;
    // viewModel.isPrepared, only read while there is no error
    boolean viewModelIsPrepared = false;
    // !isError && !isPrepared && !viewModel.isPlaying()
    boolean showCover = false;
    // viewModel != null && !isError && !isPrepared && !detailViewModel.isOnWifi
    boolean showPlayButton = false;

    // Mask 0x811 covers loading, playerViewModel or a full refresh. isBuffering is registered as
    // slot 0. With no view model or a null value, isLoading is false and icon_play is chosen,
    // while a true value gives icon_replay.
    if ((dirtyFlags & 0x811L) != 0) {
        LiveData<Boolean> viewModelIsLoading = viewModel != null ? viewModel.isBuffering : null;
        updateLiveDataRegistration(0, viewModelIsLoading);
        boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        playIcon = AppCompatResources.getDrawable(this.avatarView.getContext(),
                isLoading ? R.drawable.icon_replay : R.drawable.icon_play);
    }
    // error and prepared state feed both the cover and the play button
    boolean readPlayerState = (dirtyFlags & 0x81cL) != 0
            || ((dirtyFlags & 0xc1eL) != 0 && viewModel != null);
    // Error and prepared are read when the cover mask 0x81c is hit, or when the button mask 0xc1e
    // is hit while a view model is present. For example, a Wi-Fi change alone (0x2) with a view
    // model set still re-reads them, so the button's conditions are current.
    if (readPlayerState) {
        LiveData<Boolean> viewModelIsErrorData = viewModel != null ? viewModel.isError : null;
        updateLiveDataRegistration(2, viewModelIsErrorData);
        viewModelIsError = ViewDataBinding.safeUnbox(viewModelIsErrorData != null ? viewModelIsErrorData.getValue() : null);
        // isPrepared is read and registered only when there is no error. With an error, both
        // outputs end up false, since each of them requires that viewModelIsError be false.
        if (!viewModelIsError) {
            LiveData<Boolean> viewModelIsPreparedData = viewModel != null ? viewModel.isPrepared : null;
            updateLiveDataRegistration(3, viewModelIsPreparedData);
            viewModelIsPrepared = ViewDataBinding.safeUnbox(viewModelIsPreparedData != null ? viewModelIsPreparedData.getValue() : null);
        }
    }
    if ((dirtyFlags & 0x81cL) != 0 && !viewModelIsError && !viewModelIsPrepared) {
        // The cover shows when there is no error, the player is not prepared and isReadyAndPlaying
        // is false; with no view model it shows. For example, invalidateAll on a fresh binding
        // (0x800, all values null) gives showCover true.
        showCover = !(viewModel != null ? viewModel.isReadyAndPlaying() : false);
    }
    // The play button needs a view model, no error, not prepared and not on Wi-Fi. A null
    // detailViewModel or null isOnWifi value unboxes to false, so the button shows. For example, a
    // set viewModel with error, prepared and isOnWifi all false gives true.
    if ((dirtyFlags & 0xc1eL) != 0 && viewModel != null && !viewModelIsError && !viewModelIsPrepared) {
        LiveData<Boolean> detailViewModelIsOnWifi = detailViewModel != null ? detailViewModel.isOnWifi : null;
        updateLiveDataRegistration(1, detailViewModelIsOnWifi);
        showPlayButton = !ViewDataBinding.safeUnbox(detailViewModelIsOnWifi != null ? detailViewModelIsOnWifi.getValue() : null);
    }
    if ((dirtyFlags & 0x811L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.avatarView, playIcon);
    }
    // This mask includes 0x400, so setting a new detailViewModel updates the button visibility but
    // not the icon or the cover.
    if ((dirtyFlags & 0xc1eL) != 0) {
        BindingAdapters.setVisible(this.avatarView, showPlayButton);
    }
    if ((dirtyFlags & 0x81cL) != 0) {
        BindingAdapters.setVisible(this.shareView, showCover);
    }
    // Mask 0x900 covers title or a full refresh. The title string is passed to loadImage as the
    // image source, together with the placeholder drawable.
    if ((dirtyFlags & 0x900L) != 0) {
        BindingAdapters.loadImage(this.shareView, imageUrl, AppCompatResources.getDrawable(this.shareView.getContext(), R.drawable.placeholder_news_single_image), null, null, null, null, java.lang.Boolean.TRUE, null, null);
    }
  }
}
