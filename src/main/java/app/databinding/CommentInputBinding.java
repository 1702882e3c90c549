/*
 * Binds the comment input layout, mapping its root ConstraintLayout, an emoticon edit text, an
 * image view and two text views into the fields of FragmentIndicatorDiscussBinding. The layout has
 * no expressions, so the dirty-flag cycle of invalidateAll and executeBindings only sets and
 * clears one bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public class CommentInputBinding extends FragmentIndicatorDiscussBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id are assigned to slots 1 to 4. Slot 0 is the root, which is found
        // through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.emotion, 2);
        sViewsWithIds.put(R.id.send, 3);
        sViewsWithIds.put(R.id.tv_go, 4);
    }

    public CommentInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, match the largest index in sViewsWithIds plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CommentInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects. For example, slot 2 (emotion)
        // becomes an ImageView and slot 1 (et_content) becomes an EmoticonEditText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.lantarix.news.view.EmoticonEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find the root, so the view's tag is free again.
        this.inputBar.setTag(null);
        setRootTag(root);
        // The first pass runs through the same path as any later full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the pending flag that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
