/*
 * Binds an industry list item. setIndustry stores the model and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings then copies the model's name into nameText whenever
 * either bit is pending. mDirtyFlags is only touched inside blocks synchronized on this within
 * this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class IndustryItemBinding extends ItemIndustryListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IndustryItemBinding(
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a three-slot array in the order 0 root layout, 1 name text, 2 image,
        // which is the order the next constructor casts from; slot 2 is found through the
        // R.id.image entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public IndustryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so nameText is set even if setIndustry is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, so any pending 0x1 is dropped; 0x2 alone still passes the
            // 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false and changes nothing.
        if (20 == variableId) {
            setIndustry((com.lantarix.news.model.user.UserIndustry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndustry(@androidx.annotation.Nullable com.lantarix.news.model.user.UserIndustry Industry) {
        this.mIndustry = Industry;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a UserIndustry already set do not
        // rebind until setIndustry is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set by a setIndustry call
            // during this pass trigger the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field industry
        com.lantarix.news.model.user.UserIndustry Industry = this.mIndustry;
        java.lang.String industryName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null industry leaves industryName null, and that null is still handed to setText.
            if (Industry != null) {
                // read industry.name
                industryName = Industry.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, industryName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): industry
        flag 1 (0x2L): null
    flag mapping end*/
}
