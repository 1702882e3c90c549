/*
 * Fills one post row from a Post and a PostListViewModel. Each setter stores its value, sets a
 * dirty bit and requests a rebind, and executeBindings later copies the post's text into the
 * views. The setters and invalidateAll share mDirtyFlags under this object's lock, and
 * executeBindings takes and clears it in one step. Any set bit rebinds every view, so a change to
 * the view model alone also rereads the post.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.BindingAdapters;
import app.viewmodel.PostListViewModel;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;

/**
 * Binding for item_user_sns_only_text: a text post in a user's post list, with its day and month
 * and its audit status, red when the post can be sent again.
 */
public class ItemUserSnsOnlyTextBinding extends ItemUserSnsOnlyTextBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the two guideline ids to slots 1 and 2 of the bindings array. Slot 0 is the root
        // and slots 3 to 6 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_post_end, 1);
        sViewsWithIds.put(R.id.guide_post_start, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit i marks variable i changed, the highest bit a full rebind.
     */
    private long mDirtyFlags = -1;

    public ItemUserSnsOnlyTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are collected from the inflated tree before the private constructor hands
        // them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemUserSnsOnlyTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.lantarix.news.sns.view.PostContentView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag by which mapBindings found each view. The root then gets the
        // binding's own tag from setRootTag.
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        this.dayView.setTag(null);
        this.monthView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first executeBindings runs even before a
        // setter is called. With both variables null, that pass hides the status, day and month
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces the initial all-ones value with the single full-rebind
            // bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the two this binding notifies returns false, telling the caller the
        // variable belongs elsewhere.
        if (20 == variableId) {
            setPost((Post) variable);
        } else if (37 == variableId) {
            setViewModel((PostListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPost(@Nullable Post post) {
        this.mPost = post;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PostListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter that runs while the views
            // are being filled sets a fresh bit and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Post post = this.mPost;
        PostListViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            String status = post != null ? post.getAuditStatusTextNoContainsPass() : null;
            String day = post != null ? post.getDay() : null;
            String month = post != null ? post.getMonth() : null;
            TextViewBindingAdapter.setText(this.statusText, status);
            this.statusText.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
            // With no view model, the text is colored globalTextSmall. A null post passes status 0
            // to isRetryableError. The color is red_light only when isRetryableError returns true.
            boolean retryable = viewModel != null && viewModel.isRetryableError(post != null ? post.getAuditStatus() : 0);
            this.statusText.setTextColor(getColorFromResource(this.statusText, retryable ? R.color.red_light : R.color.globalTextSmall));
            // The post content goes to contentView with 5 and the other options null. A null post
            // passes null content.
            PostContentView.bindPostContent(this.contentView, post != null ? post.getContent() : null, null, null, null, null, 5, null);
            TextViewBindingAdapter.setText(this.dayView, day);
            BindingAdapters.setVisible(this.dayView, !TextUtils.isEmpty(day));
            TextViewBindingAdapter.setText(this.monthView, month);
            BindingAdapters.setVisible(this.monthView, !TextUtils.isEmpty(month));
        }
    }
}
