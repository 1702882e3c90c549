/*
 * Shows a post as one long image between a top and a bottom include. A new post or a full rebind
 * loads the first image's thumb into image, hands the post to both includes and runs their
 * bindings at once through executeBindingsOn. State is the post held by the parent plus
 * mDirtyFlags, which setters mark and executeBindings reads and clears under the instance lock.
 * The click path goes through mCallback to handleClick, which reads mPost anew on each click and
 * opens the first image's origin in the gallery.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ImageStateUtils;
import com.lantarix.news.common.gallery.Gallery;
import com.lantarix.news.model.sns.Post;

/**
 * Binds a single long-image post. image shows the first image's thumbnail and opens that image
 * on click; the top and bottom includes receive the same post.
 */
public class ItemPostBinding extends SnsPostImageSingleLongItemBinding implements com.lantarix.app.news.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 the root, 1 image found by tag, 2 and 3 the top and bottom includes placed
        // on the root, and 4 the flag text view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[]{"layout_item_post_top", "layout_item_post_bottom"}, new int[]{2, 3},
            new int[]{com.app.lantarix.R.layout.layout_item_post_top, com.app.lantarix.R.layout.layout_item_post_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lantarix.R.id.tv_post_image_single_long_flag, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public ItemPostBinding(
        @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull final View root) {

        this(
            bindingComponent, root,
            androidx.databinding.ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemPostBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root, Object[] bindings) {

        // The 2 is the count of observed local fields, the two includes. These indexes must match
        // sIncludes and sViewsWithIds, or the casts throw ClassCastException.
        super(
            bindingComponent, (View) root, 2, (ImageView) bindings[1],
            (PostBottomBinding) bindings[3], (LayoutItemPostTopBinding) bindings[2],
            (TextView) bindings[4]);
        image.setTag(null);
        // Marks each include as contained in this binding, so its rebinds are driven from here,
        // and executeBindings runs them through executeBindingsOn.
        setContainedBinding(bottomView);
        setContainedBinding(userInfo);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(root);
        // Built once and reused for every bind; the 1 is the sourceId handed back to handleClick.
        mCallback = new com.lantarix.app.news.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 for a bottomView change, 0x2 for a userInfo change, 0x4 for post
     * set and 0x8 for a full rebind.
     */
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 8 replaces any earlier bits; 8 passes both the 0x8 listener test and
            // the 0xc image test, so the next pass redoes everything.
            mDirtyFlags = 8;
        }
        // The includes are invalidated too, so hasPendingBindings stays true until all three
        // bindings have run.
        userInfo.invalidateAll();
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 20 is the only variable; any other id returns false and leaves the post as it was.
        if (20 == variableId) {
            setPost((com.lantarix.news.model.sns.Post) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPost(@Nullable com.lantarix.news.model.sns.Post post) {

        super.mPost = post;
        synchronized (this) {
            // Bit 0x4 falls in the 0xc mask, so the next pass reloads the image and updates both
            // includes, but it misses the 0x8 test and leaves the listener alone. Example: a fresh
            // binding holds 0x8, and setPost makes it 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes so that all three observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        userInfo.setLifecycleOwner(lifecycleOwner);
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts show local field 0 is the top include and field 1 the bottom include; any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeMediaBinding((LayoutItemPostTopBinding) object, fieldId);
            case 1:
                return onChangeMediaContainer((PostBottomBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the binding dirty, with bit 0x2 for the bottom include.
     * executeBindings tests only 0xc and 0x8, so this bit alone updates no view here; the
     * include's own update comes from executeBindingsOn.
     */
    public final boolean onChangeMediaContainer(PostBottomBinding PostBottomBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for the top include, which sets bit 0x1. Like 0x2, it lies outside both masks
     * tested in executeBindings.
     */
    public final boolean onChangeMediaBinding(LayoutItemPostTopBinding LayoutItemPostTopBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setPost that runs during the pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postContentImageListNewIndex0Thumb = null;
        com.lantarix.news.model.sns.Post post = super.mPost;
        java.util.List<Post.Image> postContentImageListNew = null;
        com.lantarix.news.model.sns.Post.Content postContentAsPostContent = null;
        com.lantarix.news.model.sns.Post.Image postContentImageListNewIndex0 = null;

        // Each read runs only when the one before it gave non-null, so a null post, content or
        // list leaves the thumb null. getFromList also returns null when index 0 is out of range,
        // as with an empty list.
        if ((dirtyFlags & 0xcL) != 0) {
            if (post != null) {
                // read post.content
                postContentAsPostContent = post.getContent();
            }


            if (postContentAsPostContent != null) {
                // read post.content.imageListNew
                postContentImageListNew = postContentAsPostContent.getImageListNew();
            }


            if (postContentImageListNew != null) {
                // read post.content.imageListNew[0]
                postContentImageListNewIndex0 = getFromList(postContentImageListNew, 0);
            }


            if (postContentImageListNewIndex0 != null) {
                // read post.content.imageListNew[0].thumb
                postContentImageListNewIndex0Thumb = postContentImageListNewIndex0.getThumb();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full rebind. It reads super.mPost at click time,
            // so a new post needs no re-attachment.
            this.image.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The placeholder drawable is looked up on each pass that reaches here; the thumb may
            // be null and the remaining arguments are all null.
            ImageStateUtils.loadImage
                (this.image, postContentImageListNewIndex0Thumb,
                AppCompatResources.getDrawable(
                    this.image.getContext(), com.app.lantarix.R.drawable.placeholder_sns_post_image_single_long),
                null, null, null,
                null, null,
                null, null);
            // Both includes get the post before executeBindingsOn runs below, so they bind it in
            // this same pass rather than a later one.
            this.bottomView.setPost(post);
            this.userInfo.setPost(post);
        }
        executeBindingsOn(userInfo);
        executeBindingsOn(bottomView);
    }

    // opens the first image of the post in the gallery
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // post != null
        com.lantarix.news.model.sns.Post post = super.mPost;
        boolean postJavaLangObjectNull = false;
        // post.content != null
        com.lantarix.news.model.sns.Post.Content postContent = null;
        boolean postContentJavaLangObjectNull = false;
        // post.content.imageListNew != null
        java.util.List<Post.Image> postContentImageListNew = null;
        boolean postContentImageListNewJavaLangObjectNull = false;
        // post.content.imageListNew[0] != null
        com.lantarix.news.model.sns.Post.Image postContentImageListNewIndex0JavaLangObjectNull = null;
        boolean postContentImageListNewIndex0JavaLangObjectNullJavaLangObjectNull = false;
        // post.content.imageListNew[0].origin
        java.lang.String postContentImageListNewIndex0Origin = null;

        // This reads super.mPost at click time, not the post from the last bind. A null anywhere
        // along post, content, image list or first image ends the click with no action. sourceId
        // is not checked because mCallback is the only callback.
        postJavaLangObjectNull = (post) != (null);
        if (postJavaLangObjectNull) {


            postContent = post.getContent();

            postContentJavaLangObjectNull = (postContent) != (null);
            if (postContentJavaLangObjectNull) {


                postContentImageListNew = postContent.getImageListNew();

                postContentImageListNewJavaLangObjectNull = (postContentImageListNew) != (null);
                if (postContentImageListNewJavaLangObjectNull) {


                    postContentImageListNewIndex0JavaLangObjectNull = getFromList(postContentImageListNew, 0);

                    postContentImageListNewIndex0JavaLangObjectNullJavaLangObjectNull = (postContentImageListNewIndex0JavaLangObjectNull) != (null);
                    if (postContentImageListNewIndex0JavaLangObjectNullJavaLangObjectNull) {


                        // The gallery gets the origin URL, not the thumb that image shows.
                        postContentImageListNewIndex0Origin = postContentImageListNewIndex0JavaLangObjectNull.getOrigin();

                        Gallery.startWithUris(((androidx.databinding.ViewDataBinding)(this)).getRoot().getContext(), postContentImageListNewIndex0Origin);
                    }
                }
            }
        }
    }
}
