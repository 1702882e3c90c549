/*
 * Binds the single horizontal image row: imageView loads the first image of
 * post.content.imageListNew by its thumb, and the same Post is passed to the two included
 * bindings. setPost and changes inside the includes set dirty bits. executeBindings swaps those
 * bits out under the lock, walks from the post to the image only for 0x4 or 0x8, attaches the
 * click listener only on 0x8, and always flushes both includes. A tap on imageView comes back
 * through mCallback3 to _internalCallbackHandleClick, which walks the post again and opens the
 * first image's origin in Gallery.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.app.news.generated.callback.OnClickListener;
import com.lantarix.news.common.gallery.Gallery;

/**
 * Binds a post with a single horizontal image, plus an included top and bottom layout. It
 * implements ClickCallback so the image click is routed back to _internalCallbackHandleClick.
 */
public class ItemSnsPostImageSingleHorizontalBindingImpl extends ItemSnsPostImageSingleHorizontalBinding implements com.lantarix.app.news.generated.callback.OnClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Null, so mapBindings gets no id-to-slot table for this layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 4 matches mapBindings below. Both includes sit in the root (index 0) and take slots
        // 2 and 3, so bindings[2] is the top binding and bindings[3] the bottom binding cast in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"layout_item_post_top", "layout_item_post_bottom"}
                , new int[]{2, 3}
                , new int[]{R.layout.layout_item_post_top, R.layout.layout_item_post_bottom});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ItemSnsPostImageSingleHorizontalBindingImpl(
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps the root, the image view and the two includes into the four slots that the second
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[1] is the image view. The top include (slot 2) and the bottom include (slot 3) are
     * passed in the order the base constructor takes them.
     */
    public ItemSnsPostImageSingleHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the top include and 1 for the bottom
        // include, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (PostBottomBinding) bindings[3]
                , (LayoutItemPostTopBinding) bindings[2]
        );
        this.imageView.setTag(null);
        // Registering the includes ties their change notifications and lifecycle owner to this
        // binding.
        setContainedBinding(this.postImages);
        setContainedBinding(this.footer);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // This runs last, after the includes and mCallback3 are set, because invalidateAll and the
        // pass it schedules use all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with just 0x8, so the first pass both loads the
            // image and attaches the listener.
            mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well. executeBindings only pushes the post to them when
        // bit 0x4 or 0x8 is set.
        footer.invalidateAll();
        postImages.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under its lock. Each include is asked outside
        // that lock, through its own check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because executeBindings flushes
        // both.
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (postImages.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the id that setPost passes to notifyPropertyChanged. Other ids return false.
        if (20 == variableId) {
            setPost((com.lantarix.news.model.sns.Post) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPost(@androidx.annotation.Nullable com.lantarix.news.model.sns.Post Post) {
        // The post is stored before the bit is set, so the scheduled pass reads the new post.
        this.mPost = Post;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same lifecycle owner as this binding.
        footer.setLifecycleOwner(lifecycleOwner);
        postImages.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the top include and 1 is the bottom include. Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeTop((LayoutItemPostTopBinding) object, fieldId);
            case 1:
                return onChangeBottom((PostBottomBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1. That bit lies outside 0xc, so the change is handled only by the
     * includes' own executeBindingsOn.
     */
    public final boolean onChangeTop(LayoutItemPostTopBinding TopBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same rule as onChangeTop, using bit 0x2 for the bottom include.
     */
    public final boolean onChangeBottom(PostBottomBinding BottomBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: setPost(p), where p's imageListNew holds two images, gives flags of 0x4. Since
        // 0x4 & 0xc = 4, imageUrl becomes the first image's thumb and both includes get p. Since
        // 0x4 & 0x8 = 0, the listener is left as it was.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setPost that races this pass sets 0x4 again and gets
            // a pass of its own.
            mDirtyFlags = 0;
        }
        // field post.content.imageListNew
        java.util.List<com.lantarix.news.model.sns.Post.Image> postContentImageListNew = null;
        // field post
        com.lantarix.news.model.sns.Post Post = this.mPost;
        // field imageUrl
        java.lang.String imageUrl = null;
        // field imageItem
        com.lantarix.news.model.sns.Post.Image imageItem = null;
        // field post.content
        com.lantarix.news.model.sns.Post.Content postContent = null;

        // Mask 0xc is post (0x4) plus full rebind (0x8). Each step tolerates null: a missing post,
        // content or list leaves imageUrl null. getFromList returns null for an empty list, so a
        // post without images shows only the placeholder.
        if ((dirtyFlags & 0xcL) != 0) {


            if (Post != null) {
                // read post.content
                postContent = Post.getContent();
            }


            if (postContent != null) {
                // read post.content.imageListNew
                postContentImageListNew = postContent.getImageListNew();
            }


            if (postContentImageListNew != null) {
                // read (post.content.imageListNew)[0]
                imageItem = getFromList(postContentImageListNew, 0);
            }


            if (imageItem != null) {
                // read imageItem.thumb
                imageUrl = imageItem.getThumb();
            }
        }
        // The click listener depends on no variable. It is attached only on a full rebind, not on
        // every post change.
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback3 is created once in the constructor, so attaching it only on 0x8 still
            // leaves the same listener in place across post changes.
            this.imageView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // imageUrl may be null at this point. The placeholder drawable is resolved from
            // imageView's context on every post change.
            app.util.ImageStateUtils.loadImage(this.imageView, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.placeholder_sns_post_image_single_horizontal), null, null, null, null, null, null, null);
            // Because the includes receive the post first, the executeBindingsOn calls that follow
            // already see it.
            this.postImages.setPost(Post);
            this.footer.setPost(Post);
        }
        // These calls run unconditionally, so the includes' own pending bindings flush in the same
        // pass as this row.
        executeBindingsOn(footer);
        executeBindingsOn(postImages);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackHandleClick(int num, android.view.View view) {
        // post
        com.lantarix.news.model.sns.Post Post = this.mPost;
        // post != null
        boolean expressionData0 = false;
        // post.content != null
        boolean expressionData1 = false;
        // post.content.imageListNew != null
        boolean expressionData2 = false;
        // image
        com.lantarix.news.model.sns.Post.Image image = null;
        // (post.content.imageListNew)[0].origin
        java.lang.String imageOrigin = null;
        // post.content
        com.lantarix.news.model.sns.Post.Content postContent = null;
        // post.content.imageListNew
        java.util.List<com.lantarix.news.model.sns.Post.Image> postContentImageListNew = null;

        // The handler reads mPost again at click time, so it follows the latest setPost even
        // before the rebind runs. num is 1 from mCallback3 and is never checked, because that is
        // the only listener.
        expressionData0 = (Post != null);
        if (expressionData0) {


            // read post.content
            postContent = Post.getContent();
            // read post.content != null
            expressionData1 = (postContent != null);
            if (expressionData1) {


                // read post.content.imageListNew
                postContentImageListNew = postContent.getImageListNew();
                // read post.content.imageListNew != null
                expressionData2 = (postContentImageListNew != null);
                if (expressionData2) {


                    // read (post.content.imageListNew)[0]
                    image = getFromList(postContentImageListNew, 0);
                    // Only the first image's origin is opened. Any null along post, content, list
                    // or item means the click does nothing.
                    if (image != null) {
                        // read (post.content.imageListNew)[0].origin
                        imageOrigin = image.getOrigin();

                        // The click opens the origin URL while the row shows the thumb, and
                        // Gallery starts from the root view's context.
                        Gallery.startWithUris(getRoot().getContext(), imageOrigin);
                    }
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): bottom
        flag 2 (0x4L): post
        flag 3 (0x8L): null
    flag mapping end*/
}
