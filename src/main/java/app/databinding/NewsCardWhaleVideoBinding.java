/*
 * Holds the views of a news card: a cover image, an avatar, title, source and time texts, and
 * shadow containers. Two included layouts are exposed as their own bindings, flagLayout and
 * infoLayout. Four bindable variables (the news item, a player view model, a playing flag and the
 * list view model) each have an abstract setter for the concrete binding and a getter that returns
 * the stored field. The static inflate and bind methods create or wrap
 * R.layout.item_news_card_whale_video, and the component-free overloads pass DataBindingUtil's
 * default component. mShowMobileTip is stored by its own plain setter and read by nothing in this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.viewmodel.NewsListViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;
import com.lihang.ShadowLayout;

public abstract class NewsCardWhaleVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;

    /**
     * An included layout's binding object, not a view; the views inside the include are reached
     * through it.
     */
    @NonNull
    public final ItemNewsLayoutExtraBinding flagLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ShadowLayout shadowContainer;

    /**
     * Also an included layout's binding; its views are reached through infoLayout rather than
     * directly from this class.
     */
    @NonNull
    public final WhaleVideoBinding infoLayout;

    /**
     * Guidelines are invisible ConstraintLayout helpers that other views are positioned against;
     * they show no content.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView sourceText;

    @NonNull
    public final TextView timeText;

    @Bindable
    public News mNews;

    @Bindable
    public PlayerViewModel mPlayerViewModel;

    /**
     * A boxed Boolean, so null is a third state; getPlaying can return null, and unboxing that
     * directly throws NullPointerException.
     */
    @Bindable
    public Boolean mPlaying;

    @Bindable
    public NewsListViewModel mNewsViewModel;

    public NewsCardWhaleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView coverImage, ItemNewsLayoutExtraBinding flagLayout, View divider,
        ShadowLayout shadowLayout, ImageView avatar, ShadowLayout shadowContainer,
        WhaleVideoBinding infoLayout, Guideline startGuideline, Guideline endGuideline,
        TextView titleText, TextView sourceText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.flagLayout = flagLayout;
        this.divider = divider;
        this.shadowLayout = shadowLayout;
        this.avatar = avatar;
        this.shadowContainer = shadowContainer;
        this.infoLayout = infoLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleText = titleText;
        this.sourceText = sourceText;
        this.timeText = timeText;
    }

    /**
     * The concrete binding implements each of these four setters; the matching getters only read
     * the fields and start no binding pass.
     */
    public abstract void setNews(@Nullable News news);

    @Nullable
    public News getNews() {
        return mNews;
    }

    public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

    @Nullable
    public PlayerViewModel getPlayerViewModel() {
        return mPlayerViewModel;
    }

    public abstract void setPlaying(@Nullable Boolean playing);

    @Nullable
    public Boolean getPlaying() {
        return mPlaying;
    }

    public abstract void setNewsViewModel(@Nullable NewsListViewModel newsViewModel);

    @Nullable
    public NewsListViewModel getNewsViewModel() {
        return mNewsViewModel;
    }

    @NonNull
    public static NewsCardWhaleVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, then defers to the four-argument overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsCardWhaleVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root (if any) only supplies layout parameters for the card's
        // root view.
        return ViewDataBinding.<NewsCardWhaleVideoBinding>inflateInternal(inflater, R.layout.item_news_card_whale_video, root, attachToRoot, component);
    }

    @NonNull
    public static NewsCardWhaleVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsCardWhaleVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the card's root view is detached until an adapter or caller
        // adds it.
        return ViewDataBinding.<NewsCardWhaleVideoBinding>inflateInternal(inflater, R.layout.item_news_card_whale_video, null, false, component);
    }

    public static NewsCardWhaleVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsCardWhaleVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (NewsCardWhaleVideoBinding)bind(component, view, R.layout.item_news_card_whale_video);
    }

    /**
     * The mobile-data tip state the feed sets; the card's layout has no tip view to show it yet.
     */
    @Nullable
    public Boolean mShowMobileTip;

    public void setShowMobileTip(@Nullable Boolean showMobileTip) {
        this.mShowMobileTip = showMobileTip;
    }
}
