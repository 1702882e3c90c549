/*
 * Gives typed access to the views of the activity_add_address_book layout and holds the
 * PersonEditViewModel that the layout shows. Callers get an instance from one of the static
 * inflate overloads, which build a new view tree, or from bind, which wraps a root that is already
 * inflated. Both paths end in ViewDataBinding helpers, and because this class is abstract, what
 * they return is always a concrete subclass. The constructor only stores the view references it is
 * given, so each view field is fixed for the life of the binding. The model is written through the
 * abstract setViewModel and read back from mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.userlist.PersonEditViewModel;

import com.app.lanjing.R;
import com.midenia.framework.view.ExpendedEditText;
import com.midenia.framework.view.LimitEditText;
import com.lantarix.news.view.CustomRoundAngleImageView;
import com.midenia.framework.view.TitleBar;

public abstract class AddAddressBookActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final CustomRoundAngleImageView avatar;

  @NonNull
  public final TextView deleteArea;

  @NonNull
  public final EditText email;

  @NonNull
  public final ExpendedEditText expendedEdit;

  @NonNull
  public final LinearLayout family;

  @NonNull
  public final NestedScrollView familyScroll;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final LimitEditText labels;

  @NonNull
  public final TextView labelsSuffix;

  @NonNull
  public final Button mButton;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LimitEditText name;

  @NonNull
  public final LimitEditText notes;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @Bindable
  public PersonEditViewModel mViewModel;

  /**
   * Parameters are positional and do not follow the field declaration order above. Many of them
   * share a type (EditText, LimitEditText, TextView), so two swapped arguments still compile but
   * point a field at the wrong view. _localFieldCount goes unchanged to ViewDataBinding, which
   * uses it to size its tracking of observable local fields.
   */
  public AddAddressBookActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mButton, LimitEditText labels, EditText address, ExpendedEditText expendedEdit,
      LimitEditText name, EditText email, LimitEditText notes, ImageButton imageButton,
      CustomRoundAngleImageView avatar, ConstraintLayout mainLayout, LinearLayout family,
      NestedScrollView familyScroll, TitleBar titleBar, TextView deleteArea, TextView labelsSuffix,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
      TextView seventhText, TextView eighthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mButton = mButton;
    this.labels = labels;
    this.address = address;
    this.expendedEdit = expendedEdit;
    this.name = name;
    this.email = email;
    this.notes = notes;
    this.imageButton = imageButton;
    this.avatar = avatar;
    this.mainLayout = mainLayout;
    this.family = family;
    this.familyScroll = familyScroll;
    this.titleBar = titleBar;
    this.deleteArea = deleteArea;
    this.labelsSuffix = labelsSuffix;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model reaches the views. A null model is
   * allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable PersonEditViewModel viewModel);

  @Nullable
  public PersonEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses no parent and the default component. The root therefore gets no layout params from a
   * container until it is added to one.
   */
  @NonNull
  public static AddAddressBookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddAddressBookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When parent is not null it supplies the root's layout params. With attachToParent true, the
   * root is also added to parent as a child.
   */
  @Deprecated
  @NonNull
  public static AddAddressBookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AddAddressBookActivityBinding>inflateInternal(inflater, R.layout.activity_add_address_book, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AddAddressBookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with parent null and attachToParent false.
    return ViewDataBinding.<AddAddressBookActivityBinding>inflateInternal(inflater, R.layout.activity_add_address_book, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_add_address_book layout. Any other view cannot
   * yield this binding type.
   */
  public static AddAddressBookActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAddressBookActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is an AddAddressBookActivityBinding.
    return (AddAddressBookActivityBinding)bind(component, view, R.layout.activity_add_address_book);
  }
}
