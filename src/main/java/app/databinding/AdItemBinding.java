/*
 * Drives a splash ad view from two variables, an Ad and an AdPlayerViewModel, and from four
 * LiveData values of the view model: countdown, loading, muted and playing. Setting a variable, or
 * a change in one of those LiveData values, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock, reads only the values the set
 * bits need, registers observers for the LiveData it reads, and updates visibility, images, the
 * countdown text and the logo. Clicks on the ad image and on the close button come back through
 * handleClick with source ids 1 and 2, and go to the view model if one is set.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.app.news.generated.callback.OnClickListener;
import com.lantarix.news.model.Ad;
import com.lantarix.news.view.FlagTextView;

import app.util.BindingAdapters;
import splash.AdPlayerViewModel;

public class AdItemBinding extends ActivityAdSplashBinding implements OnClickListener.ClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for views that have an id but no expression; mapBindings puts them at these indices of
     * the 9-slot array, after the root at 0 and the five tagged views at 1 to 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * 广告被点击事件
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * 关闭按钮被点击事件
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 countdown, 0x2 loading, 0x4 muted, 0x8 playing, 0x10 ad, 0x20 adSource, 0x40 full
     * refresh; 0x80 and above are only ORed into the local copy inside executeBindings. It starts
     * at -1, but the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_ad_flag, 6);
        sViewsWithIds.put(R.id.flag_tv, 7);
        sViewsWithIds.put(R.id.tv_ad_preload_tip, 8);
    }

    public AdItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, five bound views and the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AdItemBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // Four local fields, one per observed LiveData: countdown 0, loading 1, muted 2, playing
        // 3. These are the indices that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 4
                , (ImageView) bindings[4]
                , (FlagTextView) bindings[7]
                , (ImageView) bindings[1]
                , (PlayerView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
        );
        // Clears the binding tags left on the bound views; setRootTag then marks the root with
        // this binding.
        this.adImage.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerView.setTag(null);
        this.skipText.setTag(null);
        this.logoImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // The first executeBindings then sees 0x40, which every mask below includes, so every view
        // is set at least once.
        invalidateAll();
    }

    /**
     * 点击事件回调，
     */
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {

        // With no adSource set, both clicks do nothing; case 1 passes the root view's context and
        // the current ad, which may be null.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // adSource
                AdPlayerViewModel adSource = mAdSource;
                // adSource != null
                boolean adSourceJavaLangObjectNull = false;
                // ad
                Ad ad = mAd;


                adSourceJavaLangObjectNull = (adSource) != (null);
                if (adSourceJavaLangObjectNull) {

                    adSource.onAdClick(getRoot().getContext(), ad);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // adSource
                AdPlayerViewModel adSource = mAdSource;
                // adSource != null
                boolean adSourceJavaLangObjectNull = false;


                adSourceJavaLangObjectNull = (adSource) != (null);
                if (adSourceJavaLangObjectNull) {


                    adSource.onCloseAd();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change arriving during the rest of
        // this method sets fresh bits and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Ad ad = mAd;
        AdPlayerViewModel adSource = mAdSource;
        String adImageUrl;
        boolean adIsImage;
        boolean adIsVideo;

        // 0x7a covers ad, adSource, full refresh, playing and loading: any of these can change
        // whether the ad is a video and so the logo rule below.
        if (((dirtyFlags & 0x7aL) != 0)) {
            // Image URL and image kind are read only when the ad or everything changed (0x50);
            // otherwise they stay null and false and are not applied.
            if (((dirtyFlags & 0x50L) != 0)
                    && (ad != null)) {
                // read ad.imageUrl
                adImageUrl = ad.getImageUrl();
                // read ad.isImage
                adIsImage = ad.isImage();
            } else {
                adImageUrl = null;
                adIsImage = false;
            }
            if (ad != null) {
                // read ad.isVideo
                adIsVideo = ad.isVideo();
            } else {
                adIsVideo = false;
            }
            // Only 0x1000, meaning the ad is a video, gates a later step: reading and observing
            // playing.
            if (((dirtyFlags & 0x7aL) != 0)) {
                if (adIsVideo) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            adImageUrl = null;
            adIsVideo = false;
            adIsImage = false;
        }

        String stringValueOfAdLiveDataCountdown;
        Drawable volumeDrawable;
        // Countdown and muted are checked together under 0x65, then each under its own mask: 0x61
        // for countdown, adSource or full refresh, and 0x64 for muted, adSource or full refresh.
        if (((dirtyFlags & 0x65L) != 0)) {
            if (((dirtyFlags & 0x61L) != 0)) {
                // read adSource.countdown
                LiveData<String> adSourceCountdown = (adSource != null) ? adSource.countdown : null;
                // Registering slot 0 makes later countdown changes arrive in onFieldChange case 0;
                // a null source replaces the earlier observation.
                updateLiveDataRegistration(0, adSourceCountdown);
                // read adSource.countdown.getValue()
                stringValueOfAdLiveDataCountdown = (adSourceCountdown != null) ? adSourceCountdown.getValue() : null;
            } else {
                stringValueOfAdLiveDataCountdown = null;
            }
            if (((dirtyFlags & 0x64L) != 0)) {
                // read adSource.muted
                LiveData<Boolean> adSourceMuted = (adSource != null) ? adSource.muted : null;
                updateLiveDataRegistration(2, adSourceMuted);
                // read adSource.muted.getValue()
                boolean adSourceIsMuted = ViewDataBinding.safeUnbox((adSourceMuted != null) ? adSourceMuted.getValue() : null);
                if (((dirtyFlags & 0x64L) != 0)) {
                    if (adSourceIsMuted) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Example: muted true picks volume_mute, while false or null picks volume_unmute.
                volumeDrawable = AppCompatResources.getDrawable(adImage.getContext(),
                        adSourceIsMuted ? R.drawable.volume_mute : R.drawable.volume_unmute);
            } else {
                volumeDrawable = null;
            }
        } else {
            stringValueOfAdLiveDataCountdown = null;
            volumeDrawable = null;
        }

        // video ad that is not playing yet
        boolean adIsVideoNotPlaying;
        // Playing is observed only for a video ad; for any other ad, adIsVideoNotPlaying stays
        // false.
        if (((dirtyFlags & 0x1000L) != 0)) {
            // read adSource.playing
            LiveData<Boolean> adSourcePlaying = (adSource != null) ? adSource.playing : null;
            updateLiveDataRegistration(3, adSourcePlaying);
            adIsVideoNotPlaying = !ViewDataBinding.safeUnbox((adSourcePlaying != null) ? adSourcePlaying.getValue() : null);
        } else {
            adIsVideoNotPlaying = false;
        }
        // A non-video ad forces the flag to false whatever playing says; 0x400 then gates reading
        // loading.
        if (((dirtyFlags & 0x7aL) != 0)) {
            if (!adIsVideo) {
                adIsVideoNotPlaying = false;
            }
            if (((dirtyFlags & 0x7aL) != 0)) {
                if (adIsVideoNotPlaying) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            adIsVideoNotPlaying = false;
        }

        boolean adSourceNotLoading;
        // Loading is read and observed only for a video ad that is not playing.
        if (((dirtyFlags & 0x400L) != 0)) {
            // read adSource.loading
            LiveData<Boolean> adSourceLoading = (adSource != null) ? adSource.loading : null;
            updateLiveDataRegistration(1, adSourceLoading);
            adSourceNotLoading = !ViewDataBinding.safeUnbox((adSourceLoading != null) ? adSourceLoading.getValue() : null);
        } else {
            adSourceNotLoading = false;
        }
        long logoDirtyFlags = dirtyFlags & 0x7aL;
        // Example: a video ad with playing false and loading false shows the logo; loading true or
        // playing true hides it, and any non-video ad hides it.
        boolean logoImageShown = (logoDirtyFlags != 0 && adIsVideoNotPlaying) ? adSourceNotLoading : false;

        // Listeners are set only on a full refresh; 0x40 comes only from invalidateAll, which the
        // constructor calls.
        if ((dirtyFlags & 0x40L) != 0) {
            // The ad image takes the click-through (callback 1), the close button the close (2).
            this.adImage.setOnClickListener(mCallback2);
            this.closeButton.setOnClickListener(mCallback3);
        }
        // The volume icon is for a video ad only: an image ad's view holds its picture.
        if ((dirtyFlags & 0x64L) != 0 && ad != null && ad.isVideo()) {
            ImageViewBindingAdapter.setImageDrawable(this.adImage, volumeDrawable);
        }
        // Runs when the ad changes or on a full refresh. A null ad counts as neither image nor
        // video, so adImage gets visible true while closeButton and playerView get false.
        if ((dirtyFlags & 0x50L) != 0) {
            // Every ad but a video shows its picture here (the activity loads it into adImage).
            BindingAdapters.setVisible(this.adImage, !adIsVideo);
            BindingAdapters.setShown(this.closeButton, adIsImage);
            BindingAdapters.setVisible(this.playerView, adIsVideo);
            ImageView logoImage = this.logoImage;
            // The logo view gets the ad's image URL, which is null when the ad is null, together
            // with a placeholder drawable.
            BindingAdapters.loadImage(logoImage, adImageUrl,
                    AppCompatResources.getDrawable(logoImage.getContext(), R.drawable.placeholder_sns_post_image_single_long),
                    null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A null adSource or a null countdown value passes null as the text.
            TextViewBindingAdapter.setText(this.skipText, stringValueOfAdLiveDataCountdown);
        }
        if (logoDirtyFlags != 0) {
            // logoImageShown is already false unless the ad is a video that is neither playing nor
            // loading.
            BindingAdapters.setShown(this.logoImage, logoImageShown);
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
            // Replaces the flags rather than ORing them, since 0x40 alone triggers every section
            // of executeBindings.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }
    @Override
    public void setAd(@Nullable com.lantarix.news.model.Ad Ad) {
        this.mAd = Ad;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 20 and 37 are the same ids that setVariable routes to setAd and setAdSource.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdSource(@Nullable AdPlayerViewModel AdSource) {
        this.mAdSource = AdSource;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class that the change needs a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onValueChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onMuteChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onPlayingChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onValueChanged(MutableLiveData<String> countdown, int fieldId) {
        // Field id 0 is the whole LiveData value changing. Each handler ORs its own bit: countdown
        // 0x1, loading 0x2, muted 0x4, playing 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMuteChanged(MutableLiveData<Boolean> muted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayingChanged(MutableLiveData<Boolean> playing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 20 and 37 leave both variables untouched and return false.
        if (20 == variableId) {
            setAd((com.lantarix.news.model.Ad) variable);
        } else if (37 == variableId) {
            setAdSource((AdPlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
