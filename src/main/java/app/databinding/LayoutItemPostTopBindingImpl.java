/*
 * Shows the top part of a social post: a user header, a title line and a content block, all read
 * from the post's content object. setPost, also reached through setVariable with id 20, stores the
 * post, marks bit 0x1 under the lock and schedules a rebind. executeBindings then reads user,
 * title and body in one pass and writes all four views together. No observable fields are
 * registered, so a change made inside a Post that is already set is not seen until setPost is
 * called again.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.NewsImageBindings;

import com.lantarix.news.model.User;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.view.EmoticonTextView;
import com.lantarix.news.view.user.UserInfoView;

/**
 * Binds one Post. Its content's user, title and body feed the user header, the title text and the
 * content view. A null post is allowed.
 */
public class LayoutItemPostTopBindingImpl extends LayoutItemPostTopBinding {

    /**
     * Both lookup tables are null: the bound views are all found by their tags, and no other bound
     * layout is included.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Starts with every bit set, so the binding counts as pending from construction; invalidateAll
     * in the constructor then narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public LayoutItemPostTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views looked up from root. bindings[0] is the root layout and 1 to 3
        // are the user info, post text and content views, matching the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutItemPostTopBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count of 0 means nothing observable is tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (PostContentView) bindings[3]
            , (EmoticonTextView) bindings[2]
            , (UserInfoView) bindings[1]
        );
        this.contentLayout = (ConstraintLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to locate these views.
        this.contentLayout.setTag(null);
        this.content.setTag(null);
        this.postText.setTag(null);
        this.userInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 2 requests a full refresh. Bit 0x1 is set only by setPost.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Any non-zero value, either the post bit or the full-refresh bit, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false, since no observed field exists for a change to come from.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPost(@Nullable Post Post) {
        this.mPost = Post;
        synchronized(this) {
            // The setVariable id 20 maps onto this same bit. A later executeBindings then rebinds
            // every view from the stored post.
            mDirtyFlags |= 0x1L;
        }
        // 20 is the id of the bound variable
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together, so a post set during this pass marks the binding
        // dirty again and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post post = mPost;
        boolean titleVisible = false;
        boolean contentVisible = false;
        Post.Content postPostContent = null;
        User userInfo = null;
        String postContentContent = null;
        String postContentTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null post, or a post with null content, leaves user, title and body null. Both
                // visibility flags then stay false, so the title and content views are hidden.
                if (post != null) {
                    // read post.getContent()
                    postPostContent = post.getContent();
                }

                // Example: a content with an empty title and body "hi" reads user, "" and "hi".
                // That gives titleVisible false and contentVisible true, so only the title line is
                // hidden.
                if (postPostContent != null) {
                    // read post.getContent().getUser()
                    userInfo = postPostContent.getUser();
                    // read post.getContent().getTitle()
                    postContentTitle = postPostContent.getTitle();
                    // read post.getContent().getContent()
                    postContentContent = postPostContent.getContent();
                }

                // read !TextUtils.isEmpty(post.getContent().getTitle())
                titleVisible = !TextUtils.isEmpty(postContentTitle);
                // read !TextUtils.isEmpty(post.getContent().getContent())
                contentVisible = !TextUtils.isEmpty(postContentContent);
        }
        // This uses the same 0x3 mask as the read block, so views are written only after setPost
        // or a full refresh. Otherwise the old values stay on screen.
        if ((dirtyFlags & 0x3L) != 0) {

            NewsImageBindings.setVisible(this.content, contentVisible);
            // The whole content object is passed, possibly null, even when contentVisible is
            // false. PostContentView decides what a null means.
            PostContentView.bindPostContent(this.content, postPostContent, null, null, null, null, 5, null);
            // The title text is written even when it is empty or null; visibility is applied right
            // after, so an empty title leaves no visible line.
            TextViewBindingAdapter.setText(this.postText, postContentTitle);
            NewsImageBindings.setVisible(this.postText, titleVisible);
            // A null user, coming from a null post or null content, is passed straight to the
            // adapter.
            UserInfoView.UserInfoBindingAdapters.bindUser(this.userInfo, userInfo);
        }
    }
    /**
     * Only id 20 is known and anything else returns false. A non-Post value for id 20 throws
     * ClassCastException at the cast, while null clears the post.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setPost((Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): null
    flag mapping end*/
}
