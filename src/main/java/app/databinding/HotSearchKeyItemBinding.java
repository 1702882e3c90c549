/*
 * Connects the item_hot_search_key layout, whose only view is keyText, to a SearchKey. Callers
 * either inflate it through the static factories or wrap an existing view with bindView, then pass
 * the key to setSearchKey; getSearchKey returns whatever the field currently holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.find.SearchKey;

public abstract class HotSearchKeyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyText;

  /**
   * Starts null; nothing in this class gives it a default.
   */
  @Bindable
  public SearchKey mSearchKey;

  public HotSearchKeyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keyText) {
    // Must run first; the base class owns the root and tracks the given number of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.keyText = keyText;
  }

  /**
   * The concrete subclass implements this; the annotation allows a null key.
   */
  public abstract void setSearchKey(@Nullable SearchKey searchKey);

  @Nullable
  public SearchKey getSearchKey() {
    return mSearchKey;
  }

  @NonNull
  public static HotSearchKeyItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotSearchKeyItemBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the item is added to parent at once; with false, parent is used
    // only to resolve the root's layout parameters.
    return inflateViewInGroupWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotSearchKeyItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Marked deprecated, yet the non-deprecated inflateView above delegates here; with no parent,
    // the root's XML layout parameters are not applied.
    return ViewDataBinding.<HotSearchKeyItemBinding>inflateInternal(inflater, R.layout.item_hot_search_key, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HotSearchKeyItemBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HotSearchKeyItemBinding>inflateInternal(inflater, R.layout.item_hot_search_key, parent, attachToParent, component);
  }

  public static HotSearchKeyItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotSearchKeyItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_hot_search_key; the cast narrows the base result to this
    // binding.
    return (HotSearchKeyItemBinding)bind(component, view, R.layout.item_hot_search_key);
  }
}
