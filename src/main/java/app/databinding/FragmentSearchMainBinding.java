/*
 * Exposes the status bar view, tab layout and view pager of the fragment_search_main layout as
 * final, non-null fields, with no bindable variable. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads
 * inflate or bind through ViewDataBinding with this layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.lantarix.news.view.tablayout.DachshundTabLayout;

public abstract class FragmentSearchMainBinding extends ViewDataBinding {
    @NonNull
    public final View statusBar;
    @NonNull
    public final DachshundTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    public FragmentSearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View statusBar, DachshundTabLayout tabLayout, ViewPager viewPager) {
        // The base class gets the root and the count of observable fields, and the three view
        // references are assigned after it returns.
        super( _bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentSearchMainBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an optional DataBindingComponent instance.
     */
    @Deprecated
    @NonNull
    public static FragmentSearchMainBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root comes back detached and the caller must add it to a view
        // group.
        return (FragmentSearchMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_main, null, false, component);
    }
    @NonNull
    public static FragmentSearchMainBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateFrom(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an optional DataBindingComponent instance.
     */
    @Deprecated
    @NonNull
    public static FragmentSearchMainBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is false, parent only shapes the root's layout params and nothing is
        // added to it.
        return (FragmentSearchMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_main, parent, attachToParent, component);
    }
    public static FragmentSearchMainBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives an optional DataBindingComponent instance.
    */
    @Deprecated
    public static FragmentSearchMainBinding bindView(@NonNull View view, @Nullable Object component) {
        // view has to be the root of a fragment_search_main layout, because this layout id drives
        // the lookup.
        return (FragmentSearchMainBinding)bind(component, view, R.layout.fragment_search_main);
    }
}
