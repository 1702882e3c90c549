/*
 * Fills a post detail header from the Post held in the view model's post LiveData. setViewModel
 * raises 0x1, a change in the observed LiveData reaches onFieldChange and raises 0x2, and
 * invalidateAll sets 0x4. executeBindings clears the bits, registers the LiveData again as local
 * field 0 and, if any of the three bits is set, writes the author, time, content, quoted content,
 * delete visibility and three counts. The two ViewStubProxy wrappers only get this binding as
 * their container; nothing here inflates them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.sns.viewmodel.SnsDetailsViewModel;
import com.lantarix.news.view.user.UserInfoView;

/**
 * Binding for include_sns_detail_header_layout: the head of a post's detail page, its author,
 * time, text, quoted post and counts, from the post the view model holds. The two image
 * stubs are filled by the fragment.
 */
public class IncludeSnsDetailHeaderLayoutBinding extends SnsDetailHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // A ViewStub keeps no tag, so the two image stubs are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lanjing.R.id.footer_view_stub, 1);
        sViewsWithIds.put(com.app.lanjing.R.id.media_view_stub, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit i marks variable i changed, the highest bit a full rebind.
     */
    private long mDirtyFlags = -1;

    public IncludeSnsDetailHeaderLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: 0 is the root ConstraintLayout and 1 to 18 are the views passed to the
        // base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private IncludeSnsDetailHeaderLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the post LiveData that
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (com.lantarix.news.sns.view.PostContentView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.lantarix.news.sns.view.PostContentView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.lantarix.news.view.user.UserInfoView) bindings[18]
            );
        // setContainingBinding gives each stub proxy this binding as its container for when the
        // stub is inflated.
        this.footerViewStub.setContainingBinding(this);
        this.mediaViewStub.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quoteContent.setTag(null);
        this.bottomGuideline.setTag(null);
        this.topGuideline.setTag(null);
        this.actionTime.setTag(null);
        this.actions.setTag(null);
        this.header.setTag(null);
        this.headerDivider.setTag(null);
        this.contentText.setTag(null);
        this.countComment.setTag(null);
        this.shareCountText.setTag(null);
        this.quoteTitle.setTag(null);
        this.likeCountText.setTag(null);
        this.countView.setTag(null);
        this.name.setTag(null);
        this.sourceText.setTag(null);
        this.userInfo.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes the 0x7 test, so the first pass writes every view even when no view model
            // is set.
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
        // Only id 37 is accepted. A value that is not an SnsDetailsViewModel throws
        // ClassCastException.
        if (37 == variableId) {
            setViewModel((SnsDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable SnsDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x1 makes the next pass move the LiveData registration to the new view model's post.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the post LiveData registered in executeBindings. Any change to it sets 0x2,
        // and returning true makes the framework request a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SnsDetailsViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<Post> postLiveData = viewModel != null ? viewModel.post : null;
        // Registration runs on every pass, before the mask test, so replacing the view model moves
        // the observer to the new LiveData, or drops it when the LiveData is null.
        updateLiveDataRegistration(0, postLiveData);
        // A null view model, a null LiveData or an unset value each give a null post, and every
        // view below then receives null.
        Post post = postLiveData != null ? postLiveData.getValue() : null;
        // Example: a post update alone leaves 0x2, and 0x2 & 0x7 = 2, so every view in the block
        // is written again from the new value.
        if ((dirtyFlags & 0x7L) != 0) {
            // The author is bound through UserInfoView's adapter, and a null user is passed
            // through.
            UserInfoView.UserInfoBindingAdapters.bindUser(this.userInfo, post != null ? post.getUser() : null);
            TextViewBindingAdapter.setText(this.actionTime, post != null ? post.getFormatTime() : null);
            // The post's own text, and the post it forwards below it (only a valid origin, as the
            // fragment draws its images).
            PostContentView.bindPostContent(this.quoteTitle, post != null ? post.getContent() : null, null, null, null, Boolean.FALSE, null, Boolean.FALSE);
            // For a non-null post, getOriginContent() must return an object, because isValid() is
            // called on it directly. An invalid origin passes null.
            PostContentView.bindPostContent(this.quoteContent, post != null && post.getOriginContent().isValid() ? post.getOriginContent() : null, Boolean.TRUE, null, null, Boolean.FALSE, null, Boolean.TRUE);
            // Only the author may delete the post.
            this.contentText.setVisibility(post != null && post.isMine() ? View.VISIBLE : View.GONE);
            // The three counts are taken already formatted from the post, and each is null when
            // there is no post.
            TextViewBindingAdapter.setText(this.countComment, post != null ? post.getFormatReplyAmount() : null);
            TextViewBindingAdapter.setText(this.shareCountText, post != null ? post.getFormatShareAmount() : null);
            TextViewBindingAdapter.setText(this.likeCountText, post != null ? post.getFormatLikeAmount() : null);
        }
    }
}
