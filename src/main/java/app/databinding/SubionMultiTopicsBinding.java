/*
 * Provides typed references to a title text, a "more" text and a RecyclerView of topics in
 * R.layout.item_subion_mulit_topics, with no bindable variables. The constructor stores the views
 * a concrete subclass supplies. Callers get an instance from the static inflate methods, which
 * create the view tree, or from bind, which wraps a tree already inflated. It declares the same
 * three fields as MySubEntranceBinding but inflates a different layout, so the two classes are not
 * interchangeable despite their matching shape.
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

public abstract class SubionMultiTopicsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView topicList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView moreText;

    public SubionMultiTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView topicList, TextView titleText, TextView moreText) {
        // The local field count is forwarded unchanged; this class observes nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.topicList = topicList;
        this.titleText = titleText;
        this.moreText = moreText;
    }

    @NonNull
    public static SubionMultiTopicsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubionMultiTopicsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SubionMultiTopicsBinding>inflateInternal(inflater, R.layout.item_subion_mulit_topics, root, attachToRoot, component);
    }

    @NonNull
    public static SubionMultiTopicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubionMultiTopicsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must place the returned root view into a
        // hierarchy.
        return ViewDataBinding.<SubionMultiTopicsBinding>inflateInternal(inflater, R.layout.item_subion_mulit_topics, null, false, component);
    }

    public static SubionMultiTopicsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubionMultiTopicsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (SubionMultiTopicsBinding)bind(component, view, R.layout.item_subion_mulit_topics);
    }
}
