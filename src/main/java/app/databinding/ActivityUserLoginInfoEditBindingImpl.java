/*
 * Connects the login-info edit form to a UserLoginInfoEditViewModel in both directions. Nine
 * LiveData fields of the view model are observed in numbered slots, and a change marks a bit in
 * mDirtyFlags. The next executeBindings then reads only the marked values and writes them to the
 * views. User input flows the other way: six callback objects built in the constructor report a
 * source id back to this class, and its handle methods pass text, the checkbox state and clicks to
 * the view model. They do nothing while no view model is set, and mDirtyFlags, shared by the
 * setters, the observers and executeBindings, is only touched under the instance lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.app.lanjing.R;
import com.lantarix.app.news.generated.callback.OnCheckedChangeListener;
import com.lantarix.app.news.generated.callback.OnClickListener;
import com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel;

import app.listener.TextChangeListenerHolder;

/**
 * Binding for activity_user_login_info_edit: the form of the four login-info flows (verify the old
 * phone, bind a new one, change or reset the password).
 *
 * Which view does what, worked out from the activity and the view model (the layout carries only
 * binding tags):
 * - phoneInput: the phone. The activity reads it for the captcha dialog; it shows phoneText (the
 *   masked phone in the verify-old and change-password flows, where the view model swaps what
 *   reaches onPhoneChanged for the session's number) and feeds onPhoneChanged.
 * - titleText: the get-code button (the activity sets its click to the SMS-code flow), text and
 *   enabled from codeButtonText/codeButtonEnabled.
 * - nameInput: the field read as password. Chosen: in the verify-old and bind-new flows it carries
 *   the SMS code (those requests send password as the code), in the two password flows the new
 *   password.
 * - codeInput: the SMS code read as verifyCode, shown only in the two password flows (the only
 *   ones that read it). Chosen by its name; nameInput and codeInput could be the other way round.
 * - avatarImage: the only ImageView, taken for the password eye (passwordVisible and
 *   togglePasswordVisibility have no other user), shown with codeInput.
 * - agreeCheckBox and errorText (the agreement text): shown when binding a new phone, the flow
 *   whose submit state needs the agreement.
 * - hintText (the help text for an unusable old phone): shown when verifying the old phone.
 * - saveText: the submit button, enabled from codeSent (where updateSubmitState writes it).
 * Nothing in the view model drives labelText, the three plain Views or loadingView: the loading
 * dialog comes from loadingEvent through the activity, and loading is never reset here.
 */
