/*
 * Binds the contact list screen. A static id table maps the title bar, search bar and fragment
 * container to slots 1 to 3 of the array that mapBindings fills, and slot 0 holds the root
 * constraint layout. The view-taking constructor builds that array and passes it to the array
 * constructor. That constructor hands slots 1 to 3 to the parent class and keeps the root itself.
 * A 64-bit dirty mask, read and written under the object's monitor by invalidateAll,
 * hasPendingBindings and executeBindings, tracks whether a binding pass is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;

import app.userlist.FriendListViewModel;

public class ContactListBindingImpl extends ActivityUserListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; mapBindings below is asked
        // for 4 slots, so the highest slot used is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(com.lihang.R.id.search_bar, 2);
        sViewsWithIds.put(R.id.fragment_contact_list, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.lantarix.news.view.SearchBar) bindings[2]
            , (com.midenia.framework.view.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 0x2 so hasPendingBindings reports true until
                // executeBindings resets it to 0; requestRebind then schedules that pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // concurrent reset is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the variable id handled by setUser
        if (37 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under this id.
            setUser((FriendListViewModel) variable);
        }
        else {
            // Any other id is left alone and reported as false to the caller.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable FriendListViewModel User) {
        // Only stores the model; no dirty bit is set and no rebind is requested here.
        this.mUser = User;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field exists and every
        // change callback returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated here, so a binding pass only resets the mask to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
