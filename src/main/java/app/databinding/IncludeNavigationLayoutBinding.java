/*
 * Holds the views of the include_navigation_layout layout, an item container with icon, badge,
 * title, subtitle and a divider. It also holds two bindable values: a Boolean selection flag and a
 * String label. Instances come from the inflate overloads or from bind on an already inflated
 * root, each resolving to a ViewDataBinding helper with this layout's id and a component that
 * defaults to DataBindingUtil's global default. The two values start null and change only through
 * the abstract setters an implementing subclass provides, and their getters return the stored
 * fields unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public abstract class IncludeNavigationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleText;

  /**
   * Boxed, so null is a third state besides true and false; null is what getSelected returns until
   * a setSelected implementation assigns the field.
   */
  @Bindable
  public Boolean mSelected;

  /**
   * Null until a subclass's setLabel assigns it; getLabel returns the field as it is.
   */
  @Bindable
  public String mLabel;

  public IncludeNavigationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView iconImage, ImageView badgeImage,
      ConstraintLayout itemLayout, View divider, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.itemLayout = itemLayout;
    this.divider = divider;
    this.subtitleText = subtitleText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static IncludeNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component; root only supplies layout parameters unless
    // attachToRoot is true, in which case the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeNavigationLayoutBinding>inflateInternal(inflater, R.layout.include_navigation_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeNavigationLayoutBinding>inflateInternal(inflater, R.layout.include_navigation_layout, null, false, component);
  }

  public static IncludeNavigationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNavigationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeNavigationLayoutBinding)bind(component, view, R.layout.include_navigation_layout);
  }
}
