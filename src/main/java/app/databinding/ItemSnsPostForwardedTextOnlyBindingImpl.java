/*
 * Binds one forwarded Post into a text-only row: the post's origin content goes into the content
 * view, and the same Post is pushed into the included header and footer bindings. setPost and
 * changes inside either include set dirty bits and request a rebind. executeBindings reads and
 * clears those bits under the lock, rebinds the post only for bit 4 or 8, and always lets both
 * includes flush their own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach into the two includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;

/**
 * Binds one Post into a layout with included header and footer bindings. Dirty bits: 1 header, 2
 * footer, 4 post, 8 full rebind.
 */
public class ItemSnsPostForwardedTextOnlyBindingImpl extends ItemSnsPostForwardedTextOnlyBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with every bit set. The constructor's invalidateAll replaces it with 8 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mRootLayout;

    static {
        sIncludes = new IncludedLayouts(4);
        // Slots 2 and 3 of the four-slot array hold the included top and bottom layouts. Slot 1 is
        // the content view, and no view is looked up by id alone.
        sIncludes.setIncludes(0, new String[]{"layout_item_post_top", "layout_item_post_bottom"}, new int[]{2, 3}, new int[]{R.layout.layout_item_post_top, R.layout.layout_item_post_bottom});
        sViewsWithIds = null;
    }

    public ItemSnsPostForwardedTextOnlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root, 1 the content view, 2 the header include and 3
        // the footer include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemSnsPostForwardedTextOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the header and 1 for the footer,
        // matching onFieldChange.
        super(bindingComponent, root, 2, (PostBottomBinding) bindings[3], (LayoutItemPostTopBinding) bindings[2], (PostContentView) bindings[1]);
        // Makes this binding the container of the footer and the header. invalidateAll,
        // setLifecycleOwner and the rebind calls still address each include directly.
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // This runs last, once every field is assigned, because invalidateAll uses header and
        // footer.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 remains, and the post mask 12 in executeBindings still picks it up.
            this.mDirtyFlags = 8L;
        }

        // Each child keeps its own flags and must be invalidated separately.
        this.header.invalidateAll();
        this.footer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either child counts, so a rebind is not skipped when only a child
        // changed.
        if (this.header.hasPendingBindings()) {
            return true;
        } else if (this.footer.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the id that setPost reports through notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged.
        if (20 == variableId) {
            this.setPost((Post) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPost(@Nullable Post post) {
        // The post is stored before the bit is set, so the pass that requestRebind schedules reads
        // the new value.
        super.mPost = post;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the header and 1 is the footer. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeTopLayout((LayoutItemPostTopBinding) object, fieldId);
            case 1:
                return this.onChangeBottomLayout((PostBottomBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Example: setPost(p) leaves flags at 4, so postFlags is 4 & 12 = 4 and the post is bound.
        // A header change alone leaves flags at 1, and 1 & 12 = 0, so only the two
        // executeBindingsOn calls do work.
        long dirtyFlags;
        synchronized (this) {
            // The flags are swapped for 0 under the lock. A setPost that lands after this point
            // sets bit 4 again and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Post post = super.mPost;
        // bit 4: post changed, bit 8: full rebind
        long postFlags = dirtyFlags & 12L;
        // Origin content is read only when the post bits are dirty. A null post binds null
        // content.
        Post.Content content = postFlags != 0L && post != null ? post.getOriginContent() : null;

        if (postFlags != 0L) {
            // The children receive the post before their executeBindingsOn calls below, so they
            // bind it in this same pass.
            this.footer.setPost(post);
            this.header.setPost(post);
            // The content view gets the origin content, not post.getContent(), and every other
            // argument is fixed.
            PostContentView.bindPostContent(this.contentView, content, Boolean.TRUE, null, null, null, 5, null);
        }

        executeBindingsOn(this.header);
        executeBindingsOn(this.footer);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same lifecycle owner, so their own bindings follow it.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeBottomLayout(PostBottomBinding bottomLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Footer changes set bit 2 and header changes set bit 1. Neither bit is in the
                // post mask 12, so these changes only trigger the child passes.
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeTopLayout(LayoutItemPostTopBinding topLayout, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }
}
