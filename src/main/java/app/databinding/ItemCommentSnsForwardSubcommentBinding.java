/*
 * Binds one PostReply to a reply row that sits under a comment on a forwarded post. setReply keeps
 * the reply and sets bit 0x1, and invalidateAll sets bit 0x2; each then asks for a rebind.
 * executeBindings takes and clears those bits under the lock. When either bit is set, it writes
 * the avatar image, user, time and the two post texts in one pass. No fields are observed, so
 * changes made inside the reply show only after setReply or invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ImageBindingAdapter;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.view.user.UserInfoView;

/**
 * Binding for item_comment_sns_forward_subcomment: a reply to a comment on a forwarded post, with
 * the replier, the reply, the comment it answers and the forwarded post beside it.
 */
public class ItemCommentSnsForwardSubcommentBinding extends SubCommentForwardItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Because both the include list and the id map are null, mapBindings finds every bound
        // view by its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit i marks variable i changed, the highest bit a full rebind.
     */
    private long mDirtyFlags = -1;

    public ItemCommentSnsForwardSubcommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: the root at 0 and the ten tagged views at 1 to 10, which the
        // array constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemCommentSnsForwardSubcommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.lantarix.news.sns.view.PostContentView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.lantarix.news.sns.view.PostContentView) bindings[7]
            , (com.lantarix.news.view.EmoticonTextView) bindings[8]
            , (com.lantarix.news.view.EmoticonTextView) bindings[9]
            , (com.lantarix.news.view.user.UserInfoView) bindings[10]
            );
        // The superclass takes slots 1 to 10, so slot 0, the root, is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to find each view.
        this.mboundView0.setTag(null);
        this.bottomGuideline.setTag(null);
        this.topGuideline.setTag(null);
        this.imgAvatar.setTag(null);
        this.layoutContainer.setTag(null);
        this.contentView.setTag(null);
        this.name.setTag(null);
        this.quoteContentView.setTag(null);
        this.replyContent.setTag(null);
        this.textContent.setTag(null);
        this.userInfo.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, so the first pass, driven by bit 0x2, binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x2 alone already passes the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that every writer of the flags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 20 is accepted, and a value at that id that is not a PostReply fails at the
        // cast.
        if (20 == variableId) {
            setReply((PostReply) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setReply(@Nullable PostReply reply) {
        // Written before the bit is set, so a pass that sees the bit also sees this reply.
        this.mReply = reply;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observed fields, so no change can ever be reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears under the lock, so a setReply during the pass sets fresh bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostReply reply = this.mReply;
        // Example: after setReply the snapshot is 0x1, and 0x1 & 0x3 is non-zero, so all five
        // views are rebound, not only the changed ones.
        if ((dirtyFlags & 0x3L) != 0) {
            // post is null when either the reply or its post is null, and both post texts then get
            // null content.
            Post post = reply != null ? reply.getPost() : null;
            Drawable placeholder = AppCompatResources.getDrawable(this.imgAvatar.getContext(), R.drawable.placeholder_sns_post_image_single);
            // The same placeholder drawable fills both drawable slots after the URL; with a null
            // reply the URL is null.
            ImageBindingAdapter.loadImage(this.imgAvatar, reply != null ? reply.getOriginPostOrNewsThumbImage() : null, placeholder, placeholder, Boolean.TRUE, null, null, null, null, null);
            UserInfoView.UserInfoBindingAdapters.bindUser(this.userInfo, reply != null ? reply.getUser() : null);
            TextViewBindingAdapter.setText(this.name, reply != null ? reply.getFormatTimeFromSeconds() : null);
            // The forwarded post's own text, and the post it forwards.
            PostContentView.bindPostContent(this.contentView, post != null ? post.getContent() : null, Boolean.TRUE, null, null, null, 5, null);
            // Differs from the line above only in its source, getOriginContent, and in the
            // textTitle color argument.
            PostContentView.bindPostContent(this.quoteContentView, post != null ? post.getOriginContent() : null, Boolean.TRUE, R.color.textTitle, null, null, 5, null);
        }
    }
}
