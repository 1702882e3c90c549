/*
 * Binds one String, the tag name, into a TextView that is also the root view. setTagName stores
 * the string and sets bit 0x1, invalidateAll sets 0x2, and executeBindings writes the text when
 * either bit is set. No observable fields are registered, so onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SingleTextBinding extends TagItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2.
     */
    public long dirtyFlags = -1L;

    public SingleTextBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // One slot, the root view itself, which is the tag TextView.
        this(component, root, mapBindings(component, root, 1, includes, sViewIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String viewModelTagName;
        // The flags are copied and cleared under the lock. Mask 0x3 covers both the new-value bit
        // and the invalidation bit.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModelTagName = mTagName;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, viewModelTagName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 19 is accepted and routed to setTagName; a non-String value throws
        // ClassCastException.
        if (19 == variableId) {
            setTagName((String) variable);
        } else
            variableSet = false;
        return variableSet;

    }

    @Override
    public void setTagName(@Nullable String TagName) {
        this.mTagName = TagName;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewIds = null;
        includes = null;
    }

    public SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, and bindings[0] is the root TextView.
        super(bindingComponent, root, 0, (TextView) bindings[0]);

        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
