/*
 * Implements the single-image item binding with two variables, a URL string and a fallback
 * Drawable. Setting either variable sets a dirty bit and requests a rebind; invalidateAll sets the
 * catch-all bit. executeBindings takes and clears the bits under the lock, then loads the image
 * when anything changed. It sets the root's visibility only when the URL or a full refresh is
 * pending, hiding the root when the URL is empty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageTitleItemBinding extends LayoutItemPostImageSingleHorizontalBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that carry only
     * an id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageTitleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has two binding slots: index 0 is the ConstraintLayout root and index 1 is
        // the ImageView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ImageTitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags left on the views so they are not treated as unbound tagged
        // views later.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the views reflect the initial null variables without waiting
        // for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the masks 0x5 and 0x7 include it, so a refresh
                // recomputes everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in setUrl and setImage; an unknown
        // id returns false so callers can tell the variable was not taken.
        if (35 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // 0x1 marks the URL, which feeds both the image load and the root visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            // 0x2 marks the image, which is checked only by the 0x7 load step, so visibility is
            // not recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter that runs during binding
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = this.mUrl;
        android.graphics.drawable.Drawable image = this.mImage;
        int urlIsEmptyAndroidXDatabindingViewsStaticInstance = 0;
        boolean isUrl = false;

        if ((dirtyFlags & 0x7L) != 0) {
        // Only a URL change or a full refresh recomputes visibility; an image-only change skips
        // it.
        if ((dirtyFlags & 0x5L) != 0) {


                // read !TextUtils.isEmpty(url)
                isUrl = !android.text.TextUtils.isEmpty(url);
            if((dirtyFlags & 0x5L) != 0) {
                if(isUrl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !TextUtils.isEmpty(url) ? View.VISIBLE : View.GONE
                urlIsEmptyAndroidXDatabindingViewsStaticInstance = ((isUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs when the URL, the image or both change, passing the current values of both so
            // each load sees the latest pair.
            app.util.ImageStateUtils.loadImage(this.imageView, url, image, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Hides or shows the whole item root, not just the image, based on whether the URL is
            // empty.
            this.mboundView0.setVisibility(urlIsEmptyAndroidXDatabindingViewsStaticInstance);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
