/*
 * Binds a layout with two text views and a recycler view found by id, holds a News value without
 * showing it, and its bind pass only clears the pending flags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public class FlashNewsBinding extends NewsMultiTopicsItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps a view to its slot in the array mapBindings fills; slot 0 is the root, so
        // tv_flash, tv_all and rv_layout take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lantarix.R.id.tv_flash, 1);
        sViewsWithIds.put(com.app.lantarix.R.id.tv_all, 2);
        sViewsWithIds.put(com.app.lantarix.R.id.rv_layout, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    public FlashNewsBinding(
        @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull final View root) {

        // mapBindings walks root and returns 4 slots, the root plus the three mapped ids, which
        // the next constructor casts.
        this(
            bindingComponent, root,
            androidx.databinding.ViewDataBinding.mapBindings(
                bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FlashNewsBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root, Object[] bindings) {

        // Slot 3 is the recycler view and slots 2 and 1 the text views, in the order the parent
        // constructor takes them; a wrong index would throw ClassCastException here. The 0 is the
        // count of observed fields, which is why onFieldChange only returns false.
        super(
            bindingComponent, (View) root, 0, (RecyclerView) bindings[3],
            (TextView) bindings[2], (TextView) bindings[1]);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, so every bit is set, until the constructor's invalidateAll sets it to 2;
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // Only variable id 20 is accepted; any other id returns false, so the caller knows nothing
        // was set.
        if (20 == variableId) {
            setNews((com.lantarix.news.model.News) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lantarix.news.model.News news) {

        // Only stores the value: no dirty bit is set and executeBindings reads no variable, so no
        // view changes.
        super.mNews = news;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so a bind pass only clears the flags, which makes
        // hasPendingBindings return false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
