/*
 * Binds one PostReply to a comment-row layout and pushes its time, user, post content, cover image
 * and a bottom padding into the views. setPostReply (or setVariable) stores the reply and marks
 * bit 0x1, and invalidateAll marks bit 0x2. executeBindings later reads the reply and writes all
 * the views. The dirty mask is the only state shared between the setters and the binding pass, and
 * it is guarded by synchronizing on the binding itself. The constructor must run mapBindings
 * first, because every view field is taken from the array it returns.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.util.BindingAdapters;
import com.app.lanjing.R;
import com.lantarix.news.model.User;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.view.EmoticonTextView;
import com.lantarix.news.view.user.UserInfoView;

public class CommentItemBinding extends CommentItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guide_item_my_comment_start, 6);
        sViewsWithIds.put(R.id.guide_item_my_comment_end, 7);
        sViewsWithIds.put(R.id.tv_one_comment_content, 8);
        sViewsWithIds.put(R.id.tv_reply_one_comment_content, 9);
        sViewsWithIds.put(R.id.layout_original, 10);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2, so the
     * first pass binds everything.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout originalLayout;

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the bound views at 1 to 5, and the five id-only views
        // listed above at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0,
                (Guideline) bindings[7], (Guideline) bindings[6], (ImageView) bindings[5],
                (ConstraintLayout) bindings[10], (TextView) bindings[2], (PostContentView) bindings[4],
                (EmoticonTextView) bindings[8], (EmoticonTextView) bindings[9], (UserInfoView) bindings[1]);
        // Clears the tag that mapBindings used to locate each bound view once the view has been
        // wired to its field.
        this.postImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.originalLayout = (LinearLayout) bindings[3];
        this.originalLayout.setTag(null);
        this.timeText.setTag(null);
        this.contentView.setTag(null);
        this.userInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or LiveData are registered, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void setPostReply(@Nullable PostReply PostReply) {
        this.postReply = PostReply;
        // Only the flag update is locked. executeBindings reads and clears the mask under the same
        // lock, so a set that races with a pass is either picked up by it or left for the next
        // pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (20 == variableId) {
            setPostReply((PostReply) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and resets the mask in one locked step, so changes made during this pass set fresh
        // bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PostReply postReply = this.postReply;
        // Bit 0x1 (new reply) or 0x2 (invalidateAll) means every view depends on the reply and
        // must be rebound.
        long replyFlags = dirtyFlags & 0x3L;
        String postReplyFormatTime;
        float originalLayoutPaddingBottom;
        User postReplyUser;
        Post.Content postReplyOPGetContent;
        String postReplyOPGetCoverIp;

        if (replyFlags != 0L) {
            Post postReplyOP;
            boolean postReplyOPHasOP;
            // A null reply falls through to null values and no forward, so the text, user and
            // image receive null and the zero padding is used.
            if (postReply != null) {
                postReplyFormatTime = postReply.getFormatTimeFromSeconds();
                postReplyOP = postReply.getPost();
                postReplyOPHasOP = postReply.hasForward();
                postReplyOPGetCoverIp = postReply.getNotOriginPostImageUrl();
                postReplyUser = postReply.getUser();
            } else {
                postReplyOPHasOP = false;
                postReplyUser = null;
                postReplyFormatTime = null;
                postReplyOP = null;
                postReplyOPGetCoverIp = null;
            }
            if (replyFlags != 0L) {
                dirtyFlags |= postReplyOPHasOP ? 0x8L : 0x4L;
            }
            postReplyOPGetContent = postReplyOP != null ? postReplyOP.getContent() : null;
            // A forwarded reply gets the marginVertical bottom padding on the original-post box;
            // otherwise it gets the zero dimension, as after setPostReply(null).
            originalLayoutPaddingBottom = originalLayout.getResources().getDimension(
                    postReplyOPHasOP ? R.dimen.marginVertical : R.dimen.zero);
        } else {
            originalLayoutPaddingBottom = 0.0F;
            postReplyOPGetContent = null;
            postReplyFormatTime = null;
            postReplyOPGetCoverIp = null;
            postReplyUser = null;
        }

        // All five views are written together whenever either bit is set. When the mask is empty,
        // nothing is written.
        if ((dirtyFlags & 0x3L) != 0L) {
            ImageView postImage = this.postImage;
            Drawable placeholder = AppCompatResources.getDrawable(postImage.getContext(),
                    R.drawable.placeholder_sns_post_image_single);
            BindingAdapters.loadImage(postImage, postReplyOPGetCoverIp, placeholder, null, Boolean.TRUE,
                    null, null, null, null, null);
            ViewBindingAdapter.setPaddingBottom(this.originalLayout, originalLayoutPaddingBottom);
            TextViewBindingAdapter.setText(this.timeText, postReplyFormatTime);
            PostContentView.bindPostContent(this.contentView, postReplyOPGetContent, Boolean.TRUE, R.color.textTitle, null, null, 5, null);
            UserInfoView.UserInfoBindingAdapters.bindUser(this.userInfoView, postReplyUser);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x2 alone makes executeBindings rebind every
            // view, just as a new reply would.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
