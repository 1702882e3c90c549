/*
 * Holds typed references to the views of R.layout.activity_setting plus one bindable
 * CacheViewModel, and supplies static factories that produce the object. The inflate overloads
 * without a component argument add DataBindingUtil.getDefaultComponent() and hand off to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal with this layout id. The bind
 * pair works the same way through the base class's bind. The view fields are final and set once by
 * the constructor, so only mModel can change afterwards.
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
import com.midenia.framework.view.TitleBar;

import app.viewmodel2.CacheViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView versionText;

  @Bindable
  public CacheViewModel mModel;

  /**
   * Arguments are positional and nine of the ten views are TextViews, so passing two of them in
   * swapped order still compiles but puts each view in the other's field.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutText, TextView accountText, TextView cacheText, TextView feedbackText,
      TextView footerText, TextView logoutText, TextView nameText, TextView privacyText,
      TitleBar titleBar, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
    this.accountText = accountText;
    this.cacheText = cacheText;
    this.feedbackText = feedbackText;
    this.footerText = footerText;
    this.logoutText = logoutText;
    this.nameText = nameText;
    this.privacyText = privacyText;
    this.titleBar = titleBar;
    this.versionText = versionText;
  }

  /**
   * Abstract: the concrete binding returned by the factories implements it, and getModel reflects
   * a call here only if that implementation assigns mModel.
   */
  public abstract void setModel(@Nullable CacheViewModel model);

  @Nullable
  public CacheViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
