/*
 * Declares the twelve views of a news card share poster and its bound NewsCard, while the
 * subclass's setNewsCard decides which views receive data. Inflation and binding go through
 * ViewDataBinding, always with the same layout id, and use the default component unless one is
 * passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.bean.NewsCard;
import com.lantarix.news.view.CircleImage;
import com.lantarix.news.view.DottedLine;

/**
 * Base binding for fragment_news_share_poster_image_layout_night: the deep (night) share
 * poster of a news card, with its header image, title, text, time and QR code.
 */
public abstract class NewsCardBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView appLogo;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView blurBackground;
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final DottedLine blurView;
    @NonNull
    public final ImageView qrcode;
    @NonNull
    public final CircleImage posterImage;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;

    /**
     * Views arrive by position from the subclass constructor, so their order must match this
     * parameter list. The local field count is passed unchanged to ViewDataBinding.
     */
    protected NewsCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView appLogo,
            ConstraintLayout contentLayout,
            ImageView blurBackground,
            ImageView bottomImage,
            DottedLine blurView,
            ImageView qrcode,
            CircleImage posterImage,
            TextView tv1,
            TextView contentView,
            LinearLayout timeLayout,
            TextView timeView,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogo = appLogo;
        this.contentLayout = contentLayout;
        this.blurBackground = blurBackground;
        this.bottomImage = bottomImage;
        this.blurView = blurView;
        this.qrcode = qrcode;
        this.posterImage = posterImage;
        this.tv1 = tv1;
        this.contentView = contentView;
        this.timeLayout = timeLayout;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    @Bindable
    protected NewsCard newsCard;

    public abstract void setNewsCard(@Nullable NewsCard newsCard);

    /**
     * Returns null until a card has been assigned.
     */
    @Nullable
    public NewsCard getNewsCard() {
        return newsCard;
    }

    /**
     * attachToRoot true adds the inflated view to root; false still lets root supply layout
     * parameters.
     */
    @NonNull
    public static NewsCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsCardBindingBase>inflateInternal(inflater, R.layout.fragment_news_share_poster_image_layout_night, root, attachToRoot, component);
    }

    @NonNull
    public static NewsCardBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the result has no container and no layout parameters from
     * one.
     */
    @NonNull
    @Deprecated
    public static NewsCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewsCardBindingBase>inflateInternal(inflater, R.layout.fragment_news_share_poster_image_layout_night, null, false, component);
    }

    /**
     * view must be the root of a view inflated from the night poster layout; the default component
     * is used.
     */
    public static NewsCardBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The static ViewDataBinding.bind finds the binding for the layout id, and the result is cast
     * to this base type.
     */
    @Deprecated
    public static NewsCardBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (NewsCardBindingBase) bind(component, view, R.layout.fragment_news_share_poster_image_layout_night);
    }
}
