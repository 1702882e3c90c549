/*
 * Connects fragment_whale_video_detail_vertical to two view models: WhaleVideoDetailViewModel for
 * the detail content and PlayerViewModel for the player. The constructor receives thirteen views,
 * including layoutVideo, which is itself a binding, and keeps them all in final fields. inflate
 * creates the whole layout, and bind wraps a root view already built from it; without an explicit
 * component, both pass DataBindingUtil's default. Each view model is set through its own abstract
 * setter, which a subclass implements, and is read back from its protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.news.viewmodel.WhaleVideoDetailViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;

/**
 * Base binding for fragment_whale_video_detail_vertical: the vertical video player (layoutVideo)
 * over the video's title, time, read count, description, categories and tags.
 */
public abstract class VideoDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The RecyclerView shows nothing until an adapter and a layout manager are set on it; nothing
     * in this class sets them.
     */
    @NonNull
    public final RecyclerView tagsRecyclerView;
    /**
     * This is a binding rather than a view, so the player's views are reached through its own
     * fields, not through this class.
     */
    @NonNull
    public final VideoDetailWhaleVideoVerticalBinding layoutVideo;
    /**
     * Both guidelines are invisible ConstraintLayout positioning lines and draw nothing.
     */
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView readNumView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final LinearLayout categoryContainer;
    @NonNull
    public final TextView readMoreView;
    @NonNull
    public final TextView titleView;

    protected VideoDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            ImageView shareButton,
            ProgressBar progressBar,
            RecyclerView tagsRecyclerView,
            VideoDetailWhaleVideoVerticalBinding layoutVideo,
            Guideline startGuideline,
            Guideline endGuideline,
            TextView readNumView,
            TextView timeView,
            TextView descriptionView,
            LinearLayout categoryContainer,
            TextView readMoreView,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.progressBar = progressBar;
        this.tagsRecyclerView = tagsRecyclerView;
        this.layoutVideo = layoutVideo;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.readNumView = readNumView;
        this.timeView = timeView;
        this.descriptionView = descriptionView;
        this.categoryContainer = categoryContainer;
        this.readMoreView = readMoreView;
        this.titleView = titleView;
    }

    /**
     * Either view model may be null; getViewModel returns whatever is currently stored in this
     * field.
     */
    @Bindable
    protected WhaleVideoDetailViewModel mViewModel;

    public abstract void setViewModel(@Nullable WhaleVideoDetailViewModel viewModel);

    @Nullable
    public WhaleVideoDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Kept apart from mViewModel, so the detail data and the player state are bound through
     * separate setters.
     */
    @Bindable
    protected PlayerViewModel mPlayerViewModel;

    public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

    @Nullable
    public PlayerViewModel getPlayerViewModel() {
        return mPlayerViewModel;
    }

    @NonNull
    public static VideoDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A single call creates the whole fragment layout, including the nested video binding.
        return ViewDataBinding.<VideoDetailBindingBase>inflateInternal(inflater, R.layout.fragment_whale_video_detail_vertical, root, attachToRoot, component);
    }

    @NonNull
    public static VideoDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, nothing is attached, so the caller must place the returned root.
        return ViewDataBinding.<VideoDetailBindingBase>inflateInternal(inflater, R.layout.fragment_whale_video_detail_vertical, null, false, component);
    }

    public static VideoDetailBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoDetailBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of fragment_whale_video_detail_vertical, because the binding
        // looked up for it is cast to this type.
        return (VideoDetailBindingBase) bind(component, view, R.layout.fragment_whale_video_detail_vertical);
    }
}
