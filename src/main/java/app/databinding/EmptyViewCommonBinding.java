/*
 * Binding for the empty_view_common_2 layout that adds no view fields or variables, so callers get
 * only the root view and the ViewDataBinding machinery. The inflate overloads funnel into
 * inflateInternal with that layout id and fill in DataBindingUtil.getDefaultComponent() when no
 * component is given. The bind overloads wrap a view already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public abstract class EmptyViewCommonBinding extends ViewDataBinding {

    /**
     * All three arguments go to ViewDataBinding unchanged, since this class keeps no state of its
     * own.
     */
    public EmptyViewCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EmptyViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyViewCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyViewCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyViewCommonBinding>inflateInternal(inflater, R.layout.empty_view_common_2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EmptyViewCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned detached, ready
        // for the caller to add.
        return ViewDataBinding.<EmptyViewCommonBinding>inflateInternal(inflater, R.layout.empty_view_common_2, null, false, component);
    }

    public static EmptyViewCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyViewCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type holds when the view came from R.layout.empty_view_common_2.
        return (EmptyViewCommonBinding)bind(component, view, R.layout.empty_view_common_2);
    }
}
