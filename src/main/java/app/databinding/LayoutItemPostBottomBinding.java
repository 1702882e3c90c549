/*
 * Binds a social post's footer: like, comment and share counts with their state icons, the names
 * of users who liked it, up to five reply rows, the time and several visibility switches. setPost
 * or setVariable(20) stores the post and sets bit 1, invalidateAll sets bit 2, and both request a
 * rebind. executeBindings snapshots the flags and derives every value from the post and its
 * comments in one block. It then writes all the views together when bit 1 or bit 2 was set. Reply
 * rows come from the first five comment replies, each one formatted by replyLine.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ViewAdapters;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.view.EmoticonTextView;

import java.util.List;

/**
 * Binds one Post to the views declared in PostBottomBinding plus the root and the separator. Dirty
 * bit 1 means the post changed and bit 2 means full invalidation. A pass runs when either is set
 * (flags & 3).
 */
public class LayoutItemPostBottomBinding extends PostBottomBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Held only so its tag can be cleared. Nothing is bound to the root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Kept in this class rather than in the parent. Only its visibility is bound.
     */
    @NonNull
    public final View separatorView;

    /**
     * Starts with every bit set so nothing counts as bound yet. The constructor's invalidateAll
     * then replaces this with 2.
     */
    public long dirtyFlags = -1;

    // views without bindings, mapped to their index in the bindings array
    static {
        // Indices 15 to 17 come after the bound views 0 to 14. They must stay below the array size
        // 18 passed to mapBindings.
        viewIdMap.put(R.id.barrier_post_time, 15);
        viewIdMap.put(R.id.iv_post_liked_user_flag, 16);
        viewIdMap.put(R.id.tv_post_reply_flag, 17);
    }

    public LayoutItemPostBottomBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Uses eighteen slots: 0 to 14 are tagged views and 15 to 17 are the id-only views from
        // viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        long flags;
        // Snapshot and clear under the lock. A setPost during this pass then sets bit 1 again and
        // schedules another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read after the snapshot, so a setPost that ran before this line is seen even if this
        // pass took its bit.
        Post post = super.mPost;
        long postDirty = flags & 3;
        boolean hasComment;
        Drawable likeDrawable;
        boolean reply2Visible;
        boolean reply1Visible;
        boolean reply0Visible;
        boolean reply4Visible;
        String replyAmount;
        boolean reply3Visible;
        boolean noComment;
        String likeUserNames;
        boolean configValue;
        Drawable replyDrawable;
        String likeAmount;
        String time;
        String shareAmount;
        boolean hasBeenLiked;
        PostReply reply0 = null;
        PostReply reply1 = null;
        PostReply reply2 = null;
        PostReply reply3 = null;
        PostReply reply4 = null;
        // When neither bit is set, every value falls to the defaults in the else branch and no
        // view is written.
        if (postDirty != 0) {
            Post.Comments comments;
            boolean liked;
            // A null post binds empty texts, hides the like, comment and reply views, and selects
            // the unliked and uncommented icons.
            if (post != null) {
                comments = post.getComments();
                shareAmount = post.getFormatShareAmount();
                configValue = post.isConfigValue();
                replyAmount = post.getFormatReplyAmount();
                likeAmount = post.getFormatLikeAmount();
                hasBeenLiked = post.hasBeenLiked();
                likeUserNames = post.getLikeUserNameString();
                liked = post.isLiked();
                time = post.getFormatTime();
                hasComment = post.hasComment();
            } else {
                hasComment = false;
                comments = null;
                shareAmount = null;
                configValue = false;
                replyAmount = null;
                likeAmount = null;
                hasBeenLiked = false;
                likeUserNames = null;
                liked = false;
                time = null;
            }
            if (postDirty != 0) {
                // Bits 4 to 128 only record which branch was taken, in this local copy. They are
                // never stored back into dirtyFlags.
                flags |= liked ? 32 : 16;
            }
            List<PostReply> list;
            boolean hasCommented;
            // A null comments object gives no reply list and hasCommented false, which shows no
            // reply rows and the plain reply icon.
            if (comments != null) {
                list = comments.getList();
                hasCommented = comments.hasCommented();
            } else {
                hasCommented = false;
                list = null;
            }
            if ((flags & 3) != 0) {
                flags |= hasCommented ? 128 : 64;
            }
            // Resolved from likeCount's context on every pass with bit 1 or bit 2 set. A null post
            // gives liked false and so the dislike icon.
            likeDrawable = AppCompatResources.getDrawable(super.likeCount.getContext(),
                    liked ? R.drawable.liked : R.drawable.dislike);
            // noComment feeds both flag bit 8 and the separator test below.
            noComment = !hasComment;
            if ((flags & 3) != 0) {
                if (noComment) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            // getFromList yields null for a null list or an index past its end. A list of 3
            // replies therefore shows contentText to quoteText and hides 3 and 4. Replies after
            // the fifth are never shown.
            if (list != null) {
                // getFromList is called for each of the five indices separately, so a short list
                // leaves the later replies null.
                reply2 = ViewDataBinding.getFromList(list, 2);
                reply1 = ViewDataBinding.getFromList(list, 1);
                reply0 = ViewDataBinding.getFromList(list, 0);
                reply4 = ViewDataBinding.getFromList(list, 4);
                reply3 = ViewDataBinding.getFromList(list, 3);
            } else {
                reply1 = null;
                reply3 = null;
                reply4 = null;
                reply2 = null;
                reply0 = null;
            }
            // hasCommented picks the blue reply icon. A null post or null comments gives the plain
            // one.
            replyDrawable = AppCompatResources.getDrawable(super.commentCount.getContext(),
                    hasCommented ? R.drawable.post_reply_blue : R.drawable.post_reply);
            // Each row is visible exactly when a reply exists at its index.
            reply2Visible = reply2 != null;
            reply1Visible = reply1 != null;
            reply0Visible = reply0 != null;
            reply4Visible = reply4 != null;
            reply3Visible = reply3 != null;
        } else {
            // These defaults are never applied, because bindDirty is zero on this path and the
            // view writes are skipped.
            hasComment = false;
            reply1Visible = false;
            reply3Visible = false;
            reply4Visible = false;
            likeAmount = null;
            reply2Visible = false;
            hasBeenLiked = false;
            likeDrawable = null;
            likeUserNames = null;
            reply0Visible = false;
            replyDrawable = null;
            noComment = false;
            time = null;
            shareAmount = null;
            configValue = false;
            replyAmount = null;
        }
        long bindDirty = flags & 3;
        // the separator shows only when the post has neither comments nor likes
        boolean separatorVisible = bindDirty != 0 ? noComment ? (8 & flags) != 0 ? !hasBeenLiked : false : false : false;
        if (bindDirty != 0) {
            // leftActions and rightActions follow the same hasComment value, and locationText
            // follows hasBeenLiked.
            ViewAdapters.setVisible(super.leftActions, hasComment);
            ViewAdapters.setVisible(super.locationText, hasBeenLiked);
            ViewAdapters.setVisible(super.rightActions, hasComment);
            ViewAdapters.setVisible(this.separatorView, separatorVisible);
            TextViewBindingAdapter.setDrawableLeft(super.likeCount, likeDrawable);
            TextViewBindingAdapter.setText(super.likeCount, likeAmount);
            TextViewBindingAdapter.setText(super.userName, likeUserNames);
            ViewAdapters.setVisible(super.contentText, reply0Visible);
            ViewAdapters.setVisible(super.titleText, reply1Visible);
            ViewAdapters.setVisible(super.quoteText, reply2Visible);
            ViewAdapters.setVisible(super.replyText, reply3Visible);
            ViewAdapters.setVisible(super.extraText, reply4Visible);
            // Each row's text comes from replyLine, using that row's own context for the reply-to
            // string. A missing reply sets null text on a row that is already hidden.
            TextViewBindingAdapter.setText(super.contentText, replyLine(super.contentText, reply0));
            TextViewBindingAdapter.setText(super.titleText, replyLine(super.titleText, reply1));
            TextViewBindingAdapter.setText(super.quoteText, replyLine(super.quoteText, reply2));
            TextViewBindingAdapter.setText(super.replyText, replyLine(super.replyText, reply3));
            TextViewBindingAdapter.setText(super.extraText, replyLine(super.extraText, reply4));
            TextViewBindingAdapter.setDrawableLeft(super.commentCount, replyDrawable);
            TextViewBindingAdapter.setText(super.commentCount, replyAmount);
            // Applies the post's config value to the comment count view. A null post passes false.
            ViewAdapters.setConfigFlag(super.commentCount, configValue);
            TextViewBindingAdapter.setText(super.shareCount, shareAmount);
            TextViewBindingAdapter.setText(super.timeText, time);
        }
    }

    /**
     * One reply row, worded as the post detail's reply row: the replier's name, 回复 and the name
     * of the comment it answers (where it answers one), then ： and the reply's text.
     */
    @Nullable
    private static String replyLine(TextView row, @Nullable PostReply reply) {
        // A missing reply yields null, so its hidden row gets no text.
        if (reply == null) {
            return null;
        }
        // Only replies to a comment get the reply-to part, which is the text_reply_to string with
        // one space on each side.
        String to = reply.isReplyComment()
                ? " " + row.getContext().getString(R.string.text_reply_to) + " " + reply.getSrcCommentUserNickname() : "";
        // Example: nickname Ann and content ok, with no reply to a comment, give "Ann：ok". A null
        // nickname or null content is concatenated as the text "null".
        return reply.getUserNickname() + to + "：" + reply.getContent();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 2 alone still passes the flags & 3 test.
            dirtyFlags = 2;
        }
        // Schedules the pass. The flags themselves are consumed only by executeBindings.
        requestRebind();
    }

    @Override
    public void setPost(@Nullable Post post) {
        // The field is written before the lock, so a pass already running may read either the old
        // or the new post. Bit 1 guarantees a later pass with the new one.
        super.mPost = post;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 20 is the same id setVariable accepts for a Post.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given 0 observed fields, so nothing ever arrives here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller can try another binding. A non-Post value
        // under id 20 throws ClassCastException.
        if (20 == variableId) {
            setPost((Post) variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slots 0 and 14 stay in this class as the root and the separator. Slots 15 to 17 come from
     * viewIdMap and go to the parent unbound.
     */
    public LayoutItemPostBottomBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments are positional and must follow PostBottomBinding's parameter order, not index
        // order.
        super(component, view, 0, (Barrier) bindings[15], (TextView) bindings[13], (TextView) bindings[16],
                (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[7], (TextView) bindings[4],
                (TextView) bindings[6], (EmoticonTextView) bindings[8], (EmoticonTextView) bindings[9],
                (EmoticonTextView) bindings[10], (EmoticonTextView) bindings[11], (EmoticonTextView) bindings[12],
                (TextView) bindings[3], (TextView) bindings[17], (TextView) bindings[2], (TextView) bindings[1]);
        // Clears the tags mapBindings used to find each view, so later lookups do not map them
        // again.
        leftActions.setTag(null);
        locationText.setTag(null);
        rightActions.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView = (View) bindings[14];
        this.separatorView.setTag(null);
        super.likeCount.setTag(null);
        userName.setTag(null);
        contentText.setTag(null);
        titleText.setTag(null);
        quoteText.setTag(null);
        replyText.setTag(null);
        extraText.setTag(null);
        commentCount.setTag(null);
        shareCount.setTag(null);
        timeText.setTag(null);
        setRootTag(view);
        // Runs last so the first pass sees every view field already assigned.
        invalidateAll();
    }
}
