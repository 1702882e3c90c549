/*
 * Exposes the player view of a video detail screen, its cover and play icon, and a not-on-wifi
 * group with its tips text and two buttons, plus seven bindable inputs. Two of the inputs are view
 * models (PlayerViewModel and WhaleVideoDetailViewModel); the rest are plain values: a cover URL,
 * a play flag, a video id, a duration and a title. Every setter is abstract, so a concrete
 * subclass decides how the inputs combine into view state; the getters only return the stored
 * fields. Inflation and binding end in one library call with include_video_detail_whale_video.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.news.news.viewmodel.WhaleVideoDetailViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;

/**
 * Base binding for include_video_detail_whale_video: the player of a whale video detail, its
 * cover and play icon, and the not-on-wifi notice.
 */
public abstract class NewsObservable extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView playButton;
    @NonNull
    public final AppCompatImageView playIcon;
    @NonNull
    public final AppCompatImageView coverImage;
    /**
     * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
     * references. The not-on-wifi views can therefore be shown or hidden with one call on this
     * field rather than one per view.
     */
    @NonNull
    public final Group notWifiLayout;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final View notWifiBackground;

    /**
     * The eight views are assigned in the order given. cancelButton and playButton are both
     * TextView, so a swapped argument would compile and attach the wrong button.
     */
    protected NewsObservable(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelButton,
            TextView playButton,
            AppCompatImageView playIcon,
            AppCompatImageView coverImage,
            Group notWifiLayout,
            PlayerView playerView,
            TextView tipsText,
            View notWifiBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.playButton = playButton;
        this.playIcon = playIcon;
        this.coverImage = coverImage;
        this.notWifiLayout = notWifiLayout;
        this.playerView = playerView;
        this.tipsText = tipsText;
        this.notWifiBackground = notWifiBackground;
    }

    /**
     * Null until set, and it holds a string as is. Any loading of the cover from it happens
     * outside this class.
     */
    @Bindable
    protected String imageUrl;

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * A boxed Boolean, so it holds three states: true, false, or null before it is set. Code that
     * unboxes it without a null check throws a NullPointerException on a fresh binding.
     */
    @Bindable
    protected Boolean playEnabled;

    public abstract void setPlayEnabled(@Nullable Boolean playEnabled);

    @Nullable
    public Boolean getPlayEnabled() {
        return playEnabled;
    }

    /**
     * A primitive long, so it reads 0 before any value is set and can never be null. A real id of
     * 0 cannot be told apart from "not set" by reading this field.
     */
    @Bindable
    protected long videoId;

    public abstract void setVideoId(@Nullable long videoId);

    @Nullable
    public long getVideoId() {
        return videoId;
    }

    @Bindable
    protected PlayerViewModel playerViewModel;

    public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

    @Nullable
    public PlayerViewModel getPlayerViewModel() {
        return playerViewModel;
    }

    /**
     * Also a primitive long that starts at 0. Its unit is not fixed by this class, so callers and
     * the subclass must agree on it.
     */
    @Bindable
    protected long duration;

    public abstract void setDuration(@Nullable long duration);

    @Nullable
    public long getDuration() {
        return duration;
    }

    @Bindable
    protected WhaleVideoDetailViewModel videoDetailViewModel;

    public abstract void setVideoDetailViewModel(@Nullable WhaleVideoDetailViewModel videoDetailViewModel);

    @Nullable
    public WhaleVideoDetailViewModel getVideoDetailViewModel() {
        return videoDetailViewModel;
    }

    /**
     * Null until set. The field stores only the value; putting it into a view is left to the
     * subclass.
     */
    @Bindable
    protected String videoTitle;

    public abstract void setVideoTitle(@Nullable String videoTitle);

    @Nullable
    public String getVideoTitle() {
        return videoTitle;
    }

    @NonNull
    public static NewsObservable inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsObservable inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates include_video_detail_whale_video. A null component falls back to no custom
        // component rather than the default one, since only the overloads without a component
        // fetch the default.
        return ViewDataBinding.<NewsObservable>inflateInternal(inflater, R.layout.include_video_detail_whale_video, root, attachToRoot, component);
    }

    @NonNull
    public static NewsObservable inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsObservable inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Produces a detached view; its root layout params are not applied until it is added to a
        // parent.
        return ViewDataBinding.<NewsObservable>inflateInternal(inflater, R.layout.include_video_detail_whale_video, null, false, component);
    }

    public static NewsObservable bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsObservable bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of include_video_detail_whale_video; the cast depends on the
        // library returning this binding type for it.
        return (NewsObservable) bind(component, view, R.layout.include_video_detail_whale_video);
    }
}
