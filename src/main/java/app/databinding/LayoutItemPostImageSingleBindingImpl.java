/*
 * Keeps a single-image post row in step with two bound values, a caption string and a drawable.
 * Each setter, also reached through setVariable, stores its value, sets a dirty bit under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits in one
 * step and uses them to choose which view writes to repeat. The caption serves as the image
 * address for BindingAdapters.loadImage and also decides whether the root layout is shown, while
 * the drawable is only handed to loadImage.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;

/**
 * Binds a caption string and a drawable to a single image row. Dirty bits: 0x1 means the caption
 * was set, 0x2 means the drawable was set, and 0x4 means everything is invalid.
 */
public class LayoutItemPostImageSingleBindingImpl extends LayoutItemPostImageSingleBinding {

    /**
     * Null because the layout includes no other bound layout; the two-argument constructor passes
     * it to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutItemPostImageSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are mapped. Slot 0 is the root and slot 1 is the image, both found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutItemPostImageSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The image's tag is cleared once mapBindings has used it to find the view.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with 0x4, so the first
        // executeBindings pass writes both the image and the row visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 35 goes to setCaption and id 24 to setImageDrawable; any other id returns false and
     * changes nothing. A value of the wrong type for a known id fails with ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setCaption((String) variable);
        }
        else if (24 == variableId) {
            setImageDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaption(@Nullable String Caption) {
        // The caption is stored as mCaption, which executeBindings passes to loadImage and tests
        // for emptiness.
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setImageDrawable(@Nullable android.graphics.drawable.Drawable ImageDrawable) {
        this.mImageDrawable = ImageDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this always returns false and never triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mCaption = this.mCaption;
        android.graphics.drawable.Drawable imageDrawable = this.mImageDrawable;
        // 0 is View.VISIBLE, so the row stays shown unless the URL is empty.
        int rootLayoutVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: a null caption makes TextUtils.isEmpty true and the visibility becomes
                // GONE, while a caption such as "a.jpg" keeps it at 0.
                if ((dirtyFlags & 0x5L) != 0) {

                    // read TextUtils.isEmpty(mCaption)
                    boolean imageUrlEmpty = TextUtils.isEmpty(mCaption);
                    // Bits 0x10 and 0x8 are set only on the local copy and record whether the
                    // caption was empty; nothing later in this method reads them.
                    if ((dirtyFlags & 0x5L) != 0) {
                        if (imageUrlEmpty) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    // An empty or null URL hides the whole row, not just the image.
                    if (imageUrlEmpty) {
                        rootLayoutVisibility = View.GONE;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // loadImage takes both the URL and the drawable, so either setter reloads the image.
            BindingAdapters.loadImage(this.imageView, mCaption, imageDrawable, null, null, null, null, null, null, null);
        }
        // Row visibility depends on the URL only, so a drawable-only change skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
