/*
 * Exposes the views of a single-image news item and the News it shows. The footer is held as its
 * own ItemNewsLayoutExtraBinding, so values reach it through that binding's setters rather than
 * through this class. setNews is abstract; getNews returns the stored field. Every factory method
 * ends in one library call with item_news_single_image, either inflating it or wrapping an
 * existing root view.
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

/**
 * Base binding for item_news_single_image: a news item with one image, its title and the
 * shared footer (item_news_layout_extra).
 */
public abstract class NewsLayoutBindingBase extends ViewDataBinding {
    /**
     * A layout guideline, kept as a field so code can move it. For example, changing its guide
     * percent shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guideline;
    /**
     * The binding of the included footer. Its root view lies inside this layout's tree, and its
     * own bindable values are separate from this class's news field.
     */
    @NonNull
    public final ItemNewsLayoutExtraBinding extraBinding;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;

    /**
     * The fields are assigned in parameter order. guideline, extraBinding, coverImage and
     * titleText must be passed in that sequence by the subclass.
     */
    protected NewsLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline,
            ItemNewsLayoutExtraBinding extraBinding,
            ImageView coverImage,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.extraBinding = extraBinding;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    /**
     * Null until set. Because it is protected, a subclass reads it directly when binding, and
     * getNews returns the same reference without copying it.
     */
    @Bindable
    protected News news;

    public abstract void setNews(@Nullable News news);

    @Nullable
    public News getNews() {
        return news;
    }

    @NonNull
    public static NewsLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_news_single_image. With attachToRoot false, the returned view still has to
        // be added to a parent by the caller, for example by a RecyclerView adapter.
        return ViewDataBinding.<NewsLayoutBindingBase>inflateInternal(inflater, R.layout.item_news_single_image, root, attachToRoot, component);
    }

    @NonNull
    public static NewsLayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from it.
        return ViewDataBinding.<NewsLayoutBindingBase>inflateInternal(inflater, R.layout.item_news_single_image, null, false, component);
    }

    public static NewsLayoutBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsLayoutBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The given view must be the root of item_news_single_image; the library otherwise cannot
        // produce this binding type for it.
        return (NewsLayoutBindingBase) bind(component, view, R.layout.item_news_single_image);
    }
}
