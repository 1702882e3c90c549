/*
 * Holds typed references to the views of the fragment_search_history layout, among them a fragment
 * container, two RecyclerViews and several text and placeholder views, together with a bindable
 * SearchTabsViewModel slot. Instances are created only through the static methods. bind attaches
 * to a view that already exists, and the inflate methods build a new one. The plain forms pass the
 * default component to deprecated forms that call ViewDataBinding with this layout's id.
 * setViewModel is left abstract for the concrete subclass, while getViewModel reads the public
 * field back unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.SearchTabsViewModel;

import com.app.lanjing.R;

public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Kept apart from recyclerView; both share a type, so using the wrong one compiles but acts on
     * the other list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyRecyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView clearText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.view.View shadowView;

    // variables
    @Bindable
    public SearchTabsViewModel viewModel;

    // methods
    public abstract void setViewModel(@Nullable SearchTabsViewModel ViewModel);
    /**
     * Returns the field as last assigned, or null before any assignment. A direct write to the
     * public field bypasses setViewModel, the override that the concrete subclass supplies.
     */
    @Nullable
    public SearchTabsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Views are assigned by position: two RecyclerViews, three TextViews and three plain Views
     * share types, so reordering any same-typed arguments still compiles and silently swaps
     * fields.
     */
    public FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.fragment.app.FragmentContainerView fragmentContainer, android.widget.ImageView imageView, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView historyRecyclerView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView emptyText, android.widget.TextView clearText, android.widget.TextView titleText, android.view.View dividerView, android.view.View emptyView, android.view.View shadowView
    ) {
        // Must run first; it stores the component, the root and the count of observed local fields
        // in the base class before these final fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.historyRecyclerView = historyRecyclerView;
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.clearText = clearText;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.emptyView = emptyView;
        this.shadowView = shadowView;
    }
    // bind methods
    public static FragmentSearchHistoryBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchHistoryBinding bindWithComponent(@NonNull View view,
                                                                 @Nullable Object component) {
        // The library builds the concrete class registered for fragment_search_history; the cast
        // holds only when the view came from that layout.
        return (FragmentSearchHistoryBinding) bind(component, view, R.layout.fragment_search_history);
    }
    // end bind methods

    // inflate methods
    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchHistoryBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {

        // Detached inflation: the root has no parent, so its XML layout parameters are not applied
        // until it is added to a container.
        return (FragmentSearchHistoryBinding) inflateInternal(inflater, R.layout.fragment_search_history,
            null, false, component);
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Forwards parent and attachToParent along with the default component; when a parent is
        // given, LayoutInflater builds the root's layout parameters from it.
        return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchHistoryBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup parent,
                                                                            boolean attachToParent,
                                                                            @Nullable Object component) {
        // Identical to inflateWithComponent, except that parent and attachToParent are forwarded
        // to inflateInternal.
        return (FragmentSearchHistoryBinding)inflateInternal(inflater, R.layout.fragment_search_history,
            parent, attachToParent, component);
    }
    // end inflate methods
}
