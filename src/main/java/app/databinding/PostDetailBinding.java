/*
 * Binds a post detail item to a Post and a PostListViewModel, and contains an included header
 * binding. The dirty bits are 0x1 for the header, 0x2 for the post, 0x4 for the view model and 0x8
 * for a full refresh. In executeBindings, post-derived text, visibility and images are applied
 * under mask 0xa, which is the post or a refresh. The status-text color depends on the view model
 * and the post's audit status, so it is applied under mask 0xe. The included header is kept in
 * step throughout: it is invalidated, given a lifecycle owner, fed images and executed together
 * with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;

public class PostDetailBinding extends ItemUserSnsTextImageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total; the root (slot 0) includes layout_item_post_image_multi_1,
        // whose binding is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_post_image_multi_1"},
            new int[] {6},
            new int[] {R.layout.layout_item_post_image_multi_1});
        // The two guidelines carry ids but no expressions, so they are mapped to slots 7 and 8
        // only to be handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_post_start, 7);
        sViewsWithIds.put(R.id.guide_post_end, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;

    public PostDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills the nine slots described by the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PostDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the included header; the casts follow the slot
        // numbers set up in the static block.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (PostHeaderBinding) bindings[6]
            , (com.lantarix.news.sns.view.PostContentView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included binding as a child so its changes and rebinding are tied to this
        // one.
        this.setContainedBinding(this.includedHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Clearing tags on every bound view stops them from being re-read as unbound tagged views.
        this.postContent.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both 0xa and 0xe, so a full refresh recomputes every value.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so a full refresh also rebinds the included layout.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, even when this binding's own flags are
        // clear.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the notifyPropertyChanged calls in setPost and setViewModel; unknown ids
        // return false.
        if (20 == variableId) {
            setPost((com.lantarix.news.model.sns.Post) variable);
        }
        else if (37 == variableId) {
            setViewModel((app.viewmodel.PostListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable com.lantarix.news.model.sns.Post Post) {
        this.mPost = Post;
        synchronized(this) {
            // 0x2 is in both masks, so a new post updates the texts, the images and the status
            // color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.viewmodel.PostListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is only in mask 0xe, so a view model change recomputes only the status-text
            // color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header must use the same lifecycle owner, or its LiveData-backed bindings
        // would not observe updates.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header registered in the constructor.
                return onChangeIncludedHeader((PostHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedHeader(PostHeaderBinding IncludedHeader, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside both masks, so a header change skips every block here and
                    // leads only to executeBindingsOn for the header.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed atomically so that a setter called during binding
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postContentText = null;
        java.lang.String postAuditStatusTextNoContainsPass = null;
        java.util.List<com.lantarix.news.model.sns.Post.Image> postContentGetImageListNew = null;
        int postAuditStatus = 0;
        com.lantarix.news.model.sns.Post.Content postContent2 = null;
        boolean postContentBoolean = false;
        boolean postAuditStatusTextEmpty = false;
        boolean isErrorCom = false;
        boolean postTitleNotEmpty = false;
        boolean postMonthNotEmpty = false;
        boolean postDayNotEmpty = false;
        java.lang.String postDay = null;
        com.lantarix.news.model.sns.Post post = this.mPost;
        java.lang.String postTitle = null;
        java.lang.String postTitleToCheck = null;
        app.viewmodel.PostListViewModel viewModel = this.mViewModel;
        int postAuditStatusTextVisibility = 0;
        int stringPostContentRedLightComLantarixNewsResR0CommonColorGlobalTextSmallResId = 0;
        java.lang.String postMonth = null;

        if ((dirtyFlags & 0xeL) != 0) {
        // Only post-derived values are read here; a view-model-only change skips this block.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null post every string stays null, so each isEmpty check reports empty:
                // the status text is GONE and the day, month and title views are made not visible.
                if (post != null) {
                    // read post.auditStatusTextNoContainsPass
                    postAuditStatusTextNoContainsPass = post.getAuditStatusTextNoContainsPass();
                    // read post.month
                    postMonth = post.getMonth();
                    // read post.content
                    postContent2 = post.getContent();
                    // read post.title
                    postTitle = post.getTitle();
                    // read post.day
                    postDay = post.getDay();
                    // read post.title
                    postTitleToCheck = post.getTitle();
                }


                // read TextUtils.isEmpty(post.auditStatusTextNoContainsPass)
                postAuditStatusTextEmpty = android.text.TextUtils.isEmpty(postAuditStatusTextNoContainsPass);
                // read !TextUtils.isEmpty(post.month)
                postMonthNotEmpty = !android.text.TextUtils.isEmpty(postMonth);
                // read !TextUtils.isEmpty(post.day)
                postDayNotEmpty = !android.text.TextUtils.isEmpty(postDay);
                // read !TextUtils.isEmpty(post.title)
                postTitleNotEmpty = !android.text.TextUtils.isEmpty(postTitleToCheck);
            if((dirtyFlags & 0xaL) != 0) {
                // Records which branch of the status check was taken, alongside the computed
                // visibility.
                if(postAuditStatusTextEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // A null content object leaves both the text and the image list null, so the
                // content view is hidden and the header gets null images.
                if (postContent2 != null) {
                    // read post.content.content
                    postContentText = postContent2.getContent();
                    // read post.content.imageListNew
                    postContentGetImageListNew = postContent2.getImageListNew();
                }


                // read TextUtils.isEmpty(post.auditStatusTextNoContainsPass) ? View.GONE : View.VISIBLE
                postAuditStatusTextVisibility = ((postAuditStatusTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !TextUtils.isEmpty(post.content.content)
                postContentBoolean = !android.text.TextUtils.isEmpty(postContentText);
        }


                // The audit status is read whenever the post or the view model changes, and stays
                // 0 when the post is null.
                if (post != null) {
                    // read post.auditStatus
                    postAuditStatus = post.getAuditStatus();
                }


                // With no view model isErrorCom stays false, so the status text uses
                // globalTextSmall.
                if (viewModel != null) {
                    isErrorCom = viewModel.isRetryableError(postAuditStatus);
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(isErrorCom) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: if the view model reports the status as a retryable error, red_light is
                // resolved through mboundView5's context; otherwise globalTextSmall is used.
                stringPostContentRedLightComLantarixNewsResR0CommonColorGlobalTextSmallResId = getColorFromResource(mboundView5, ((isErrorCom) ? (R.color.red_light) : (R.color.globalTextSmall)));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The included header gets the post's image list before its own bindings run at the
            // end of this method.
            this.includedHeader.setImages(postContentGetImageListNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, postAuditStatusTextNoContainsPass);
            this.mboundView5.setVisibility(postAuditStatusTextVisibility);
            app.util.ImageStateUtils.setVisible(this.postContent, postContentBoolean);
            com.lantarix.news.sns.view.PostContentView.bindPostContent(this.postContent, postContent2, null, null, null, null, 5, null);
            // Day, month and title each drive both the text and the visibility of their view, so
            // an empty value hides that view instead of leaving it blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, postDay);
            app.util.ImageStateUtils.setVisible(this.titleText, postDayNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, postMonth);
            app.util.ImageStateUtils.setVisible(this.timeText, postMonthNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, postTitle);
            app.util.ImageStateUtils.setVisible(this.countText, postTitleNotEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applied for post, view model or refresh changes, because the color depends on both
            // the audit status and the view model.
            this.mboundView5.setTextColor(stringPostContentRedLightComLantarixNewsResR0CommonColorGlobalTextSmallResId);
        }
        // Runs the header's pending bindings after setImages, so the header shows the images that
        // were just set.
        executeBindingsOn(includedHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