public class ActivityUserLoginInfoEditBindingImpl extends ActivityUserLoginInfoEditBinding
        implements OnClickListener.Listener, OnCheckedChangeListener.Listener, TextChangeListenerHolder.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both null: the layout has no included layouts and no views found by id alone, so every
        // entry of the bindings array comes from a binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root layout, at bindings[0]; it is kept here rather than passed to the base class with
     * the other views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text callbacks 1 to 3 feed phoneInput, codeInput and nameInput in that order; they are final
     * and built once in the constructor.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback1;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback3;
    /**
     * Source id 4, the agreement checkbox; handleCheckedChange does not check the id because it is
     * the only checked source.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback4;
    /**
     * Source ids 5 and 6: the password eye (avatarImage) and the submit button (saveText).
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;

    /**
     * Bits 0-8: the observed LiveData fields (slots of onFieldChange), bit 9: the view model,
     * bit 10: a full rebind.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills a 16-entry array, with the root at index 0 and the 15 views passed to the
     * base class at 1 to 15.
     */
    public ActivityUserLoginInfoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityUserLoginInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 LiveData observer slots, the cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.midenia.framework.view.TitleBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout used to locate each view, leaving the tag free for other
        // code.
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.dividerView.setTag(null);
        this.bottomLine.setTag(null);
        this.topLine.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.saveText.setTag(null);
        this.titleBar.setTag(null);
        this.errorText.setTag(null);
        this.loadingView.setTag(null);
        // Stores this binding on the root, so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new TextChangeListenerHolder(this, 1);
        mCallback2 = new TextChangeListenerHolder(this, 2);
        mCallback3 = new TextChangeListenerHolder(this, 3);
        mCallback4 = new OnCheckedChangeListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        // Replaces the starting value of -1 with the full-rebind bit before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, not an OR: any pending bits are dropped, which loses nothing
            // because 0x400 is in every block's mask.
            mDirtyFlags = 0x400L;
        }
        // Called outside the lock; the bind itself runs later and reads the flags under the lock
        // again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, from a field change, a new view model or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller that this binding has no such variable;
        // the same id is announced in setViewModel.
        if (37 == variableId) {
            setViewModel((UserLoginInfoEditViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable UserLoginInfoEditViewModel viewModel) {
        // The field is written before the bit is set, so the next executeBindings already reads
        // the new model. Bit 0x200 is part of every block's mask, so all values are re-read and
        // re-registered on the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding know its view model variable changed.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Slot i (the index given to updateLiveDataRegistration) marks bit i; fieldId 0 is the
     * LiveData's own change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false asks for no rebind. Example: codeSent changes, arriving in slot 3 with
        // fieldId 0, so bit 0x8 is set; on the next pass only the 0x608 block runs, updating
        // saveText.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 8) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * false for a null LiveData and for a LiveData whose value is still null, through safeUnbox.
     */
    private static boolean isTrue(@Nullable LiveData<Boolean> data) {
        return ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets a
            // fresh bit for the next one instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every LiveData below is null: the slots are unregistered, the texts
        // become null and every flag false. That hides all the optional views and disables both
        // buttons.
        UserLoginInfoEditViewModel model = this.viewModel;
        String phoneText = null;
        String codeButtonText = null;
        boolean codeButtonEnabled = false;
        boolean submitEnabled = false;
        boolean verifyOldPhone = false;
        boolean bindNewPhone = false;
        boolean changePassword = false;
        boolean passwordFlow = false;
        boolean passwordVisible = false;
        Drawable passwordEyeDrawable = null;

        // Each block's mask is its own field bit plus 0x600 (new view model or full rebind).
        if ((dirtyFlags & 0x601L) != 0) {
            LiveData<String> viewModelPhoneText = model != null ? model.phoneText : null;
            // Observes this LiveData in slot 0, replacing whatever the slot watched before; a null
            // argument only removes the old observer.
            updateLiveDataRegistration(0, viewModelPhoneText);
            phoneText = viewModelPhoneText != null ? viewModelPhoneText.getValue() : null;
        }
        if ((dirtyFlags & 0x602L) != 0) {
            LiveData<String> viewModelCodeButtonText = model != null ? model.codeButtonText : null;
            updateLiveDataRegistration(1, viewModelCodeButtonText);
            codeButtonText = viewModelCodeButtonText != null ? viewModelCodeButtonText.getValue() : null;
        }
        if ((dirtyFlags & 0x604L) != 0) {
            LiveData<Boolean> viewModelCodeButtonEnabled = model != null ? model.codeButtonEnabled : null;
            updateLiveDataRegistration(2, viewModelCodeButtonEnabled);
            codeButtonEnabled = isTrue(viewModelCodeButtonEnabled);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            LiveData<Boolean> viewModelCodeSent = model != null ? model.codeSent : null;
            updateLiveDataRegistration(3, viewModelCodeSent);
            submitEnabled = isTrue(viewModelCodeSent);
        }
        // The step flags choose the visible views; the eye and the input type also need
        // passwordVisible, so all five are read together.
        if ((dirtyFlags & 0x7f0L) != 0) {
            // Mask 0x7f0 is bits 4 to 8 plus 0x600. Example: verifyOldPhoneStep changes in slot 5,
            // setting 0x20, and 0x20 & 0x7f0 is nonzero, so all five are re-read together.
            LiveData<Boolean> viewModelPasswordVisible = model != null ? model.passwordVisible : null;
            LiveData<Boolean> viewModelVerifyOldPhoneStep = model != null ? model.verifyOldPhoneStep : null;
            LiveData<Boolean> viewModelBindNewPhoneStep = model != null ? model.bindNewPhoneStep : null;
            LiveData<Boolean> viewModelChangePasswordStep = model != null ? model.changePasswordStep : null;
            LiveData<Boolean> viewModelForgetPasswordStep = model != null ? model.forgetPasswordStep : null;
            updateLiveDataRegistration(4, viewModelPasswordVisible);
            updateLiveDataRegistration(5, viewModelVerifyOldPhoneStep);
            updateLiveDataRegistration(6, viewModelBindNewPhoneStep);
            updateLiveDataRegistration(7, viewModelChangePasswordStep);
            updateLiveDataRegistration(8, viewModelForgetPasswordStep);
            passwordVisible = isTrue(viewModelPasswordVisible);
            verifyOldPhone = isTrue(viewModelVerifyOldPhoneStep);
            bindNewPhone = isTrue(viewModelBindNewPhoneStep);
            changePassword = isTrue(viewModelChangePasswordStep);
            // The change- and forget-password steps are treated alike from here on, so only their
            // OR is kept for the forget step.
            passwordFlow = changePassword || isTrue(viewModelForgetPasswordStep);
            // The drawable is resolved whenever this block runs, even while avatarImage is hidden.
            passwordEyeDrawable = AppCompatResources.getDrawable(avatarImage.getContext(),
                    passwordVisible ? R.drawable.password_eye_open : R.drawable.password_eye_close);
        }
        // Listeners go on before phoneText is written, so the masked phone set below already
        // reaches onPhoneChanged.
        if ((dirtyFlags & 0x400L) != 0) {
            // Attached only on a full rebind, not on a new view model: the callbacks read the
            // viewModel field at event time, so they reach a later model without being attached
            // again.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback1, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback2, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback3, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, mCallback4, (InverseBindingListener) null);
            this.avatarImage.setOnClickListener(mCallback5);
            this.saveText.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, codeButtonText);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Clickable and enabled are set together so the get-code button neither responds nor
            // looks active while codeButtonEnabled is false or unknown.
            this.titleText.setClickable(codeButtonEnabled);
            this.titleText.setEnabled(codeButtonEnabled);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.saveText.setClickable(submitEnabled);
            // Submit follows codeSent alone; a null model or value leaves it disabled.
            this.saveText.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x7f0L) != 0) {
            // Chosen: the shown masked phone is not editable (whatever is typed there is replaced
            // by the session's number anyway).
            this.phoneInput.setEnabled(!verifyOldPhone && !changePassword);
            this.hintText.setVisibility(verifyOldPhone ? View.VISIBLE : View.GONE);
            this.agreeCheckBox.setVisibility(bindNewPhone ? View.VISIBLE : View.GONE);
            this.errorText.setVisibility(bindNewPhone ? View.VISIBLE : View.GONE);
            this.codeInput.setVisibility(passwordFlow ? View.VISIBLE : View.GONE);
            // the code goes here where no code input shows above it; the new password otherwise
            this.nameInput.setHint(passwordFlow ? R.string.hint_input_new_password : R.string.hint_input_verify_code);
            this.avatarImage.setVisibility(passwordFlow ? View.VISIBLE : View.GONE);
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, passwordEyeDrawable);
            // Outside the password flows the input type is left unchanged, keeping whatever the
            // layout or an earlier password step set. Example: passwordVisible true gives 145,
            // false gives 129.
            if (passwordFlow) {
                // visible password / hidden password input types
                this.nameInput.setInputType(passwordVisible ? 145 : 129);
            }
        }
    }

    @Override
    public final void handleTextChange(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Events that arrive before a view model is set are dropped, not queued.
        UserLoginInfoEditViewModel model = viewModel;
        if (model == null) {
            return;
        }
        // Source ids as assigned in the constructor; any other id falls through and does nothing.
        switch (sourceId) {
            case 1:
                model.onPhoneChanged(callbackArg_0);
                break;
            case 2:
                model.setVerifyCode(callbackArg_0);
                break;
            case 3:
                model.setPassword(callbackArg_0);
                break;
        }
    }

    @Override
    public final void handleCheckedChange(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Only the new checked state is forwarded; the CompoundButton argument is not used.
        UserLoginInfoEditViewModel model = viewModel;
        if (model != null) {
            model.setAgreementChecked(callbackArg_1);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        UserLoginInfoEditViewModel model = viewModel;
        if (model == null) {
            return;
        }
        // The ids match mCallback5 on avatarImage and mCallback6 on saveText; a click with any
        // other id is ignored.
        switch (sourceId) {
            case 5:
                model.togglePasswordVisibility();
                break;
            case 6:
                model.submit();
                break;
        }
    }
}
