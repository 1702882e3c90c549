/*
 * Wraps the item_share_postor_layout layout, whose only referenced view is posterView. It has no
 * bindable variables, so there are no setters or getters beyond the view field. Inflate creates
 * the layout and bind wraps an existing view, and both reach the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public abstract class SharePosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView posterView;

  public SharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView posterView) {
    // The super call comes first, as Java requires, and then the single final view field is set
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.posterView = posterView;
  }

  @NonNull
  public static SharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload delegates here with the default component. With attachToRoot
    // true the poster view is added to root.
    return ViewDataBinding.<SharePosterBinding>inflateInternal(inflater, R.layout.item_share_postor_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SharePosterBinding>inflateInternal(inflater, R.layout.item_share_postor_layout, null, false, component);
  }

  public static SharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this abstract type after the library resolves the binding for the given layout id.
    return (SharePosterBinding)bind(component, view, R.layout.item_share_postor_layout);
  }
}
