/*
 * Binds one Post into a text-only row made of two included layouts, top and bottom, under a root
 * ConstraintLayout. setPost stores the post, sets bit 0x4 and requests a rebind. executeBindings
 * then swaps the flags out under the lock, passes the post to both includes only on 0x4 or 0x8,
 * and always runs their pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * are forwarded to both includes, which keeps the row and its includes in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

/**
 * Binds one Post into two included layouts, top and bottom. It holds no views of its own besides
 * the root.
 */
public class ItemSnsPostTextOnlyBinding extends PostItemBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, because no view here is looked up by id: there are only the root and the two includes.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0 is a change in top, bit 1 a change in bottom, bit 2 a new post and bit 3 a full
     * invalidate.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Three binding slots: root 0, top 1 and bottom 2, both included directly under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"layout_item_post_top", "layout_item_post_bottom"},
                new int[] {1, 2},
                new int[] {R.layout.layout_item_post_top, R.layout.layout_item_post_bottom});
        sViewsWithIds = null;
    }

    public ItemSnsPostTextOnlyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, a count that matches sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemSnsPostTextOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields. onFieldChange numbers top as 0 and bottom as 1.
        super(bindingComponent, root, 2
            , (PostBottomBinding) bindings[2]
            , (LayoutItemPostTopBinding) bindings[1]
            );
        // Makes this binding the container of both includes before invalidateAll reaches into
        // them.
        setContainedBinding(this.bottom);
        setContainedBinding(this.top);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last because it touches top and bottom, and it replaces the initial -1 with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidate covers every expression. Both
                // includes are invalidated on their own below.
                mDirtyFlags = 0x8L;
        }
        top.invalidateAll();
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside this binding's lock, each through its own check.
        if (top.hasPendingBindings()) {
            return true;
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than 20 returns false, so the caller knows the variable was not taken.
            if (20 == variableId) {
                setPost((com.lantarix.news.model.sns.Post) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPost(@Nullable com.lantarix.news.model.sns.Post post) {
        // The post is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new post.
        this.mPost = post;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
            // 20 is the same id that setVariable accepts.
            notifyPropertyChanged(20);
            super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes follow the same lifecycle owner as this row.
        top.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((LayoutItemPostTopBinding) object, fieldId);
            case 1 :
                return onChangeBottom((PostBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is treated as a change. Other ids return false and set no bit.
     */
    public final boolean onChangeTop(LayoutItemPostTopBinding Top, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottom(PostBottomBinding Bottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new post gives flags of 0x4, and 0x4 & 0xc = 4, so both includes get it. A change
     * in top alone gives 0x1, and 0x1 & 0xc = 0, so only the executeBindingsOn calls below do
     * work.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPost is read after the flags are cleared. A setPost that arrives in the meantime sets
        // 0x4 again and gets another pass rather than being missed.
        com.lantarix.news.model.sns.Post post = mPost;

        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Only a new post or a full invalidate (0xc) pushes the post down. A change inside top
            // or bottom alone (0x1, 0x2) is left to that layout's own rebind.
            this.bottom.setPost(post);
            this.top.setPost(post);
        }
        // Both includes run their pending bindings on every pass, even when no flag here was set.
        executeBindingsOn(top);
        executeBindingsOn(bottom);
    }
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): bottom
        flag 2 (0x4L): post
        flag 3 (0x8L): null
    flag mapping end*/
}
