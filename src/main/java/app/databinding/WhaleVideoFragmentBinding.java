/*
 * Binds a `FrameLayout` root that includes a navigation layout and an empty-video layout, plus a
 * fragment container, on top of `ActivityTopicBinding`. Six dirty bits are tracked: 0x1, 0x2 and
 * 0x4 for the observed header, error LiveData and bottom bar; 0x8 and 0x10 for the news and
 * view-model variables; and 0x20 for a full refresh. `executeBindings` copies and clears the bits,
 * pushes the news title and attention flag into the header, and registers the view model's
 * `errorLiveData` to pass its value to the bottom bar. It then runs both child bindings.
 * Invalidation and the lifecycle owner are passed on to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.lanjing.R;

public class WhaleVideoFragmentBinding extends ActivityTopicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes `include_navigation_layout` at slot 1 and `empty_whale_video`
        // at slot 2. Those slots become `topicHeader` and `bottomBar` in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"include_navigation_layout", "empty_whale_video"},
            new int[] {1, 2},
            new int[] {R.layout.include_navigation_layout,
                R.layout.empty_whale_video});
        sViewsWithIds = new SparseIntArray();
        // The fragment container id is mapped to slot 3, the last of the four slots.
        sViewsWithIds.put(R.id.fra_topic, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout fragmentContainer2;

    public WhaleVideoFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, the two includes at 1 and 2, and the container at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WhaleVideoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields match the three `onFieldChange` cases, 0 to 2. Slot 1 is the one
        // `executeBindings` uses for the error LiveData.
        super(bindingComponent, root, 3
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (IncludeNavigationLayoutBinding) bindings[1]
            , (EmptyWhaleVideoBinding) bindings[2]
            );
        setContainedBinding(this.topicHeader);
        setContainedBinding(this.bottomBar);
        this.fragmentContainer2 = (android.widget.FrameLayout) bindings[0];
        this.fragmentContainer2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 lies in both 0x28 and 0x32, so the next pass runs
                // both the news block and the error block.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own flags, so they are invalidated separately to make
        // them rewrite too.
        topicHeader.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or either child still has bits set.
        if (topicHeader.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as the parent, null included, so LiveData they observe
        // follows the same lifecycle.
        topicHeader.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 routes to `setNews` and id 37 to `setViewModel`. Other ids return false, and a
        // wrong object type fails the cast.
        if (21 == variableId) {
            setNews((com.lantarix.news.model.News) variable);
        }
        else if (37 == variableId) {
            setViewModel((com.lantarix.news.news.viewmodel.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lantarix.news.model.News News) {
        this.news = News;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lantarix.news.news.viewmodel.SubscriptionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` selects which observed object changed. Ids outside 0 to 2 are ignored and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onTopicHeaderChanged((IncludeNavigationLayoutBinding) object, fieldId);
            case 1 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onBottomBarChanged((EmptyWhaleVideoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopicHeaderChanged(IncludeNavigationLayoutBinding TopicHeader, int fieldId) {
        // Only `fieldId` 0 sets bit 0x1. That bit is outside both masks tested in
        // `executeBindings`, so the resulting pass writes no view here and only runs the child
        // bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Bit 0x2 is inside the 0x32 mask, so a new error value reruns the block that reads it and
        // updates the bottom bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomBarChanged(EmptyWhaleVideoBinding BottomBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsTitle = null;
        java.lang.Boolean newsAttention = null;
        com.lantarix.news.model.News news = this.news;
        com.lantarix.news.news.viewmodel.SubscriptionViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelErrorLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorLiveData = null;

        // 0x28 is news (0x8) or full refresh (0x20). For example, after `setNews` the flags are
        // 0x8, and 0x8 & 0x28 is non-zero, so the block runs.
        if ((dirtyFlags & 0x28L) != 0) {



                if (news != null) {
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.attention
                    newsAttention = news.isAttention();
                }
        }
        // 0x32 combines the error LiveData (0x2), the view model (0x10) and a full refresh (0x20).
        // A `setNews` alone (0x8) skips it.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorLiveData
                    viewModelErrorLiveData = viewModel.errorLiveData;
                }
                // Runs even when the LiveData is null, so a cleared or replaced view model drops
                // the earlier observation held in slot 1.
                updateLiveDataRegistration(1, viewModelErrorLiveData);


                if (viewModelErrorLiveData != null) {
                    // read viewModel.errorLiveData.getValue()
                    viewModelErrorLiveDataValue = viewModelErrorLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // The attention value is a `Boolean` and is null when no news is set. It is passed on
            // unchanged.
            this.topicHeader.setSelected(newsAttention);
            this.topicHeader.setLabel(newsTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null view model or LiveData value passes null to `setVisible`.
            this.bottomBar.setVisible(viewModelErrorLiveDataValue);
        }
        // The children run after their inputs are set, so they display this pass's values.
        executeBindingsOn(topicHeader);
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicHeader
        flag 1 (0x2L): viewModel.errorLiveData
        flag 2 (0x4L): bottomBar
        flag 3 (0x8L): news
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
