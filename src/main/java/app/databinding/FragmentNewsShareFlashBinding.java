/*
 * Base binding for the fragment_news_share_flash layout: it exposes twelve of the layout's views
 * as final fields and one bindable NewsCard variable whose setter a concrete subclass implements.
 * The constructor receives the views from its caller and stores each in the field of the same
 * name. The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_news_share_flash, and bind wraps an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.bean.NewsCard;

public abstract class FragmentNewsShareFlashBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView sourceView;

    /**
     * Holds the card last stored by the subclass's setNews; getNews returns it as is, so it reads
     * null until a card has been set.
     */
    @Bindable
    public NewsCard news;

    /**
     * Several parameters share a type (four TextViews, four ImageViews, two plain Views), so a
     * caller that passes them out of order still compiles but fills the wrong fields.
     */
    public FragmentNewsShareFlashBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleView, ImageView coverImage, ImageView shareIcon,
        View divider, ConstraintLayout rootLayout, View footerDivider, ImageView qrCodeImage,
        ScrollView scrollView, ImageView closeIcon, TextView contentView, TextView timeView,
        TextView sourceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.coverImage = coverImage;
        this.shareIcon = shareIcon;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.footerDivider = footerDivider;
        this.qrCodeImage = qrCodeImage;
        this.scrollView = scrollView;
        this.closeIcon = closeIcon;
        this.contentView = contentView;
        this.timeView = timeView;
        this.sourceView = sourceView;
    }

    /**
     * Left abstract: storing into news, and any rebinding that follows, are up to the subclass.
     */
    public abstract void setNews(@Nullable NewsCard news);

    @Nullable
    public NewsCard getNews() {
        return news;
    }

    @NonNull
    public static FragmentNewsShareFlashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewsShareFlashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through with the default component, so the
        // root is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewsShareFlashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewsShareFlashBinding>inflateInternal(inflater, R.layout.fragment_news_share_flash, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNewsShareFlashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and with attachToRoot false, so the root comes back detached.
        return ViewDataBinding.<FragmentNewsShareFlashBinding>inflateInternal(inflater, R.layout.fragment_news_share_flash, null, false, component);
    }

    public static FragmentNewsShareFlashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsShareFlashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view was inflated from R.layout.fragment_news_share_flash.
        return (FragmentNewsShareFlashBinding)bind(component, view, R.layout.fragment_news_share_flash);
    }
}
