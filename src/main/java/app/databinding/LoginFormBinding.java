/*
 * Keeps a login/register form in step with a view model: LiveData values from the model drive
 * text, colours, visibility, enabled state and input types of the form's views, and clicks, text
 * edits and checkbox changes are sent back to the model. A change is first recorded as a bit in
 * mDirtyFlags, and requestRebind later leads to executeBindings. That method takes a snapshot of
 * the flags, reads only the LiveData whose bits are set, re-registers observers on them and then
 * applies only the view updates those bits gate. Listener objects carry numeric source ids and
 * call back into handleClick, handleTextChange or handleCheckedChange, which look up the current
 * model at event time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.lantarix.app.news.generated.callback.OnCheckedChangeListener;
import com.lantarix.app.news.generated.callback.OnClickListener;
import app.listener.TextChangeListenerHolder;
import app.viewmodel2.RegisterLoginViewModel;
import app.viewmodel2.VerifyCodeViewModel;

/**
 * Binds one form layout; the view fields it sets (logoImage, phoneInput and so on) are passed to
 * the superclass constructor, which is where they are stored.
 */
public class LoginFormBinding extends FragmentUserRegisterLoginBinding
        implements OnClickListener.Listener, OnCheckedChangeListener.Listener, TextChangeListenerHolder.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; the static block below adds the
     * entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // writes the checkbox state back into the view model
    public InverseBindingListener agreementCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Two-way path for the checkbox: when its checked state changes, the new state is written
        // to the model's LiveData, and that write then flows back through slot 5 on the next pass.
        @Override
        public void onChange() {
            // The value is read from the view itself, so it reflects the state just set by the
            // user; if there is no model or no LiveData, the change is dropped.
            boolean checked = agreementCheckBox.isChecked();
            VerifyCodeViewModel model = viewModel;
            if (model != null) {
                MutableLiveData<Boolean> rememberChecked = model.agreementChecked;
                if (rememberChecked != null) {
                    rememberChecked.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener rememberCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = rememberCheckBox.isChecked();
            VerifyCodeViewModel model = viewModel;
            if (model != null) {
                MutableLiveData<Boolean> rememberChecked = model.agreementChecked;
                if (rememberChecked != null) {
                    rememberChecked.setValue(checked);
                }
            }
        }
    };
    // bits 0-6: observed LiveData fields, bit 7: view model, bit 8: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Each callback field wraps this binding and a source id; when its event fires, it calls the
     * matching handle method with that id, so the id is what routes the event.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mCallback11;
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mCallback4;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mCallback7;
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mCallback5;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    static {
        // These views have ids but no bound expressions; slots 20 to 22 let the constructor still
        // reach them through the bindings array (20 as an ImageView, 21 and 22 as plain Views).
        sViewsWithIds.put(R.id.iv_top, 20);
        sViewsWithIds.put(R.id.divider_blow_phone, 21);
        sViewsWithIds.put(R.id.divider_blow_verify_code, 22);
    }

    /**
     * Collects the 23 tagged views under root into an array and hands it to the array constructor.
     */
    public LoginFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of LiveData slots this binding observes, matching indexes
        // 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7, (ImageView) bindings[17], (TextView) bindings[14], (TextView) bindings[3], (ImageView) bindings[9], (TextView) bindings[2], (TextView) bindings[6], (CheckBox) bindings[12], (CheckBox) bindings[18], (View) bindings[11], (View) bindings[10], (View) bindings[21], (View) bindings[22], (EditText) bindings[8], (EditText) bindings[4], (EditText) bindings[7], (ImageView) bindings[20], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (View) bindings[5]);
        // Clearing each tag removes the marker that mapBindings used to locate the view, leaving
        // the tag free for other uses.
        this.logoImage.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.closeIcon.setTag(null);
        this.phoneLabel.setTag(null);
        this.codeLabel.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.phoneDivider.setTag(null);
        this.codeDivider.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.passwordInput.setTag(null);
        this.loginButton.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is stored here rather than in the
        // superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registerButton.setTag(null);
        this.forgetPasswordView.setTag(null);
        this.agreementView.setTag(null);
        this.formLayout.setTag(null);
        this.bottomDivider.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        // Each id given here is the sourceId a handler's switch later receives, so an id must
        // match a case in the right handler or the event is ignored.
        mCallback10 = new OnClickListener(this, 10);
        mCallback9 = new OnClickListener(this, 9);
        mCallback11 = new OnCheckedChangeListener(this, 11);
        mCallback4 = new TextChangeListenerHolder(this, 4);
        mCallback7 = new OnCheckedChangeListener(this, 7);
        mCallback5 = new TextChangeListenerHolder(this, 5);
        mCallback8 = new OnClickListener(this, 8);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new TextChangeListenerHolder(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind so that every view gets its initial state and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setViewModel((RegisterLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x0000000000000080L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object field, int fieldId) {
        switch (index) {
            case 0:
                return onChangeLoginModeFlag((MutableLiveData<Boolean>) field, fieldId);
            case 1:
                return onChangeRememberFlag((MutableLiveData<Boolean>) field, fieldId);
            case 2:
                return onChangeRegisterFlag((MutableLiveData<Boolean>) field, fieldId);
            case 3:
                return onChangePhoneValidFlag((MutableLiveData<Boolean>) field, fieldId);
            case 4:
                return onChangePasswordVisibleFlag((MutableLiveData<Boolean>) field, fieldId);
            case 5:
                return onChangeAutoLoginFlag((MutableLiveData<Boolean>) field, fieldId);
            case 6:
                return onChangePhoneTextFlag((MutableLiveData<String>) field, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the LiveData's value itself changed; only then is the slot's bit set and
     * true returned, which asks the library to rebind. Any other fieldId returns false and changes
     * nothing.
     */
    public final boolean onChangeLoginModeFlag(MutableLiveData<Boolean> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x0000000000000001L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 sets bit 0x2, which the masks 0x01ff and 0x0182 test to refresh the register button's
     * enabled state.
     */
    public final boolean onChangeRememberFlag(MutableLiveData<Boolean> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x0000000000000002L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 sets bit 0x4; it appears in 0x0184 and 0x0185, so one change reapplies both the
     * mode-only texts and colours and the combined visibility rules.
     */
    public final boolean onChangeRegisterFlag(MutableLiveData<Boolean> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x0000000000000004L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 sets bit 0x8, which the mask 0x0188 checks before the code label's enabled state is
     * applied.
     */
    public final boolean onChangePhoneValidFlag(MutableLiveData<Boolean> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x0000000000000008L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 sets bit 0x10, which triggers the 0x0190 section for the eye drawable and the input
     * type.
     */
    public final boolean onChangePasswordVisibleFlag(MutableLiveData<Boolean> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x0000000000000010L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 sets bit 0x20, which the mask 0x01a0 checks before both checkboxes are set.
     */
    public final boolean onChangeAutoLoginFlag(MutableLiveData<Boolean> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x0000000000000020L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 sets bit 0x40; the mask 0x01c0 then refreshes the code label's text.
     */
    public final boolean onChangePhoneTextFlag(MutableLiveData<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x0000000000000040L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and leads to a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass uses a single model even if setViewModel runs
        // during it; that call sets bit 7 again and causes another pass.
        RegisterLoginViewModel model = viewModel;
        boolean passwordLoginMode = false;
        int registerModeVisibility = 0;
        float formPaddingBottom = 0.0F;
        String registerButtonText = null;
        int phoneLabelColor = 0;
        String loginButtonText = null;
        int subtitleColor = 0;
        String phoneInputHint = null;
        int loginModeVisibility = 0;
        boolean codeLoginMode = false;
        Boolean codeLoginModeValue = null;
        LiveData<Boolean> codeLoginModeData = null;
        String codeButtonText = null;
        int phoneInputType = 0;
        Drawable passwordEyeDrawable = null;
        boolean codeButtonEnabled = false;
        boolean rememberChecked = false;
        boolean registerEnabled = false;

        // 0x01ff covers bits 0 to 8, so any LiveData change, a new model or a full rebind enters
        // the reading phase.
        if ((dirtyFlags & 0x01ffL) != 0) {

            // 0x0181 is slot 0 (0x1) plus bit 7 and bit 8, the pattern every section follows: its
            // own slot bit, the model bit and the full-rebind bit.
            long codeLoginModeFlags = dirtyFlags & 0x0181L;
            if (codeLoginModeFlags != 0) {
                // With no model, null is registered, which drops any observer left in slot 0 from
                // an earlier model.
                codeLoginModeData = (model != null) ? model.codeLoginMode : null;
                updateLiveDataRegistration(0, codeLoginModeData);

                if (codeLoginModeData != null) {
                    codeLoginModeValue = codeLoginModeData.getValue();
                }
                // safeUnbox turns a null value into false, so a missing or unset LiveData counts
                // as false throughout this method.
                codeLoginMode = ViewDataBinding.safeUnbox(codeLoginModeValue);

                if (codeLoginModeFlags != 0) {
                    if (codeLoginMode) {
                            dirtyFlags |= 0x0000000400000000L;
                    }
                    else {
                            dirtyFlags |= 0x0000000200000000L;
                    }
                }
                // true selects text_login_by_verify_code and false selects text_login_by_password;
                // the result is applied only under mask 0x0181.
                loginButtonText = codeLoginMode ? loginButton.getResources().getString(R.string.text_login_by_verify_code) : loginButton.getResources().getString(R.string.text_login_by_password);
            }

            if ((dirtyFlags & 0x0182L) != 0) {
                    LiveData<Boolean> viewModelRegisterEnabled = (model != null) ? model.codeSent : null;
                    updateLiveDataRegistration(1, viewModelRegisterEnabled);

                    registerEnabled = ViewDataBinding.safeUnbox(viewModelRegisterEnabled != null ? viewModelRegisterEnabled.getValue() : null);
            }
            // 0x0185 includes slot 0 as well as slot 2, because the visibility rules below combine
            // codeLoginMode with passwordLoginMode, so passwordLoginMode must be re-read whenever
            // codeLoginMode changes.
            if ((dirtyFlags & 0x0185L) != 0) {
                LiveData<Boolean> viewModelPasswordLoginMode = (model != null) ? model.passwordLoginMode : null;
                updateLiveDataRegistration(2, viewModelPasswordLoginMode);

                passwordLoginMode = ViewDataBinding.safeUnbox(viewModelPasswordLoginMode != null ? viewModelPasswordLoginMode.getValue() : null);

                if ((dirtyFlags & 0x0184L) != 0) {
                    if (passwordLoginMode) {
                            dirtyFlags |= 0x0000000000000400L;
                            dirtyFlags |= 0x0000000000004000L;
                            dirtyFlags |= 0x0000000000040000L;
                            dirtyFlags |= 0x0000000000100000L;
                            dirtyFlags |= 0x0000000000400000L;
                            dirtyFlags |= 0x0000000010000000L;
                            dirtyFlags |= 0x0000001000000000L;
                    }
                    else {
                            dirtyFlags |= 0x0000000000000200L;
                            dirtyFlags |= 0x0000000000002000L;
                            dirtyFlags |= 0x0000000000020000L;
                            dirtyFlags |= 0x0000000000080000L;
                            dirtyFlags |= 0x0000000000200000L;
                            dirtyFlags |= 0x0000000008000000L;
                            dirtyFlags |= 0x0000000800000000L;
                    }
                }
                // When passwordLoginMode is false, bits 0x800 and 0x8000 are set in the local
                // copy, and the 0x8800 test below uses them to read codeLoginMode again.
                if ((dirtyFlags & 0x0185L) != 0) {
                    if (passwordLoginMode) {
                            dirtyFlags |= 0x0000000000001000L;
                            dirtyFlags |= 0x0000000000010000L;
                    }
                    else {
                            dirtyFlags |= 0x0000000000000800L;
                            dirtyFlags |= 0x0000000000008000L;
                    }
                }
                if ((dirtyFlags & 0x0184L) != 0) {
                    // For example, passwordLoginMode true gives globalTextTips for the subtitle,
                    // dp_36 bottom padding, text_register on the register button, the
                    // register-only views VISIBLE and the login-only views GONE; false gives the
                    // reverse of each.
                    subtitleColor = passwordLoginMode ? ViewDataBinding.getColorFromResource(subtitleView, R.color.globalTextTips) : ViewDataBinding.getColorFromResource(subtitleView, R.color.blue);
                    phoneInputHint = phoneInput.getResources().getString(passwordLoginMode ? R.string.hint_password_set : R.string.hint_password_input);
                    formPaddingBottom = passwordLoginMode ? formLayout.getResources().getDimension(R.dimen.dp_36) : formLayout.getResources().getDimension(R.dimen.zero);
                    loginModeVisibility = passwordLoginMode ? View.GONE : View.VISIBLE;
                    registerButtonText = registerButton.getResources().getString(passwordLoginMode ? R.string.text_register : R.string.text_login);
                    registerModeVisibility = passwordLoginMode ? View.VISIBLE : View.GONE;
                    phoneLabelColor = passwordLoginMode ? ViewDataBinding.getColorFromResource(phoneLabel, R.color.blue) : ViewDataBinding.getColorFromResource(phoneLabel, R.color.globalTextTips);
                }
            }
            if ((dirtyFlags & 0x0188L) != 0) {
                    LiveData<Boolean> viewModelCodeButtonEnabled = (model != null) ? model.codeButtonEnabled : null;
                    updateLiveDataRegistration(3, viewModelCodeButtonEnabled);

                    codeButtonEnabled = ViewDataBinding.safeUnbox(viewModelCodeButtonEnabled != null ? viewModelCodeButtonEnabled.getValue() : null);
            }
            // Slot 4 drives two outputs: the open or closed eye drawable on closeIcon and the
            // input type given to phoneInput.
            long passwordVisibleFlags = dirtyFlags & 0x0190L;
            if (passwordVisibleFlags != 0) {
                    LiveData<Boolean> viewModelPasswordVisible = (model != null) ? model.passwordVisible : null;
                    updateLiveDataRegistration(4, viewModelPasswordVisible);

                    boolean passwordVisible = ViewDataBinding.safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.getValue() : null);

                if (passwordVisibleFlags != 0) {
                    if (passwordVisible) {
                            dirtyFlags |= 0x0000000040000000L;
                            dirtyFlags |= 0x0000004000000000L;
                    }
                    else {
                            dirtyFlags |= 0x0000000020000000L;
                            dirtyFlags |= 0x0000002000000000L;
                    }
                }
                // AppCompatResources is used so the drawable resolves through closeIcon's context
                // on every supported API level.
                passwordEyeDrawable = AppCompatResources.getDrawable(closeIcon.getContext(), passwordVisible ? R.drawable.password_eye_open : R.drawable.password_eye_close);
                // visible password / hidden password input types
                phoneInputType = passwordVisible ? 145 : 129;
            }
            if ((dirtyFlags & 0x01a0L) != 0) {
                    LiveData<Boolean> viewModelRememberChecked = (model != null) ? model.agreementChecked : null;
                    updateLiveDataRegistration(5, viewModelRememberChecked);

                    rememberChecked = ViewDataBinding.safeUnbox(viewModelRememberChecked != null ? viewModelRememberChecked.getValue() : null);
            }
            // If the LiveData is absent, codeButtonText stays null and that null is what gets
            // passed to the code label.
            if ((dirtyFlags & 0x01c0L) != 0) {
                LiveData<String> viewModelCodeButtonText = (model != null) ? model.codeButtonText : null;
                updateLiveDataRegistration(6, viewModelCodeButtonText);

                if (viewModelCodeButtonText != null) {
                    codeButtonText = viewModelCodeButtonText.getValue();
                }
            }
        }

        int passwordViewsVisibility = 0;
        boolean showCodeViews = false;
        // Reached only when passwordLoginMode was false in this pass, because only that branch
        // sets 0x800 or 0x8000.
        if ((dirtyFlags & 0x8800L) != 0) {

                if (model != null) {
                    codeLoginModeData = model.codeLoginMode;
                }
                updateLiveDataRegistration(0, codeLoginModeData);

                // If codeLoginModeData is null, this falls back to the earlier value, which is
                // also null when there is no LiveData, and so gives false.
                codeLoginMode = ViewDataBinding.safeUnbox(codeLoginModeData != null ? codeLoginModeData.getValue() : codeLoginModeValue);

                if ((dirtyFlags & 0x0181L) != 0) {
                    if (codeLoginMode) {
                            dirtyFlags |= 0x0000000400000000L;
                    }
                    else {
                            dirtyFlags |= 0x0000000200000000L;
                    }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    showCodeViews = !codeLoginMode;
                }
        }
        long passwordLoginModeFlags = dirtyFlags & 0x0185L;
        int codeViewsVisibility = 0;
        int titleVisibility = 0;
        // Combines both modes into three visibilities. passwordLoginMode true forces showCodeViews
        // and codeLoginMode to true: code views VISIBLE, title GONE, password views VISIBLE.
        // Otherwise showCodeViews is !codeLoginMode, so codeLoginMode false shows the code views,
        // shows the title GONE and hides the password views, while codeLoginMode true gives code
        // views GONE, title VISIBLE and password views VISIBLE.
        if (passwordLoginModeFlags != 0) {

                if (passwordLoginMode) {
                    showCodeViews = true;
                }
                if (passwordLoginMode) {
                    codeLoginMode = true;
                }

                if (passwordLoginModeFlags != 0) {
                    if (showCodeViews) {
                            dirtyFlags |= 0x0000000001000000L;
                            dirtyFlags |= 0x0000000100000000L;
                    }
                    else {
                            dirtyFlags |= 0x0000000000800000L;
                            dirtyFlags |= 0x0000000080000000L;
                    }
                }
                if ((dirtyFlags & 0x0185L) != 0) {
                    if (codeLoginMode) {
                            dirtyFlags |= 0x0000000004000000L;
                    }
                    else {
                            dirtyFlags |= 0x0000000002000000L;
                    }
                }
                codeViewsVisibility = showCodeViews ? View.VISIBLE : View.GONE;
                titleVisibility = showCodeViews ? View.GONE : View.VISIBLE;
                passwordViewsVisibility = codeLoginMode ? View.VISIBLE : View.GONE;
        }
        // Listeners do not depend on any data, so they are attached only on a full rebind (bit 8)
        // and not on each value change.
        if ((dirtyFlags & 0x0100L) != 0) {

            this.logoImage.setOnClickListener(mCallback10);
            // 忘记密码 opens the reset screen (clearNavigation, which the activity observes).
            this.titleView.setOnClickListener(mCallback9);
            this.subtitleView.setOnClickListener(mCallback2);
            // The eye shows or hides the password; the mode link below switches code and password login.
            this.closeIcon.setOnClickListener(v -> {
                if (viewModel != null) {
                    viewModel.passwordVisible.setValue(!ViewDataBinding.safeUnbox(viewModel.passwordVisible.getValue()));
                }
            });
            this.phoneLabel.setOnClickListener(mCallback1);
            // A CompoundButton holds only one OnCheckedChangeListener, so the adapter merges the
            // callback and the two-way listener into one.
            CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, mCallback7, agreementCheckBoxandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, mCallback11, rememberCheckBoxandroidCheckedAttrChanged);
            // Only the on-text-changed hook is supplied; the before, after and inverse hooks are
            // null, so text flows from the views to the model but is not written back by this
            // binding.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback5, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback3, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback4, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            this.loginButton.setOnClickListener(mCallback6);
        }
        // Applies the three visibilities computed above; each is still 0 (VISIBLE) if the 0x0185
        // block did not run, which is why the writes sit behind the same mask.
        if ((dirtyFlags & 0x0185L) != 0) {

            this.titleView.setVisibility(titleVisibility);
            this.closeIcon.setVisibility(passwordViewsVisibility);
            this.codeLabel.setVisibility(codeViewsVisibility);
            this.codeDivider.setVisibility(passwordViewsVisibility);
            this.phoneInput.setVisibility(passwordViewsVisibility);
            this.passwordInput.setVisibility(codeViewsVisibility);
            this.bottomDivider.setVisibility(codeViewsVisibility);
        }
        // Applies the values that depend only on passwordLoginMode, under the same 0x0184 mask
        // that computed them.
        if ((dirtyFlags & 0x0184L) != 0) {

            this.subtitleView.setTextColor(subtitleColor);
            this.phoneLabel.setTextColor(phoneLabelColor);
            this.agreementCheckBox.setVisibility(registerModeVisibility);
            this.rememberCheckBox.setVisibility(loginModeVisibility);
            this.phoneDivider.setVisibility(registerModeVisibility);
            this.phoneInput.setHint(phoneInputHint);
            this.loginButton.setVisibility(loginModeVisibility);
            TextViewBindingAdapter.setText(this.registerButton, registerButtonText);
            this.forgetPasswordView.setVisibility(loginModeVisibility);
            this.agreementView.setVisibility(registerModeVisibility);
            ViewBindingAdapter.setPaddingBottom(this.formLayout, formPaddingBottom);
        }
        if ((dirtyFlags & 0x0190L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.closeIcon, passwordEyeDrawable);
            // The input type is applied only when the build SDK level is at least 3.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.phoneInput.setInputType(phoneInputType);
            }
        }
        if ((dirtyFlags & 0x0188L) != 0) {

            // Clickable, enabled and focusable are set together, so a disabled code label neither
            // takes taps nor keyboard focus.
            this.codeLabel.setClickable(codeButtonEnabled);
            this.codeLabel.setEnabled(codeButtonEnabled);
            this.codeLabel.setFocusable(codeButtonEnabled);
        }
        if ((dirtyFlags & 0x01c0L) != 0) {

            TextViewBindingAdapter.setText(this.codeLabel, codeButtonText);
        }
        // The adapter's setChecked changes a box only when its state differs, which stops the
        // two-way listener from looping back into the model.
        if ((dirtyFlags & 0x01a0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, rememberChecked);
            CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, rememberChecked);
        }
        if ((dirtyFlags & 0x0181L) != 0) {

            TextViewBindingAdapter.setText(this.loginButton, loginButtonText);
        }
        if ((dirtyFlags & 0x0182L) != 0) {

            this.registerButton.setClickable(registerEnabled);
            this.registerButton.setEnabled(registerEnabled);
            this.registerButton.setFocusable(registerEnabled);
        }
    }

    @Override
    public final void handleTextChange(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch (sourceId) {
            case 3: {
                VerifyCodeViewModel model = viewModel;
                if (model != null) {
                    model.onPhoneChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                VerifyCodeViewModel model = viewModel;
                if (model != null) {
                    model.setVerifyCode(callbackArg_0);
                }
                break;
            }
            case 5: {
                VerifyCodeViewModel model = viewModel;
                if (model != null) {
                    model.setPassword(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public final void handleCheckedChange(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch (sourceId) {
            case 7: {
                VerifyCodeViewModel model = viewModel;
                if (model != null) {
                    model.setAgreementChecked(callbackArg_1);
                }
                break;
            }
            case 11: {
                VerifyCodeViewModel model = viewModel;
                if (model != null) {
                    model.setAgreementChecked(callbackArg_1);
                }
                break;
            }
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                RegisterLoginViewModel model = viewModel;
                if (model != null) {
                    model.switchToPasswordLogin();
                }
                break;
            }
            case 2: {
                RegisterLoginViewModel model = viewModel;
                if (model != null) {
                    model.switchToCodeLogin();
                }
                break;
            }
            case 6: {
                RegisterLoginViewModel model = viewModel;
                if (model != null) {
                    model.toggleCodeMode();
                }
                break;
            }
            case 8: {
                RegisterLoginViewModel model = viewModel;
                if (model != null) {
                    model.toggleAgreement();
                }
                break;
            }
            case 9: {
                RegisterLoginViewModel model = viewModel;
                if (model != null) {
                    model.clearFinishEvent();
                }
                break;
            }
            case 10: {
                RegisterLoginViewModel model = viewModel;
                if (model != null) {
                    model.resetState();
                }
                break;
            }
            default:
                break;
        }
    }
}
