/*
 * Binds a list of Post.Image values to three fixed image views. setImages is abstract and
 * implemented by a concrete subclass; getImages returns the stored list. The factory methods
 * inflate layout_item_post_image_multi_1 or wrap its existing root view, using the default data
 * binding component unless one is passed.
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
import com.lantarix.news.model.sns.Post;

import java.util.List;

/**
 * Base binding for layout_item_post_image_multi_1: the first three images of a post.
 */
public abstract class PostHeaderBinding extends ViewDataBinding {
    /**
     * Three views, whatever the list length. With a list of five images, only three views exist
     * here to show them.
     */
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;

    /**
     * The views are stored in parameter order. Since all three are ImageView, the order is the
     * only thing tying each argument to its slot.
     */
    protected PostHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstImage,
            ImageView secondImage,
            ImageView thirdImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    /**
     * Held as the List reference itself. getImages returns that same reference, so changes made
     * through it by a caller change what the binding holds, without any change notification. Null
     * before it is set.
     */
    @Bindable
    protected List<Post.Image> images;

    public abstract void setImages(@Nullable List<Post.Image> images);

    @Nullable
    public List<Post.Image> getImages() {
        return images;
    }

    @NonNull
    public static PostHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root receives the view only when attachToRoot is true; otherwise root only provides
        // layout params.
        return ViewDataBinding.<PostHeaderBinding>inflateInternal(inflater, R.layout.layout_item_post_image_multi_1, root, attachToRoot, component);
    }

    @NonNull
    public static PostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the view with suitable layout params.
        return ViewDataBinding.<PostHeaderBinding>inflateInternal(inflater, R.layout.layout_item_post_image_multi_1, null, false, component);
    }

    public static PostHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of layout_item_post_image_multi_1; any other view cannot yield
        // this binding type.
        return (PostHeaderBinding) bind(component, view, R.layout.layout_item_post_image_multi_1);
    }
}
