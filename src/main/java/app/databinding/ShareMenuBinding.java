/*
 * Holds references to the views of a share menu layout, with no variables and nothing to bind. The
 * public constructor looks up fifteen views by id into a sixteen-slot array with the root
 * ConstraintLayout in slot 0. The second constructor hands each slot to the
 * FragmentSharePosterThumbLayoutBinding fields, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public class ShareMenuBinding extends FragmentSharePosterThumbLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 15 follow these entries, and the array size 16 passed to mapBindings must
        // exceed the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns_share_left_container, 1);
        sViewsWithIds.put(R.id.ns_share_right_container, 2);
        sViewsWithIds.put(R.id.layout_bottom, 3);
        sViewsWithIds.put(R.id.tv_share_url, 4);
        sViewsWithIds.put(R.id.fragment_share_menus, 5);
        sViewsWithIds.put(R.id.tv_share_url2, 6);
        sViewsWithIds.put(R.id.pic_layout, 7);
        sViewsWithIds.put(R.id.line_center, 8);
        sViewsWithIds.put(R.id.c_l, 9);
        sViewsWithIds.put(R.id.iv_left, 10);
        sViewsWithIds.put(R.id.v_1, 11);
        sViewsWithIds.put(R.id.c_r, 12);
        sViewsWithIds.put(R.id.iv_right, 13);
        sViewsWithIds.put(R.id.v_2, 14);
        sViewsWithIds.put(R.id.btn_cancel, 15);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ShareMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ShareMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example the cancel
        // button in slot 15 comes first. A view of another widget type throws ClassCastException
        // at construction.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[3]
            , (Guideline) bindings[8]
            , (NestedScrollView) bindings[1]
            , (NestedScrollView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (View) bindings[11]
            , (View) bindings[14]
            );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root has its tag cleared, since every other view is found by id rather than by
        // a binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone flag 0x1 so hasPendingBindings reports true until the first
                // executeBindings clears it.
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
        // Accepts any id without storing it, as the layout declares no variables.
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
