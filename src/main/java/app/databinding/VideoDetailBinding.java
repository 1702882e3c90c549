/*
 * Binds a video detail screen to two view models. From WhaleVideoDetailViewModel it reads three
 * LiveData values: currentNews, loading and controlsHidden. It registers on each through
 * updateLiveDataRegistration, so a value change comes back through onFieldChange, sets one dirty
 * bit and asks for another pass. In executeBindings each group of work runs only when the dirty
 * bits meet its mask. Both models are handed to the included binding layoutVideo, which is also
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

import app.util.BindingAdapters;

/**
 * Fourteen slots: 0 is the root, 1 to 7 are bound views, 8 is the included layout's binding and 9
 * to 13 are views found by id.
 */
public class VideoDetailBinding extends VideoDetailBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root, slot 0, holds one include whose binding goes into slot 8. The name and layout
        // id given here must match that include.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
                , new String[]{"include_video_detail_whale_video_vertical"}
                , new int[]{8}
                , new int[]{R.layout.include_video_detail_whale_video_vertical});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_left, 9);
        sViewsWithIds.put(R.id.line_right, 10);
        sViewsWithIds.put(R.id.btn_back, 11);
        sViewsWithIds.put(R.id.btn_share, 12);
        sViewsWithIds.put(R.id.tv_source, 13);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3 as dispatched in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (VideoDetailWhaleVideoVerticalBinding) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
        );
        this.progressBar.setTag(null);
        this.readMoreView.setTag(null);
        // Makes layoutVideo a contained binding, so a rebind the child requests is routed to this
        // binding.
        setContainedBinding(this.layoutVideo);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.tagsRecyclerView.setTag(null);
        this.readNumView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask of executeBindings (0x5b, 0x51, 0x52, 0x5a, 0x60, 0x50), so
            // one pass rewrites all views and hands both models down again.
            mDirtyFlags = 0x40L;
        }
        // The child's dirty bits are separate from these, so it is invalidated as well.
        layoutVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (layoutVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 selects the detail model and 25 the player model. Casts are unchecked, and any other
        // id returns false.
        if (20 == variableId) {
            setViewModel((com.lantarix.news.news.viewmodel.WhaleVideoDetailViewModel) variable);
        } else if (25 == variableId) {
            setPlayerViewModel((com.lantarix.news.viewmodel.PlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.news.viewmodel.WhaleVideoDetailViewModel detailViewModel) {
        this.mViewModel = detailViewModel;
        synchronized (this) {
            // 0x10 is in 0x51, 0x52, 0x5a and 0x50, so a new detail model re-reads and
            // re-registers all three LiveData and reaches layoutVideo. The player model is not
            // re-sent.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setPlayerViewModel(@Nullable com.lantarix.news.viewmodel.PlayerViewModel playerViewModel) {
        this.mPlayerViewModel = playerViewModel;
        synchronized (this) {
            // 0x20 is only in 0x60, so a new player model just reaches
            // layoutVideo.setPlayerViewModel.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration, with 2 for the
        // included binding. Ids outside 0 to 3 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoInfo((androidx.lifecycle.MutableLiveData<com.lantarix.news.model.News>) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVideoDetail((VideoDetailWhaleVideoVerticalBinding) object, fieldId);
            case 3 :
                return onChangeControlsHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVideoInfo(androidx.lifecycle.MutableLiveData<com.lantarix.news.model.News> VideoInfo, int fieldId) {
        // Only field id 0, a change of the whole value, sets bit 0x1. Returning true makes the
        // library schedule a rebind; false does not.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVideoDetail(VideoDetailWhaleVideoVerticalBinding VideoDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x4 is in none of the masks in executeBindings. A change here is handled
                    // only by the unconditional executeBindingsOn(layoutVideo) at the end.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x2 is in 0x52 and 0x5a, so an isLoading change updates both the three
                    // loading-driven views and the combined visibility.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeControlsHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsHidden, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x8 is in 0x5a alone among the inner masks, so only the combined visibility
                    // and its inputs are recomputed.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together under the lock, so bits set during the pass stay for the
            // next one.
            mDirtyFlags = 0;
        }
        com.lantarix.news.news.viewmodel.WhaleVideoDetailViewModel detailViewModel = this.mViewModel;
        // Defaults stand where a step is skipped. A playerViewModel change alone (0x20) runs only
        // the 0x60 step, so none of these values reaches a view.
        java.lang.String detailViewModelVideoInfoCoverUrl = null;
        androidx.lifecycle.LiveData<com.lantarix.news.model.News> detailViewModelVideoInfo = null;
        java.lang.String detailViewModelVideoInfoGetVideoUrl = null;
        boolean detailViewModelControlsHiddenGetValue = false;
        com.lantarix.news.model.News detailViewModelVideoInfoGetValue = null;
        java.lang.String detailViewModelVideoInfoGetReadNumShow = null;
        com.lantarix.news.viewmodel.PlayerViewModel playerViewModel = this.mPlayerViewModel;
        java.lang.String detailViewModelVideoInfoGetDisplayTime = null;
        java.lang.String detailViewModelVideoInfoGetTitle = null;
        boolean detailViewModelIsLoadingGetValue = false;
        java.lang.Boolean detailViewModelIsLoadingValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> detailViewModelControlsHidden = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> detailViewModelIsLoading = null;
        boolean detailViewModelControlsHiddenAndLoading = false;

        // 0x5b = 0x40|0x10|0x8|0x2|0x1: the null flag, the detail model, videoInfo, isLoading and
        // controlsHidden.
        if ((dirtyFlags & 0x5bL) != 0) {

            // Runs for a video info change, a new detail model or a full invalidate.
            if ((dirtyFlags & 0x51L) != 0) {

                if (detailViewModel != null) {
                    // read detailViewModel.videoInfo
                    detailViewModelVideoInfo = detailViewModel.currentNews;
                }
                // Observes the news LiveData in slot 0. With a null model, the null passed here
                // drops any earlier observation.
                updateLiveDataRegistration(0, detailViewModelVideoInfo);


                if (detailViewModelVideoInfo != null) {
                    // read detailViewModel.videoInfo.getValue()
                    detailViewModelVideoInfoGetValue = detailViewModelVideoInfo.getValue();
                }

                // A null model, LiveData or value leaves all five strings null, and they are
                // written as they are.
                if (detailViewModelVideoInfoGetValue != null) {
                    // read detailViewModel.videoInfo.getValue().getVideoUrl()
                    detailViewModelVideoInfoGetVideoUrl = detailViewModelVideoInfoGetValue.getVideoUrl();
                    // read detailViewModel.videoInfo.getValue().getDisplayTime()
                    detailViewModelVideoInfoGetDisplayTime = detailViewModelVideoInfoGetValue.getDisplayTime();
                    // read detailViewModel.videoInfo.getValue().getCoverUrl()
                    detailViewModelVideoInfoCoverUrl = detailViewModelVideoInfoGetValue.getCoverUrl();
                    // read detailViewModel.videoInfo.getValue().getReadNumShow()
                    detailViewModelVideoInfoGetReadNumShow = detailViewModelVideoInfoGetValue.getReadNumShow();
                    // read detailViewModel.videoInfo.getValue().getTitle()
                    detailViewModelVideoInfoGetTitle = detailViewModelVideoInfoGetValue.getTitle();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (detailViewModel != null) {
                    // read detailViewModel.isLoading
                    detailViewModelIsLoading = detailViewModel.loading;
                }
                // Swapping models moves the slot-1 observation to the new LiveData, while the same
                // LiveData keeps a single observation.
                updateLiveDataRegistration(1, detailViewModelIsLoading);


                if (detailViewModelIsLoading != null) {
                    // read detailViewModel.isLoading.getValue()
                    detailViewModelIsLoadingValue = detailViewModelIsLoading.getValue();
                }
                // safeUnbox turns a null Boolean into false instead of throwing. The flag means
                // the detail has loaded (loading over): the back button, title and progress show then.
                detailViewModelIsLoadingGetValue = !ViewDataBinding.safeUnbox(detailViewModelIsLoadingValue);
            }
            // isLoading (0x2) is in this mask because the combined value below depends on it.
            if ((dirtyFlags & 0x5aL) != 0) {

                if (detailViewModel != null) {
                    // read detailViewModel.controlsHidden
                    detailViewModelControlsHidden = detailViewModel.controlsHidden;
                }
                updateLiveDataRegistration(3, detailViewModelControlsHidden);


                // A null LiveData leaves the value false, and safeUnbox maps a null Boolean to
                // false as well.
                if (detailViewModelControlsHidden != null) {
                    // read detailViewModel.controlsHidden.getValue()
                    detailViewModelControlsHiddenGetValue = ViewDataBinding.safeUnbox(detailViewModelControlsHidden.getValue());
                }
                // Sets branch flag 0x100 (true) or 0x80 (false) so the isLoading step below runs
                // only while the controls are hidden.
                if (detailViewModelControlsHiddenGetValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // the loading state is needed again when the controls are hidden
        if ((dirtyFlags & 0x100L) != 0) {

            // isLoading is read again because a change to controlsHidden alone (0x8) skips the 0x52
            // step, yet the combined value still needs isLoading.
            if (detailViewModel != null) {
                // read detailViewModel.isLoading
                detailViewModelIsLoading = detailViewModel.loading;
            }
            updateLiveDataRegistration(1, detailViewModelIsLoading);


            if (detailViewModelIsLoading != null) {
                // read detailViewModel.isLoading.getValue()
                detailViewModelIsLoadingValue = detailViewModelIsLoading.getValue();
            }
            // Worked case: an isLoading value of null unboxes to false and negates to true, so
            // with controlsHidden true the combined value is true.
            detailViewModelIsLoadingGetValue = !ViewDataBinding.safeUnbox(detailViewModelIsLoadingValue);
        }
        // controlsHidden false gives false whatever isLoading holds. controlsHidden true with
        // loading true gives true.
        if ((dirtyFlags & 0x5aL) != 0) {
            // read detailViewModel.controlsHidden.getValue() ? detailViewModel.isLoading.getValue() : false
            detailViewModelControlsHiddenAndLoading = ((detailViewModelControlsHiddenGetValue) ? (detailViewModelIsLoadingGetValue) : (false));
        }
        // Runs for an isLoading change, a new detail model or a full invalidate.
        if ((dirtyFlags & 0x52L) != 0) {

            // These three views follow isLoading alone. A change to controlsHidden alone (0x8) does
            // not touch them.
            BindingAdapters.setVisibility(this.progressBar, detailViewModelIsLoadingGetValue);
            // Back button and title take the same boolean as the progress bar, so the three always
            // switch together.
            BindingAdapters.setVisibility(this.backButton, detailViewModelIsLoadingGetValue);
            BindingAdapters.setVisibility(this.titleView, detailViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x5aL) != 0) {

            // Both views share one boolean, true only when controlsHidden holds true and isLoading
            // holds false or null.
            BindingAdapters.setVisibility(this.readMoreView, detailViewModelControlsHiddenAndLoading);
            BindingAdapters.setVisibility(this.tagsRecyclerView, detailViewModelControlsHiddenAndLoading);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Cover URL and video URL go into the child's setters. Its views take them only in its
            // own pass, run by executeBindingsOn at the end.
            this.layoutVideo.setTitle(detailViewModelVideoInfoCoverUrl);
            this.layoutVideo.setSubtitle(detailViewModelVideoInfoGetVideoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumView, detailViewModelVideoInfoGetReadNumShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, detailViewModelVideoInfoGetDisplayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, detailViewModelVideoInfoGetTitle);
        }
        // Runs for a new player model or a full invalidate.
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutVideo.setPlayerViewModel(playerViewModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs for a new detail model or a full invalidate, so the child always holds the same
            // detail model as this binding.
            this.layoutVideo.setDetailViewModel(detailViewModel);
        }
        // Runs unconditionally, so values handed to layoutVideo above and changes it recorded on
        // its own are applied in this same pass.
        executeBindingsOn(layoutVideo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData observed by layoutVideo uses the same lifecycle owner as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        layoutVideo.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): detailViewModel.videoInfo
        flag 1 (0x2L): detailViewModel.isLoading
        flag 2 (0x4L): layoutVideo
        flag 3 (0x8L): detailViewModel.controlsHidden
        flag 4 (0x10L): detailViewModel
        flag 5 (0x20L): playerViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): detailViewModel.controlsHidden.getValue() is false
        flag 8 (0x100L): detailViewModel.controlsHidden.getValue() is true
    flag mapping end*/
}
