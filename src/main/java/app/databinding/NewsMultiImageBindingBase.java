/*
 * Exposes a news item laid out with exactly three image views, its title text and the shared
 * footer binding, plus the bindable News it shows. setNews is implemented by a concrete subclass
 * that writes mNews and updates the views; getNews reads mNews back. All inflate and bind
 * overloads converge on item_news_multi_images with a data binding component, the default one when
 * none is passed.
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
import com.lantarix.news.model.News;
import com.lantarix.news.view.textview.AlignTextView;

/**
 * Base binding for item_news_multi_images: a news item with three images, its title and the
 * shared footer.
 */
public abstract class NewsMultiImageBindingBase extends ViewDataBinding {
    /**
     * The footer is a nested binding, so footer values must be set on extraLayout itself. Setting
     * mNews here does not reach the footer's views unless the subclass forwards it.
     */
    @NonNull
    public final ItemNewsLayoutExtraBinding extraLayout;
    /**
     * firstImage, secondImage and thirdImage are three fixed slots. A news item with fewer images
     * leaves some slots for the subclass or caller to fill or hide, and any images past the third
     * have no view.
     */
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final AlignTextView newsText;

    /**
     * The five views are stored in parameter order. The three ImageView parameters share a type,
     * so passing them out of order compiles but shows the images in the wrong slots.
     */
    protected NewsMultiImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ItemNewsLayoutExtraBinding extraLayout,
            ImageView firstImage,
            ImageView secondImage,
            ImageView thirdImage,
            AlignTextView newsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraLayout = extraLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.newsText = newsText;
    }

    /**
     * Null on a new binding. getNews returns this field as is, so the object it returns is the one
     * the binding holds.
     */
    @Bindable
    protected News mNews;

    public abstract void setNews(@Nullable News news);

    @Nullable
    public News getNews() {
        return mNews;
    }

    @NonNull
    public static NewsMultiImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsMultiImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the view to root only when root is non-null and attachToRoot is true. Otherwise
        // root only supplies layout params.
        return ViewDataBinding.<NewsMultiImageBindingBase>inflateInternal(inflater, R.layout.item_news_multi_images, root, attachToRoot, component);
    }

    @NonNull
    public static NewsMultiImageBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsMultiImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so root-element layout_ attributes are not applied until the
        // caller adds the view to a parent.
        return ViewDataBinding.<NewsMultiImageBindingBase>inflateInternal(inflater, R.layout.item_news_multi_images, null, false, component);
    }

    public static NewsMultiImageBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsMultiImageBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of item_news_multi_images. The cast assumes the library returns
        // this binding type for that layout id.
        return (NewsMultiImageBindingBase) bind(component, view, R.layout.item_news_multi_images);
    }
}
