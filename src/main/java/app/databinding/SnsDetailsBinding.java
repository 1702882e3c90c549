/*
 * Binds a post details screen that embeds a child binding, bottomBar, for an included indicator
 * layout. One source drives this binding's views: the Post in the view model's post LiveData,
 * whose isConfigValue result shows or hides bottomBar's root. Changes mark bits in mDirtyFlags
 * under the object lock. invalidateAll, hasPendingBindings and setLifecycleOwner are passed on to
 * bottomBar, and executeBindings ends by running bottomBar's own pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.app.lanjing.R;

@SuppressWarnings("unchecked")
public class SnsDetailsBinding extends ActivitySnsDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots to match mapBindings below; setIncludes on index 0 places the layout included
        // under the root view into slot 2 as fragment_indicator_discuss.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_indicator_discuss"},
            new int[] {2},
            new int[] {R.layout.fragment_indicator_discuss});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 come from ids, and slots 0 and 1 are found by tag.
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.fragment_content, 4);
    }

    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): viewModel.post
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll()
        flag 4 (0x10L): viewModel.post.getValue().isConfigValue() is false
        flag 5 (0x20L): viewModel.post.getValue().isConfigValue() is true
    flag mapping end*/
    public long mDirtyFlags = -1;

    public SnsDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SnsDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: onFieldChange treats slot 0 as the child binding and slot 1 as the
        // post LiveData.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (app.databinding.FragmentIndicatorDiscussBinding) bindings[2]
            , (cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout) bindings[1]
            , (cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout) bindings[0]
            , (com.midenia.framework.view.TitleBar) bindings[3]
            );
        // Links bottomBar to this binding so its rebind requests go through this one.
        setContainedBinding(this.bottomBar);
        this.panelLayout.setTag(null);
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so the whole tree rebinds on the next pass; bottomBar is
        // set by the parent constructor before the constructor first calls this.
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
        // A pending change in the child counts even when this binding has none.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id setViewModel notifies with; other ids return false.
        if (37 == variableId) {
            setViewModel((com.lantarix.news.sns.viewmodel.SnsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.sns.viewmodel.SnsDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 lies in mask 0xe, so the post LiveData is re-read and re-registered from the
            // new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to bottomBar so the child observes its data with it as well.
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIndicatorChanged((app.databinding.FragmentIndicatorDiscussBinding) object, fieldId);
            case 1 :
                return onPostLiveDataChanged((androidx.lifecycle.MutableLiveData<com.lantarix.news.model.sns.Post>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 for fieldId 0; bit 0 is outside mask 0xe, so the rebind it schedules changes no
     * view here and only lets executeBindingsOn run the child.
     */
    public final boolean onIndicatorChanged(app.databinding.FragmentIndicatorDiscussBinding IndicatorDiscussBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 1 when the post LiveData reports a new value.
     */
    public final boolean onPostLiveDataChanged(androidx.lifecycle.MutableLiveData<com.lantarix.news.model.sns.Post> PostLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        int viewModelPostValueIntVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.lantarix.news.model.sns.Post> viewModelPost = null;
        com.lantarix.news.model.sns.Post viewModelPostValue = null;
        boolean viewModelPostValueConfigValue = false;
        com.lantarix.news.sns.viewmodel.SnsDetailsViewModel viewModel = mViewModel;

        // 0xe covers bits 1 to 3: post, viewModel and invalidateAll; after setViewModel the flags
        // are 0x4, so the post is read.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.post
                    viewModelPost = viewModel.post;
                }
            // A null LiveData drops the slot-1 observer and a new one moves it, so an old view
            // model's post stops triggering rebinds.
            updateLiveDataRegistration(1, viewModelPost);


                if (viewModelPost != null) {
                    // read viewModel.post.getValue()
                    viewModelPostValue = viewModelPost.getValue();
                }


                // A missing view model, LiveData or post leaves ConfigValue false, so bottomBar's
                // root is set to GONE.
                if (viewModelPostValue != null) {
                    // read viewModel.post.getValue().isConfigValue()
                    viewModelPostValueConfigValue = viewModelPostValue.isConfigValue();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelPostValueConfigValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.post.getValue().isConfigValue() ? View.VISIBLE : View.GONE
                viewModelPostValueIntVisibility = ((viewModelPostValueConfigValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as the read, so the zero default, which equals View.VISIBLE, is never written
        // when nothing was read.
        if ((dirtyFlags & 0xeL) != 0) {
            this.bottomBar.getRoot().setVisibility(viewModelPostValueIntVisibility);
        }
        // Sits outside every mask so bottomBar's pending bindings run on each pass, including one
        // triggered only by bit 0.
        executeBindingsOn(bottomBar);
    }
}
