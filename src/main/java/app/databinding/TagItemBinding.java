/*
 * Connects the item_tag layout, whose single view is tagText, to a tag name String. The factories
 * inflate the layout or wrap an existing view through the base class. setTagName is abstract and
 * implemented by the concrete subclass, and getTagName returns the stored field.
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

public abstract class TagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  /**
   * A plain String rather than a model object; it is null until a value is stored.
   */
  @Bindable
  public String mTagName;

  public TagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    // The base class takes the root and observable-field count before tagText is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  /**
   * Abstract; the concrete subclass supplies the body, and the annotation allows null.
   */
  public abstract void setTagName(@Nullable String tagName);

  @Nullable
  public String getTagName() {
    return mTagName;
  }

  @NonNull
  public static TagItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagItemBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the tag is added to parent at once; with false, parent only shapes
    // the root's layout parameters.
    return inflateViewInGroupWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters are ignored until the view is
    // placed.
    return ViewDataBinding.<TagItemBinding>inflateInternal(inflater, R.layout.item_tag, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TagItemBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TagItemBinding>inflateInternal(inflater, R.layout.item_tag, parent, attachToParent, component);
  }

  public static TagItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_tag; the cast narrows the base-class result to this binding.
    return (TagItemBinding)bind(component, view, R.layout.item_tag);
  }
}
