/*
 * Binds one PostReply to a reply row: a thumbnail image, two post content views, a time label and
 * a user info view. setVariable or setPostReply stores the reply, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags
 * under the lock and reads every value through null checks. It then pushes all five values to
 * their views in one pass, so a null reply passes null to every view adapter.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.lanjing.R;
import com.lantarix.news.model.User;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.view.EmoticonTextView;
import com.lantarix.news.view.user.UserInfoView;

import app.util.ImageBindingAdapter;

public class ReplyCommentBinding extends ItemCommentSnsForwardNoSubcommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the two guidelines, the reply text and the original layout are found by id, in
        // slots 6 to 9; slots 1 to 5 and the root are filled from the views' binding tags, which
        // the constructor then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_item_my_comment_start, 6);
        sViewsWithIds.put(R.id.guide_item_my_comment_end, 7);
        sViewsWithIds.put(R.id.tv_reply_one_comment_content, 8);
        sViewsWithIds.put(R.id.layout_original, 9);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ReplyCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ReplyCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order rather than slot order,
        // and a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (Guideline) bindings[7]
            , (Guideline) bindings[6]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (PostContentView) bindings[4]
            , (TextView) bindings[2]
            , (PostContentView) bindings[3]
            , (EmoticonTextView) bindings[8]
            , (UserInfoView) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        this.timeText.setTag(null);
        this.forwardContentView.setTag(null);
        this.userInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the only one this binding takes; any other id returns false so the
        // caller knows it was not set, and a value of another type throws ClassCastException.
        if (20 == variableId) {
            setPostReply((PostReply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostReply(@Nullable PostReply PostReply) {
        this.mPostReply = PostReply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 20 is announced to listeners before the rebind is queued.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a reply set during the bind raises a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostReply postReply = mPostReply;
        java.lang.String postReplyOriginPostOrNewsThumbImage = null;
        Post postReplyPost = null;
        java.lang.String postReplyFormatTime = null;
        Post.Content postReplyPostOriginContent = null;
        Post.Content postReplyPostContent = null;
        User postReplyUser = null;

        // Mask 0x3 covers both the reply bit and the invalidate bit; for example the constructor's
        // invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so the first bind runs every read and
        // update.
        if ((dirtyFlags & 0x3L) != 0) {
            if (postReply != null) {
                // read postReply.originPostOrNewsThumbImage
                postReplyOriginPostOrNewsThumbImage = postReply.getOriginPostOrNewsThumbImage();
                // read postReply.formatTimeFromSeconds
                postReplyFormatTime = postReply.getFormatTimeFromSeconds();
                // read postReply.post
                postReplyPost = postReply.getPost();
                // read postReply.user
                postReplyUser = postReply.getUser();
            }
            // The post's two content fields are read only when the reply has a post; otherwise
            // both stay null and both content views receive null.
            if (postReplyPost != null) {
                // read postReply.post.content
                postReplyPostContent = postReplyPost.getContent();
                // read postReply.post.originContent
                postReplyPostOriginContent = postReplyPost.getOriginContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Placeholder and error drawables are the same resource, looked up from the image
            // view's context on each bind.
            Drawable placeholderDrawable = AppCompatResources.getDrawable(this.avatarImage.getContext(),
                    R.drawable.placeholder_sns_post_image_single);
            Drawable errorDrawable = AppCompatResources.getDrawable(this.avatarImage.getContext(),
                    R.drawable.placeholder_sns_post_image_single);
            Boolean enabled = Boolean.TRUE;
            // The image adapter gets the thumbnail URL string, which is null when there is no
            // reply.
            ImageBindingAdapter.loadImage(this.avatarImage, postReplyOriginPostOrNewsThumbImage, placeholderDrawable, errorDrawable, enabled, null, null, null, null, null);
            // The original content goes to contentView with the title text colour, while the
            // post's own content goes to forwardContentView with no colour given.
            PostContentView.bindPostContent(this.contentView, postReplyPostOriginContent, enabled, R.color.textTitle, null, null, 5, null);
            TextViewBindingAdapter.setText(this.timeText, postReplyFormatTime);
            PostContentView.bindPostContent(this.forwardContentView, postReplyPostContent, enabled, null, null, null, 5, null);
            UserInfoView.UserInfoBindingAdapters.bindUser(this.userInfoView, postReplyUser);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postReply
        flag 1 (0x2L): null
    flag mapping end*/
}
