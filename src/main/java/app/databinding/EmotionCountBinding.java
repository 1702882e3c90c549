/*
 * Links a layout of four views found by id (a text view, two image views and a plain view) under a
 * ConstraintLayout root to the fields of FragmentIndicatorPublishBinding, with no data variables.
 * The public constructor locates the views into a five-slot array, and the second constructor
 * casts each slot onto a field. Both end by marking the binding dirty, so the next rebind pass
 * runs executeBindings, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public class EmotionCountBinding extends FragmentIndicatorPublishBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 holds
        // the root, so these slots run 1 to 4 and the array size is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view3, 1);
        sViewsWithIds.put(com.lihang.R.id.image, 2);
        sViewsWithIds.put(R.id.emotion, 3);
        sViewsWithIds.put(R.id.contentNum, 4);
    }

    public EmotionCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public EmotionCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and becomes container; the leading 0 is the number
        // of observed fields, since nothing here is observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            );

        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings reports true from here until the
                // first executeBindings.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
