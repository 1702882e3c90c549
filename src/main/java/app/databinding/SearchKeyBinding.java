/*
 * Shows the word of a SearchKey in one TextView that is also the layout root. setSearchKey or
 * setVariable stores the key and sets dirty bit 0x1. executeBindings writes getWord() into the
 * view when bit 0x1 or the full-invalidate bit 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchKeyBinding extends SearchKeyBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null since no view is looked up by id alone. Slot 0, the root TextView, is the only slot,
     * hence the slot count of 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public SearchKeyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SearchKeyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        this.wordView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies in the 0x3 mask, so the first pass writes the word, or null when no key was
            // set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 20 is taken, and other ids return false.
        if (20 == variableId) {
            setSearchKey((com.lantarix.news.model.find.SearchKey) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchKey(@Nullable com.lantarix.news.model.find.SearchKey searchKey) {
        // The key is stored before the bit is set under the lock, so the pass that clears 0x1 sees
        // this key.
        this.searchKey = searchKey;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared together under the lock, so bits a setter sets during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.find.SearchKey searchKey = this.searchKey;
        java.lang.String searchKeyWord = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (searchKey != null) {
                // read searchKey.getWord()
                searchKeyWord = searchKey.getWord();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordView, searchKeyWord);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): searchKey
        flag 1 (0x2L): null
    flag mapping end*/
}
