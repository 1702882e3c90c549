/*
 * Keeps one long post image, and the container that holds its flag label, in step with two
 * variables: an image URL and an icon. The setters and setVariable store a value, set its dirty
 * bit under the object lock and ask for a rebind. executeBindings later takes and clears the bits
 * in one locked step, then updates only the views those bits touch. The URL and icon both feed one
 * image load, while the URL alone decides whether the flag container is shown.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

import app.util.ImageStateUtils;

/**
 * Binds a single long post image and its flag container. Dirty bits are 0x1 for mImageUrl, 0x2 for
 * mIcon and 0x4 for a full rebind.
 */
public class PostSingleLongFlagBinding extends LayoutItemPostImageSingleLongBinding {

    /**
     * Null because the layout includes no other layouts; it is handed to mapBindings as is.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the flag text view is looked up by resource id, at binding index 2; the container
        // and image take indices 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_post_image_single_long_flag, 2);
    }

    @NonNull
    public final ConstraintLayout flagContainer;

    public PostSingleLongFlagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array for indices 0 to 2, which the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows it to 0x4 and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public PostSingleLongFlagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are watched, so onFieldChange never
        // gets a change to handle.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]
        );
        // The image and container tags are reset to null after mapping; setRootTag then gives the
        // root the binding's own tag.
        this.postImage.setTag(null);
        this.flagContainer = (ConstraintLayout) bindings[0];
        this.flagContainer.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so both views are set even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because the full-rebind bit alone makes executeBindings
            // update every view: each test there includes 0x4.
            mDirtyFlags = 0x4L;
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
        // Any id other than 35 or 24 returns false, so the caller can tell that this layout has no
        // such variable.
        if (35 == variableId) {
            setImageUrl((String) variable);
        } else if (24 == variableId) {
            setIcon((Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new URL before the rebind is scheduled.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no watched fields no field change can make the views stale.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Reading and zeroing the bits together means a setter that runs during this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String type9ImageUrl = mImageUrl;
        Drawable type9Icon = mIcon;

        boolean type9ImageUrlAndroidTextTextUtilsIsEmptyType9ImageUrl = false;

        int type9ImageUrlAndroidTextTextUtilsIsEmptyType9ImageUrl2 = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 is the URL bit or the full-rebind bit, the only two that can change whether the
            // URL is empty; TextUtils.isEmpty treats null and an empty string alike, so both hide
            // the container.
            if ((dirtyFlags & 0x5L) != 0) {
                // read TextUtils.isEmpty(mImageUrl)
                type9ImageUrlAndroidTextTextUtilsIsEmptyType9ImageUrl = TextUtils.isEmpty(type9ImageUrl);

                if ((dirtyFlags & 0x5L) != 0) {
                    if (type9ImageUrlAndroidTextTextUtilsIsEmptyType9ImageUrl) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // the container is hidden when there is no image url
                type9ImageUrlAndroidTextTextUtilsIsEmptyType9ImageUrl2 = type9ImageUrlAndroidTextTextUtilsIsEmptyType9ImageUrl ? View.GONE : 0;
            }
        }

        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs when either the URL or the mIcon changed, since both feed the one load.
            ImageStateUtils.loadImage(this.postImage, type9ImageUrl, type9Icon, null, null, null, null, null, null, null);
        }

        // Visibility depends only on the URL, so a change to the mIcon alone (0x2) leaves it alone.
        if ((dirtyFlags & 0x5L) != 0) {

            // The 0 is View.VISIBLE, so the container comes back once a non-empty URL arrives: a
            // null URL followed by a non-empty one gives GONE, then VISIBLE.
            this.flagContainer.setVisibility(type9ImageUrlAndroidTextTextUtilsIsEmptyType9ImageUrl2);
        }

    }
}
