/*
 * Binds a subscription screen whose action button follows two LiveData booleans on a
 * SubscriptionViewModel. The enabled value picks the button's background drawable and its enabled
 * state; the loading value goes to NewsImageBindings.setLoading. Setting the view model, a
 * LiveData emission or invalidateAll each set a dirty bit and request a rebind. executeBindings
 * then reads the flags and recomputes only the values those bits touch. Bits: 0x1 loading LiveData
 * changed, 0x2 enabled LiveData changed, 0x4 view model replaced, 0x8 full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.lantarix.news.news.viewmodel.SubscriptionViewModel;
import app.util.NewsImageBindings;

public class SubscriptionBinding extends SubionMainFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The action button (slot 1) is missing from this map, so mapBindings finds it through its
        // layout tag; the constructor clears that tag afterwards.
        sViewsWithIds.put(com.app.lanjing.R.id.empty, 2);
        sViewsWithIds.put(com.app.lanjing.R.id.titlebar, 3);
        sViewsWithIds.put(com.app.lanjing.R.id.fragment_subion, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public SubscriptionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the tagged action button and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: the loading LiveData at local id 0 and the
        // enabled LiveData at local id 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.midenia.framework.view.TitleBar) bindings[3]
            );
        this.actionButton.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both the 0xd and 0xe masks, so a full invalidation
                // recomputes loading and enabled.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the view model's variable id; any other id returns false, and a value of another
        // type throws ClassCastException.
        if (37 == variableId) {
            setViewModel((SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscriptionViewModel ViewModel) {
        super.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model re-reads and re-registers both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 37 changed, before scheduling the
        // rebind.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of the updateLiveDataRegistration calls in
        // executeBindings; unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingLiveData(((MutableLiveData<Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelEnabledLiveData(((MutableLiveData<Boolean>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingLiveData(MutableLiveData<Boolean> ViewModelLoadingLiveData, int fieldId) {
        // A LiveData emission reports fieldId 0; only that marks bit 0x1 and returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabledLiveData(MutableLiveData<Boolean> ViewModelEnabledLiveData, int fieldId) {
        // Same rule as for loading, but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits and cause another pass.
            mDirtyFlags = 0;
        }
        SubscriptionViewModel viewModel = super.viewModel;
        boolean viewModelEnabled = false;
        Drawable actionButtonBackground = null;
        boolean viewModelLoading = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1|0x4|0x8. An enabled-only change (0x2) gives 0x2 & 0xd = 0, so loading is
            // neither read nor applied.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> viewModelLoadingLiveData = null;
                if (viewModel != null) {
                    viewModelLoadingLiveData = viewModel.loadingLiveData;
                }
                // Registering under local id 0 observes the current LiveData and drops any earlier
                // one; null just removes the observer.
                updateLiveDataRegistration(0, viewModelLoadingLiveData);
                // safeUnbox turns null into false, so a missing view model or unset LiveData
                // counts as not loading.
                viewModelLoading = ViewDataBinding.safeUnbox(
                        viewModelLoadingLiveData != null ? viewModelLoadingLiveData.getValue() : null);
            }
            // 0xe = 0x2|0x4|0x8. For example, an enabled change (0x2) passes, while a loading-only
            // change (0x1) does not.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelEnabledLiveData = null;
                if (viewModel != null) {
                    viewModelEnabledLiveData = viewModel.enabledLiveData;
                }
                updateLiveDataRegistration(1, viewModelEnabledLiveData);
                // A null value unboxes to false, giving a disabled button with the gray
                // background.
                viewModelEnabled = ViewDataBinding.safeUnbox(
                        viewModelEnabledLiveData != null ? viewModelEnabledLiveData.getValue() : null);
                // Bits 0x10 and 0x20 go only into the local copy and are not read again in this
                // method.
                dirtyFlags |= viewModelEnabled ? 0x20L : 0x10L;
                // true selects the blue rounded drawable and false the gray one.
                actionButtonBackground = AppCompatResources.getDrawable(actionButton.getContext(),
                        viewModelEnabled ? R.drawable.btn_round_corner_blue : R.drawable.btn_round_corner_gray);
            }
        }
        // Uses the same mask as the read above, so the background is set only when it was
        // computed; otherwise it stays null and is never applied.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(this.actionButton, actionButtonBackground);
            this.actionButton.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on the same bits that refreshed viewModelLoading, so setLoading always gets the
            // current value.
            NewsImageBindings.setLoading(this.actionButton, viewModelLoading);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
