/*
 * Concrete binding for a layout with a LinearLayout and a TextView. It keeps one bindable String
 * in the inherited mText and writes it into the inherited flag view. Changes are tracked in
 * mDirtyFlags, where bit 0x1 marks the text and 0x2 marks a full invalidation. setText and
 * invalidateAll set bits and request a rebind. executeBindings later copies and clears the flags
 * under the lock, then calls TextViewBindingAdapter.setText when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SimpleTextBinding extends ItemVerticalVideoFlagBinding {

    /**
     * Null because the layout has no included layouts and no views mapped only by id.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public SimpleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from root into an array, with index 0 holding the
        // LinearLayout and index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SimpleTextBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // bindings[1] goes to the superclass constructor with a local field count of 0, so no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (TextView) bindings[1]
        );
        this.contentLayout = (LinearLayout) bindings[0];
        // Tags are cleared after mapping so the views carry no leftover tag values.
        this.contentLayout.setTag(null);
        this.flag.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes the initial text, even if it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not OR-ed, so a pending 0x1 bit is dropped; this is harmless because 2 &
            // 0x3 = 2 still makes executeBindings apply mText.
            mDirtyFlags = 2;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // OR keeps any 0x2 bit left by invalidateAll; for example, flags 2 become 3 and 3 &
            // 0x3 is still nonzero.
            mDirtyFlags |= 0x1L;
        }
        // 20 is the id of the bound variable
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset inside the lock, so changes that arrive during the
            // update set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        String text = mText;

        // Runs when the text bit or the invalidate bit is set; with flags 0, as in a redundant
        // call, the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.flag, text);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id leaves state unchanged and returns false.
        if (20 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
