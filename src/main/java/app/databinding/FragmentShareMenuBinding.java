/*
 * Wraps the fragment_share_menu layout, whose only bound view is a RecyclerView. With no bindable
 * variables, the class is just a holder for that list plus the usual inflate and bind entry
 * points, each resolving to a ViewDataBinding helper with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;

public abstract class FragmentShareMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuList;

  public FragmentShareMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list reference is set once here; the caller must attach an adapter and a layout manager,
    // since nothing in this class configures the list.
    this.menuList = menuList;
  }

  @NonNull
  public static FragmentShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareMenuBinding>inflateInternal(inflater, R.layout.fragment_share_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view detached; the default-component overload above
    // also ends here.
    return ViewDataBinding.<FragmentShareMenuBinding>inflateInternal(inflater, R.layout.fragment_share_menu, null, false, component);
  }

  public static FragmentShareMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareMenuBinding)bind(component, view, R.layout.fragment_share_menu);
  }
}
