/*
 * Binds a search-results screen to a SearchViewModel. Five section layouts are shown or hidden
 * from the view model's five "no…" Boolean LiveData values, and a header divider follows whether
 * the SearchResult LiveData holds an empty result. The constructors look views up once: tagged
 * views go to slots 0–5 and id-mapped views to slots 6–31. Setting the view model, or a change in
 * any observed LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes the flags, re-reads only the sections whose masks are hit, and updates just their views;
 * mDirtyFlags is guarded by synchronizing on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.model.SearchResult;

import app.util.ImageStateUtils;
import app.viewmodel3.SearchViewModel;

public class NewsHomeBinding extends FragmentSearchResultAllBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots must stay below 32,
     * the size passed in the first constructor, and must not reuse 0–5, which hold the tagged root
     * and section layouts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.include_layout_empty, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.tv_article, 8);
        sViewsWithIds.put(R.id.rv_article, 9);
        sViewsWithIds.put(R.id.layout_article_all, 10);
        sViewsWithIds.put(R.id.tv_article_all, 11);
        sViewsWithIds.put(R.id.line_horizontal_article, 12);
        sViewsWithIds.put(R.id.tv_flash, 13);
        sViewsWithIds.put(R.id.rv_flash, 14);
        sViewsWithIds.put(R.id.layout_flash_all, 15);
        sViewsWithIds.put(R.id.tv_flash_all, 16);
        sViewsWithIds.put(R.id.line_horizontal_flash, 17);
        sViewsWithIds.put(R.id.tv_video, 18);
        sViewsWithIds.put(R.id.rv_video, 19);
        sViewsWithIds.put(R.id.layout_video_all, 20);
        sViewsWithIds.put(R.id.tv_video_all, 21);
        sViewsWithIds.put(R.id.line_horizontal_video, 22);
        sViewsWithIds.put(R.id.tv_topic, 23);
        sViewsWithIds.put(R.id.rv_topic, 24);
        sViewsWithIds.put(R.id.layout_topic_all, 25);
        sViewsWithIds.put(R.id.tv_topic_all, 26);
        sViewsWithIds.put(R.id.line_horizontal_topic, 27);
        sViewsWithIds.put(R.id.tv_author, 28);
        sViewsWithIds.put(R.id.rv_author, 29);
        sViewsWithIds.put(R.id.layout_author_all, 30);
        sViewsWithIds.put(R.id.tv_author_all, 31);
    }
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout layoutFive;
    @NonNull
    public final LinearLayout layoutFour;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutThree;
    @NonNull
    public final LinearLayout layoutTwo;

    /**
     * Walks the inflated view tree once into a 32-slot array, then hands that array to the casting
     * constructor.
     */
    public NewsHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base class expects, so a view of another type in the layout
     * throws ClassCastException here. The argument order must follow the base constructor's
     * parameter order.
     */
    public NewsHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 observed local fields are noVideos 0, searchResult 1, noArticles 2, noAuthors
        // 3, noTopics 4 and noFlashNews 5.
        super(bindingComponent, root, 6
            , (NestedScrollView) bindings[7]
            , (View) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[20]
            , (View) bindings[12]
            , (View) bindings[17]
            , (View) bindings[27]
            , (View) bindings[22]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[28]
            , (TextView) bindings[31]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            );
        // Slots 0–5 were found by tag rather than by id. Each tag is cleared once its view has
        // been captured.
        this.layoutFive = (LinearLayout) bindings[5];
        this.layoutFive.setTag(null);
        this.layoutFour = (LinearLayout) bindings[4];
        this.layoutFour.setTag(null);
        this.layoutOne = (LinearLayout) bindings[1];
        this.layoutOne.setTag(null);
        this.layoutThree = (LinearLayout) bindings[3];
        this.layoutThree.setTag(null);
        this.layoutTwo = (LinearLayout) bindings[2];
        this.layoutTwo.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every section even with no view model.
        // With a null model every "no…" value unboxes to false, so all five sections show and the
        // divider is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 noVideos, 0x2 searchResult, 0x4 noArticles, 0x8 noAuthors, 0x10
                // noTopics, 0x20 noFlashNews, 0x40 replaced view model, 0x80 rebind everything.
                // Each section mask is its own bit plus 0xc0, e.g. 0xc4 = 0x80 | 0x40 | 0x04 for
                // articles.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here, so several changes in a row share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, even when the only change is a replaced view model.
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
        // Only id 37 is accepted, matching the id setSearchResult announces. Any other id returns
        // false.
        if (37 == variableId) {
            // A non-null object of another type under id 37 throws ClassCastException. Null is
            // accepted and clears the view model.
            setSearchResult((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchResult(@Nullable SearchViewModel ViewModel) {
        // The field is written before the dirty bit, so a pass that sees bit 0x40 also reads the
        // new model. Bit 0x40 is in every section mask, so all six LiveData are re-read and
        // re-registered against the new model.
        this.mSearchResult = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each handler must set that
        // slot's bit, e.g. slot 3 is noAuthors and sets 0x8.
        switch (localFieldId) {
        case 0 :
            return onField0Changed((MutableLiveData<Boolean>) object, fieldId);
        case 1 :
            return onSearchResultChanged((MutableLiveData<SearchResult>) object, fieldId);
        case 2 :
            return onField2Changed((MutableLiveData<Boolean>) object, fieldId);
        case 3 :
            return onField3Changed((MutableLiveData<Boolean>) object, fieldId);
        case 4 :
            return onField4Changed((MutableLiveData<Boolean>) object, fieldId);
        case 5 :
            return onField5Changed((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value itself, marks a section dirty. Any other id
     * returns false and leaves the flags unchanged; the same rule holds for the five Boolean
     * handlers below.
     */
    public final boolean onSearchResultChanged(MutableLiveData<SearchResult> SearchResultChanged, int fieldId) {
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
    /**
     * Slot 0 is noVideos, so this sets bit 0x1, which only the videos mask 0xc1 contains.
     */
    public final boolean onField0Changed(MutableLiveData<Boolean> Field0Changed, int fieldId) {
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
    public final boolean onField3Changed(MutableLiveData<Boolean> Field3Changed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onField4Changed(MutableLiveData<Boolean> Field4Changed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onField5Changed(MutableLiveData<Boolean> Field5Changed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onField2Changed(MutableLiveData<Boolean> Field2Changed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are updated sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every section in this pass uses the same
        // model even if setSearchResult runs meanwhile.
        SearchViewModel searchResult = this.mSearchResult;
        // each flag is true when its section has something to show
        boolean hasAuthors = false;
        boolean hasTopics = false;
        boolean hasFlashNews = false;
        boolean hasArticles = false;
        int searchResultIsEmptyVisibility = View.VISIBLE;
        boolean hasVideos = false;

        // 0xff covers bits 0–7. For example, a noAuthors change sets only 0x8; 0x8 & 0xc8 is
        // non-zero while every other mask gives 0, so only the authors block runs and only
        // layoutFive changes.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Boolean> noVideos = null;
                if (searchResult != null) {
                    // read viewModel.noVideos
                    noVideos = searchResult.getNoVideos();
                }
                // The slot number must match the case in onFieldChange. Registering null, as
                // happens with no view model, drops any earlier observer in that slot.
                updateLiveDataRegistration(0, noVideos);
                // safeUnbox turns a missing LiveData or a null value into false. The section
                // therefore counts as not empty, and shows, until true arrives.
                hasVideos = !ViewDataBinding.safeUnbox(noVideos != null ? noVideos.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<SearchResult> searchResult1 = null;
                if (searchResult != null) {
                    // read viewModel.searchResult
                    searchResult1 = searchResult.getSearchResult();
                }
                updateLiveDataRegistration(1, searchResult1);
                SearchResult searchResultGet = null;
                if (searchResult1 != null) {
                    searchResultGet = searchResult1.getValue();
                }
                // A missing model, LiveData or value counts as not empty, which hides the divider.
                boolean searchResultIsEmpty = false;
                if (searchResultGet != null) {
                    searchResultIsEmpty = searchResultGet.isEmpty();
                }
                dirtyFlags |= searchResultIsEmpty ? 0x200L : 0x100L;
                searchResultIsEmptyVisibility = searchResultIsEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> noArticles = null;
                if (searchResult != null) {
                    // read viewModel.noArticles
                    noArticles = searchResult.getNoArticles();
                }
                updateLiveDataRegistration(2, noArticles);
                hasArticles = !ViewDataBinding.safeUnbox(noArticles != null ? noArticles.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Boolean> noAuthors = null;
                if (searchResult != null) {
                    // read viewModel.noAuthors
                    noAuthors = searchResult.getNoAuthors();
                }
                updateLiveDataRegistration(3, noAuthors);
                hasAuthors = !ViewDataBinding.safeUnbox(noAuthors != null ? noAuthors.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Boolean> noTopics = null;
                if (searchResult != null) {
                    // read viewModel.noTopics
                    noTopics = searchResult.getNoTopics();
                }
                updateLiveDataRegistration(4, noTopics);
                hasTopics = !ViewDataBinding.safeUnbox(noTopics != null ? noTopics.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Boolean> noFlashNews = null;
                if (searchResult != null) {
                    // read viewModel.noFlashNews
                    noFlashNews = searchResult.getNoFlashNews();
                }
                updateLiveDataRegistration(5, noFlashNews);
                hasFlashNews = !ViewDataBinding.safeUnbox(noFlashNews != null ? noFlashNews.getValue() : null);
            }
        }
        // Each setter is guarded by the same mask as the block that computed its value, so the
        // false and VISIBLE defaults above never reach a view.
        if ((dirtyFlags & 0xc2L) != 0) {

            // The divider is VISIBLE only when the search result reports empty, and GONE
            // otherwise.
            this.headerDivider.setVisibility(searchResultIsEmptyVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Section layouts map as layoutOne articles, layoutTwo flash news, layoutThree videos,
            // layoutFour topics and layoutFive authors, each passed its has-flag through
            // ImageStateUtils.setVisibility.
            ImageStateUtils.setVisibility(this.layoutOne, hasArticles);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            ImageStateUtils.setVisibility(this.layoutTwo, hasFlashNews);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ImageStateUtils.setVisibility(this.layoutThree, hasVideos);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ImageStateUtils.setVisibility(this.layoutFour, hasTopics);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ImageStateUtils.setVisibility(this.layoutFive, hasAuthors);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x80. It is
     * read and written only while holding the lock on this binding.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
