/*
 * Binds a forwarded Post to a layout made of two included child bindings, an image view and a
 * PostContentView for the forwarded content. setPost, or setVariable with id 20, stores the post,
 * sets dirty bit 0x1 and requests a rebind. executeBindings derives the origin content from the
 * post, loads its first thumbnail, wires the gallery click, hands the whole post to both children
 * and binds the content view. It then flushes the children. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the two children so they stay in step with this binding.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.ItemSnsPostForwardedImageSingleBinding;
import app.util.ImageBindingAdapter;

import com.app.lanjing.R;
import com.lantarix.news.common.gallery.Gallery;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;

import java.util.List;

/**
 * Binding for a forwarded post with one image: the forwarding user's header and actions, the
 * forwarded text and its image, which opens the gallery.
 */
public class ItemSnsPostForwardedImageSingleBindingImpl extends ItemSnsPostForwardedImageSingleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // The six slots match the mapBindings count. The root at index 0 includes the bottom
        // layout in slot 2 and the top layout in slot 4, so those slots hold child bindings rather
        // than views.
        sIncludes.setIncludes(0, new String[] {"layout_item_post_bottom", "layout_item_post_top"}, new int[] {2, 4},
                new int[] {R.layout.layout_item_post_bottom, R.layout.layout_item_post_top});
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit i marks variable i changed, the highest bit a full rebind.
     */
    private long mDirtyFlags = -1;

    public ItemSnsPostForwardedImageSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSnsPostForwardedImageSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (app.databinding.PostBottomBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (app.databinding.LayoutItemPostTopBinding) bindings[4]
            , (com.lantarix.news.sns.view.PostContentView) bindings[5]
            );
        // Registering the children makes their rebind requests go through this binding, so they
        // are executed from this binding's executeBindings.
        setContainedBinding(this.forwardedContent);
        setContainedBinding(this.topLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.root.setTag(null);
        this.postContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full rebind also redraws the included layouts.
        forwardedContent.invalidateAll();
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while either child still has work, even if its own flags
        // are zero.
        if (forwardedContent.hasPendingBindings()) {
            return true;
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (20 == variableId) {
            setPost((Post) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPost(@Nullable Post post) {
        this.mPost = post;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        forwardedContent.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post post = this.mPost;
        if ((dirtyFlags & 0x3L) != 0) {
            // originContent is null when the post is null or has no origin content, and everything
            // below then falls back to null.
            final Post.Content originContent = post != null ? post.getOriginContent() : null;
            List<Post.Image> images = originContent != null ? originContent.getImageListNew() : null;
            Post.Image first = images != null ? getFromList(images, 0) : null;
            ImageBindingAdapter.loadImage(this.image, first != null ? first.getThumb() : null, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_sns_post_image_single), AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_sns_post_image_single), Boolean.TRUE, Integer.valueOf(0), Boolean.TRUE, null, null, null);
            // The thumbnail comes from getImageListNew, but the gallery opens getOriginImageList
            // at position 0. With no origin content the listener is cleared, so none is left over
            // from a previous post.
            this.image.setOnClickListener(originContent == null ? null : v -> Gallery.startAtPosition(v.getContext(), originContent.getOriginImageList(), 0));
            // Both children get the full post, not the origin content.
            this.forwardedContent.setPost(post);
            this.topLayout.setPost(post);
            PostContentView.bindPostContent(this.postContent, originContent, Boolean.TRUE, null, null, null, 5, null);
        }
        // This runs outside the mask check, so a child that was marked dirty on its own is still
        // flushed when this binding's flags are zero.
        executeBindingsOn(forwardedContent);
        executeBindingsOn(topLayout);
    }
}
