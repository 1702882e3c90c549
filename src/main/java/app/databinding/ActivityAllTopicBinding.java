/*
 * Abstract binding for the activity_all_topic layout that holds the container and title bar views.
 * Its static inflate and bind methods go through ViewDataBinding with the layout id, so callers
 * get whichever concrete binding the mapper registers for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.lanjing.R;
import com.midenia.framework.view.TitleBar;

/**
 * Base binding for activity_all_topic: a title bar over the fragment container that holds
 * the topic list.
 */
public abstract class ActivityAllTopicBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fraContent;
    @NonNull
    public final TitleBar titleBar;

    /**
     * The subclass passes in the views it found in the layout, and both final fields are set once
     * here.
     */
    protected ActivityAllTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fraContent,
            TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fraContent = fraContent;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityAllTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component, which is null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id. The generic call casts the mapper's result for activity_all_topic
        // to this type.
        return ViewDataBinding.<ActivityAllTopicBinding>inflateInternal(inflater, R.layout.activity_all_topic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root takes no layout params from one and is returned unattached.
        return ViewDataBinding.<ActivityAllTopicBinding>inflateInternal(inflater, R.layout.activity_all_topic, null, false, component);
    }

    public static ActivityAllTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for activity_all_topic on a view that was already
        // inflated from that layout.
        return (ActivityAllTopicBinding) bind(component, view, R.layout.activity_all_topic);
    }
}
