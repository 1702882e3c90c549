/*
 * Binds a forwarded text post row showing the post's own content, the origin content it forwards,
 * and its day, month and audit status. Setters record a dirty bit and request a rebind.
 * executeBindings snapshots the bits and updates only the views whose inputs changed. Post text
 * and visibility are applied for the post and full-rebind bits. The status color also uses the
 * view model, so it is applied for any bit, and a view model change alone recolors the status
 * without touching the text.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.BindingAdapters;
import app.viewmodel.PostListViewModel;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;

/**
 * Binds a Post and a PostListViewModel to a forwarded text post row. Dirty bits: 0x1 means the
 * post was set, 0x2 means the view model was set, and 0x4 means everything is invalid.
 */
public class ItemUserSnsOnlyTextForwardBinding extends SnsOnlyTextForwardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slots match the casts in the second constructor: slot 7 goes to the first
        // guideline argument and slot 6 to the second.
        sViewsWithIds.put(R.id.guide_post_start, 6);
        sViewsWithIds.put(R.id.guide_post_end, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView statusText;

    public ItemUserSnsOnlyTextForwardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0–5 are tagged views, and 6 and 7 are the two guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, slots 1 and 2 are the two plain text views, slots 3 and 4 are the two
     * content views, and slot 5 is the status.
     */
    public ItemUserSnsOnlyTextForwardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.lantarix.news.sns.view.PostContentView) bindings[4]
            , (com.lantarix.news.sns.view.PostContentView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // statusText is held by this class rather than passed to the base constructor. Slot 5 is
        // its tagged position.
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.contentView.setTag(null);
        this.forwardContentView.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Leaves 0x4 set, so the first executeBindings fills every view even if neither setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value, so only the full-rebind bit
                // remains.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the flags, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids must match those passed to notifyPropertyChanged in setPost and setViewModel.
        if (20 == variableId) {
            setPost((Post) variable);
        }
        else if (37 == variableId) {
            setViewModel((PostListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable Post Post) {
        // The value is stored before the bit is set, so any rebind triggered by the bit reads the
        // new post.
        this.post = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notification tells observers of this binding's own post property about the change,
        // separately from the view rebind below.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PostListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter running during the bind adds a
            // new bit and schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.sns.Post post = this.post;
        PostListViewModel viewModel = this.viewModel;
        com.lantarix.news.model.sns.Post.Content postGetOriginContent = null;
        java.lang.String postGetAuditStatusTextNoContainsPass = null;
        java.lang.String postGetMonth = null;
        com.lantarix.news.model.sns.Post.Content postGetContent = null;
        java.lang.String postGetDay = null;
        int statusTextVisibility = 0;
        boolean monthVisible = false;
        boolean dayVisible = false;
        int statusTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Post-derived text and visibility depend only on the post. A view-model-only
                // change (0x2) skips them.
                if ((dirtyFlags & 0x5L) != 0) {

                    // A null post leaves all five locals null. The text views are then given null
                    // text, and the status, day and month views are hidden.
                    if (post != null) {
                        // read post.originContent
                        postGetOriginContent = post.getOriginContent();
                        // read post.auditStatusTextNoContainsPass
                        postGetAuditStatusTextNoContainsPass = post.getAuditStatusTextNoContainsPass();
                        // read post.month
                        postGetMonth = post.getMonth();
                        // read post.content
                        postGetContent = post.getContent();
                        // read post.day
                        postGetDay = post.getDay();
                    }

                    // isEmpty treats null as empty, so a null post hides the status text and the
                    // day and month views.
                    boolean statusTextEmpty = TextUtils.isEmpty(postGetAuditStatusTextNoContainsPass);
                    boolean monthEmpty = TextUtils.isEmpty(postGetMonth);
                    boolean dayEmpty = TextUtils.isEmpty(postGetDay);
                    if ((dirtyFlags & 0x5L) != 0) {
                        if (statusTextEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // GONE rather than INVISIBLE, so an empty status takes no space in the row.
                    statusTextVisibility = statusTextEmpty ? View.GONE : View.VISIBLE;
                    // Example: a post whose getMonth returns null gives monthEmpty true, so
                    // monthVisible is false and timeView is hidden.
                    monthVisible = !monthEmpty;
                    dayVisible = !dayEmpty;
                }

                // A null post passes audit status 0 to isRetryableError.
                int postAuditStatus = post != null ? post.getAuditStatus() : 0;
                boolean viewModelIsRetryableError = false;
                // Without a view model, the status counts as not retryable and gets the
                // globalTextSmall color.
                if (viewModel != null) {
                    // Example: with both variables set, a status for which isRetryableError
                    // returns true gives red_light. A view model change alone recomputes this
                    // without rereading the post text.
                    viewModelIsRetryableError = viewModel.isRetryableError(postAuditStatus);
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelIsRetryableError) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // The color is resolved against statusText's resources on every pass that reaches
                // here, since either variable can change it.
                statusTextColor = getColorFromResource(this.statusText,
                        viewModelIsRetryableError ? R.color.red_light : R.color.globalTextSmall);
        }
        // This uses the same 0x5 mask as the reads above, because the locals hold post values only
        // when that block ran.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, postGetAuditStatusTextNoContainsPass);
            this.statusText.setVisibility(statusTextVisibility);
            // contentView gets the origin content with TRUE and 4, and forwardContentView gets the
            // post's content with null and 5. Both get null content when there is no post.
            PostContentView.bindPostContent(this.contentView, postGetOriginContent, java.lang.Boolean.TRUE, null, null, null, 4, null);
            PostContentView.bindPostContent(this.forwardContentView, postGetContent, null, null, null, null, 5, null);
            // nameView receives the day and timeView the month. Each is hidden when its value is
            // null or empty.
            TextViewBindingAdapter.setText(this.nameView, postGetDay);
            BindingAdapters.setVisible(this.nameView, dayVisible);
            TextViewBindingAdapter.setText(this.timeView, postGetMonth);
            BindingAdapters.setVisible(this.timeView, monthVisible);
        }
        // The color depends on both the post and the view model, so it updates when any of the
        // three bits is set.
        if ((dirtyFlags & 0x7L) != 0) {
            this.statusText.setTextColor(statusTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
