/*
 * Holds typed references to the views of the activity_user_login_info_edit layout, plus one
 * bindable view-model slot, so callers reach those views without looking them up by id. Instances
 * come only from the static bind and inflate methods. The plain entry points pass
 * DataBindingUtil's default component to the deprecated variants that take an explicit one. Every
 * path ends in a ViewDataBinding helper, which builds the concrete subclass registered for that
 * layout id, and the result is cast back to this type. setViewModel is implemented by the concrete
 * subclass, while getViewModel only returns whatever the public field currently holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.midenia.framework.view.TitleBar;

public abstract class ActivityUserLoginInfoEditBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.CheckBox agreeCheckBox;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.view.View bottomLine;
    @NonNull
    public final android.view.View topLine;
    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView saveText;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.view.View loadingView;

    // variables
    @Bindable
    public com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel viewModel;

    // methods
    public abstract void setViewModel(@Nullable com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel ViewModel);
    /**
     * Returns the field as it stands, null until something assigns it. Assigning the public field
     * directly runs no code of its own, unlike calling the abstract setViewModel that the concrete
     * subclass overrides.
     */
    @Nullable
    public com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Receives the views by position from the concrete subclass after the layout has been mapped.
     * Three EditTexts, several TextViews and several plain Views share types, so swapping two
     * arguments of the same type still compiles and wires the wrong field.
     */
    public ActivityUserLoginInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView avatarImage, android.widget.TextView titleText, android.widget.CheckBox agreeCheckBox, android.view.View dividerView, android.view.View bottomLine, android.view.View topLine, android.widget.EditText nameInput, android.widget.EditText phoneInput, android.widget.EditText codeInput, android.widget.TextView labelText, android.widget.TextView hintText, android.widget.TextView saveText, TitleBar titleBar, android.widget.TextView errorText, android.view.View loadingView
    ) {
        // Java requires the superclass call first; it records the binding component, the root view
        // and the count of observed local fields before any view field is filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.agreeCheckBox = agreeCheckBox;
        this.dividerView = dividerView;
        this.bottomLine = bottomLine;
        this.topLine = topLine;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.labelText = labelText;
        this.hintText = hintText;
        this.saveText = saveText;
        this.titleBar = titleBar;
        this.errorText = errorText;
        this.loadingView = loadingView;
    }
    // bind methods
    public static ActivityUserLoginInfoEditBinding bind(@NonNull View view) {
        // Passes whatever DataBindingUtil holds as the default component, which is null unless the
        // app has registered one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserLoginInfoEditBinding bindWithComponent(@NonNull View view,
                                                                     @Nullable Object component) {
        // Wraps an already inflated view rather than creating a new one. The library picks the
        // concrete class from the layout id, and the cast relies on the view really coming from
        // activity_user_login_info_edit.
        return (ActivityUserLoginInfoEditBinding) bind(component, view, R.layout.activity_user_login_info_edit);
    }
    // end bind methods

    // inflate methods
    @NonNull
    public static ActivityUserLoginInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserLoginInfoEditBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object component) {

        // Inflates with no parent and no attachment, so the caller gets a detached root. With a
        // null parent, LayoutInflater does not apply the XML root's layout parameters; they take
        // effect only once a container adds the view.
        return (ActivityUserLoginInfoEditBinding) inflateInternal(inflater, R.layout.activity_user_login_info_edit,
            null, false, component);
    }

    /**
     * The parent supplies layout parameters for the XML root, and attachToParent decides whether
     * the root is also added to that parent right away; pass false when another component will add
     * the view itself.
     */
    @NonNull
    public static ActivityUserLoginInfoEditBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserLoginInfoEditBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                                                @Nullable ViewGroup parent,
                                                                                boolean attachToParent,
                                                                                @Nullable Object component) {
        // Same inflation as inflateWithComponent, except that parent and attachToParent are
        // forwarded; that is the only difference between the two inflate paths.
        return (ActivityUserLoginInfoEditBinding)inflateInternal(inflater, R.layout.activity_user_login_info_edit,
            parent, attachToParent, component);
    }
    // end inflate methods
}
