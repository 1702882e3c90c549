/*
 * Wraps the views of the activity_search layout, a fragment container and a search bar, together
 * with the SearchTabsViewModel bound to them. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with this layout's id and a binding component, which defaults to
 * DataBindingUtil's global default. The view fields are fixed once at construction, while the view
 * model is supplied afterwards through the abstract setter.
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
import androidx.fragment.app.FragmentContainerView;

import app.viewmodel3.SearchTabsViewModel;

import com.app.lanjing.R;
import com.lantarix.news.view.SearchBar;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final SearchBar searchBar;

  /**
   * Returned by getViewModel; this class never writes it, so it stays null until an implementing
   * subclass's setViewModel assigns it.
   */
  @Bindable
  public SearchTabsViewModel mViewModel;

  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, SearchBar searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.searchBar = searchBar;
  }

  public abstract void setViewModel(@Nullable SearchTabsViewModel viewModel);

  @Nullable
  public SearchTabsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout parameters are not resolved against
    // a parent and the view comes back detached; the one-argument overload above also ends here.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
