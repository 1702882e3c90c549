/*
 * Gives typed access to the inflated activity_user_register_login layout and carries one bindable
 * RegisterLoginViewModel. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads call the
 * ViewDataBinding inflate or bind helpers with this layout id and cast the result. setUser is
 * abstract, so a concrete subclass decides how a new model reaches the views, while getUser only
 * reads mUser back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.RegisterLoginViewModel;

import com.app.lanjing.R;

public abstract class ActivityUserRegisterLoginBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public ActivityUserRegisterLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container) {
        super( _bindingComponent, _root, _localFieldCount);
        // container is final and set once here, so it refers to the same view for the life of the
        // binding.
        this.container = container;
    }
    /**
     * getUser returns this field as it is, so it stays null until a model is stored.
     */
    @Bindable
    public RegisterLoginViewModel mUser;

    public abstract void setUser(@Nullable RegisterLoginViewModel User);

    @Nullable
    public RegisterLoginViewModel getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityUserRegisterLoginBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an optional DataBindingComponent instance.
     */
    @Deprecated
    @NonNull
    public static ActivityUserRegisterLoginBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag mean the returned root belongs to no view group,
        // and the caller must add it to one.
        return (ActivityUserRegisterLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_register_login, null, false, component);
    }
    @NonNull
    public static ActivityUserRegisterLoginBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateFrom(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an optional DataBindingComponent instance.
     */
    @Deprecated
    @NonNull
    public static ActivityUserRegisterLoginBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // If attachToParent is true, the inflated root is added to parent; otherwise parent only
        // supplies layout params.
        return (ActivityUserRegisterLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_register_login, parent, attachToParent, component);
    }
    public static ActivityUserRegisterLoginBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives an optional DataBindingComponent instance.
    */
    @Deprecated
    public static ActivityUserRegisterLoginBinding bindView(@NonNull View view, @Nullable Object component) {
        // The layout id passed here is used for the lookup, so view must be the root of an
        // inflated activity_user_register_login layout.
        return (ActivityUserRegisterLoginBinding)bind(component, view, R.layout.activity_user_register_login);
    }
}
