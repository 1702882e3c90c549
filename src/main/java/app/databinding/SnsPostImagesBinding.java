/*
 * Binds a post's content to three image views in a constraint layout, hiding each view whose image
 * has no origin URL and opening a gallery at the tapped image's position. Setting content or
 * invalidating records bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock and does only the work they call for. Click listeners
 * are created once in the constructor and attached on the first binding pass. Each carries a
 * source id that handleClick maps to a gallery start position. The flag mapping at the end lists
 * what each bit means.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.NewsImageBindings;

import com.lantarix.app.news.generated.callback.OnClickListener;
import com.lantarix.news.common.gallery.Gallery;
import com.lantarix.news.model.sns.Post;
import com.lihang.R;

import java.util.List;

public class SnsPostImagesBinding extends PostDetailsImageMultiLayoutBinding   implements OnClickListener.ClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression: the start and end guidelines go to
        // slots 4 and 5 of the bindings array, which the second constructor casts to Guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 4);
        sViewsWithIds.put(R.id.end, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener callback2;
    @Nullable
    public final View.OnClickListener callback3;
    @Nullable
    public final View.OnClickListener callback1;

    public SnsPostImagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into an array of 6 slots: slot 0 is the root
        // layout, 1 to 3 are the image views, and 4 and 5 are the guidelines.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SnsPostImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange returning
        // false for everything.
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (Guideline) bindings[4]
            );
        // Clears the tags the layout used to mark bound views, now that each view is held in its
        // own field.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        callback2 = new OnClickListener(this, 2);
        callback3 = new OnClickListener(this, 3);
        callback1 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first pass attaches
        // listeners and, through the 0x3 mask, also loads the images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: 0x2 alone triggers both the listener
                // work and the image work, because executeBindings tests images with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from content (0x1) or a full
            // invalidation (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; it is the same id setContent passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding untouched, and
        // a value that is not a Post.Content fails at the cast.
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
        // The field is written before the flag is set, so a pass that sees 0x1 reads the new
        // content.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Schedules an executeBindings pass rather than running it inline, so the view update
        // happens on the binding's own pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setContent arriving during this
            // pass then sets a fresh bit and schedules another pass, instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Post.Image> imageListNew = null;
        boolean imageImageOriginEmpty2 = false;
        boolean imageImageOriginEmpty0 = false;
        boolean imageImageOriginEmpty1 = false;
        int imageImageOriginEmpty2ViewGONEViewVISIBLE = 0;
        int imageImageOriginEmpty0ViewGONEViewVISIBLE = 0;
        int imageImageOriginEmpty1ViewGONEViewVISIBLE = 0;
        Post.Content content = this.mContent;
        Post.Image image = null;
        Post.Image image2 = null;
        String image2ImageOrigin = null;
        String image0ImageOrigin = null;
        String image1ImageOrigin = null;
        Post.Image image1 = null;

        // A content change (0x1) or a full invalidation (0x2) recomputes all three images. Null
        // content or a null list leaves every origin null, so all three views are hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (content != null) {
                    // read content.imageListNew
                    imageListNew = content.getImageListNew();
                }


                // getFromList yields null for an index past the list's end. Note the names: image
                // holds index 2, image2 holds index 0 and image1 holds index 1.
                if(imageListNew != null) {
                    // read content.imageListNew.get(2)
                    image = ViewDataBinding.getFromList(imageListNew, 2);
                    // read content.imageListNew.get(0)
                    image2 = ViewDataBinding.getFromList(imageListNew, 0);
                    // read content.imageListNew.get(1)
                    image1 = ViewDataBinding.getFromList(imageListNew, 1);
                }


                if (image != null) {
                    // read content.imageListNew.get(2).origin
                    image2ImageOrigin = image.getOrigin();
                }
                if (image2 != null) {
                    // read content.imageListNew.get(0).origin
                    image0ImageOrigin = image2.getOrigin();
                }
                if (image1 != null) {
                    // read content.imageListNew.get(1).origin
                    image1ImageOrigin = image1.getOrigin();
                }


                // read TextUtils.isEmpty(content.imageListNew.get(2).origin)
                imageImageOriginEmpty2 = TextUtils.isEmpty(image2ImageOrigin);
                // read TextUtils.isEmpty(content.imageListNew.get(0).origin)
                imageImageOriginEmpty0 = TextUtils.isEmpty(image0ImageOrigin);
                // read TextUtils.isEmpty(content.imageListNew.get(1).origin)
                imageImageOriginEmpty1 = TextUtils.isEmpty(image1ImageOrigin);
            if((dirtyFlags & 0x3L) != 0) {
                if(imageImageOriginEmpty2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(imageImageOriginEmpty0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(imageImageOriginEmpty1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(content.imageListNew.get(2).origin) ? View.GONE : View.VISIBLE
                imageImageOriginEmpty2ViewGONEViewVISIBLE = ((imageImageOriginEmpty2) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(content.imageListNew.get(1).origin) ? View.GONE : View.VISIBLE
                imageImageOriginEmpty1ViewGONEViewVISIBLE = ((imageImageOriginEmpty1) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(content.imageListNew.get(0).origin) ? View.GONE : View.VISIBLE
                imageImageOriginEmpty0ViewGONEViewVISIBLE = ((imageImageOriginEmpty0) ? (View.GONE) : (View.VISIBLE));
        }
        // Only a 0x2 pass attaches listeners. A content change alone keeps the existing listeners,
        // which read mContent when tapped rather than when attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageOne.setOnClickListener(callback1);
            this.imageTwo.setOnClickListener(callback2);
            this.imageThree.setOnClickListener(callback3);
        }
        // Worked case: a list of two images with origins set leaves imageOne and imageTwo VISIBLE
        // and imageThree GONE, because the missing third entry leaves its origin null and
        // TextUtils.isEmpty(null) is true. loadImage is still called for the hidden view with that
        // null origin, and the same placeholder drawable is passed for both drawable arguments.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageOne.setVisibility(imageImageOriginEmpty0ViewGONEViewVISIBLE);
            NewsImageBindings.loadImage(this.imageOne, image0ImageOrigin,
                    AppCompatResources.getDrawable(this.imageOne.getContext(), com.app.lantarix.R.drawable.placeholder_sns_post_image_multi),
                    AppCompatResources.getDrawable(this.imageOne.getContext(), com.app.lantarix.R.drawable.placeholder_sns_post_image_multi),
                    true, 0, true, null, null, null);
            this.imageTwo.setVisibility(imageImageOriginEmpty1ViewGONEViewVISIBLE);
            NewsImageBindings.loadImage(this.imageTwo, image1ImageOrigin,
                    AppCompatResources.getDrawable(this.imageTwo.getContext(), com.app.lantarix.R.drawable.placeholder_sns_post_image_multi),
                    AppCompatResources.getDrawable(this.imageTwo.getContext(), com.app.lantarix.R.drawable.placeholder_sns_post_image_multi),
                    true, 0, true, null, null, null);
            this.imageThree.setVisibility(imageImageOriginEmpty2ViewGONEViewVISIBLE);
            NewsImageBindings.loadImage(this.imageThree, image2ImageOrigin,
                    AppCompatResources.getDrawable(this.imageThree.getContext(), com.app.lantarix.R.drawable.placeholder_sns_post_image_multi),
                    AppCompatResources.getDrawable(this.imageThree.getContext(), com.app.lantarix.R.drawable.placeholder_sns_post_image_multi),
                    true, 0, true, null, null, null);

        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Each source id opens the gallery over getOriginImageList, not imageListNew, at position
        // id minus one. With null content a tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // content
                Post.Content content = this.mContent;
                // content != null
                boolean contentNull = false;
                contentNull = (content) != (null);
                if (contentNull) {
                    // read content.getOriginImageList()
                    List<String> contentGetOriginImageList = content.getOriginImageList();

                    // The gallery is started from the root view's context, so the binding holds no
                    // separate context.
                    Gallery.startAtPosition(getRoot().getContext(), contentGetOriginImageList, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // content
                Post.Content content = this.mContent;
                // content != null
                boolean contentNull = false;
                contentNull = (content) != (null);
                if (contentNull) {
                    // read content.getOriginImageList()
                    List<String> contentGetOriginImageList = content.getOriginImageList();

                    Gallery.startAtPosition(getRoot().getContext(), contentGetOriginImageList, 1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // content
                Post.Content content = this.mContent;
                // content != null
                boolean contentNull = false;
                contentNull = (content) != (null);
                if (contentNull) {
                    // read content.getOriginImageList()
                    List<String> contentGetOriginImageList = content.getOriginImageList();

                    Gallery.startAtPosition(getRoot().getContext(), contentGetOriginImageList, 2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
        flags 2, 3 (0x4L, 0x8L): TextUtils.isEmpty(content.imageListNew.get(1).origin) false / true
        flags 4, 5 (0x10L, 0x20L): TextUtils.isEmpty(content.imageListNew.get(2).origin) false / true
        flags 6, 7 (0x40L, 0x80L): TextUtils.isEmpty(content.imageListNew.get(0).origin) false / true
    flag mapping end*/
}
