/*
 * Binds a PostReply to a reply item that shows no forwarded post and no sub-comment. setReply
 * stores the reply, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and reads the reply once. From it, a first block
 * derives the time, user, post content, image URL and bottom padding, and a second block under the
 * same mask writes them to the views. No observable fields are tracked, so changes inside the
 * reply appear only after setReply or invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.lanjing.R;
import com.lantarix.news.model.User;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.view.user.UserInfoView;
import app.util.NewsImageBindings;

/**
 * Binds one PostReply to the user info, time, post content, post image and the inner layout's
 * bottom padding.
 */
public class ItemCommentSnsNoForwardNoSubcommentBinding extends ReplyCommentBindingBase  {

    @Nullable
    public final static androidx.databinding.ViewDataBinding.IncludedLayouts filteredIncludes;
    static {
        // With no included layouts, mapBindings creates no nested bindings.
        filteredIncludes = null;
    }
    @Nullable
    public final static android.util.SparseIntArray filteredViews;
    static {
        filteredViews = new android.util.SparseIntArray();
        // These four views have ids but are not bound. Slots 1 to 5 come from tags, giving 10
        // slots with the root.
        filteredViews.put(R.id.guide_item_my_comment_start, 6);
        filteredViews.put(R.id.guide_item_my_comment_end, 7);
        filteredViews.put(R.id.tv_reply_one_comment_content, 8);
        filteredViews.put(R.id.layout_original, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layout;

    public ItemCommentSnsNoForwardNoSubcommentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the array from the inflated root, and the array constructor casts each
        // slot by position, so any change to the layout's tags or to filteredViews must be matched
        // in those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, filteredIncludes, filteredViews));
    }
    public ItemCommentSnsNoForwardNoSubcommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, so index 7 comes before 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.lantarix.news.sns.view.PostContentView) bindings[4]
            , (com.lantarix.news.view.EmoticonTextView) bindings[8]
            , (com.lantarix.news.view.user.UserInfoView) bindings[1]
            );
        // Only the tagged views in slots 0 to 5 have their tags cleared; the id-mapped views in
        // slots 6 to 9 are left as they are.
        this.postImageView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.layout = (android.widget.LinearLayout) bindings[3];
        this.layout.setTag(null);
        this.timeView.setTag(null);
        this.postContentView.setTag(null);
        this.userInfoView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so a reply set later only adds
        // bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is full rebind and 0x1 is the reply bit; mask 0x3 below covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the 0x2 that invalidateAll leaves before
        // the first pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 20 maps to the reply; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (20 == variableId) {
            setReply((com.lantarix.news.model.sns.PostReply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReply(@Nullable com.lantarix.news.model.sns.PostReply Reply) {
        // Written before the dirty bit under the lock, so a pass that sees bit 0x1 also reads this
        // reply.
        super.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares no observed fields, so no case exists and the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears under the lock, so bits set by setReply during a pass trigger a new
        // pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both blocks work from the same reply even if setReply runs in the
        // meantime.
        PostReply reply = super.mReply;
        Post.Content postContent = null;
        float layoutPaddingBottom = 0f;
        String replyNotOriginPostImageUrl = null;
        User userInfo = null;
        String replyFormatTime1 = null;

        // Either bit 0x1 from setReply or 0x2 from invalidateAll recomputes every value; there is
        // no finer split per value.
        if ((dirtyFlags & 0x3L) != 0) {
            Post post = null;
            boolean replyHasOrigin = false;
            // With a null reply everything stays null or false: no image URL, no time, no user,
            // and zero padding.
            if (reply != null) {
                    replyFormatTime1 = reply.getFormatTimeFromSeconds();
                    post = reply.getPost();
                    // hasOrigin drives only the padding; the image URL comes from
                    // getNotOriginPostImageUrl whatever hasOrigin returns.
                    replyHasOrigin = reply.hasOrigin();
                    replyNotOriginPostImageUrl = reply.getNotOriginPostImageUrl();
                    userInfo = reply.getUser();
            }

            if(replyHasOrigin) {
                    // 0x8 and 0x4 record the branch only; they are not read again here.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

            // postContent stays null when the reply or its post is null, and is passed on as null.
            if (post != null) {
                postContent = post.getContent();
            }
            // extra bottom padding only when the original post is shown
            layoutPaddingBottom = layout.getResources().getDimension(
                    replyHasOrigin ? R.dimen.marginVertical : R.dimen.zero);
        }
        // Same mask as the block above, so values computed there are always written in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // Resolved again on every pass from postImageView's context.
            Drawable postImagePlaceholder = AppCompatResources.getDrawable(postImageView.getContext(),
                    R.drawable.placeholder_sns_post_image_single);
            // The same flag object is passed to both loadImage and setPostContent.
            Boolean showFlag = Boolean.TRUE;
            // The placeholder goes only into the first drawable slot after the URL, and the next
            // slot is null; with a null reply the URL is null.
            NewsImageBindings.loadImage(this.postImageView, replyNotOriginPostImageUrl, postImagePlaceholder,
                    null, showFlag, null, null, null, null, null);
            // The padding goes on the inner LinearLayout in slot 3, not on the root
            // ConstraintLayout, and takes the float pixel value from getDimension.
            ViewBindingAdapter.setPaddingBottom(this.layout, layoutPaddingBottom);
            TextViewBindingAdapter.setText(this.timeView, replyFormatTime1);
            PostContentView.bindPostContent(this.postContentView, postContent, showFlag, R.color.textTitle,
                    null, null, 5, null);
            // userInfo is null when the reply is null and is passed through unchanged.
            UserInfoView.UserInfoBindingAdapters.bindUser(this.userInfoView, userInfo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
