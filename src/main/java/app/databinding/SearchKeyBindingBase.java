/*
 * Connects the item_history_hot_key layout to one SearchKey value. wordView points at the layout's
 * text view, and searchKey is the variable that the layout's expressions read. inflate builds new
 * views from the layout, and bind wraps views that were already inflated from it. Every overload
 * without a component argument passes DataBindingUtil.getDefaultComponent(). A subclass implements
 * setSearchKey, and getSearchKey only returns the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.find.SearchKey;

/**
 * Base binding for item_history_hot_key: one search word.
 */
public abstract class SearchKeyBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView wordView;

    /**
     * _localFieldCount goes straight to ViewDataBinding; this class keeps only the view reference.
     */
    protected SearchKeyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView wordView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wordView = wordView;
    }

    @Bindable
    protected SearchKey searchKey;

    public abstract void setSearchKey(@Nullable SearchKey searchKey);

    @Nullable
    public SearchKey getSearchKey() {
        return searchKey;
    }

    @NonNull
    public static SearchKeyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchKeyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new views are added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<SearchKeyBindingBase>inflateInternal(inflater, R.layout.item_history_hot_key, root, attachToRoot, component);
    }

    @NonNull
    public static SearchKeyBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchKeyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned views get no layout parameters from a container, and the
        // caller must attach them.
        return ViewDataBinding.<SearchKeyBindingBase>inflateInternal(inflater, R.layout.item_history_hot_key, null, false, component);
    }

    public static SearchKeyBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchKeyBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by this layout id and cast to this type, so the view must be
        // the root of an item_history_hot_key inflation.
        return (SearchKeyBindingBase) bind(component, view, R.layout.item_history_hot_key);
    }
}
