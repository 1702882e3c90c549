/*
 * Keeps a comment list screen's views in step with two Boolean LiveData fields of its view model.
 * One field swaps which of two layouts is visible, and the other sets two text colours. Changes
 * come in through setViewModel, invalidateAll or the observers registered in slots 0 and 1, and
 * each of these only records a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits in one step. It then re-reads only the fields
 * whose bits are set, moves the observers to the current LiveData objects and writes visibility
 * and colours to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.lanjing.R;

/**
 * Binds CommentListViewModel. loadingFlag switches between container and contentLayout, and
 * refreshingFlag picks the colours of titleText and countText.
 */
@SuppressWarnings("unchecked")
public class CommentListBinding extends ActivityCommentListBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the ten-slot array that mapBindings fills in the first
     * constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 5–9. Slots 0–4 (root, contentLayout, countText, titleText,
        // container) are found by tag.
        sViewsWithIds.put(R.id.btn_discuss_main_back, 6);
        sViewsWithIds.put(R.id.tabs_discuss_main, 5);
        sViewsWithIds.put(R.id.pager_discuss_main, 7);
        sViewsWithIds.put(R.id.image_back, 8);
        sViewsWithIds.put(R.id.tv_titlebar_title, 9);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.loadingFlag
        flag 1 (0x2L): viewModel.refreshingFlag
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll()
        flags 4/5 (0x10L/0x20L), 10/11 (0x400L/0x800L): loadingFlag is false / true
        flags 6/7 (0x40L/0x80L): refreshingFlag is null or true - no / yes (title color)
        flags 8/9 (0x100L/0x200L): refreshingFlag value is null - no / yes
        flags 12/13 (0x1000L/0x2000L): refreshingFlag is null or true - no / yes (label color)
        flags 14/15 (0x4000L/0x8000L): unboxed refreshingFlag is false / true
    flag mapping end*/
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll overwrites it with 0x8.
     */
    public long mDirtyFlags = -1;

    /**
     * Ten slots cover index 0 to the highest index, 9, that sViewsWithIds uses.
     */
    public CommentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CommentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, slots 0 and 1, which
        // updateLiveDataRegistration fills and onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags by which mapBindings found these views.
        this.container.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.inputLayout.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules a first pass even before a view model is set; with a null view model, loading
        // reads false (container GONE, contentLayout VISIBLE) and refreshing reads as null
        // (titleText grey, countText blue).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Assigns rather than ORs, since bit 3 alone is enough: masks 0xd and 0xe both
                    // contain it, so every read in executeBindings runs.
                    mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a change being recorded and executeBindings clearing the field; this
            // binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id setViewModel notifies with; any other id is ignored and false tells the
        // caller this layout has no such variable, while a value of the wrong type throws
        // ClassCastException at the cast.
        if (37 == variableId) {
            setViewModel((com.lantarix.news.sns.viewmodel.CommentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.sns.viewmodel.CommentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 lies in both masks 0xd and 0xe, so both LiveData fields are re-read and
            // re-registered from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loadingFlag and 1
        // for refreshingFlag; a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onHasMoreChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the value change a LiveData observer reports, sets bit 0; any other id
     * returns false and nothing is rebound.
     */
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingChanged, int fieldId) {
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
     * Handles slot 1, which is registered with viewModel.refreshingFlag, and sets bit 1.
     */
    public final boolean onHasMoreChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HasMoreChanged, int fieldId) {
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
        // Copying and clearing in one locked step means a change recorded while the views are
        // being written lands in the fresh mDirtyFlags and causes another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingFlag = null;
        boolean viewModelLoadingFlagGetValue = false;
        int viewModelLoadingFlagIntVisibility = 0;
        int viewModelLoadingFlagContentVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshingFlag = null;
        java.lang.Boolean viewModelRefreshingFlagGetValue = null;
        boolean viewModelRefreshingFlagUnboxed = false;
        boolean viewModelRefreshingFlagIsNull = false;
        boolean viewModelRefreshingFlagNullOrTrue = false;
        boolean labelHighlighted = false;
        int titleTextColor = 0;
        int labelTextColor = 0;
        com.lantarix.news.sns.viewmodel.CommentListViewModel viewModel = mViewModel;

        // Worked case: a change to refreshingFlag alone gives 0x2; 0x2 & 0xd is 0, so loadingFlag
        // is not read and visibility is not rewritten, while 0x2 & 0xe is 2, so the colours are
        // recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingFlag
                    viewModelLoadingFlag = viewModel.loadingFlag;
                }
                // Runs even with a null view model, because passing null drops the slot-0 observer
                // and a new LiveData moves it, so an old view model's flag stops triggering
                // rebinds here.
                updateLiveDataRegistration(0, viewModelLoadingFlag);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingFlag.getValue())
                viewModelLoadingFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingFlag != null ? viewModelLoadingFlag.getValue() : null);
                // safeUnbox turns a missing LiveData or a null value into false, so the loading
                // branch needs an explicit true.
                if(viewModelLoadingFlagGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }

                // The two results are always opposite: true gives container VISIBLE and
                // contentLayout GONE, while false gives the reverse.
                viewModelLoadingFlagIntVisibility = ((viewModelLoadingFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelLoadingFlagContentVisibility = ((viewModelLoadingFlagGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshingFlag
                    viewModelRefreshingFlag = viewModel.refreshingFlag;
                }
                // Same re-registration as slot 0, for the refreshing LiveData in slot 1.
                updateLiveDataRegistration(1, viewModelRefreshingFlag);

                if (viewModelRefreshingFlag != null) {
                    // read viewModel.refreshingFlag.getValue()
                    viewModelRefreshingFlagGetValue = viewModelRefreshingFlag.getValue();
                }

                // safeUnbox maps null to false, so null is tracked apart in IsNull; the colour
                // step below treats null like true.
                viewModelRefreshingFlagUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingFlagGetValue);
                viewModelRefreshingFlagIsNull = viewModelRefreshingFlagGetValue == null;
                if(viewModelRefreshingFlagUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                if(viewModelRefreshingFlagIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Uses the same mask as the read block above, and the bits ORed in since are all above
        // 0xf, so GetValue and IsNull are always filled here; that matters because the next
        // statement unboxes GetValue whenever IsNull is false.
        if ((dirtyFlags & 0xeL) != 0) {
            // a missing refreshing value counts as true
            viewModelRefreshingFlagNullOrTrue = viewModelRefreshingFlagIsNull ? true : viewModelRefreshingFlagGetValue;
            // Always equal to NullOrTrue: null gives true for both, true gives true and false
            // gives false.
            labelHighlighted = viewModelRefreshingFlagUnboxed || viewModelRefreshingFlagIsNull;
            if(viewModelRefreshingFlagNullOrTrue) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if(labelHighlighted) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // The colours run opposite. Null or true gives titleText color_888888 and countText
            // blue, while false gives titleText blue and countText color_888888.
            titleTextColor = ((viewModelRefreshingFlagNullOrTrue) ? (getColorFromResource(titleText, R.color.color_888888)) : (getColorFromResource(titleText, R.color.blue)));
            labelTextColor = ((labelHighlighted) ? (getColorFromResource(countText, R.color.blue)) : (getColorFromResource(countText, R.color.color_888888)));
        }
        // Writes only under the mask the values were computed under; otherwise the zero defaults,
        // equal to View.VISIBLE, would show both layouts.
        if ((dirtyFlags & 0xdL) != 0) {
            this.container.setVisibility(viewModelLoadingFlagIntVisibility);
            this.contentLayout.setVisibility(viewModelLoadingFlagContentVisibility);
        }
        // Same guard for the colours, whose zero default would be transparent.
        if ((dirtyFlags & 0xeL) != 0) {
            this.countText.setTextColor(labelTextColor);
            this.titleText.setTextColor(titleTextColor);
        }
    }
}
