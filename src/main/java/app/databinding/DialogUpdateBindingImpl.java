/*
 * Binds an update dialog layout to an AppVersionInfo. Its title and description go into two text
 * views, and the icon's visibility follows whether updateType differs from 2. setVersionInfo
 * stores the object, raises bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and, when either bit is set, reads the
 * info once and writes all three views. Nothing inside the AppVersionInfo is observed, so later
 * changes to the same object reach the views only after setVersionInfo or invalidateAll runs
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import app.util.NewsImageBindings;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expression fill slots 4 and 5; slots 1 to 3 are the bound
     * views found by tag, and slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webview_captcha, 4);
        sViewsWithIds.put(R.id.btn_update, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing inside the version info is observed, which
        // matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.describeText.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass writes the views even with no info set: both
        // texts null and the icon argument true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits; the mask 0x3 in executeBindings covers this bit and
                // the setVersionInfo bit alike.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 20, the same id setVersionInfo announces, is accepted; any other id
        // returns false.
        if (20 == variableId) {
            setVersionInfo((com.lantarix.news.bean.AppVersionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersionInfo(@Nullable com.lantarix.news.bean.AppVersionInfo VersionInfo) {
        this.mVersionInfo = VersionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together, so a setVersionInfo call during the pass raises new
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.bean.AppVersionInfo versionInfo = mVersionInfo;
        java.lang.String titleValue = null;
        boolean versionInfoUpdateTypeNot2 = false;
        java.lang.String describeValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                int versionInfoUpdateType = 0;

                // A null info leaves updateType at 0, so the comparison below yields true and both
                // texts stay null. An info with updateType 2 yields false, and any other value
                // yields true.
                if (versionInfo != null) {
                    // read versionInfo.updateType
                    versionInfoUpdateType = versionInfo.getUpdateType();
                    // read versionInfo.title
                    java.lang.String versionInfoTitle = versionInfo.getTitle();
                    // read versionInfo.describe
                    java.lang.String versionInfoDescribe = versionInfo.getDescribe();
                    titleValue = versionInfoTitle;
                    describeValue = versionInfoDescribe;
                }

                // read versionInfo.updateType != 2
                versionInfoUpdateTypeNot2 = (versionInfoUpdateType) != (2);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // NewsImageBindings.setVisibility receives the computed boolean, and
            // TextViewBindingAdapter.setText writes the title and description, null included.
            NewsImageBindings.setVisibility(this.icon, versionInfoUpdateTypeNot2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeText, describeValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): versionInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
