/*
 * Binds a Praises value to a like header (a nested binding), an image view and a PostContentView.
 * setPraises is abstract, and getPraises returns mPraises. The nested header keeps its own
 * bindable values, so a concrete subclass must hand it whatever it shows. All inflate and bind
 * overloads reduce to one library call with item_like_no_forward and a data binding component, the
 * default one when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.Praises;
import com.lantarix.news.sns.view.PostContentView;

/**
 * Base binding for item_like_no_forward: who liked a post, and the post beside it.
 */
public abstract class PraiseItemBindingBase extends ViewDataBinding {
    /**
     * A nested binding for an included header. Its views are reached through it, and setting
     * mPraises here does not by itself update it.
     */
    @NonNull
    public final IncludeItemLikeHeaderBinding likeHeader;
    @NonNull
    public final ImageView postImage;
    /**
     * A PostContentView, kept typed so callers can use that class's own methods without casting.
     */
    @NonNull
    public final PostContentView contentView;

    /**
     * The fields are assigned in parameter order: likeHeader, postImage, then contentView.
     */
    protected PraiseItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeItemLikeHeaderBinding likeHeader,
            ImageView postImage,
            PostContentView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeHeader = likeHeader;
        this.postImage = postImage;
        this.contentView = contentView;
    }

    /**
     * Null until set. getPraises hands back this same reference.
     */
    @Bindable
    protected Praises mPraises;

    public abstract void setPraises(@Nullable Praises praises);

    @Nullable
    public Praises getPraises() {
        return mPraises;
    }

    @NonNull
    public static PraiseItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PraiseItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the view to root only if root is non-null and attachToRoot is true.
        return ViewDataBinding.<PraiseItemBindingBase>inflateInternal(inflater, R.layout.item_like_no_forward, root, attachToRoot, component);
    }

    @NonNull
    public static PraiseItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PraiseItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so its root layout params are not applied until the caller adds it to
        // a parent.
        return ViewDataBinding.<PraiseItemBindingBase>inflateInternal(inflater, R.layout.item_like_no_forward, null, false, component);
    }

    public static PraiseItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PraiseItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_like_no_forward for the library to return this binding
        // type.
        return (PraiseItemBindingBase) bind(component, view, R.layout.item_like_no_forward);
    }
}
