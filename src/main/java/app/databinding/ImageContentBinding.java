/*
 * Shows or hides a close image depending on whether a Uri has a non-empty path. setImageUri stores
 * the Uri under bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind. executeBindings
 * consumes these flags and sets only the visibility of closeImage. The other image view is handed
 * to the parent in the constructor and gets no value here.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;

public class ImageContentBinding extends ItemImageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds a view found by id; the count of 3 given to mapBindings must exceed every
        // slot index used in the constructor.
        sViewsWithIds.put(R.id.image_content, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ImageContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ImageContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.closeImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no Uri stored the path counts as empty and closeImage
        // starts hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still matches the 0x3 test, so
                // visibility is recomputed from whatever Uri is stored.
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
        // Variable id 20 is the only one taken; the unchecked cast means a value that is not a Uri
        // throws ClassCastException.
        if (20 == variableId) {
            setImageUri((android.net.Uri) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUri(@Nullable android.net.Uri ImageUri) {
        // The Uri is stored before bit 0x1 is raised, so the pass this triggers reads the new
        // value.
        this.mImageUri = ImageUri;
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
        // Flags are read and cleared together under the lock; a Uri set during this pass raises a
        // new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        int textUtilsIsEmptyImageUriPathViewGONEViewVISIBLE = 0;
        // variable declarations
        android.net.Uri imageUri = this.mImageUri;
        boolean textUtilsIsEmptyImageUriPath = false;

        // Entered for either the Uri bit or the invalidate bit; with neither set, the visibility
        // local keeps its 0 and is never applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // read TextUtils.isEmpty(imageUri.path)
                textUtilsIsEmptyImageUriPath = TextUtils.isEmpty(imageUri != null ? imageUri.getPath() : null);
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyImageUriPath) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read TextUtils.isEmpty(imageUri.path) ? View.GONE : View.VISIBLE
            textUtilsIsEmptyImageUriPathViewGONEViewVISIBLE = ((textUtilsIsEmptyImageUriPath) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Only visibility is written, so a Uri change never touches the image drawable itself.
            this.closeImage.setVisibility(textUtilsIsEmptyImageUriPathViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUri
        flag 1 (0x2L): null
    flag mapping end*/
}
