/*
 * Concrete binding for a skeleton layout that maps twenty views (two guidelines and plain views)
 * plus a root ConstraintLayout, and binds one nullable Boolean state to the root. The constructor
 * resolves the views through mapBindings using the viewIdMap indices and hands them to the
 * VideoDetailSkeletonBinding constructor. It then calls invalidateAll so the first executeBindings
 * applies the state. setState stores the value in the inherited mState, sets dirty bit 1 and
 * requests a rebind. executeBindings reads and clears dirtyFlags under the object lock, and each
 * read or write of dirtyFlags in these methods is synchronized.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewAdapters;

import com.app.lanjing.R;

public class GuidelinesBinding extends VideoDetailSkeletonBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 1 marks a changed state and bit 2 a full invalidation. Starting at -1 sets every bit, so
     * a binding pass is pending from the start.
     */
    public long dirtyFlags = -1;

    // views without bindings, mapped to their index in the bindings array
    static {
        // Index 0 is reserved for the root layout, so the mapped views start at 1. The constructor
        // casts entries 2 and 3 to Guideline.
        viewIdMap.put(R.id.view0, 1);
        viewIdMap.put(R.id.line_begin, 2);
        viewIdMap.put(R.id.line_end, 3);
        viewIdMap.put(R.id.view1, 4);
        viewIdMap.put(R.id.view2, 5);
        viewIdMap.put(R.id.view3, 6);
        viewIdMap.put(R.id.view4, 7);
        viewIdMap.put(R.id.view5, 8);
        viewIdMap.put(R.id.view6, 9);
        viewIdMap.put(R.id.view7, 10);
        viewIdMap.put(R.id.view8, 11);
        viewIdMap.put(R.id.view9, 12);
        viewIdMap.put(R.id.view10, 13);
        viewIdMap.put(R.id.view11, 14);
        viewIdMap.put(R.id.view12, 15);
        viewIdMap.put(R.id.view13, 16);
        viewIdMap.put(R.id.view14, 17);
        viewIdMap.put(R.id.view15, 18);
        viewIdMap.put(R.id.view16, 19);
        viewIdMap.put(R.id.view17, 20);
    }

    public GuidelinesBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 21 is the array size: slot 0 for the root plus the twenty ids registered in viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setState that arrives during
            // this pass marks itself dirty again and is not lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean state = super.mState;
        boolean val = false;

        // Mask 3 covers both bits, so either setState (bit 1) or invalidateAll (bit 2) triggers
        // the update. For example, flags 2 gives 2 & 3 = 2, which is nonzero.
        if ((flags & 3) != 0) {
            // safeUnbox turns a null state into false, so a null value reaches setVisible as
            // false.
            val = ViewDataBinding.safeUnbox(state);
        }
        if ((flags & 3) != 0) {
            ViewAdapters.setVisible(rootLayout, val);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits, and bit 2 alone still passes
            // the mask 3 check in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int p0, Object obj, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so there is never a change
        // to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 is the only variable id this binding handles, routing it to setState. Any other id
        // returns false so the caller knows it was not handled.
        if (17 == variableId) {
            setState((Boolean) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setState(@Nullable Boolean state) {
        super.mState = state;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners of property 17 before requesting the rebind that runs
        // executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public GuidelinesBinding(DataBindingComponent component, View view, Object[] viewIdMap) {
        // Arguments are picked by index, not in array order: the guidelines come from slots 2 and
        // 3, then slot 1, slot 4, slots 13 to 20, and finally slots 5 to 12.
        super(component, view, 0, (Guideline) viewIdMap[2], (Guideline) viewIdMap[3], (View) viewIdMap[1], (View) viewIdMap[4], (View) viewIdMap[13], (View) viewIdMap[14], (View) viewIdMap[15], (View) viewIdMap[16], (View) viewIdMap[17], (View) viewIdMap[18], (View) viewIdMap[19], (View) viewIdMap[20], (View) viewIdMap[5], (View) viewIdMap[6], (View) viewIdMap[7], (View) viewIdMap[8], (View) viewIdMap[9], (View) viewIdMap[10], (View) viewIdMap[11], (View) viewIdMap[12]);
        this.rootLayout = (ConstraintLayout) viewIdMap[0];
        // Clears the layout-time tag on the root before setRootTag attaches this binding to the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty and requests a rebind, so the initial state is applied even if
        // setState is never called.
        invalidateAll();
    }
}
