/*
 * Shows or hides groups of search screen views from seven LiveData<Boolean> fields of a
 * FindViewModel. Each field has its own local slot 0 to 6 and dirty bit 0x1 to 0x40; the view
 * model itself uses bit 0x80 and invalidateAll bit 0x100. When a LiveData changes, onFieldChange
 * routes it to a handler that sets only that field's bit. executeBindings then tests each field's
 * mask, which also holds 0x80 and 0x100, rereads and re-observes the dirty fields, and sets
 * VISIBLE for true and GONE for false or null on the views tied to each field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.view.TextSwitchView;

import app.viewmodel3.FindViewModel;

public class SearchBarBinding extends IncludeSearchHeardLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six views are located by id into slots 19 to 24; slots 1 to 18 and the root in slot 0
        // are filled from binding tags, which is why the constructor clears those eighteen tags
        // and the root's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_line_1, 19);
        sViewsWithIds.put(R.id.right_line_1, 20);
        sViewsWithIds.put(R.id.tv_search_flag, 21);
        sViewsWithIds.put(R.id.layout_center, 22);
        sViewsWithIds.put(R.id.left_line, 23);
        sViewsWithIds.put(R.id.right_line, 24);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves seven observer slots, one for each LiveData registered in
        // executeBindings. The casts follow the superclass parameter order, not slot numbers, so a
        // swap here hands a field the wrong view or throws ClassCastException.
        super(bindingComponent, root, 7
            , (RecyclerView) bindings[13]
            , (ConstraintLayout) bindings[22]
            , (Guideline) bindings[23]
            , (Guideline) bindings[19]
            , (Guideline) bindings[24]
            , (Guideline) bindings[20]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextSwitchView) bindings[21]
            , (TextView) bindings[1]
            , (View) bindings[5]
            , (View) bindings[3]
            , (View) bindings[8]
            , (View) bindings[17]
            , (View) bindings[14]
            , (View) bindings[11]
            );
        this.hotList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newList.setTag(null);
        this.recommendList.setTag(null);
        this.tagList.setTag(null);
        this.historyList.setTag(null);
        this.topList.setTag(null);
        this.emptyText.setTag(null);
        this.clearText.setTag(null);
        this.cancelText.setTag(null);
        this.searchHint.setTag(null);
        this.moreText.setTag(null);
        this.titleText.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerMiddle.setTag(null);
        this.dividerEnd.setTag(null);
        this.dividerRight.setTag(null);
        this.dividerLeft.setTag(null);
        this.dividerBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in every mask tested by executeBindings, so after this call all
                // seven fields are reread and every bound view gets its visibility set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 37 is the only id accepted; other ids return false and change nothing.
        if (37 == variableId) {
            setViewModel((FindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is also in every mask, so a new view model, or null, makes all seven
            // LiveData fields be reread and their observers move to the new model's objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so case n handles
        // the LiveData registered in slot n; an unknown slot returns false and no bits change.
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onLiveData1Changed((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onLiveData2Changed((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onLiveData3Changed((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onLiveData4Changed((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onLiveData5Changed((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onLiveData6Changed((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is acted on: it sets bit 0x1 for hasSearchWords and returns true so the
     * change leads to a rebind. Any other field id leaves the flags alone and returns false.
     */
    public final boolean onLiveData0Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as slot 0, setting bit 0x2 for hasFindNews.
     */
    public final boolean onLiveData1Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4 for loadState.
     */
    public final boolean onLiveData2Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8 for hasAlbums.
     */
    public final boolean onLiveData3Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10 for hasColumnNews.
     */
    public final boolean onLiveData4Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20 for hasWaterNews.
     */
    public final boolean onLiveData5Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40 for hasHotMen.
     */
    public final boolean onLiveData6Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // These locals start at 0, which equals View.VISIBLE, but each is only applied under the
        // same mask that assigns it, so a default value never reaches a view.
        int searchWordsVisibility = 0;
        int findNewsVisibility = 0;
        int historyVisibility = 0;
        int albumsVisibility = 0;
        int columnNewsVisibility = 0;
        int waterNewsVisibility = 0;
        int hotMenVisibility = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock; a LiveData change during this pass sets
            // its bit on the field and schedules a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelHasSearchWords = null;
        LiveData<Boolean> viewModelHasFindNews = null;
        FindViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadState = false;
        LiveData<Boolean> viewModelHasAlbums = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasFindNews = false;
        LiveData<Boolean> viewModelHasHotMen = null;
        LiveData<Boolean> viewModelLoadState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchWords = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasHotMen = false;
        LiveData<Boolean> viewModelHasWaterNews = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasColumnNews = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasWaterNews = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasAlbums = false;
        LiveData<Boolean> viewModelHasColumnNews = null;

        // 0x1ff is the union of all nine flags; if none is set, no LiveData is read and no view is
        // touched.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 = 0x1 | 0x80 | 0x100, so hasSearchWords is reread when its LiveData changed,
            // the view model was replaced or everything was invalidated. For example a change on
            // loadState alone leaves 0x4, and 0x4 & 0x181 = 0, so this block and the tag list
            // update are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasSearchWords
                    viewModelHasSearchWords = viewModel.hasSearchWords;
                }
                // Registering in slot 0 ties later changes of this LiveData to onLiveData0Changed;
                // passing null when there is no view model removes the previous observer from that
                // slot.
                updateLiveDataRegistration(0, viewModelHasSearchWords);

                // read ViewDataBinding.safeUnbox(viewModel.hasSearchWords.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchWords = ViewDataBinding.safeUnbox(viewModelHasSearchWords != null ? viewModelHasSearchWords.getValue() : null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchWords) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // True maps to View.VISIBLE and false to View.GONE, so hidden views take no layout
                // space.
                searchWordsVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelHasSearchWords ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasFindNews
                    viewModelHasFindNews = viewModel.hasFindNews;
                }
                updateLiveDataRegistration(1, viewModelHasFindNews);

                // read ViewDataBinding.safeUnbox(viewModel.hasFindNews.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasFindNews = ViewDataBinding.safeUnbox(viewModelHasFindNews != null ? viewModelHasFindNews.getValue() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasFindNews) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                findNewsVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelHasFindNews ? View.VISIBLE : View.GONE;
            }

            // loadState drives the history list and the top divider, through the same scheme with
            // bit 0x4.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadState
                    viewModelLoadState = viewModel.loadState;
                }
                updateLiveDataRegistration(2, viewModelLoadState);

                // read ViewDataBinding.safeUnbox(viewModel.loadState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadState = ViewDataBinding.safeUnbox(viewModelLoadState != null ? viewModelLoadState.getValue() : null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadState) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                historyVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadState ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasAlbums
                    viewModelHasAlbums = viewModel.hasAlbums;
                }
                updateLiveDataRegistration(3, viewModelHasAlbums);

                // read ViewDataBinding.safeUnbox(viewModel.hasAlbums.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasAlbums = ViewDataBinding.safeUnbox(viewModelHasAlbums != null ? viewModelHasAlbums.getValue() : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasAlbums) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                albumsVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelHasAlbums ? View.VISIBLE : View.GONE;
            }

            // hasColumnNews, under mask 0x190, controls only searchHint.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasColumnNews
                    viewModelHasColumnNews = viewModel.hasColumnNews;
                }
                updateLiveDataRegistration(4, viewModelHasColumnNews);

                // read ViewDataBinding.safeUnbox(viewModel.hasColumnNews.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasColumnNews = ViewDataBinding.safeUnbox(viewModelHasColumnNews != null ? viewModelHasColumnNews.getValue() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasColumnNews) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                columnNewsVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelHasColumnNews ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasWaterNews
                    viewModelHasWaterNews = viewModel.hasWaterNews;
                }
                updateLiveDataRegistration(5, viewModelHasWaterNews);

                // read ViewDataBinding.safeUnbox(viewModel.hasWaterNews.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasWaterNews = ViewDataBinding.safeUnbox(viewModelHasWaterNews != null ? viewModelHasWaterNews.getValue() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasWaterNews) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                waterNewsVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelHasWaterNews ? View.VISIBLE : View.GONE;
            }

            // hasHotMen uses mask 0x1c0, which is 0x40 | 0x80 | 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasHotMen
                    viewModelHasHotMen = viewModel.hasHotMen;
                }
                updateLiveDataRegistration(6, viewModelHasHotMen);

                // read ViewDataBinding.safeUnbox(viewModel.hasHotMen.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasHotMen = ViewDataBinding.safeUnbox(viewModelHasHotMen != null ? viewModelHasHotMen.getValue() : null);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasHotMen) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                hotMenVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelHasHotMen ? View.VISIBLE : View.GONE;
            }
        }
        // Each update block reuses the mask that computed its value, so a view is touched only
        // when its own input, the view model or invalidateAll changed; hasHotMen sets hotList,
        // cancelText and dividerLeft.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.hotList.setVisibility(hotMenVisibility);
            this.cancelText.setVisibility(hotMenVisibility);
            this.dividerLeft.setVisibility(hotMenVisibility);
        }
        // hasWaterNews sets newList, clearText and dividerRight together.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.newList.setVisibility(waterNewsVisibility);
            this.clearText.setVisibility(waterNewsVisibility);
            this.dividerRight.setVisibility(waterNewsVisibility);
        }
        // hasFindNews sets recommendList, emptyText and dividerEnd together.
        if ((dirtyFlags & 0x182L) != 0) {
            this.recommendList.setVisibility(findNewsVisibility);
            this.emptyText.setVisibility(findNewsVisibility);
            this.dividerEnd.setVisibility(findNewsVisibility);
        }
        // hasSearchWords sets tagList, titleText and dividerMiddle together.
        if ((dirtyFlags & 0x181L) != 0) {
            this.tagList.setVisibility(searchWordsVisibility);
            this.titleText.setVisibility(searchWordsVisibility);
            this.dividerMiddle.setVisibility(searchWordsVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.historyList.setVisibility(historyVisibility);
            this.dividerTop.setVisibility(historyVisibility);
        }
        // hasAlbums sets topList, moreText and dividerBottom together.
        if ((dirtyFlags & 0x188L) != 0) {
            this.topList.setVisibility(albumsVisibility);
            this.moreText.setVisibility(albumsVisibility);
            this.dividerBottom.setVisibility(albumsVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.searchHint.setVisibility(columnNewsVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSearchWords
        flag 1 (0x2L): viewModel.hasFindNews
        flag 2 (0x4L): viewModel.loadState
        flag 3 (0x8L): viewModel.hasAlbums
        flag 4 (0x10L): viewModel.hasColumnNews
        flag 5 (0x20L): viewModel.hasWaterNews
        flag 6 (0x40L): viewModel.hasHotMen
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
