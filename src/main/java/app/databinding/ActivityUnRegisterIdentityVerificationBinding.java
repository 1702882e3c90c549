/*
 * Binds the identity-verification layout to typed view references and a RegisterLoginViewModel
 * variable. The layout's views arrive through the constructor and are kept in final fields, so
 * callers reach them directly instead of looking them up by id. Each static inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout resource, and the bind overloads attach to a
 * view that is already inflated. A concrete subclass must supply setModel, which is where a model
 * change is meant to reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.midenia.framework.view.TitleBar;

import app.viewmodel2.RegisterLoginViewModel;

public abstract class ActivityUnRegisterIdentityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvIdLabel;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final View viewBottomLine;

  /**
   * Holds the model last handed to the binding and is read back by getModel; it stays null until a
   * model is set.
   */
  @Bindable
  public RegisterLoginViewModel mModel;

  /**
   * The view arguments come in the order the layout's view mapping produces them, and each one is
   * stored once in a final field, so the references cannot be swapped after construction.
   */
  public ActivityUnRegisterIdentityVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNameLabel, EditText etName, Guideline guideStart,
      View viewDivider, Guideline guideEnd, TitleBar titleBar, TextView tvIdLabel,
      TextView tvIdNumber, TextView tvNameValue, TextView tvSubmit, TextView tvHint,
      TextView tvError, TextView tvAgreement, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNameLabel = tvNameLabel;
    this.etName = etName;
    this.guideStart = guideStart;
    this.viewDivider = viewDivider;
    this.guideEnd = guideEnd;
    this.titleBar = titleBar;
    this.tvIdLabel = tvIdLabel;
    this.tvIdNumber = tvIdNumber;
    this.tvNameValue = tvNameValue;
    this.tvSubmit = tvSubmit;
    this.tvHint = tvHint;
    this.tvError = tvError;
    this.tvAgreement = tvAgreement;
    this.viewBottomLine = viewBottomLine;
  }

  /**
   * Abstract because storing the model and scheduling a rebind of the dependent views is left to
   * the concrete subclass; null clears the model.
   */
  public abstract void setModel(@Nullable RegisterLoginViewModel model);

  @Nullable
  public RegisterLoginViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityUnRegisterIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and delegates to the two-argument overload, which
    // inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnRegisterIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload, but with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnRegisterIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With it false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityUnRegisterIdentityVerificationBinding>inflateInternal(inflater, R.layout.activity_un_register_identity_verification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUnRegisterIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no parent layout parameters are applied and nothing is
    // attached.
    return ViewDataBinding.<ActivityUnRegisterIdentityVerificationBinding>inflateInternal(inflater, R.layout.activity_un_register_identity_verification, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; the default binding component is used.
   */
  public static ActivityUnRegisterIdentityVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnRegisterIdentityVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, and the result is
    // cast to this type.
    return (ActivityUnRegisterIdentityVerificationBinding)bind(component, view, R.layout.activity_un_register_identity_verification);
  }
}
