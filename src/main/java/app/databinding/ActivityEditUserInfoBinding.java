/*
 * Exposes the views of the activity_edit_user_info layout as typed final fields, and holds one
 * bindable variable, a ProfileEditViewModel kept in mUser. A subclass supplies the setUser body
 * and the binding logic. The static methods create instances: the inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is
 * already inflated. All of them use the same layout resource. The overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), so the
 * component choice is made in one place.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.my.view.HeaderView;
import com.midenia.framework.view.TitleBar;
import app.viewmodel2.ProfileEditViewModel;

public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
  /**
   * Read back by getUser; it stays null until something assigns it.
   */
  @Bindable
  public ProfileEditViewModel mUser;

  @NonNull
  public final AppCompatEditText bioInput;

  @NonNull
  public final AppCompatEditText nicknameInput;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final TextView hometownValue;

  @NonNull
  public final TextView hobbyValue;

  @NonNull
  public final TextView heightValue;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView degreeValue;

  @NonNull
  public final TextView companyValue;

  @NonNull
  public final TextView birthdayValue;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final TextView zodiacValue;

  @NonNull
  public final TextView bloodTypeValue;

  @NonNull
  public final TextView separator3;

  @NonNull
  public final TextView tip2Value;

  @NonNull
  public final TextView remarkValue;

  @NonNull
  public final TextView signatureValue;

  @NonNull
  public final TextView jobValue;

  @NonNull
  public final TextView weightValue;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final TextView tip1Value;

  @NonNull
  public final TextView wechatValue;

  @NonNull
  public final TextView taglineValue;

  @NonNull
  public final TextView residenceValue;

  @NonNull
  public final TextView qqValue;

  @NonNull
  public final TextView websiteValue;

  @NonNull
  public final TextView weiboValue;

  @NonNull
  public final TextView schoolValue;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider14;

  /**
   * Stores each view by position, so callers must pass them in exactly the declared parameter
   * order. Two views of the same type swapped, such as two TextViews, would still compile but
   * would fill the wrong fields.
   */
  public ActivityEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText bioInput, AppCompatEditText nicknameInput, Guideline guideline,
      HeaderView header, LinearLayout container, ConstraintLayout contentLayout, TitleBar titleBar,
      TextView genderLabel, TextView hometownValue, TextView hobbyValue, TextView heightValue,
      TextView addressValue, TextView degreeValue, TextView companyValue, TextView birthdayValue,
      TextView cityValue, TextView zodiacValue, TextView bloodTypeValue, TextView separator3,
      TextView tip2Value, TextView remarkValue, TextView signatureValue, TextView jobValue,
      TextView weightValue, TextView emailValue, TextView tip1Value, TextView wechatValue,
      TextView taglineValue, TextView residenceValue, TextView qqValue, TextView websiteValue,
      TextView weiboValue, TextView schoolValue, TextView tipLabel, View divider1, View divider2,
      View divider3, View divider4, View divider5, View divider6, View divider7, View divider8,
      View divider9, View divider10, View divider11, View divider12, View divider13,
      View divider14) {
    // The superclass keeps the binding component and the root, and _localFieldCount sizes its
    // table of observed fields used for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.bioInput = bioInput;
    this.nicknameInput = nicknameInput;
    this.guideline = guideline;
    this.header = header;
    this.container = container;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.genderLabel = genderLabel;
    this.hometownValue = hometownValue;
    this.hobbyValue = hobbyValue;
    this.heightValue = heightValue;
    this.addressValue = addressValue;
    this.degreeValue = degreeValue;
    this.companyValue = companyValue;
    this.birthdayValue = birthdayValue;
    this.cityValue = cityValue;
    this.zodiacValue = zodiacValue;
    this.bloodTypeValue = bloodTypeValue;
    this.separator3 = separator3;
    this.tip2Value = tip2Value;
    this.remarkValue = remarkValue;
    this.signatureValue = signatureValue;
    this.jobValue = jobValue;
    this.weightValue = weightValue;
    this.emailValue = emailValue;
    this.tip1Value = tip1Value;
    this.wechatValue = wechatValue;
    this.taglineValue = taglineValue;
    this.residenceValue = residenceValue;
    this.qqValue = qqValue;
    this.websiteValue = websiteValue;
    this.weiboValue = weiboValue;
    this.schoolValue = schoolValue;
    this.tipLabel = tipLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
  }

  /**
   * Left to the concrete subclass, which decides how a new view model is stored and how the views
   * are refreshed from it.
   */
  public abstract void setUser(@Nullable ProfileEditViewModel user);

  /**
   * Returns mUser as last assigned, without starting any binding work.
   */
  @Nullable
  public ProfileEditViewModel getUser() {
    return mUser;
  }

  /**
   * Inflates into root as attachToRoot directs, using the default binding component from
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for both overloads that take a parent: inflateInternal inflates
   * R.layout.activity_edit_user_info and returns the binding built for it, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, component);
  }

  /**
   * Forwards with the default component, which ends in an inflate with no parent and attachToRoot
   * false.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the returned root view is attached nowhere, so the
   * caller must add binding.getRoot() to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityEditUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.activity_edit_user_info so the superclass bind builds the binding for that
   * layout; the result is cast to this type.
   */
  @Deprecated
  public static ActivityEditUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditUserInfoBinding)bind(component, view, R.layout.activity_edit_user_info);
  }
}
