/*
 * Holds the icon and name views of one item_share_layout row and creates bindings for it. The
 * shorter inflate overloads and bind(View) fill in the default DataBindingComponent and defer to
 * the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with the layout
 * id, and the subclass then sets platformIcon and platformText through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

/**
 * Base binding for item_share_layout: one share platform, its icon and its name.
 */
public abstract class ItemShareLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView platformIcon;
    @NonNull
    public final TextView platformText;

    protected ItemShareLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView platformIcon,
            TextView platformText) {
        // _localFieldCount is passed straight through, and the subclass passes 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.platformIcon = platformIcon;
        this.platformText = platformText;
    }

    @NonNull
    public static ItemShareLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShareLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShareLayoutBindingBase>inflateInternal(inflater, R.layout.item_share_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShareLayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShareLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to
        // a container.
        return ViewDataBinding.<ItemShareLayoutBindingBase>inflateInternal(inflater, R.layout.item_share_layout, null, false, component);
    }

    public static ItemShareLayoutBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShareLayoutBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from item_share_layout, because that is the layout id
        // passed in.
        return (ItemShareLayoutBindingBase) bind(component, view, R.layout.item_share_layout);
    }
}
