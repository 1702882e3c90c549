/*
 * Holds the views of a forwarded post item with a single image: an ImageView, a ConstraintLayout
 * container and a PostContentView. Two included layouts are exposed as bindings:
 * LayoutItemPostTopBinding as forwardedPost and PostBottomBinding as forwardedImage. Its one
 * bindable variable is a Post, set through the abstract setPost and read back by getPost. The
 * static inflate and bind methods build or wrap
 * R.layout.item_sns_post_forwarded_image_single_horitontal. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;

public abstract class SnsForwardedImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    /**
     * Despite the name, forwardedImage is an included layout's binding (PostBottomBinding), not an
     * image view; the picture itself is the image field.
     */
    @NonNull
    public final PostBottomBinding forwardedImage;

    @NonNull
    public final ConstraintLayout container;

    /**
     * forwardedPost is likewise an included layout's binding (LayoutItemPostTopBinding), and its
     * views are reached through it.
     */
    @NonNull
    public final LayoutItemPostTopBinding forwardedPost;

    @NonNull
    public final PostContentView postContent;

    /**
     * Null until the concrete setPost stores a value; getPost returns it unchanged.
     */
    @Bindable
    public Post mPost;

    public SnsForwardedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, PostBottomBinding forwardedImage, ConstraintLayout container,
        LayoutItemPostTopBinding forwardedPost, PostContentView postContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.forwardedImage = forwardedImage;
        this.container = container;
        this.forwardedPost = forwardedPost;
        this.postContent = postContent;
    }

    /**
     * Abstract: the concrete binding decides how the post reaches the views and the two includes.
     */
    public abstract void setPost(@Nullable Post post);

    @Nullable
    public Post getPost() {
        return mPost;
    }

    @NonNull
    public static SnsForwardedImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SnsForwardedImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root (if any) only supplies layout parameters for the item's
        // root view.
        return ViewDataBinding.<SnsForwardedImageBinding>inflateInternal(inflater, R.layout.item_sns_post_forwarded_image_single_horitontal, root, attachToRoot, component);
    }

    @NonNull
    public static SnsForwardedImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SnsForwardedImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the item stays detached until a list adapter or caller adds
        // it.
        return ViewDataBinding.<SnsForwardedImageBinding>inflateInternal(inflater, R.layout.item_sns_post_forwarded_image_single_horitontal, null, false, component);
    }

    public static SnsForwardedImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SnsForwardedImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (SnsForwardedImageBinding)bind(component, view, R.layout.item_sns_post_forwarded_image_single_horitontal);
    }
}
