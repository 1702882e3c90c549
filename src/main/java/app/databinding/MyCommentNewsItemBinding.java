/*
 * Binds one PostReply onto a row that shows the news item a comment belongs to: the news title,
 * the news image, a time built from seconds and the reply's user. setReply (or setVariable with id
 * 20) records the reply under bit 0x1 and invalidateAll under bit 0x2, and each requests a rebind.
 * executeBindings then reads all four values from the reply and pushes them to the views in one
 * block. A change to either bit therefore rewrites every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;

public class MyCommentNewsItemBinding extends ItemCommentNewsSubcommentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views found by id take slots 5 to 9, the highest one below the 10 passed to
        // mapBindings; the root and the four views that get values use slots 0 to 4.
        sViewsWithIds.put(R.id.guide_item_my_comment_start, 5);
        sViewsWithIds.put(R.id.guide_item_my_comment_end, 6);
        sViewsWithIds.put(R.id.tv_item_comment_content, 7);
        sViewsWithIds.put(R.id.tv_item_comment_list_content, 8);
        sViewsWithIds.put(R.id.layout_news, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyCommentNewsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[10] that the next constructor reads by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MyCommentNewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects; a layout whose view at a slot has
        // another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lantarix.news.view.EmoticonTextView) bindings[7]
            , (com.lantarix.news.view.EmoticonTextView) bindings[8]
            , (com.lantarix.news.view.EmoticonTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.lantarix.news.view.user.UserInfoView) bindings[1]
            );
        // Tags are cleared only on the five views that executeBindings writes to, then root is
        // tagged with this binding.
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bodyText.setTag(null);
        this.timeText.setTag(null);
        this.userInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, which still satisfies the 0x3 test, so a pending
                // reply change is not lost: the next pass rebinds every view from the stored
                // reply.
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
        // Only variable id 20 is accepted; other ids return false, and a value that is not a
        // PostReply fails the cast.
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
        // The reply is stored before its bit is set, so the scheduled pass sees it.
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of id 20 are notified before the rebind is scheduled; calling again before it
        // runs only sets bit 0x1 again.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps a setter that runs mid-pass
            // from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable declarations
        java.lang.String javaLangStringNewsTitle = null;
        java.lang.String javaLangStringNewsImageUrl = null;
        java.lang.String javaLangStringFormatTime1 = null;
        com.lantarix.news.model.User user = null;
        com.lantarix.news.model.sns.PostReply reply = this.mReply;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reply every local stays null, so the image loader gets a null url
                // along with its placeholder and the text and user views receive null.
                if (reply != null) {
                    // read reply.newsTitle
                    javaLangStringNewsTitle = reply.getNewsTitle();
                    // read reply.newsImageUrl
                    javaLangStringNewsImageUrl = reply.getNewsImageUrl();
                    // read reply.getFormatTimeFromSeconds()
                    javaLangStringFormatTime1 = reply.getFormatTimeFromSeconds();
                    // read reply.user
                    user = reply.getUser();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The news image, not a user avatar, is loaded into avatarImage, with the placeholder
            // drawable resolved from that view's context each time this block runs.
            app.util.ImageStateUtils.loadImage(this.avatarImage, javaLangStringNewsImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.placeholder_sns_post_image_single), null, java.lang.Boolean.TRUE, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, javaLangStringNewsTitle);
            // The time comes from getFormatTimeFromSeconds, whereas the forwarded-comment row uses
            // getFormatTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, javaLangStringFormatTime1);
            // The user view is bound through its own adapter, which receives null when the reply
            // is null.
            com.lantarix.news.view.user.UserInfoView.UserInfoBindingAdapters.bindUser(this.userInfo, user);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): null
    flag mapping end*/
}
