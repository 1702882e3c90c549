/*
 * Binds a forwarded post row that holds an included image header binding, userHeader, beside the
 * post's own content, its origin content, and its day, month and audit status. Setters and the
 * header's change callback mark bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots the bits and recomputes only what those bits need. It then hands the origin content's
 * image list to userHeader and finally runs the header's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach userHeader, so the pair behaves as one
 * binding.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;

import app.util.ImageStateUtils;
import app.viewmodel.PostListViewModel;

import java.util.List;

/**
 * Binds a forwarded post item. Dirty bits are 0x1 for userHeader changes, 0x2 for the post, 0x4
 * for the view model and 0x8 for a full rebind. 0xa means post or full rebind; 0xe adds the view
 * model.
 */
public class ItemUserSnsTextImageForwardBindingImpl extends ItemUserSnsTextImageForwardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Ten slots. Slot 4 (rootLayout) holds the include whose binding lands in slot 7
        // (userHeader).
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include is inflated from layout_item_post_image_multi_1, and the constructor casts
        // its binding to PostHeaderBinding.
        sIncludes.setIncludes(4, new String[]{"layout_item_post_image_multi_1"}, new int[] {7}, new int[] {R.layout.layout_item_post_image_multi_1});
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_post_start, 8);
        // The two guidelines sit after the include in slots 8 and 9. They reach the base
        // constructor as its first two arguments, 9 before 8.
        sViewsWithIds.put(R.id.guide_post_end, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout9;

    @NonNull
    public final TextView statusText;

    public ItemUserSnsTextImageForwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots. mapBindings fills the tagged views, the include and the guidelines before the
        // array reaches the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemUserSnsTextImageForwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field: the included userHeader.
        super(bindingComponent, root, 1, (Guideline) bindings[9], (Guideline) bindings[8], (PostHeaderBinding) bindings[7], (ConstraintLayout) bindings[4], (PostContentView) bindings[5], (PostContentView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]
        );
        // Makes userHeader a child, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.userHeader);
        this.rootLayout.setTag(null);
        // Slot 0 is the outer root. It is distinct from rootLayout in slot 4, which hosts the
        // include.
        this.rootLayout9 = (ConstraintLayout) bindings[0];
        this.rootLayout9.setTag(null);
        // statusText comes from slot 6 and is held by this class, not the base.
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.contentView.setTag(null);
        this.forwardContentView.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Leaves bit 0x8 set and the header invalidated, so the first pass binds both even with no
        // post or view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops the initial all-ones value in favor of the single full-rebind bit.
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full rebind also redraws the header.
        userHeader.invalidateAll();
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls coalesce into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in userHeader counts as pending here.
        if (userHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 and 37 are the ids this class passes to notifyPropertyChanged. Id 37 is routed to
        // setAuthor, which stores a PostListViewModel.
        if (20 == variableId) {
            setPost((Post) variable);
        } else if (37 == variableId) {
            setAuthor((PostListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same owner.
        userHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPost(@Nullable Post Post) {
        // executeBindings reads the stored post, and bit 0x2 makes that pass reread every post
        // value.
        this.mPost = Post;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setAuthor(@Nullable PostListViewModel ViewModel) {
        // The view model is kept in the field mAuthor.
        this.mAuthor = ViewModel;
        synchronized (this) {
            // Bit 0x4 alone falls inside 0xe but not 0xa, so only the status color is recomputed
            // and applied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // A true result from onImageListChanged makes the library schedule a rebind. Any
                // other local field id returns false.
                return onImageListChanged((PostHeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * The first parameter is the header binding that changed, and its value is not used here.
     */
    public final boolean onImageListChanged(PostHeaderBinding ImageList, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is outside both 0xa and 0xe. Such a pass changes none of this row's
                // views and only runs executeBindingsOn for userHeader.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Flags are copied and zeroed under the lock. A setter called while the views are
            // being filled adds a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Post type6 = this.mPost;
        PostListViewModel viewModel = this.mAuthor;

        String type6OriginContentGetAuditStatusTextNoContainsPass = null;
        String type6OriginContentGetMonth = null;
        String type6OriginContentGetDay = null;
        List<Post.Image> imageImageList = null;
        Post.Content type6OriginContent = null;
        Post.Content type6Content = null;
        boolean originContentVisible = false;
        boolean contentVisible = false;
        boolean monthVisible = false;
        boolean dayVisible = false;
        int statusVisibility = 0;
        int viewModelIsRetryableErrorIsRetryStateBlueWhaleTextSmall = 0;

        // Mask 0xe covers the post, view model and full-rebind bits. The header bit 0x1 alone
        // skips everything down to executeBindingsOn.
        if ((dirtyFlags & 0xeL) != 0) {

            // Post-derived values are read only when the post changed or on a full rebind. A
            // change to the view model alone leaves them unset, and they are not applied below in
            // that case.
            if ((dirtyFlags & 0xaL) != 0) {
                if (type6 != null) {
                    // read type6.originContent
                    type6OriginContent = type6.getOriginContent();
                    // read type6.auditStatusTextNoContainsPass
                    type6OriginContentGetAuditStatusTextNoContainsPass = type6.getAuditStatusTextNoContainsPass();
                    // read type6.month
                    type6OriginContentGetMonth = type6.getMonth();
                    // read type6.content
                    type6Content = type6.getContent();
                    // read type6.day
                    type6OriginContentGetDay = type6.getDay();
                }

                String type6OriginContentGetContentContent = null;

                // The origin content's text and image list are read only when originContent
                // exists. Otherwise both stay null, so the header gets a null list and contentView
                // is hidden.
                if (type6OriginContent != null) {
                    // read type6.originContent.content
                    type6OriginContentGetContentContent = type6OriginContent.getContent();
                    // read type6.originContent.imageListNew
                    imageImageList = type6OriginContent.getImageListNew();
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing post hides the status,
                // day and month.
                boolean auditStatusTextEmpty = TextUtils.isEmpty(type6OriginContentGetAuditStatusTextNoContainsPass);
                boolean monthEmpty = TextUtils.isEmpty(type6OriginContentGetMonth);
                boolean dayEmpty = TextUtils.isEmpty(type6OriginContentGetDay);

                if ((dirtyFlags & 0xaL) != 0) {
                    if (auditStatusTextEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read type6.content.content
                String type6ContentGetContent = type6Content != null ? type6Content.getContent() : null;
                // Visibility of each content view comes from its text alone, so an origin content
                // with images but null text still counts as empty.
                boolean originContentEmpty = TextUtils.isEmpty(type6OriginContentGetContentContent);

                // the status text is hidden when there is no audit status text
                statusVisibility = auditStatusTextEmpty ? View.GONE : View.VISIBLE;
                monthVisible = !monthEmpty;
                dayVisible = !dayEmpty;
                // The post's own content text decides forwardContentView's visibility, just as the
                // origin text decides contentView's.
                boolean contentEmpty = TextUtils.isEmpty(type6ContentGetContent);
                originContentVisible = !originContentEmpty;
                contentVisible = !contentEmpty;
            }

            // read type6.auditStatus
            int type6AuditStatus = type6 != null ? type6.getAuditStatus() : 0;
            boolean viewModelIsRetryableErrorIsRetryState = false;
            // Without a view model the status counts as not retryable and the small text color is
            // used. Without a post, isRetryableError receives 0.
            if (viewModel != null) {
                // read viewModel.isRetryableError(type6.auditStatus)
                viewModelIsRetryableErrorIsRetryState = viewModel.isRetryableError(type6AuditStatus);
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelIsRetryableErrorIsRetryState) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // red for retryable errors, small text color otherwise
            viewModelIsRetryableErrorIsRetryStateBlueWhaleTextSmall = ViewDataBinding.getColorFromResource(statusText, viewModelIsRetryableErrorIsRetryState ? R.color.red_light : R.color.globalTextSmall);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // The header gets the image list of the origin content. It is null when there is no
            // post or no origin content.
            this.userHeader.setImages(imageImageList);
            // Text is set before visibility. With no audit status text, the view is given null
            // text and made GONE.
            TextViewBindingAdapter.setText(this.statusText, type6OriginContentGetAuditStatusTextNoContainsPass);
            this.statusText.setVisibility(statusVisibility);
            ImageStateUtils.setVisible(this.contentView, originContentVisible);
            // contentView shows originContent and forwardContentView shows the post's own content.
            // Each is hidden when its text is empty, yet still bound.
            PostContentView.bindPostContent(this.contentView, type6OriginContent, Boolean.valueOf(true), null, null, null, 4, null);
            ImageStateUtils.setVisible(this.forwardContentView, contentVisible);
            // The origin content is bound with TRUE and 4, and the post's own content with null
            // and 5. Each passes null for the remaining options.
            PostContentView.bindPostContent(this.forwardContentView, type6Content, (java.lang.Boolean) null, null, null, null, 5, null);
            // nameText carries the day and timeText the month. Each is hidden when its value is
            // null or empty.
            TextViewBindingAdapter.setText(this.nameText, type6OriginContentGetDay);
            ImageStateUtils.setVisible(this.nameText, dayVisible);
            TextViewBindingAdapter.setText(this.timeText, type6OriginContentGetMonth);
            ImageStateUtils.setVisible(this.timeText, monthVisible);
        }

        // The color depends on both the post and the view model, so it is applied on 0xe rather
        // than 0xa.
        if ((dirtyFlags & 0xeL) != 0) {
            // setTextColor runs whenever 0xe is hit, including on a full rebind, so the first pass
            // always colors the status.
            this.statusText.setTextColor(viewModelIsRetryableErrorIsRetryStateBlueWhaleTextSmall);
        }
        // Runs last, so userHeader binds with the image list just given to it.
        executeBindingsOn(this.userHeader);
    }
}
