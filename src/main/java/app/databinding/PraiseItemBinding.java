/*
 * Binds a Praises record to a row with a post image, a post content view and an included like
 * header. setPraises or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears those bits, then reads the action text, time, user and post
 * from the praises and derives the content and the thumbnail URL from them. The header binding
 * shares this binding's lifecycle owner and invalidation, gets its name, user and description from
 * here, and is executed last.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public class PraiseItemBinding extends PraiseItemBindingBase {

    /**
     * Places the included like-header layout, found within the root view, in slot 3 of the
     * bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a like-header change, 0x2 a new praises and 0x4 a full invalidation. Starting
     * at -1 keeps hasPendingBindings true until the constructor sets 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"include_item_like_header"},
                new int[] {3},
                new int[] {R.layout.include_item_like_header});
        sViewsWithIds = null;
    }

    public PraiseItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the content view, 2 the post image and 3 the included
        // header.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PraiseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (IncludeItemLikeHeaderBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.lantarix.news.sns.view.PostContentView) bindings[1]
            );
        // Registers the header as observed local field 0, the one field reserved by the 1 passed
        // to super.
        setContainedBinding(this.likeHeader);

        this.postImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x4 instead of OR-ing it discards narrower bits, since a full pass
                // covers them.
                mDirtyFlags = 0x4L;
        }
        likeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (likeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 20 is the only variable here; any other id returns false.
            if (20 == variableId) {
                setPraises((com.lantarix.news.model.Praises) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPraises(@Nullable com.lantarix.news.model.Praises praises) {
        this.mPraises = praises;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(20);
            super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        likeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLikeHeader((IncludeItemLikeHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the header sets bit 0x1, which lies outside the 0x6 mask, so only the
     * header's own execution at the end reacts to it.
     */
    public final boolean onChangeLikeHeader(IncludeItemLikeHeaderBinding LikeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so updates made during the pass raise
            // a new rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionContent = null;
        java.lang.String formatTime1 = null;
        java.lang.String postOrNewsThumbImage = null;
        com.lantarix.news.model.Praises praises = mPraises;
        com.lantarix.news.model.sns.Post post = null;
        com.lantarix.news.model.sns.Post.Content content = null;
        com.lantarix.news.model.User userInfo = null;

        // This runs for a new praises (0x2) or a full invalidation (0x4). For example, 0x2 & 0x6 =
        // 0x2, while a header-only change gives 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (praises != null) {
                    // read praises.actionContent
                    actionContent = praises.getActionContent();
                    // read praises.formatTime
                    formatTime1 = praises.getFormatTime();
                    // read praises.post
                    post = praises.getPost();
                    // read praises.userInfo
                    userInfo = praises.getUserInfo();
                }


                // content stays null when the praises or its post is null.
                if (post != null) {
                    // read praises.post.content
                    content = post.getContent();
                }

                // The thumbnail is requested only when praises exists, and content is passed even
                // when it is null. With a null praises the image gets a null URL.
                if (praises != null) {
                    // read praises.getOriginPostOrNewsThumbImage(praises.post.content)
                    postOrNewsThumbImage = praises.getOriginPostOrNewsThumbImage(content);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The header's name slot takes the action text, and its description slot takes the
            // formatted time.
            this.likeHeader.setName(actionContent);
            this.likeHeader.setUser(userInfo);
            this.likeHeader.setDescription(formatTime1);
            // Passes the single-post placeholder and true as the fourth argument, and leaves the
            // other options null.
            app.util.ImageStateUtils.loadImage(this.postImage, postOrNewsThumbImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(postImage.getContext(), R.drawable.placeholder_sns_post_image_single),
                    null, (Boolean) true, null, null, null, null, null);
            // The content is bound with true, the title text colour and the value 3, with the
            // other options left null.
            com.lantarix.news.sns.view.PostContentView.bindPostContent(this.contentView, content, (Boolean) true, (int) R.color.textTitle, null, null, 3, null);
        }
        // This is executed on every pass, so pending header changes apply even when no praises bit
        // was set.
        executeBindingsOn(likeHeader);
    }
    /* flag mapping
        flag 0 (0x1L): likeHeader
        flag 1 (0x2L): praises
        flag 2 (0x4L): null
    flag mapping end*/
}
