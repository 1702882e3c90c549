/*
 * Holds the views of a news item, a cover image with title and source texts inside a
 * ConstraintLayout container, and a FindNews value as its one bindable variable. setNews is
 * abstract and left to the concrete binding, and getNews returns the stored field. The static
 * inflate methods create R.layout.item_water_news, and bind wraps an existing instance of it. The
 * overloads without a component delegate to the ones that take one, passing DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.find.FindNews;

public abstract class WaterNewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView source;

    /**
     * Null until the concrete setNews stores a value; getNews returns it unchanged.
     */
    @Bindable
    public FindNews mNews;

    public WaterNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView cover, ConstraintLayout container, TextView title, TextView source) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.container = container;
        this.title = title;
        this.source = source;
    }

    /**
     * Abstract: the concrete binding decides how the item's data reaches the cover, title and
     * source views.
     */
    public abstract void setNews(@Nullable FindNews news);

    @Nullable
    public FindNews getNews() {
        return mNews;
    }

    @NonNull
    public static WaterNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WaterNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root (if any) only supplies layout parameters for the item's
        // root view.
        return ViewDataBinding.<WaterNewsBinding>inflateInternal(inflater, R.layout.item_water_news, root, attachToRoot, component);
    }

    @NonNull
    public static WaterNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WaterNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must place the returned root view into a
        // hierarchy.
        return ViewDataBinding.<WaterNewsBinding>inflateInternal(inflater, R.layout.item_water_news, null, false, component);
    }

    public static WaterNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WaterNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (WaterNewsBinding)bind(component, view, R.layout.item_water_news);
    }
}
