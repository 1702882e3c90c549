/*
 * Binds a three-image social post row. executeBindings reads the first three entries of the post
 * content's new image list, loads each thumbnail into one of three ImageViews with a shared
 * placeholder, and passes the same Post to two included child bindings, a top and a bottom layout,
 * which it runs on every pass. Bits in dirtyFlags decide which steps run: 0x4 after setPost, 0x8
 * after invalidateAll, and 0x1/0x2 when a child binding reports a change. Tapping an image goes
 * through one of three OnClickListener callbacks into handleClick, which opens Gallery on the
 * post's origin image list at that image's index. The constructor must create the callbacks before
 * its final invalidateAll so the first pass can attach them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.lanjing.R;
import com.lantarix.app.news.generated.callback.OnClickListener;
import com.lantarix.news.common.gallery.Gallery;
import com.lantarix.news.model.sns.Post;

import java.util.List;

import app.util.ImageStateUtils;

public class PostImagesBinding extends SnsPostImageMultiItemBinding implements OnClickListener.ClickCallback {

    /**
     * Describes the two included layouts placed under view slot 0; it is built in the static block
     * and passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Null, so mapBindings looks up no extra views by plain id for this layout.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Each click callback wraps this binding with id 1, 2 or 3, and handleClick maps that id to
     * gallery index 0, 1 or 2.
     */
    @Nullable
    public final View.OnClickListener callback3;
    @Nullable
    public final View.OnClickListener callback1;
    @Nullable
    public final View.OnClickListener callback2;
    /**
     * Pending-work bits: 0x1 top child changed, 0x2 bottom child changed, 0x4 post set, 0x8 full
     * invalidation. The field starts with every bit set, but the constructor's invalidateAll
     * replaces that with 0x8. Every read-modify-write of it happens under synchronized(this).
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PostImagesBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree into an array of 6 slots: slot 0 is the root
        // ConstraintLayout, slots 1–3 are the image views, and slots 4 and 5 are the included top
        // and bottom bindings.
        this(component, root, mapBindings(component, root, 6, includes, sViewIds));
    }

    @Override
    public final void handleClick(int i, View v) {
        // Each case reads mPost when the tap happens, so a post set after the listeners were
        // attached is still the one opened. A null post or null content makes the tap do nothing.
        // For example, tapping imageTwo (callback2, id 2) calls Gallery.startAtPosition with the
        // origin image list and index 1.
        Post tmpPost;
        boolean tmpPostNotNull;
        switch (i) {
            case 1:
                tmpPost = mPost;
                tmpPostNotNull = (tmpPost != null);
                if (tmpPostNotNull) {
                    Post.Content content = tmpPost.getContent();
                    boolean contentItemsNotNull = content != null;
                    if (contentItemsNotNull) {
                        List<String> items = content.getOriginImageList();
                        // Gallery receives the origin image list, while the thumbnails shown come
                        // from getImageListNew, so the tapped index only matches the shown
                        // thumbnail when both lists share an order.
                        Gallery.startAtPosition(getRoot().getContext(), items, 0);
                    }
                }
                break;
            case 2:
                tmpPost = mPost;
                tmpPostNotNull = (tmpPost != null);
                if (tmpPostNotNull) {
                    Post.Content content = tmpPost.getContent();
                    boolean contentItemsNotNull = content != null;
                    if (contentItemsNotNull) {
                        List<String> items = content.getOriginImageList();
                        Gallery.startAtPosition(getRoot().getContext(), items, 1);
                    }
                }
                break;
            case 3:
                tmpPost = mPost;
                tmpPostNotNull = (tmpPost != null);
                if (tmpPostNotNull) {
                    Post.Content content = tmpPost.getContent();
                    boolean contentItemsNotNull = content != null;
                    if (contentItemsNotNull) {
                        List<String> items = content.getOriginImageList();
                        Gallery.startAtPosition(getRoot().getContext(), items, 2);
                    }
                }
                break;
        }
    }

    /**
     * Executes bindings in the current layout.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        String viewModelImageOneImageThumb;
        String viewModelImageTwoImageThumb;
        String viewModelImageThreeImageThumb;
        Post.Image viewModelImageOne;
        List<Post.Image> viewModelContentImageListNew;
        Post.Image viewModelImageThree;
        Post viewModel;
        Post.Image viewModelImageTwo;
        Post.Content viewModelContent;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = mPost;
        viewModelContentImageListNew = null;
        viewModelImageOneImageThumb = null;
        viewModelImageTwoImageThumb = null;
        viewModelImageThreeImageThumb = null;
        // 0xc is 0x4|0x8, so thumbnails are recomputed only when a new post was set or everything
        // was invalidated. Changes reported only by a child (0x1, 0x2) skip this block and the
        // image loads below.
        if ((dirtyFlags & 0xcL) != 0) {

            viewModelContent = (viewModel != null) ? viewModel.getContent() : null;
            if (viewModelContent != null)
                viewModelContentImageListNew = viewModelContent.getImageListNew();
            if (viewModelContentImageListNew != null) {

                // getFromList returns null when the index is past the end of the list. A post with
                // two images therefore yields a null third image and a null third thumbnail URL
                // rather than an exception.
                viewModelImageTwo = getFromList(viewModelContentImageListNew, 1);
                viewModelImageThree = getFromList(viewModelContentImageListNew, 2);
                viewModelImageOne = getFromList(viewModelContentImageListNew, 0);
            } else {
                viewModelImageOne = null;
                viewModelImageTwo = null;
                viewModelImageThree = null;
            }
            if (viewModelImageTwo != null) {
                viewModelImageTwoImageThumb = viewModelImageTwo.getThumb();
            }
            if (viewModelImageThree != null) {
                viewModelImageThreeImageThumb = viewModelImageThree.getThumb();
            }
            if (viewModelImageOne != null) {
                viewModelImageOneImageThumb = viewModelImageOne.getThumb();
            }
        }
        // Listeners are attached only on full invalidation (0x8). setPost does not need to
        // reattach them because handleClick reads mPost at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageOne.setOnClickListener(this.callback1);
            this.imageTwo.setOnClickListener(this.callback2);
            this.imageThree.setOnClickListener(this.callback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each image gets the same placeholder drawable for both drawable arguments. A null
            // thumbnail URL, from a missing image or post, is still passed on to loadImage.
            ImageStateUtils.loadImage(
                    this.imageOne,
                    viewModelImageOneImageThumb,
                    AppCompatResources.getDrawable(this.imageOne.getContext(), R.drawable.placeholder_sns_post_image_multi),
                    AppCompatResources.getDrawable(this.imageOne.getContext(), R.drawable.placeholder_sns_post_image_multi),
                    Boolean.TRUE,
                    0,
                    Boolean.TRUE,
                    null,
                    null,
                    null);
            ImageStateUtils.loadImage(
                    this.imageTwo,
                    viewModelImageTwoImageThumb,
                    AppCompatResources.getDrawable(this.imageTwo.getContext(), R.drawable.placeholder_sns_post_image_multi),
                    AppCompatResources.getDrawable(this.imageTwo.getContext(), R.drawable.placeholder_sns_post_image_multi),
                    Boolean.TRUE,
                    0,
                    Boolean.TRUE,
                    null,
                    null,
                    null);
            ImageStateUtils.loadImage(
                    this.imageThree,
                    viewModelImageThreeImageThumb,
                    AppCompatResources.getDrawable(this.imageThree.getContext(), R.drawable.placeholder_sns_post_image_multi),
                    AppCompatResources.getDrawable(this.imageThree.getContext(), R.drawable.placeholder_sns_post_image_multi),
                    Boolean.TRUE,
                    0,
                    Boolean.TRUE,
                    null,
                    null,
                    null);
            // Both children receive the possibly null post in the same 0xc pass as the images, so
            // header, images and footer always show the same post.
            this.postFooter.setPost(viewModel);
            this.postActions.setPost(viewModel);
        }
        // The children run on every pass, even when none of this binding's bits were set. Work
        // signalled through 0x1 or 0x2 is therefore carried out by the children themselves here.
        executeBindingsOn(postActions);
        executeBindingsOn(postFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either included binding does; the children are
        // checked outside the lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (postActions.hasPendingBindings()) {
            return true;
        }
        if (postFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone satisfies both the 0x8 and 0xc checks in
            // executeBindings, so every step reruns and older bits are redundant; both children
            // are invalidated as well.
            dirtyFlags = 0x8L;
        }
        this.postActions.invalidateAll();
        this.postFooter.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 20 is accepted and routed to setPost. Any other id returns false so the
        // caller knows this layout does not use it; a non-Post value for id 20 throws
        // ClassCastException.
        boolean variableSet = true;
        if (20 == variableId) {
            setPost((Post) variable);
        } else
            variableSet = false;
        return variableSet;

    }

    @Override
    public void setPost(@Nullable Post Post) {
        // The post is stored and flagged before requestRebind, so the scheduled pass sees it. Bit
        // 0x4 triggers only the image and child updates, not reattachment of the listeners.
        this.mPost = Post;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so they observe with the same owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.postActions.setLifecycleOwner(lifecycleOwner);
        this.postFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top include and 1 is the bottom one, matching the count of 2 given
        // to the superclass constructor; other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangePostActions((LayoutItemPostTopBinding) object, fieldId);
            case 1:
                return onChangePostFooter((PostBottomBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true; any other id returns false and leaves the
     * flags alone.
     */
    public final boolean onChangePostActions(LayoutItemPostTopBinding PostActions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;

    }

    /**
     * Same rule as the top include, but with bit 0x2.
     */
    public final boolean onChangePostFooter(PostBottomBinding PostFooter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;

    }

    static {
        // Sized to the 6 mapped slots. setIncludes(0, ...) places both includes under the root
        // view, in binding slots 4 and 5, with the given layout names and resource ids.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0,
                new String[]{"layout_item_post_top", "layout_item_post_bottom"}, new int[]{4, 5}, new int[]{com.app.lanjing.R.layout.layout_item_post_top, com.app.lanjing.R.layout.layout_item_post_bottom
                });
        sViewIds = null;
    }

    public PostImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slot layout produced by mapBindings. The 2 is the number of observed
        // local fields, the two child bindings.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (PostBottomBinding) bindings[5], (LayoutItemPostTopBinding) bindings[4]);

        // The views' tags are cleared once they are mapped. setContainedBinding then registers
        // each child binding with this one as its parent.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        setContainedBinding(this.postFooter);
        setContainedBinding(this.postActions);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // The callbacks are created before invalidateAll so they are non-null when the first pass
        // attaches them. Their ids 1–3 are what handleClick switches on.
        this.callback3 = new OnClickListener(this, 3);
        this.callback1 = new OnClickListener(this, 1);
        this.callback2 = new OnClickListener(this, 2);
        invalidateAll();
    }
}
