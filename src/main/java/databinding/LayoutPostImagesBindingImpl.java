/*
 * Binds a post's image block from three variables (image count, title and image URL list) onto
 * four included child layouts under one ConstraintLayout root. Setters store a value, set its
 * dirty bit and request a rebind. executeBindings later takes and clears those bits under the
 * lock, sets the children's images and visibility, then runs each child's own pending bindings.
 * Which child shows depends only on the count: more than one shows the multi-image layout and
 * exactly one shows the single-image layout. The horizontal and long single layouts stay hidden.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.LayoutPostImagesBinding;
import app.util.ImageStateUtils;

import com.app.lanjing.R;

import java.util.List;

/**
 * Binding for layout_post_images: a post's images in the layout their count calls for, three or
 * more in a row, one as a single image.
 */
public class LayoutPostImagesBindingImpl extends LayoutPostImagesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five bound views: index 0 is the root, and indexes 1 to 4 are the four included layouts,
        // in the same order as the names and layout ids that follow. The private constructor casts
        // bindings[1] to bindings[4] in that order.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_item_post_image_multi", "layout_item_post_image_single", "layout_item_post_image_single_horizontal", "layout_item_post_image_single_long"}, new int[] {1, 2, 3, 4},
                new int[] {R.layout.layout_item_post_image_multi, R.layout.layout_item_post_image_single, R.layout.layout_item_post_image_single_horizontal, R.layout.layout_item_post_image_single_long});
        // No plain views with ids are bound, so mapBindings fills only the root and the include
        // slots.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit i marks variable i changed, the highest bit a full rebind.
     */
    private long mDirtyFlags = -1;

    public LayoutPostImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns the five-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutPostImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (app.databinding.ImagePostMultiBinding) bindings[1]
            , (app.databinding.LayoutItemPostImageSingleBinding) bindings[2]
            , (app.databinding.LayoutItemPostImageSingleHorizontalBinding) bindings[3]
            , (app.databinding.LayoutItemPostImageSingleLongBinding) bindings[4]
            );
        // Registering each child as contained routes a child's rebind request through this binding
        // instead of letting the child schedule one on its own.
        setContainedBinding(this.firstImage);
        setContainedBinding(this.secondImage);
        setContainedBinding(this.thirdImage);
        setContainedBinding(this.footer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings read from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed. The full-rebind bit alone already passes the 0xf
            // test in executeBindings, so the per-variable bits are not needed.
            mDirtyFlags = 0x8L;
        }
        // Each child keeps its own dirty flags. Without invalidating them, their views would keep
        // the old bindings.
        firstImage.invalidateAll();
        secondImage.invalidateAll();
        thirdImage.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own flags are checked first under the lock, then each child in turn;
            // the first pending one answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstImage.hasPendingBindings()) {
            return true;
        }
        if (secondImage.hasPendingBindings()) {
            return true;
        }
        if (thirdImage.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller can tell this layout has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (14 == variableId) {
            setImageCount((Integer) variable);
        } else if (35 == variableId) {
            setTitle((String) variable);
        } else if (36 == variableId) {
            setImageUrls((List<String>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setImageCount(@Nullable Integer imageCount) {
        this.mImageCount = imageCount;
        synchronized (this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set while
            // bindings run is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setImageUrls(@Nullable List<String> imageUrls) {
        this.mImageUrls = imageUrls;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed to each child so that their bindings follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        firstImage.setLifecycleOwner(lifecycleOwner);
        secondImage.setLifecycleOwner(lifecycleOwner);
        thirdImage.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setter that runs after this
            // sets a fresh bit, and its rebind request brings a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer imageCount = this.mImageCount;
        String title = this.mTitle;
        List<String> imageUrls = this.mImageUrls;
        // Any of the four bits runs the whole block. For example, setTitle alone sets 0x2, and 0x2
        // & 0xf is 2, so images and visibility are set again too.
        if ((dirtyFlags & 0xfL) != 0) {
            // safeUnbox turns a null count into 0, and with 0 both the multi and single layouts
            // end up GONE. Count 3 shows only firstImage; count 1 shows only secondImage.
            int count = ViewDataBinding.safeUnbox(imageCount);
            this.firstImage.setImages(imageUrls);
            // The single-image layout gets the first picture; its visibility follows the count below.
            ImageStateUtils.loadImage(this.secondImage.imageView, ViewDataBinding.<String>getFromList(imageUrls, 0), null, null, null, null, null, Boolean.TRUE, null, null);
            this.firstImage.getRoot().setVisibility(count > 1 ? View.VISIBLE : View.GONE);
            this.secondImage.getRoot().setVisibility(count == 1 ? View.VISIBLE : View.GONE);
            // The horizontal and long single layouts are hidden for every count.
            this.thirdImage.getRoot().setVisibility(View.GONE);
            this.footer.getRoot().setVisibility(View.GONE);
        }
        // Children run their pending bindings after the parent has pushed the new URLs, so they
        // render with the values just set.
        executeBindingsOn(firstImage);
        executeBindingsOn(secondImage);
        executeBindingsOn(thirdImage);
        executeBindingsOn(footer);
    }
}
