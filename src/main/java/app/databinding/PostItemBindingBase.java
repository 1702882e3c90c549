/*
 * Holds a text-only post item as two nested bindings, top and bottom, plus the Post they show.
 * setPost is implemented by a concrete subclass, and getPost returns mPost. The nested bindings
 * keep their own bindable values, so the post reaches them only if the subclass passes it on. All
 * factory overloads finish in one library call for item_sns_post_text_only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;

/**
 * Base binding for item_sns_post_text_only: a text-only post, its header (top) and its
 * actions (bottom) both included layouts that take the same Post.
 */
public abstract class PostItemBindingBase extends ViewDataBinding {
    /**
     * The bottom section as its own binding. Its views are reached through this field, not through
     * fields of this class.
     */
    @NonNull
    public final PostBottomBinding bottom;
    /**
     * The top section, typed as LayoutItemPostTopBinding, while bottom is a PostBottomBinding. The
     * two nested bindings have different types and are set up independently.
     */
    @NonNull
    public final LayoutItemPostTopBinding top;

    /**
     * bottom comes before top in the parameter list, the reverse of their place on screen. A
     * subclass must pass them in this order.
     */
    protected PostItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            PostBottomBinding bottom,
            LayoutItemPostTopBinding top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.top = top;
    }

    /**
     * Null until set. getPost returns this same reference, not a copy.
     */
    @Bindable
    protected Post mPost;

    public abstract void setPost(@Nullable Post post);

    @Nullable
    public Post getPost() {
        return mPost;
    }

    @NonNull
    public static PostItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With root non-null and attachToRoot true the view is attached at once. With false, as an
        // adapter would pass, it is only measured against root's layout params.
        return ViewDataBinding.<PostItemBindingBase>inflateInternal(inflater, R.layout.item_sns_post_text_only, root, attachToRoot, component);
    }

    @NonNull
    public static PostItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given here, so the root element's layout_ attributes are not applied.
        return ViewDataBinding.<PostItemBindingBase>inflateInternal(inflater, R.layout.item_sns_post_text_only, null, false, component);
    }

    public static PostItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_sns_post_text_only; the cast assumes the library maps
        // that layout id to this type.
        return (PostItemBindingBase) bind(component, view, R.layout.item_sns_post_text_only);
    }
}
