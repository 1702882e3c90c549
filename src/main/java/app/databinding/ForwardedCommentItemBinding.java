/*
 * Binds one PostReply onto a comment row, putting the reply's content, its formatted time and its
 * user into two text views and a UserInfoView. setReply (or setVariable with id 20) stores the
 * reply and sets bit 0x1 of mDirtyFlags. invalidateAll sets bit 0x2, and each of these then asks
 * for a rebind. executeBindings later takes and clears the flags under the object lock and writes
 * the views only when either bit was set. The constructors run first: they map the inflated view
 * tree into slots and tag root with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;

public class ForwardedCommentItemBinding extends ItemNewsCommentListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot indexes 4 to 8 must stay below the 9 passed to mapBindings, or the constructor's
        // casts by index would run past the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_item_my_comment_start, 4);
        sViewsWithIds.put(R.id.guide_item_my_comment_end, 5);
        sViewsWithIds.put(R.id.tv_item_comment_content, 6);
        sViewsWithIds.put(R.id.tv_item_comment_list_content_forwarded, 7);
        sViewsWithIds.put(R.id.iv_item_comment_list_image_forwarded, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ForwardedCommentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[9] whose entries the second constructor
        // casts by slot index, so these indexes, the map above and the casts below must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ForwardedCommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.lantarix.news.view.user.UserInfoView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the views that receive values in executeBindings, and setRootTag
        // then tags root with this binding so it can be found from the view.
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.likeText.setTag(null);
        this.userInfo.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even if setReply is never called;
        // with no reply they are all given null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 is replaced by 0x2, which still passes
                // the 0x3 test in executeBindings, so every view is rewritten from the stored
                // reply.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted and any other id returns false so the caller knows it
        // was not taken; the cast is unchecked, so a value that is not a PostReply throws
        // ClassCastException.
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
        // The field is written before the flag is raised, so the bind this flag triggers reads the
        // new reply.
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 20 are told first, then a rebind is requested; further calls before it
        // runs only set the same bit again.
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
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass raises fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable declarations
        java.lang.String javaLangStringContent = null;
        java.lang.String javaLangStringFormatTime = null;
        com.lantarix.news.model.User user = null;
        com.lantarix.news.model.sns.PostReply reply = this.mReply;

        // Mask 0x3 covers both the reply bit and the invalidate bit; with a null reply all three
        // locals stay null and the views are passed null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (reply != null) {
                    // read reply.content
                    javaLangStringContent = reply.getContent();
                    // read reply.getFormatTime()
                    javaLangStringFormatTime = reply.getFormatTime();
                    // read reply.user
                    user = reply.getUser();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, javaLangStringContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, javaLangStringFormatTime);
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
