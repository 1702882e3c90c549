/*
 * Holds the views of the activity_un_register layout as final fields: two guidelines, a title bar,
 * four text views and a web view. Static factories inflate that layout or bind an existing view to
 * it. No bindable fields or setters are declared, so callers use the binding only to reach these
 * views. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_un_register, and supplies DataBindingUtil's default component when none is
 * passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.midenia.framework.view.TitleBar;

public abstract class UnRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final WebView webView;

  /**
   * Assigns each view argument to the field of the same name. Callers must keep the argument order
   * exactly, because the two Guideline and four TextView parameters could be swapped without a
   * compile error.
   */
  public UnRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, Guideline topGuideline, TitleBar titleBar, TextView noticeText,
      TextView descriptionText, TextView cancelText, TextView confirmText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.topGuideline = topGuideline;
    this.titleBar = titleBar;
    this.noticeText = noticeText;
    this.descriptionText = descriptionText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.webView = webView;
  }

  @NonNull
  public static UnRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UnRegisterBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.activity_un_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UnRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false, so the caller has to
    // add the root view to a hierarchy itself.
    return (UnRegisterBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.activity_un_register, null, false, component);
  }

  public static UnRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnRegisterBinding)bind(component, view, R.layout.activity_un_register);
  }
}
