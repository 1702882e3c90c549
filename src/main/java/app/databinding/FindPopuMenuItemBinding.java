/*
 * Exposes the avatar image and name text of an item_find_popu_menu row. There is no data variable,
 * so callers fill the views themselves after obtaining the binding. They get it either from
 * inflate, which builds the layout through ViewDataBinding.inflateInternal, or from bind, which
 * attaches to a view inflated earlier; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public abstract class FindPopuMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  public FindPopuMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText) {
    // The count sizes the superclass's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final and set only here, so a binding keeps pointing at the views it was
    // built with.
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  @NonNull
  public static FindPopuMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindPopuMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; the binding returned is the
    // same either way.
    return ViewDataBinding.<FindPopuMenuItemBinding>inflateInternal(inflater, R.layout.item_find_popu_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FindPopuMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindPopuMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Meant for when no parent is known; the top element's layout_ attributes are then not
    // applied.
    return ViewDataBinding.<FindPopuMenuItemBinding>inflateInternal(inflater, R.layout.item_find_popu_menu, null, false, component);
  }

  public static FindPopuMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindPopuMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view that was already inflated from item_find_popu_menu.
    return (FindPopuMenuItemBinding)bind(component, view, R.layout.item_find_popu_menu);
  }
}
