/*
 * Binds a confirm dialog layout to a RegisterLoginViewModel and shows the value of the model's
 * captchaImage LiveData in confirmText. Setting the view model, or a change in that LiveData,
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * bits, re-registers the observer on the current LiveData and writes its value into the text view.
 * The methods read and update mDirtyFlags only inside synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import app.viewmodel2.RegisterLoginViewModel;

public class ConfirmDialogBindingImpl extends ActivityUnRegisterConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 2 to 6. Slot 0 is the root, and slot 1, absent from
     * this map, is reached through its layout tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(com.lihang.R.id.left, 3);
        sViewsWithIds.put(com.lihang.R.id.right, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the views into a 7-entry bindings array, slots 0 to 6, before delegating.
     */
    public ConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves one observer slot, index 0, for the captchaImage LiveData.
     * The title bar in slot 2 and the guidelines in slots 3 and 4 reach the superclass in its
     * parameter order.
     */
    public ConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.midenia.framework.view.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and on confirmText removes the markers used to locate
        // them. invalidateAll runs last so that the first pass binds with every field set.
        this.mboundView0.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x4, which lies inside the 0x7 mask, so the next executeBindings rereads
        // everything.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 37; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setViewModel((RegisterLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterLoginViewModel ViewModel) {
        // Bit 0x2 marks the view model itself as changed. notifyPropertyChanged informs listeners
        // before the rebind is requested.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change from any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 returns false, so no rebind follows for it.
     */
    public final boolean onDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the dirty bits under the lock. A change arriving during the pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelData = null;
        java.lang.String viewModelDataGet = null;
        RegisterLoginViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so a new view model, a new captchaImage value or a full
        // invalidation each reach this read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.captchaImage
                    ViewModelData = viewModel.captchaImage;
                }
                // Registering on every pass moves the slot-0 observer to the current view model's
                // LiveData. With a null view model the LiveData is null and the text is set to
                // null.
                updateLiveDataRegistration(0, ViewModelData);


                if (ViewModelData != null) {
                    // read viewModel.captchaImage.getValue()
                    viewModelDataGet = ViewModelData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, viewModelDataGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.captchaImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
