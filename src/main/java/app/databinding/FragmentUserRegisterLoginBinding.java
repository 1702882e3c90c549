/*
 * Base binding for the fragment_user_register_login form: it exposes twenty-two of the layout's
 * views as final fields, including three EditText inputs and two CheckBoxes. It also declares one
 * bindable RegisterLoginViewModel whose setter is left to a concrete subclass. Callers obtain an
 * instance through inflate or bind and reach the views through the fields. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.fragment_user_register_login, and the ones
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.RegisterLoginViewModel;

import com.app.lanjing.R;

public abstract class FragmentUserRegisterLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView codeLabel;

    /**
     * The two CheckBoxes are plain view references; nothing in this class links their checked
     * state to viewModel.
     */
    @NonNull
    public final CheckBox agreementCheckBox;

    @NonNull
    public final CheckBox rememberCheckBox;

    @NonNull
    public final View phoneDivider;

    @NonNull
    public final View codeDivider;

    @NonNull
    public final View passwordDivider;

    @NonNull
    public final View agreementDivider;

    /**
     * phoneInput, codeInput and passwordInput are the three text fields; nothing in this class
     * ties their contents to viewModel, so reading or writing them goes through the views.
     */
    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final ImageView clearPhoneIcon;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView registerButton;

    @NonNull
    public final TextView forgetPasswordView;

    @NonNull
    public final TextView agreementView;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final View bottomDivider;

    /**
     * Written only through the subclass's setViewModel, so it stays null until then, and
     * getViewModel returns it without a null check.
     */
    @Bindable
    public RegisterLoginViewModel viewModel;

    /**
     * Fields are assigned in parameter order. Many parameters share a type (eight TextViews, five
     * plain Views, three ImageViews), so a swapped argument still compiles but puts the wrong view
     * in a field.
     */
    public FragmentUserRegisterLoginBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView logoImage, TextView titleView, TextView subtitleView,
        ImageView closeIcon, TextView phoneLabel, TextView codeLabel, CheckBox agreementCheckBox,
        CheckBox rememberCheckBox, View phoneDivider, View codeDivider, View passwordDivider,
        View agreementDivider, EditText phoneInput, EditText codeInput, EditText passwordInput,
        ImageView clearPhoneIcon, TextView loginButton, TextView registerButton,
        TextView forgetPasswordView, TextView agreementView, ConstraintLayout formLayout,
        View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.closeIcon = closeIcon;
        this.phoneLabel = phoneLabel;
        this.codeLabel = codeLabel;
        this.agreementCheckBox = agreementCheckBox;
        this.rememberCheckBox = rememberCheckBox;
        this.phoneDivider = phoneDivider;
        this.codeDivider = codeDivider;
        this.passwordDivider = passwordDivider;
        this.agreementDivider = agreementDivider;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.clearPhoneIcon = clearPhoneIcon;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.forgetPasswordView = forgetPasswordView;
        this.agreementView = agreementView;
        this.formLayout = formLayout;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Abstract: how the model is stored and whether views are refreshed are decided by the
     * subclass.
     */
    public abstract void setViewModel(@Nullable RegisterLoginViewModel viewModel);

    @Nullable
    public RegisterLoginViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentUserRegisterLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through with the default component, so the
        // root is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserRegisterLoginBinding>inflateInternal(inflater, R.layout.fragment_user_register_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentUserRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned unattached.
        return ViewDataBinding.<FragmentUserRegisterLoginBinding>inflateInternal(inflater, R.layout.fragment_user_register_login, null, false, component);
    }

    public static FragmentUserRegisterLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserRegisterLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type holds when the view came from
        // R.layout.fragment_user_register_login.
        return (FragmentUserRegisterLoginBinding)bind(component, view, R.layout.fragment_user_register_login);
    }
}
