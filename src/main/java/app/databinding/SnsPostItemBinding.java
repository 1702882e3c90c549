/*
 * Fills a reply row from a PostReply: an image from the reply's news image url, the news title as
 * the quote text, a formatted time, and the reply's user in a user info view. setPostReply or
 * setVariable(20) stores the reply, sets bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings writes all four views when either bit is set. Nothing is observed, so
 * onFieldChange always returns false.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;

public class SnsPostItemBinding extends ItemCommentNewsNoSubcommentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.guide_item_my_comment_start, 5);
        viewIdMap.put(R.id.guide_item_my_comment_end, 6);
        viewIdMap.put(R.id.tv_item_comment_list_content, 7);
        viewIdMap.put(R.id.layout_news, 8);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new reply and 0x2 a full invalidation; invalidateAll in the constructor
     * replaces the -1 start value.
     */
    public long dirtyFlags = -1;

    public SnsPostItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are nine slots: indexes 0 to 4 come from tags and 5 to 8 from the id map.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    public SnsPostItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are zero observed slots, and the cast arguments follow the order of the base class
        // constructor's parameters.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (com.lantarix.news.view.EmoticonTextView) bindings[7]
                , (com.lantarix.news.view.EmoticonTextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.lantarix.news.view.user.UserInfoView) bindings[1]
        );
        // Only the views bound by tag have their tags cleared; the id-mapped views at 5 to 8 are
        // left alone.
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quoteText.setTag(null);
        this.timeText.setTag(null);
        this.userInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The reply is accepted under id 20; any other id returns false.
        if (20 == variableId) {
            setPostReply((com.lantarix.news.model.sns.PostReply) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPostReply(@Nullable com.lantarix.news.model.sns.PostReply PostReply) {
        this.mPostReply = PostReply;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and cleared under the lock, so a setter running during this pass
            // schedules a new round.
            this.dirtyFlags = 0;
        }
        com.lantarix.news.model.sns.PostReply postReply = this.mPostReply;
        java.lang.String newsTitle = null;
        com.lantarix.news.model.User user = null;
        java.lang.String newsImageUrl = null;
        java.lang.String formatTime1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null reply leaves all four locals null, so the loader gets a null url, both texts
            // are cleared and a null user is passed on.
            if (postReply != null) {
                // read postReply.newsTitle
                newsTitle = postReply.getNewsTitle();
                // read postReply.newsImageUrl
                newsImageUrl = postReply.getNewsImageUrl();
                // read postReply.formatTimeFromSeconds
                formatTime1 = postReply.getFormatTimeFromSeconds();
                // read postReply.user
                user = postReply.getUser();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image view held in avatar receives the reply's news image url, with the
            // single-image placeholder drawable resolved against that view's context.
            app.util.BindingAdapters.loadImage(this.avatar, newsImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.placeholder_sns_post_image_single), null, java.lang.Boolean.TRUE, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quoteText, newsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, formatTime1);
            // The user is handed to the user info view's own binding adapter rather than set field
            // by field.
            com.lantarix.news.view.user.UserInfoView.UserInfoBindingAdapters.bindUser(this.userInfo, user);
        }
    }
}
