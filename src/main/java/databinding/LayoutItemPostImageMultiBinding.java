/*
 * Feeds a list of image URLs into three ImageViews and sets the root's visibility. setImages, or
 * setVariable with id 36, stores the list, sets bit 0x1 and requests a rebind; invalidateAll sets
 * 0x2 instead. executeBindings snapshots and clears the flags under the lock. When either bit is
 * set it picks entries 0 to 2 of the list, loads each into its view, and hides or shows the root
 * based on CommonUtil.isEmpty. The flags live in the public field at the end of the class.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

import app.databinding.ImagePostMultiBinding;
import app.util.CommonUtil;
import app.util.ImageStateUtils;

/**
 * Shows up to three post thumbnails in firstImage, secondImage and thirdImage, and hides the whole
 * container when there are none. Dirty flag 0x1 means images changed; 0x2 means a full
 * invalidation.
 */
public class LayoutItemPostImageMultiBinding extends ImagePostMultiBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all four views
     * through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemPostImageMultiBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 4 slots. Index 0 is the root ConstraintLayout and indices 1 to 3
        // are the three ImageViews, in the order the constructor below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Callers of this constructor must pass an array of at least four entries, in the order root,
     * first, second, third image, with those types. Otherwise a cast or index exception is thrown.
     */
    public LayoutItemPostImageMultiBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find these views, now that the views are
        // held in fields.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared like the image tags, and setRootTag then tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field initializer with 0x2, so the first executeBindings pass
        // writes every view even if setImages is never called.
        invalidateAll();
    }

    /**
     * invalidateAll assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Nothing is lost,
     * because the 0x3 mask treats both bits the same.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the 0x2 left by the constructor.
     */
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
        // 36 must match the id passed to notifyPropertyChanged in setImages. Any other id returns
        // false. A non-List value throws ClassCastException here.
        if (36 == variableId) {
            setImages((java.util.List<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored. onFieldChange always returns false, so later changes to the
     * list's contents redraw nothing until setImages or invalidateAll is called again.
     */
    @Override
    public void setImages(@Nullable java.util.List<String> Images) {
        this.mImages = Images;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // The rebind is requested after the flag is set, so the scheduled pass sees bit 0x1.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable is ever registered and nothing is handled here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setter that runs during binding sets
        // fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mImages is read after the flags are cleared. A setImages that lands in between sets 0x1
        // again and gets its own pass.
        java.util.List<String> images = this.mImages;

        // Example: after setImages the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the views are
        // written. A snapshot of 0 skips the block.
        if ((dirtyFlags & 0x3L) != 0) {

                // read CommonUtil.isEmpty(images)
                final boolean imagesBooleanIsEmpty1 = CommonUtil.isEmpty(images);
                // getFromList returns null for an index past the end of the list. With two images,
                // the third thumb is null. Images after the third are never shown.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (imagesBooleanIsEmpty1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read CommonUtil.isEmpty(images) ? View.GONE : View.VISIBLE
                final int imagesBooleanIsEmptyViewGoneViewVisible2 = ((imagesBooleanIsEmpty1)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read images != null ? ViewDataBinding.getFromList(images, 1) : null
                final String imagesImageFromListObject1 = (images != null) ? androidx.databinding.ViewDataBinding.<String>getFromList(images, 1) : null;
                // read images != null ? ViewDataBinding.getFromList(images, 0) : null
                final String imagesImageFromListObject0 = (images != null) ? androidx.databinding.ViewDataBinding.<String>getFromList(images, 0) : null;
                // read images != null ? ViewDataBinding.getFromList(images, 2) : null
                final String imagesImageFromListObject2 = (images != null) ? androidx.databinding.ViewDataBinding.<String>getFromList(images, 2) : null;

                // Each view gets the multi-image placeholder. A missing image or thumb passes a
                // null URL, so thirdImage is loaded with null when there are only two images.
                if ((dirtyFlags & 0x3L) != 0) {

                        // All three views are loaded on every pass through this block, even when
                        // the new list holds the same URLs as before.
                        ImageStateUtils.loadImage(this.firstImage, imagesImageFromListObject0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstImage.getContext(), R.drawable.placeholder_sns_post_image_multi), null, java.lang.Boolean.TRUE, null, java.lang.Boolean.TRUE, null, null, null);
                        ImageStateUtils.loadImage(this.secondImage, imagesImageFromListObject1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.secondImage.getContext(), R.drawable.placeholder_sns_post_image_multi), null, java.lang.Boolean.TRUE, null, java.lang.Boolean.TRUE, null, null, null);
                        ImageStateUtils.loadImage(this.thirdImage, imagesImageFromListObject2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thirdImage.getContext(), R.drawable.placeholder_sns_post_image_multi), null, java.lang.Boolean.TRUE, null, java.lang.Boolean.TRUE, null, null, null);
                        // GONE when CommonUtil.isEmpty(images) is true, otherwise VISIBLE. The
                        // image loads above run either way.
                        this.mboundView0.setVisibility(imagesBooleanIsEmptyViewGoneViewVisible2);
                }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
