/*
 * Holds typed references to the three views of the fragment_find_main layout: a divider, a
 * TabLayout and a ViewPager. It declares no bindable variables, so after creation it serves only
 * as a view holder. bind wraps an existing view while the inflate variants create one. The plain
 * methods forward the default component to the deprecated ones, which reach ViewDataBinding's bind
 * or inflateInternal with this layout's id.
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

public abstract class FragmentFindMainBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Views arrive in the order divider, tabLayout, viewPager; each has a different type, so
     * mixing up the arguments fails to compile here.
     */
    public FragmentFindMainBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.view.View divider, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    // bind methods
    public static FragmentFindMainBinding bind(@NonNull View view) {
        // The default component is null unless the app has registered one through DataBindingUtil.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindMainBinding bindWithComponent(@NonNull View view,
                                                            @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_find_main, since the
        // library chooses the concrete class by that layout id.
        return (FragmentFindMainBinding) bind(component, view, R.layout.fragment_find_main);
    }
    // end bind methods

    // inflate methods
    @NonNull
    public static FragmentFindMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFindMainBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {

        // With a null parent and false, the returned root is detached, and the XML root's layout
        // parameters are not applied until a container adds it.
        return (FragmentFindMainBinding) inflateInternal(inflater, R.layout.fragment_find_main,
            null, false, component);
    }

    @NonNull
    public static FragmentFindMainBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindMainBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent,
                                                                       boolean attachToParent,
                                                                       @Nullable Object component) {
        // Forwards the caller's parent so the root's layout parameters are generated against it;
        // when attachToParent is true, the root is also added to that parent.
        return (FragmentFindMainBinding)inflateInternal(inflater, R.layout.fragment_find_main,
            parent, attachToParent, component);
    }
    // end inflate methods
}
