/*
 * Binds the quoted origin content of a post into a forwarded-post layout: a top include, a bottom
 * include, a content view and three thumbnails. setPost stores the post, sets bit 4 and requests a
 * rebind. executeBindings then reads the origin content and loads the first three entries of its
 * new image list as thumbnails. It hands the whole post to both includes and the origin content to
 * the content view. Three click callbacks, attached only on a full rebind, read the current post
 * at click time and open a gallery on its origin image list at position 0, 1 or 2.
 */
package app.databinding;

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
import androidx.lifecycle.LifecycleOwner;

import com.app.lanjing.R;
import com.lantarix.app.news.generated.callback.OnClickListener;
import com.lantarix.news.common.gallery.Gallery;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;

import app.util.ImageBindingAdapter;

import java.util.List;

public class PostItemBindingImpl extends ItemSnsPostForwardedImageMultiBinding implements OnClickListener.ClickCallback {

    /**
     * Besides the two includes, three views looked up by id fill slots 7, 8 and 9 of the ten
     * mapped slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mRootLayout;
    /**
     * Each callback carries an index from 1 to 3 that handleClick turns into a gallery start
     * position.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;
    // 1/2: included layouts changed, 4: post changed, 8: full rebind
    public long mDirtyFlags = -1L;

    public PostItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 3 are the images, 4 is the content view, 5 and 6 are the
        // includes, 7 is the forwarded container and 8 and 9 are guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public PostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two includes, reported to onFieldChange
        // as ids 0 and 1.
        super(bindingComponent, root, 2, (Guideline) bindings[9], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (PostBottomBinding) bindings[6], (ConstraintLayout) bindings[7], (LayoutItemPostTopBinding) bindings[5], (Guideline) bindings[8], (PostContentView) bindings[4]);

        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.setContainedBinding(this.footer);
        this.setContainedBinding(this.quotedInclude);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.postContent.setTag(null);
        this.setRootTag(root);
        // The callbacks are built before invalidateAll, so they exist when the first full bind
        // attaches them to the image views.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback2 = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void handleClick(int index, View view) {
        Post post;
        Post.Content content;
        List<String> imageList;
        // Index 1 opens position 0, index 2 position 1 and index 3 position 2, matching imageOne,
        // imageTwo and imageThree.
        switch (index) {
            case 1:
                post = this.mPost;
                if (post != null) {
                    content = post.getOriginContent();
                    if (content != null) {
                        imageList = content.getOriginImageList();
                        Gallery.startAtPosition(this.getRoot().getContext(), imageList, 0);
                    }
                }
                break;
            case 2:
                post = this.mPost;
                if (post != null) {
                    content = post.getOriginContent();
                    if (content != null) {
                        imageList = content.getOriginImageList();
                        Gallery.startAtPosition(this.getRoot().getContext(), imageList, 1);
                    }
                }
                break;
            case 3:
                post = this.mPost;
                if (post != null) {
                    content = post.getOriginContent();
                    if (content != null) {
                        imageList = content.getOriginImageList();
                        Gallery.startAtPosition(this.getRoot().getContext(), imageList, 2);
                    }
                }
        }

    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes hang off the root at index 0 and fill slots 5 and 6, matching the
        // constructor's casts.
        sIncludes.setIncludes(0, new String[]{"layout_item_post_top", "layout_item_post_bottom"}, new int[]{5, 6}, new int[]{R.layout.layout_item_post_top, R.layout.layout_item_post_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_item_post_forwarded, 7);
        sViewsWithIds.put(com.lihang.R.id.start, 8);
        sViewsWithIds.put(com.lihang.R.id.end, 9);
    }

    @Override
    public void executeBindings() {
        List<Post.Image> imageList = null;
        long dirtyFlags;
        Post.Image image1 = null;
        Post.Image image2 = null;
        Post.Image image3 = null;
        String image2ThumbUrl = null;
        String image3ThumbUrl = null;
        String image1ThumbUrl = null;
        Post.Content originContent = null;

        synchronized (this) {
            // Reading and zeroing the flags together under the lock keeps a flag set during this
            // pass for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Post post = this.mPost;
        // 12 is bits 4 and 8, so values are recomputed after setPost or invalidateAll; a null
        // post, content or list leaves every thumbnail URL null.
        if ((dirtyFlags & 12L) != 0L) {
            if (post != null) {
                originContent = post.getOriginContent();
            }

            if (originContent != null) {
                imageList = originContent.getImageListNew();
            }

            // The locals are crossed: image1 holds index 2, image2 index 0 and image3 index 1, and
            // the URL names shift again. In the end imageOne shows index 0, imageTwo index 1 and
            // imageThree index 2. With two images, index 2 is past the end, getFromList gives null
            // and imageThree shows only its placeholder.
            if (imageList != null) {
                image1 = getFromList(imageList, 2);
                image2 = getFromList(imageList, 0);
                image3 = getFromList(imageList, 1);
            }

            if (image1 != null) {
                image2ThumbUrl = image1.getThumb();
            }

            if (image2 != null) {
                image3ThumbUrl = image2.getThumb();
            }

            if (image3 != null) {
                image1ThumbUrl = image3.getThumb();
            }
        }

        // The listeners do not depend on the post, so they are attached only on a full rebind (bit
        // 8), not on every setPost.
        if ((dirtyFlags & 8L) != 0L) {
            this.imageOne.setOnClickListener(this.mCallback1);
            this.imageTwo.setOnClickListener(this.mCallback2);
            this.imageThree.setOnClickListener(this.mCallback3);
        }

        if ((dirtyFlags & 12L) != 0L) {
            // Each view gets the same placeholder drawable in both drawable arguments and the same
            // options; only the URL differs.
            ImageBindingAdapter.loadImage(this.imageOne, image3ThumbUrl, AppCompatResources.getDrawable(this.imageOne.getContext(), R.drawable.placeholder_sns_post_image_multi), AppCompatResources.getDrawable(this.imageOne.getContext(), R.drawable.placeholder_sns_post_image_multi), Boolean.TRUE, Integer.valueOf(0), Boolean.TRUE, null, null, null);
            ImageBindingAdapter.loadImage(this.imageTwo, image1ThumbUrl, AppCompatResources.getDrawable(this.imageTwo.getContext(), R.drawable.placeholder_sns_post_image_multi), AppCompatResources.getDrawable(this.imageTwo.getContext(), R.drawable.placeholder_sns_post_image_multi), Boolean.TRUE, Integer.valueOf(0), Boolean.TRUE, null, null, null);
            ImageBindingAdapter.loadImage(this.imageThree, image2ThumbUrl, AppCompatResources.getDrawable(this.imageThree.getContext(), R.drawable.placeholder_sns_post_image_multi), AppCompatResources.getDrawable(this.imageThree.getContext(), R.drawable.placeholder_sns_post_image_multi), Boolean.TRUE, Integer.valueOf(0), Boolean.TRUE, null, null, null);
            this.footer.setPost(post);
            this.quotedInclude.setPost(post);
            // The content view receives the origin content, while both includes receive the whole
            // post.
            PostContentView.bindPostContent(this.postContent, originContent, Boolean.TRUE, null, null, null, 5, null);
        }

        // These run on every pass, so each include applies its own pending changes whenever this
        // binding executes.
        executeBindingsOn(this.quotedInclude);
        executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; pending work in either include also counts.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.quotedInclude.hasPendingBindings()) {
            return true;
        } else if (this.footer.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 clears bits 1, 2 and 4, which bit 8 already covers in executeBindings.
            mDirtyFlags = 8L;
        }

        this.quotedInclude.invalidateAll();
        this.footer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setPost(@Nullable Post post) {
        this.mPost = post;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        // 20 is the same variable id that setVariable accepts for the post.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Id 0 goes to the top-include handler and id 1 to the bottom-include handler; any other
        // id reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangePostTopObservable((LayoutItemPostTopBinding) observable, fieldId);
            case 1:
                return this.onChangePostBottomObservable((PostBottomBinding) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 1 and reports a change; other ids return false.
     */
    public final boolean onChangePostTopObservable(LayoutItemPostTopBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    /**
     * Only field id 0 sets bit 2 and reports a change; other ids return false.
     */
    public final boolean onChangePostBottomObservable(PostBottomBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so both includes observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.quotedInclude.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only variable 20 is handled, through setPost; a value that is neither null nor a Post
        // makes the cast throw ClassCastException.
        if (20 == variableId) {
            this.setPost((Post) value);
        } else {
            handled = false;
        }

        return handled;
    }
}
