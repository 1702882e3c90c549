/*
 * Declares the views of the fragment_dialog_check_version layout and the bindable AppVersionInfo
 * that fills them, for a subclass to bind. All the inflate and bind overloads resolve to
 * ViewDataBinding's inflateInternal or bind with that layout id. They use the default component
 * when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.bean.AppVersionInfo;

/**
 * Base binding for fragment_dialog_check_version: the new version's title and notes with the
 * update button and the close icon that puts it off.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView updateButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView describeText;
    @NonNull
    public final LinearLayout contentLayout;
    /** The close icon, which the binding hides on a force update, so that update can't be put off. */
    @NonNull
    public final ImageView laterButton;

    protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon,
            TextView updateButton,
            TextView titleText,
            TextView describeText,
            LinearLayout contentLayout) {
        // The views arrive from the subclass already found in the layout and are stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.updateButton = updateButton;
        this.titleText = titleText;
        this.describeText = describeText;
        this.contentLayout = contentLayout;
        this.laterButton = icon;
    }

    /**
     * Written through the abstract setVersionInfo. getVersionInfo returns it, which is null until
     * a subclass stores one.
     */
    @Bindable
    protected AppVersionInfo mVersionInfo;

    public abstract void setVersionInfo(@Nullable AppVersionInfo versionInfo);

    @Nullable
    public AppVersionInfo getVersionInfo() {
        return mVersionInfo;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the dialog layout and returns its binding, typed as this class by the generic
        // parameter.
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.fragment_dialog_check_version, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the view is created detached, with no parent to supply
        // layout params.
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.fragment_dialog_check_version, null, false, component);
    }

    public static DialogUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view of this layout through ViewDataBinding.bind and casts it
        // to this type.
        return (DialogUpdateBinding) bind(component, view, R.layout.fragment_dialog_check_version);
    }
}
