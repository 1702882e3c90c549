/*
 * Gives typed access to the views of the fragment_sub_normal layout. Unlike the other binding
 * classes in this package, it declares no bindable model, so it has no model setter or getter and
 * only exposes view references. Instances come from the static inflate overloads or from bind,
 * which wraps an already inflated root. Both routes go through ViewDataBinding with the default
 * component unless a component is passed in. All thirteen view fields are final and are set once
 * in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;

public abstract class FragmentSubNormalBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countText;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A separate list from recyclerView. Each one is configured on its own, and setting one up
   * leaves the other untouched.
   */
  @NonNull
  public final RecyclerView secondaryRecyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are positional and are ordered differently from the fields. The two Guidelines, the
   * two RecyclerViews and the six TextViews share types, so swapping any pair still compiles but
   * assigns the fields wrongly. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public FragmentSubNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Guideline bottomGuideline, Guideline topGuideline, LinearLayout contentLayout,
      RecyclerView recyclerView, RecyclerView secondaryRecyclerView, TextView countText,
      TextView infoText, TextView noteText, TextView subtitleText, TextView timeText,
      TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bottomGuideline = bottomGuideline;
    this.topGuideline = topGuideline;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.countText = countText;
    this.infoText = infoText;
    this.noteText = noteText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Inflates fragment_sub_normal with no parent and the default component.
   */
  @NonNull
  public static FragmentSubNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent gives the root its layout params. attachToParent true also adds the root to
   * that parent.
   */
  @Deprecated
  @NonNull
  public static FragmentSubNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubNormalBinding>inflateInternal(inflater, R.layout.fragment_sub_normal, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSubNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubNormalBinding>inflateInternal(inflater, R.layout.fragment_sub_normal, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_sub_normal layout.
   */
  public static FragmentSubNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a FragmentSubNormalBinding.
    return (FragmentSubNormalBinding)bind(component, view, R.layout.fragment_sub_normal);
  }
}
