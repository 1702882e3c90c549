/*
 * Binds a Post.Content to a two-image layout. executeBindings reads the first two entries of the
 * content's imageListNew and loads each origin URL into leftImage and rightImage with a
 * placeholder drawable. It hides an image whose origin is empty, and hides the whole root when the
 * list is reported empty. setContent and invalidateAll record what changed as bits in mDirtyFlags
 * and request a rebind; executeBindings then takes and clears those bits and updates only the
 * views they cover. Image clicks reach _internalCallbackOnClick, which opens the gallery on
 * originImageList at index 0 or 1.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lantarix.news.common.gallery.Gallery;
import com.lantarix.news.model.sns.Post;
import com.lihang.R;

import java.util.List;

import app.util.BindingAdapters;
import app.util.CommonUtil;

public class PostImagesBindingImpl extends LayoutPostDetailsImageDoubleBinding  implements com.lantarix.app.news.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are listed here with their slot in the
        // bindings array: start goes to slot 3 and end to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.end, 4);
    }
    /**
     * Bit 0x1 means the content changed, and bit 0x2 means a full rebind that also installs the
     * click listeners. Starting at -1 sets every bit until invalidateAll in the constructor
     * narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public PostImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree into an array of five slots, 0 to 4, which the
        // three-argument constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PostImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slots 1 and 2 are the two ImageViews, and slots 3
        // and 4 are the guidelines from sViewsWithIds. A local field count of 0 means no
        // observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.lantarix.app.news.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.lantarix.app.news.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in. Because 0x2 lies inside the 0x3 mask, a
                // full pass rebinds the content as well as the listeners.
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
        // Only variable id 8 is recognised, and any other id returns false to report that nothing
        // was set. A value for id 8 that is not a Post.Content fails the cast with
        // ClassCastException.
        if (8 == variableId) {
            setContent((Post.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable Post.Content Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 8 that it changed. requestRebind then schedules
        // executeBindings to apply the new content.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setContent that arrives during binding
        // then marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post.Content content = this.mContent;
        java.lang.String contentImageListNewGet1Origin = null;
        int rootVisibility;
        int leftImageVisibility;
        java.lang.String contentImageListNewGet0Origin;
        int rightImageVisibility;

        // Runs when the content changed (0x1) or a full rebind was requested (0x2). Otherwise the
        // values in the else branch go unused, because every view update below tests the same
        // bits.
        if ((dirtyFlags & 0x3L) != 0) {
            List<Post.Image> contentImageListNew;
            if (content != null) {
                // read content.imageListNew
                contentImageListNew = content.getImageListNew();
            } else {
                contentImageListNew = null;
            }
            // A null content arrives here as a null list. The result of CommonUtil.isEmpty alone
            // decides whether the root is hidden.
            boolean contentImageListNewEmpty = CommonUtil.isEmpty(contentImageListNew);
            if((dirtyFlags & 0x3L) != 0) {
                if(contentImageListNewEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            Post.Image contentImageListNewGet0;
            Post.Image contentImageListNewGet1;
            if (contentImageListNew != null) {
                // read content.imageListNew.get(0) and content.imageListNew.get(1)
                contentImageListNewGet0 = getFromList(contentImageListNew, 0);
                contentImageListNewGet1 = getFromList(contentImageListNew, 1);
            } else {
                contentImageListNewGet1 = null;
                contentImageListNewGet0 = null;
            }
            rootVisibility = contentImageListNewEmpty ? View.GONE : View.VISIBLE;
            if (contentImageListNewGet0 != null) {
                contentImageListNewGet0Origin = contentImageListNewGet0.getOrigin();
            } else {
                contentImageListNewGet0Origin = null;
            }
            // No else branch is needed here, because contentImageListNewGet1Origin already starts
            // as null.
            if (contentImageListNewGet1 != null) {
                contentImageListNewGet1Origin = contentImageListNewGet1.getOrigin();
            }
            boolean contentImageListNewGet0OriginEmpty = TextUtils.isEmpty(contentImageListNewGet0Origin);
            boolean contentImageListNewGet1OriginEmpty = TextUtils.isEmpty(contentImageListNewGet1Origin);
            if((dirtyFlags & 0x3L) != 0) {
                if(contentImageListNewGet0OriginEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentImageListNewGet1OriginEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // an image without an origin URL is hidden
            leftImageVisibility = contentImageListNewGet0OriginEmpty ? View.GONE : View.VISIBLE;
            rightImageVisibility = contentImageListNewGet1OriginEmpty ? View.GONE : View.VISIBLE;
        } else {
            contentImageListNewGet0Origin = null;
            leftImageVisibility = 0;
            rootVisibility = 0;
            rightImageVisibility = 0;
        }

        // Listeners are installed only on a full rebind, so a plain setContent leaves the existing
        // ones in place.
        if((dirtyFlags & 0x2L) != 0) {
            this.leftImage.setOnClickListener(mCallback4);
            this.rightImage.setOnClickListener(mCallback5);
        }
        if((dirtyFlags & 0x3L) != 0) {
            this.leftImage.setVisibility(leftImageVisibility);
            // loadImage runs on every content rebind, even with a null URL for a view that has
            // just been set to GONE.
            BindingAdapters.loadImage(this.leftImage, contentImageListNewGet0Origin, AppCompatResources.getDrawable(this.leftImage.getContext(), com.app.lanjing.R.drawable.placeholder_sns_post_image_multi), null, null, 0, null, null, null, null);
            this.rightImage.setVisibility(rightImageVisibility);
            BindingAdapters.loadImage(this.rightImage, contentImageListNewGet1Origin, AppCompatResources.getDrawable(this.rightImage.getContext(), com.app.lanjing.R.drawable.placeholder_sns_post_image_multi), null, null, 0, null, null, null, null);
            this.mboundView0.setVisibility(rootVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // content != null
        boolean contentNull = false;
        // content.originImageList
        List<String> contentImageList = null;
        // content
        Post.Content content = this.mContent;

        // The content is read again at click time, so the gallery uses whatever content is current
        // then. A null content makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // content
                content = this.mContent;
                // content != null
                contentNull = (content) != (null);
                if (contentNull) {
                    // content.originImageList
                    contentImageList = content.getOriginImageList();
                    // Index 0 belongs to the left image. The gallery receives originImageList,
                    // which is a different getter from the imageListNew used for the thumbnails.
                    Gallery.startAtPosition(this.getRoot().getContext(), contentImageList, 0);
                }
                break;
            }
            case 2: {
                // content
                content = this.mContent;
                // content != null
                contentNull = (content) != (null);
                if (contentNull) {
                    // content.originImageList
                    contentImageList = content.getOriginImageList();
                    // Index 1 belongs to the right image. A sourceId other than 1 or 2 matches no
                    // case and has no effect.
                    Gallery.startAtPosition(this.getRoot().getContext(), contentImageList, 1);
                }
                break;
            }
        }
    }
}
