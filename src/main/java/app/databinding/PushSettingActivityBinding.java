/*
 * Connects the activity_push_setting screen layout to a PushSettingsViewModel. It exposes four
 * checkboxes (alert, sound, vibration and badge), each with a matching label, plus a TitleBar. The
 * model goes in through setSettingItem, whose body the concrete subclass supplies, and comes back
 * through getSettingItem. As with the other factories, inflation and the wrapping of an existing
 * view both go through the base class with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.PushSettingsViewModel;

import com.app.lanjing.R;
import com.midenia.framework.view.TitleBar;

public abstract class PushSettingActivityBinding extends ViewDataBinding {
  /**
   * The checkboxes are public final fields, so code can read or set their checked state directly
   * as well as through whatever the layout binds.
   */
  @NonNull
  public final CheckBox alertCheck;

  @NonNull
  public final CheckBox soundCheck;

  @NonNull
  public final CheckBox vibrationCheck;

  @NonNull
  public final CheckBox badgeCheck;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Each label matches the checkbox of the same prefix above: alert, sound, vibration, badge.
   */
  @NonNull
  public final TextView alertLabel;

  @NonNull
  public final TextView soundLabel;

  @NonNull
  public final TextView vibrationLabel;

  @NonNull
  public final TextView badgeLabel;

  /**
   * Despite the name, this holds the whole settings view model; it is null until one is stored.
   */
  @Bindable
  public PushSettingsViewModel mSettingItem;

  public PushSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox alertCheck, CheckBox soundCheck, CheckBox vibrationCheck,
      CheckBox badgeCheck, TitleBar titleBar, TextView alertLabel, TextView soundLabel,
      TextView vibrationLabel, TextView badgeLabel) {
    // The base class must be set up before the nine view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertCheck = alertCheck;
    this.soundCheck = soundCheck;
    this.vibrationCheck = vibrationCheck;
    this.badgeCheck = badgeCheck;
    this.titleBar = titleBar;
    this.alertLabel = alertLabel;
    this.soundLabel = soundLabel;
    this.vibrationLabel = vibrationLabel;
    this.badgeLabel = badgeLabel;
  }

  /**
   * Abstract; the concrete subclass supplies the body and accepts null.
   */
  public abstract void setSettingItem(@Nullable PushSettingsViewModel settingItem);

  @Nullable
  public PushSettingsViewModel getSettingItem() {
    return mSettingItem;
  }

  @NonNull
  public static PushSettingActivityBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushSettingActivityBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the screen is added to parent during inflation; with false, it is
    // only measured against parent's layout parameters.
    return inflateViewInGroupWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PushSettingActivityBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are ignored
    // until the view is placed.
    return ViewDataBinding.<PushSettingActivityBinding>inflateInternal(inflater, R.layout.activity_push_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PushSettingActivityBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<PushSettingActivityBinding>inflateInternal(inflater, R.layout.activity_push_setting, parent, attachToParent, component);
  }

  public static PushSettingActivityBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushSettingActivityBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_push_setting; the cast narrows the base-class result to
    // this binding.
    return (PushSettingActivityBinding)bind(component, view, R.layout.activity_push_setting);
  }
}
