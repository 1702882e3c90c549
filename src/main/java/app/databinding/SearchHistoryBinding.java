/*
 * Binds the search history fragment layout to a SearchTabsViewModel, showing or hiding the image,
 * list, title and divider together depending on whether the view model's keys list is empty.
 * setViewModel sets dirty bit 0x2 and invalidateAll sets 0x4. During executeBindings the keys
 * LiveData is registered under local field 0, so later value changes arrive through onFieldChange
 * and onChangeKeys, which set bit 0x1. Any of the three bits recomputes one visibility value and
 * applies it to all four views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

import util.SystemUtils;
import app.viewmodel3.SearchTabsViewModel;

public class SearchHistoryBinding extends FragmentSearchHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots listed here are views the binding does not update; slots 1 to 4, absent from this
        // map, are the four views whose visibility it sets, and slot 0 is the root scroll view.
        sViewsWithIds.put(R.id.search_history_layout, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.rv_search, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.container, 11);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final NestedScrollView rootScroll;

    public SearchHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observable local fields, matching the single LiveData
        // registered under field id 0.
        super(bindingComponent, root, 1
                , (androidx.fragment.app.FragmentContainerView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[10]
        );
        this.imageView.setTag(null);
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        if (37 == variableId) {
            setViewModel((SearchTabsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchTabsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the keys LiveData registered in executeBindings; the cast
                // relies on nothing else being registered under that id.
                return onChangeKeys((androidx.lifecycle.MutableLiveData<java.util.List<com.lantarix.news.model.find.SearchKey>>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeKeys(androidx.lifecycle.MutableLiveData<java.util.List<com.lantarix.news.model.find.SearchKey>> Keys, int fieldId) {
        // Only field id 0, the LiveData value itself, marks the keys dirty; returning true makes
        // the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.lantarix.news.model.find.SearchKey>> viewModelKeys = null;
        int viewModelKeysViewGONEViewVISIBLE = 0;
        SearchTabsViewModel viewModel = this.viewModel;
        java.util.List<com.lantarix.news.model.find.SearchKey> viewModelKeysGetValue = null;
        boolean viewModelKeysIsEmpty = false;

        // Mask 0x7 covers the keys bit 0x1, the view model bit 0x2 and the invalidateAll bit 0x4.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.keys
                viewModelKeys = viewModel.keys;
            }
            // Registering on every pass moves the observer to the current view model's keys; with
            // a null view model, null is passed and the previous registration for field 0 is
            // dropped.
            updateLiveDataRegistration(0, viewModelKeys);


            // The value is read straight from the LiveData, so this pass sees whatever list it
            // holds at that moment; a null LiveData leaves the value null.
            if (viewModelKeys != null) {
                // read viewModel.keys.getValue()
                viewModelKeysGetValue = viewModelKeys.getValue();
            }


            // read SystemUtils.isEmpty(viewModel.keys.getValue())
            viewModelKeysIsEmpty = SystemUtils.isEmpty(viewModelKeysGetValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelKeysIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read SystemUtils.isEmpty(viewModel.keys.getValue()) ? View.GONE : View.VISIBLE
            viewModelKeysViewGONEViewVISIBLE = ((viewModelKeysIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A non-empty keys list gives View.VISIBLE for all four views; when
            // SystemUtils.isEmpty reports the list empty, all four become GONE, and the views in
            // slots 5 to 11 are left untouched.
            this.imageView.setVisibility(viewModelKeysViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelKeysViewGONEViewVISIBLE);
            this.titleText.setVisibility(viewModelKeysViewGONEViewVISIBLE);
            this.dividerView.setVisibility(viewModelKeysViewGONEViewVISIBLE);
        }
    }

}
