/*
 * Holds the views of the fragment_flash_news_main layout as final, non-null fields and declares no
 * bindable variable, so callers configure those views directly through the fields. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those overloads call ViewDataBinding.inflateInternal or bind with this layout id and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.google.android.material.tabs.TabLayout;
import com.lantarix.news.view.TextSwitchView;

public abstract class FragmentFlashNewsMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextSwitchView textSwitch;
    @NonNull
    public final ViewPager viewPager;

    public FragmentFlashNewsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView logoImage, View topDivider, View bottomDivider, TabLayout tabLayout,
        ConstraintLayout rootLayout, TextSwitchView textSwitch, ViewPager viewPager) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // tracks. The view fields are only assigned after this call returns.
        super( _bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.tabLayout = tabLayout;
        this.rootLayout = rootLayout;
        this.textSwitch = textSwitch;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentFlashNewsMainBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an optional DataBindingComponent instance.
     */
    @Deprecated
    @NonNull
    public static FragmentFlashNewsMainBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns an unattached root, and the root's own
        // layout params are not applied because there is no parent to build them from.
        return (FragmentFlashNewsMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flash_news_main, null, false, component);
    }
    @NonNull
    public static FragmentFlashNewsMainBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateFrom(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an optional DataBindingComponent instance.
     */
    @Deprecated
    @NonNull
    public static FragmentFlashNewsMainBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // If attachToParent is true, the root is added to parent; otherwise parent only supplies
        // the root's layout params.
        return (FragmentFlashNewsMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flash_news_main, parent, attachToParent, component);
    }
    public static FragmentFlashNewsMainBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives an optional DataBindingComponent instance.
    */
    @Deprecated
    public static FragmentFlashNewsMainBinding bindView(@NonNull View view, @Nullable Object component) {
        // The lookup uses this layout id, so view must be the root of an inflated
        // fragment_flash_news_main layout.
        return (FragmentFlashNewsMainBinding)bind(component, view, R.layout.fragment_flash_news_main);
    }
}
