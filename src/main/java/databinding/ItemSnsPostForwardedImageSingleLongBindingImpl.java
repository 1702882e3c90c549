/*
 * Binds a forwarded Post into the long single-image layout: two included child bindings, the
 * avatar image view, and contentView for the forwarded content. setPost, or setVariable with id
 * 20, keeps the post, sets bit 0x1 and requests a rebind. invalidateAll sets 0x2 and invalidates
 * mediaView and actionBar too. executeBindings derives originContent from the post, loads the
 * first thumbnail into avatar, attaches the gallery click, passes the whole post to both children,
 * binds contentView and finally flushes the children. setLifecycleOwner and hasPendingBindings
 * cover the children in the same way.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.ItemSnsPostForwardedImageSingleLongBinding;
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
public class ItemSnsPostForwardedImageSingleLongBindingImpl extends ItemSnsPostForwardedImageSingleLongBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // The root in slot 0 includes the bottom layout in slot 2 and the top layout in slot 4.
        // The other slots are plain views found by tag.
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

    public ItemSnsPostForwardedImageSingleLongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSnsPostForwardedImageSingleLongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (app.databinding.PostBottomBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (app.databinding.LayoutItemPostTopBinding) bindings[4]
            , (com.lantarix.news.sns.view.PostContentView) bindings[5]
            );
        // Once contained, the children no longer schedule their own passes; they are executed from
        // this class's executeBindings.
        setContainedBinding(this.mediaView);
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Without invalidating the children here, a full rebind would redraw only this binding's
        // own views.
        mediaView.invalidateAll();
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either child still has pending changes, even when this binding's own
        // flags are zero.
        if (mediaView.hasPendingBindings()) {
            return true;
        }
        if (actionBar.hasPendingBindings()) {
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
        mediaView.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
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
            // A null post, or a post without origin content, leaves originContent null. That nulls
            // the thumb, removes the click listener and passes null to bindPostContent.
            final Post.Content originContent = post != null ? post.getOriginContent() : null;
            List<Post.Image> images = originContent != null ? originContent.getImageListNew() : null;
            Post.Image first = images != null ? getFromList(images, 0) : null;
            // Example: an origin with images [x, y] shows the thumb of x. With no images
            // getFromList gives null, and a null URL is passed along with the long placeholder.
            ImageBindingAdapter.loadImage(this.avatar, first != null ? first.getThumb() : null, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.placeholder_sns_post_image_single_long), AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.placeholder_sns_post_image_single_long), Boolean.TRUE, Integer.valueOf(0), Boolean.TRUE, null, null, null);
            this.avatar.setOnClickListener(originContent == null ? null : v -> Gallery.startAtPosition(v.getContext(), originContent.getOriginImageList(), 0));
            // mediaView and actionBar receive the full post, while contentView gets only the
            // origin content.
            this.mediaView.setPost(post);
            this.actionBar.setPost(post);
            PostContentView.bindPostContent(this.contentView, originContent, Boolean.TRUE, null, null, null, 5, null);
        }
        // This runs outside the mask check, so child changes are flushed even on passes where this
        // binding's flags are zero.
        executeBindingsOn(mediaView);
        executeBindingsOn(actionBar);
    }
}
