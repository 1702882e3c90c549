/*
 * Gives typed access to the views of the fragment_indicator_discuss layout: an icon, title and
 * count texts, and an input bar holding an EmoticonEditText. The layout declares no bindable
 * variables, so beyond the view fields the class only offers ways to obtain an instance. The
 * inflate overloads create the views and the bind overloads wrap an existing root. All of them
 * pass this layout's id and a binding component that defaults to DataBindingUtil's global default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.view.EmoticonEditText;

public abstract class FragmentIndicatorDiscussBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EmoticonEditText commentEdit;

  @NonNull
  public final ConstraintLayout inputBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  /**
   * There are no setters here; the five views are assigned once, so later code must change their
   * content directly rather than through bound variables.
   */
  public FragmentIndicatorDiscussBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, EmoticonEditText commentEdit,
      ConstraintLayout inputBar, TextView countText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.commentEdit = commentEdit;
    this.inputBar = inputBar;
    this.countText = countText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentIndicatorDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIndicatorDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndicatorDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndicatorDiscussBinding>inflateInternal(inflater, R.layout.fragment_indicator_discuss, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIndicatorDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndicatorDiscussBinding>inflateInternal(inflater, R.layout.fragment_indicator_discuss, null, false, component);
  }

  public static FragmentIndicatorDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndicatorDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes an explicit component, whereas the one-argument form above substitutes the global
    // default before reaching here.
    return (FragmentIndicatorDiscussBinding)bind(component, view, R.layout.fragment_indicator_discuss);
  }
}
