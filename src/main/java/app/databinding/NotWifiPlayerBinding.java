/*
 * Binds a video player layout to a PlayerViewModel and a video detail view model. The binding pass
 * produces the play icon's image and visibility, the cover's visibility and image, and the player
 * view's dimension ratio. Setters mark bits in a dirty mask, and LiveData callbacks mark the low
 * four bits. executeBindings first snapshots and clears the mask, then ORs higher branch bits into
 * its local copy to record which conditions held. Later steps test those branch bits to decide
 * what to evaluate, so the steps must run in this order. LiveData observers are registered during
 * the pass itself under local ids 0 to 3, which onFieldChange maps back to mask bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.BindingAdapters;
import com.app.lanjing.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.news.news.viewmodel.WhaleVideoDetailViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;

public class NotWifiPlayerBinding extends NewsObservable {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These id-only views take slots 4 to 8, after the tagged slots 0 to 3.
        sViewsWithIds.put(R.id.not_wifi_layout, 4);
        sViewsWithIds.put(R.id.view_not_wifi_bg, 5);
        sViewsWithIds.put(R.id.tv_not_wifi_tips, 6);
        sViewsWithIds.put(R.id.btn_not_wifi_cancel, 7);
        sViewsWithIds.put(R.id.btn_not_wifi_play, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x800, a bit that
     * every step of executeBindings tests.
     */
    public long mDirtyFlags = -1L;

    public NotWifiPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public NotWifiPlayerBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The 4 reserves four local observer slots, used for the LiveData registered with ids 0 to
        // 3 in executeBindings.
        super(bindingComponent, root, 4,
                (TextView) bindings[7], (TextView) bindings[8], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2], (Group) bindings[4], (PlayerView) bindings[1],
                (TextView) bindings[6], (View) bindings[5]);
        playIcon.setTag(null);
        coverImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        playerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 is isEnded, 1 isRefreshing, 2
        // isPlaying and 3 isBuffering. Each handler only marks its bit, 0x1 to 0x8 in that order.
        switch (localFieldId) {
            case 0:
                return onNotWifiChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onPlayingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onCompletedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onErrorChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Called for local id 0, which executeBindings registers as isEnded. Bit 0x1 is only in masks
     * 0x811 and 0xc1f, so the next pass redoes just the play icon image. Only change id 0 marks
     * the bit; other ids return false.
     */
    public final boolean onNotWifiChanged(MutableLiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 1, registered as isRefreshing. Bit 0x2 falls in 0xc1e, so the play icon
     * visibility is recomputed.
     */
    public final boolean onPlayingChanged(MutableLiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 2, registered as isPlaying. Bit 0x4 falls in 0xc1e and 0x81c, so both
     * the icon and the cover visibility are recomputed.
     */
    public final boolean onCompletedChanged(MutableLiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local id 3, registered as isBuffering. Bit 0x8 has the same reach as 0x4.
     */
    public final boolean onErrorChanged(MutableLiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized (this) {
            // Bit 0x100 reaches only the cover image load, which is masked with 0x900.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPlayEnabled(@Nullable Boolean PlayEnabled) {
        this.playEnabled = PlayEnabled;
    }

    @Override
    public void setVideoId(long id) {
        this.videoId = id;
        synchronized (this) {
            // Bits 0x80 and 0x20 (setDuration) both feed the ratio string, which is masked with
            // 0x8a0.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setPlayerViewModel(@Nullable PlayerViewModel viewModel) {
        this.playerViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in 0x811, 0xc1e and 0x81c, so a new player view model redoes the icon
            // image, the icon visibility and the cover visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setVideoDetailViewModel(@Nullable WhaleVideoDetailViewModel viewModel) {
        this.videoDetailViewModel = viewModel;
        synchronized (this) {
            // Bit 0x400 is only in 0xc1e and 0xc1f, so a new detail view model recomputes only the
            // play icon visibility.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setVideoTitle(@Nullable String title) {
        this.videoTitle = title;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts seven variable ids. The Long casts are unboxed by setDuration and setVideoId, so
        // a null value for either id throws.
        if (25 == variableId) {
            setPlayerViewModel((PlayerViewModel) variable);
        } else if (14 == variableId) {
            setDuration((Long) variable);
        } else if (30 == variableId) {
            setPlayEnabled((Boolean) variable);
        } else if (38 == variableId) {
            setVideoId((Long) variable);
        } else if (9 == variableId) {
            setImageUrl((String) variable);
        } else if (35 == variableId) {
            setVideoTitle((String) variable);
        } else if (37 == variableId) {
            setVideoDetailViewModel((WhaleVideoDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlayerViewModel playerViewModel = this.playerViewModel;
        long duration = this.duration;
        long videoId = this.videoId;
        String imageUrl = this.imageUrl;
        WhaleVideoDetailViewModel videoDetailViewModel = this.videoDetailViewModel;
        boolean coverVisible = false;
        int ui1;
        Drawable playIconDrawable;
        boolean idleAndReady;

        // 0xc1f covers every input of this first group: the four LiveData bits, both view models
        // and the full-rebind bit.
        if ((0xc1fL & dirtyFlags) != 0L) {
            // ui1 records whether a player view model is bound, and bit 0x20000 or 0x10000 carries
            // that to later steps. These high bits live only in the local copy and are never
            // written back to mDirtyFlags.
            long viewModelFlags = dirtyFlags & 0xc1eL;
            if (viewModelFlags != 0L) {
                // 1 while a player view model is bound
                if (playerViewModel != null) {
                    ui1 = 1;
                } else {
                    ui1 = 0;
                }
                if (viewModelFlags != 0L) {
                    if (ui1 != 0) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                ui1 = 0;
            }

            long endedFlags = dirtyFlags & 0x811L;
            if (endedFlags != 0L) {
                LiveData<Boolean> isEnded;
                if (playerViewModel != null) {
                    isEnded = playerViewModel.isEnded;
                } else {
                    isEnded = null;
                }
                // Registering on each recompute moves the observer to the current model's
                // LiveData, or drops it when the model is null.
                updateLiveDataRegistration(0, isEnded);
                // safeUnbox turns a null or unset value into false, so a missing model shows the
                // play drawable rather than the replay one.
                boolean ended = ViewDataBinding.safeUnbox(isEnded != null ? isEnded.getValue() : null);
                if (endedFlags != 0L) {
                    dirtyFlags |= ended ? 0x80000L : 0x40000L;
                }
                playIconDrawable = AppCompatResources.getDrawable(playIcon.getContext(),
                        ended ? R.drawable.icon_replay : R.drawable.icon_play);
            } else {
                playIconDrawable = null;
            }

            long idleFlags = dirtyFlags & 0x81cL;
            // When idleAndReady is true (bit 0x2000), the cover is visible without further checks.
            // When it is false (bit 0x1000), the chain below checks the playing, buffering, ended
            // and paused states.
            if (idleFlags != 0L) {
                if (playerViewModel != null) {
                    idleAndReady = playerViewModel.isIdleAndReady();
                } else {
                    idleAndReady = false;
                }
                if (idleFlags != 0L) {
                    if (idleAndReady) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                idleAndReady = false;
            }
        } else {
            ui1 = 0;
            playIconDrawable = null;
            idleAndReady = false;
        }

        String stringVideoIdDuration;
        if ((dirtyFlags & 0x8a0L) != 0L) {
            // Joins the two longs with a colon, which becomes the player view's dimension ratio;
            // for example, videoId 16 and duration 9 give "16:9".
            stringVideoIdDuration = videoId + ":" + duration;
        } else {
            stringVideoIdDuration = null;
        }

        boolean playing;
        boolean notPlaying;
        // isPlaying is needed either for the play icon (model bound, 0x20000) or for the cover
        // chain (not idle and ready, 0x1000).
        if ((0x21000L & dirtyFlags) != 0L) {
            LiveData<Boolean> isPlaying;
            if (playerViewModel != null) {
                isPlaying = playerViewModel.isPlaying;
            } else {
                isPlaying = null;
            }
            updateLiveDataRegistration(2, isPlaying);
            playing = ViewDataBinding.safeUnbox(isPlaying != null ? isPlaying.getValue() : null);
            if ((dirtyFlags & 0x20000L) != 0L) {
                // Only when not playing (0x4000) does the icon need the buffering state, because
                // playing already hides it.
                dirtyFlags |= playing ? 0x8000L : 0x4000L;
            }
            long notPlayingFlags = dirtyFlags & 0x1000L;
            if (notPlayingFlags != 0L) {
                notPlaying = !playing;
                if (notPlayingFlags != 0L) {
                    if (notPlaying) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                notPlaying = false;
            }
        } else {
            playing = false;
            notPlaying = false;
        }

        boolean buffering;
        boolean notBuffering;
        // Buffering is read when the icon needs it (0x4000) or when the cover chain has found the
        // player not playing (0x2000000).
        if ((dirtyFlags & 0x2004000L) != 0L) {
            LiveData<Boolean> isBuffering;
            if (playerViewModel != null) {
                isBuffering = playerViewModel.isBuffering;
            } else {
                isBuffering = null;
            }
            updateLiveDataRegistration(3, isBuffering);
            buffering = ViewDataBinding.safeUnbox(isBuffering != null ? isBuffering.getValue() : null);
            if ((dirtyFlags & 0x2000000L) != 0L) {
                notBuffering = !buffering;
            } else {
                notBuffering = false;
            }
        } else {
            buffering = false;
            notBuffering = false;
        }

        boolean showPlayIcon;
        if ((dirtyFlags & 0x20000L) != 0L) {
            // The icon is wanted only when the player is neither playing nor buffering; for
            // example, playing false and buffering true gives false.
            showPlayIcon = !(playing ? true : buffering);
        } else {
            showPlayIcon = false;
        }

        long bufferingFlags = dirtyFlags & 0x1000L;
        if (bufferingFlags != 0L) {
            // In the cover chain, notBuffering survives only if the player is also not playing;
            // bit 0x8000000 then allows the ended state to be read.
            if (!notPlaying) {
                notBuffering = false;
            }
            if (bufferingFlags != 0L) {
                if (notBuffering) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            notBuffering = false;
        }

        long showPlayIconFlags = dirtyFlags & 0xc1eL;
        if (showPlayIconFlags != 0L) {
            // With no player view model the icon is hidden whatever the LiveData values are.
            if (ui1 == 0) {
                showPlayIcon = false;
            }
            if (showPlayIconFlags != 0L) {
                if (showPlayIcon) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            showPlayIcon = false;
        }

        boolean notEndedState;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            notEndedState = !(playerViewModel != null ? playerViewModel.isEndedState() : false);
        } else {
            notEndedState = false;
        }

        boolean playIconVisible;
        // The detail view model's refreshing flag is read and observed only once the icon is
        // otherwise wanted. Refreshing hides the icon, and a null detail model counts as not
        // refreshing.
        if ((dirtyFlags & 0x200000L) != 0L) {
            LiveData<Boolean> isRefreshing;
            if (videoDetailViewModel != null) {
                isRefreshing = videoDetailViewModel.isRefreshing;
            } else {
                isRefreshing = null;
            }
            updateLiveDataRegistration(1, isRefreshing);
            playIconVisible = !ViewDataBinding.safeUnbox(isRefreshing != null ? isRefreshing.getValue() : null);
        } else {
            playIconVisible = false;
        }
        // Forces false whenever the icon is not wanted; the result is applied to the view only in
        // a pass where a 0xc1e bit is set.
        if ((dirtyFlags & 0xc1eL) == 0L || !showPlayIcon) {
            playIconVisible = false;
        }

        long endedStateFlags = dirtyFlags & 0x1000L;
        if (endedStateFlags != 0L) {
            // notEndedState survives only if the player is neither playing nor buffering; bit
            // 0x800000 then allows the paused check to run.
            if (!notBuffering) {
                notEndedState = false;
            }
            if (endedStateFlags != 0L) {
                if (notEndedState) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            notEndedState = false;
        }

        // This is the last step of the cover chain. The paused cover shows only when the player is
        // not idle and ready, not playing, not buffering, not in the ended state and not
        // ready-paused.
        boolean pausedCoverVisible = (dirtyFlags & 0x800000L) != 0L
                ? !(playerViewModel != null ? playerViewModel.isReadyPaused() : false) : false;
        if ((dirtyFlags & 0x1000L) == 0L || !notEndedState) {
            pausedCoverVisible = false;
        }

        long coverFlags = dirtyFlags & 0x81cL;
        if (coverFlags != 0L) {
            // For example, a player that is not idle and ready and matches none of those states
            // gives a visible cover, and idle and ready alone gives the same result.
            coverVisible = idleAndReady ? true : pausedCoverVisible;
        }

        // Each view is written only when one of its input bits is set, so a LiveData change
        // touches only the views that depend on it.
        if ((dirtyFlags & 0x811L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.playIcon, playIconDrawable);
        }
        if ((dirtyFlags & 0xc1eL) != 0L) {
            BindingAdapters.setVisibility(this.playIcon, playIconVisible);
        }
        if (coverFlags != 0L) {
            BindingAdapters.setVisibility(this.coverImage, coverVisible);
        }
        // Reloads the cover on a new URL (0x100) or a full rebind (0x800).
        if ((0x900L & dirtyFlags) != 0L) {
            AppCompatImageView coverView = this.coverImage;
            BindingAdapters.loadImage(coverView, imageUrl,
                    AppCompatResources.getDrawable(coverView.getContext(), R.drawable.placeholder_news_single_image), null,
                    null, null, null, Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 0x8a0L) != 0L) {
            BindingAdapters.setDimensionRatio(this.playerView, stringVideoIdDuration);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x800, which every mask in executeBindings includes, so one pass rebuilds
            // all views.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
}
