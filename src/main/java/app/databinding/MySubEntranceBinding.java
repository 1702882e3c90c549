/*
 * Gives typed access to a section layout made of a title text, a "more" text and a RecyclerView of
 * topics, inflated from R.layout.layout_my_sub_entrance. It has no bindable variables, and the
 * constructor only stores the three views a subclass supplies. Callers either create a new view
 * tree through the static inflate overloads, which use DataBindingUtil's default component when
 * none is passed, or wrap an existing view with bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;

public abstract class MySubEntranceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView topicList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView moreText;

    public MySubEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView topicList, TextView titleText, TextView moreText) {
        // The local field count is forwarded unchanged; this class observes nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.topicList = topicList;
        this.titleText = titleText;
        this.moreText = moreText;
    }

    @NonNull
    public static MySubEntranceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MySubEntranceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; the returned binding is the same
        // object either way.
        return ViewDataBinding.<MySubEntranceBinding>inflateInternal(inflater, R.layout.layout_my_sub_entrance, root, attachToRoot, component);
    }

    @NonNull
    public static MySubEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MySubEntranceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must place the returned root view into a
        // hierarchy.
        return ViewDataBinding.<MySubEntranceBinding>inflateInternal(inflater, R.layout.layout_my_sub_entrance, null, false, component);
    }

    public static MySubEntranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MySubEntranceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (MySubEntranceBinding)bind(component, view, R.layout.layout_my_sub_entrance);
    }
}
