/*
 * Abstract data binding for the item_vertical_video_flag layout. It holds one TextView, flag, and
 * a bindable String. A concrete subclass implements setText to apply that string. Inflate and bind
 * overloads resolve to this layout id and fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ItemVerticalVideoFlagBinding extends ViewDataBinding {
  @NonNull
  public final TextView flag;

  /**
   * getText returns this field as it is, so it is null when nothing has been stored.
   */
  @Bindable
  public String mText;

  public ItemVerticalVideoFlagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView flag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
  }

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Sets the binding variable, not the view directly; this is separate from TextView.setText on
   * flag, which a concrete subclass would call during its binding pass.
   */
  public abstract void setText(@Nullable String text);

  @NonNull
  public static ItemVerticalVideoFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is
   * returned without being added to it.
   */
  @NonNull
  public static ItemVerticalVideoFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVerticalVideoFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVerticalVideoFlagBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_vertical_video_flag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVerticalVideoFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVerticalVideoFlagBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_vertical_video_flag, null, false, component);
  }

  public static ItemVerticalVideoFlagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerticalVideoFlagBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVerticalVideoFlagBinding)bind(component, view, R.layout.item_vertical_video_flag);
  }
}
