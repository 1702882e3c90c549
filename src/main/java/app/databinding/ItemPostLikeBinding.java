/*
 * Binds one praise entry into a header include, an image and two post content views. setPraises
 * stores the entry and marks bit 0x2, while invalidateAll marks 0x4 and also invalidates the
 * header. executeBindings takes either bit as a reason to read the entry once and push its parts
 * out. The header gets the action text, user and formatted time before its bindings run at once
 * through executeBindingsOn, so it shows them in the same pass. A header field change marks only
 * bit 0x1, which no view here reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ImageStateUtils;
import com.lantarix.news.sns.view.PostContentView;

/**
 * Binds one praise entry: the header include shows who acted and when, ivRepost the thumbnail,
 * postContent the post content and knowledgeList its origin content.
 */
public class ItemPostLikeBinding extends LikeForwardItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only slot 4 comes from an include on the root; with sViewsWithIds null, every other view
        // is found by its layout tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[]{"include_item_like_header"}, new int[]{4},
            new int[]{com.app.lantarix.R.layout.include_item_like_header});
        sViewsWithIds = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    public ItemPostLikeBinding(
        @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull final View root) {

        this(
            bindingComponent, root,
            androidx.databinding.ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemPostLikeBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root, Object[] bindings) {

        // Array slots are 0 root, 1 postContent, 2 knowledgeList, 3 ivRepost and 4 the
        // header binding. The 1 is the count of observed local fields; the header is field 0, so
        // its changes reach onFieldChange.
        super(
            bindingComponent, (View) root, 1, (IncludeItemLikeHeaderBinding) bindings[4],
            (ImageView) bindings[3], (PostContentView) bindings[1],
            (PostContentView) bindings[2]);
        // The header is a contained binding, so its rebinds are driven from this binding's
        // executeBindings.
        setContainedBinding(layoutHeader);
        ivRepost.setTag(null);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        postContent.setTag(null);
        knowledgeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits are 0x1 for a header change, 0x2 for praises set and 0x4 for a full rebind; -1 holds
     * only until the constructor's invalidateAll sets 4.
     */
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The header is invalidated as well, so hasPendingBindings stays true until both bindings
        // have run.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 20 is the only variable; any other id returns false and leaves mPraises as it was.
        if (20 == variableId) {
            setPraises((com.lantarix.news.model.Praises) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPraises(@Nullable com.lantarix.news.model.Praises praises) {

        super.mPraises = praises;
        synchronized (this) {
            // Bit 0x2 is in the 0x6 mask executeBindings tests, so a new entry redraws every view,
            // and notifyPropertyChanged(20) reports the change to observers of this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((IncludeItemLikeHeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts and sets bit 0x1. Since executeBindings tests only 0x6, this bit
     * changes no view here, and the header's own update comes from executeBindingsOn.
     */
    public final boolean onChangeHeaderBinding(IncludeItemLikeHeaderBinding layoutHeader, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a setPraises that runs mid-pass
            // marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String praisesActionContent = null;
        com.lantarix.news.model.Praises praises = super.mPraises;
        com.lantarix.news.model.sns.Post.Content contentAsOrigin = null;
        java.lang.String praisesGetOriginPostOrNewsThumbImage = null;
        java.lang.String praisesFormatTime1 = null;
        com.lantarix.news.model.User praisesUserInfo = null;
        com.lantarix.news.model.sns.Post praisesPost = null;
        com.lantarix.news.model.sns.Post.Content contentAsContent = null;

        // 0x6 matches praises set (0x2) or a full rebind (0x4). A null praises leaves every value
        // null. A null post leaves both contents null, yet the thumb is still asked of praises,
        // with a null origin content.
        if ((dirtyFlags & 0x6L) != 0) {
            if (praises != null) {
                // read praises.actionContent
                praisesActionContent = praises.getActionContent();
                // read praises.formatTime
                praisesFormatTime1 = praises.getFormatTime();
                // read praises.post
                praisesPost = praises.getPost();
                // read praises.userInfo
                praisesUserInfo = praises.getUserInfo();
            }


            if (praisesPost != null) {
                // read post.content
                contentAsContent = praisesPost.getContent();
                // read post.originContent
                contentAsOrigin = praisesPost.getOriginContent();
            }


            if (praises != null) {
                // read praises.getOriginPostOrNewsThumbImage(contentAsOrigin)
                praisesGetOriginPostOrNewsThumbImage = praises.getOriginPostOrNewsThumbImage(contentAsOrigin);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The header's name slot gets the action text and its description slot the formatted
            // time; the user object goes through setUser.
            layoutHeader.setName(praisesActionContent);
            layoutHeader.setUser(praisesUserInfo);
            layoutHeader.setDescription(praisesFormatTime1);

            // The thumb may be null here, and the placeholder and the true flag are the only other
            // arguments set.
            ImageStateUtils.loadImage
                (this.ivRepost, praisesGetOriginPostOrNewsThumbImage,
                AppCompatResources.getDrawable(
                    this.ivRepost.getContext(), com.app.lantarix.R.drawable.placeholder_sns_post_image_single),
                null, (java.lang.Boolean) true, null,
                null, null,
                null, null);
            PostContentView.bindPostContent(this.postContent, contentAsContent,
                (java.lang.Boolean) true, null, null,
                null, 3, null);
            // This uses the same call as postContent but passes the origin content and the
            // textTitle colour.
            PostContentView.bindPostContent(this.knowledgeList, contentAsOrigin,
                (java.lang.Boolean) true, com.app.lantarix.R.color.textTitle,
                null, null, 3,
                null);
        }
        // The header binds after its setters above, so it shows this entry's values in the same
        // pass.
        executeBindingsOn(layoutHeader);
    }
}
