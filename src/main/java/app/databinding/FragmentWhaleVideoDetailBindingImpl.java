/*
 * Binds the whale video detail screen to a WhaleVideoDetailViewModel and a PlayerViewModel.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags under the instance lock and request
 * a rebind. The work happens later in executeBindings, which takes and clears the bits,
 * re-registers and reads only the LiveData whose masks are hit, derives visibilities and the long
 * and short video side, writes the affected views and include variables, and then runs the four
 * included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each act on this
 * binding and then on every include, because the includes keep their own flags and observers.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.news.viewmodel.WhaleVideoDetailViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;

import java.util.List;

import app.util.CollectionUtil;

/**
 * Binds the whale video detail screen. The view model's currentNews, loadFailed, loading and
 * relatedNews LiveData drive the views and the four included layouts. Each source owns one bit in
 * mDirtyFlags, so a change re-applies only the views that depend on it.
 */
public class FragmentWhaleVideoDetailBindingImpl extends FragmentWhaleVideoDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 19 binding slots in all. Slots 0–10 are tagged views, 11–14 are included
        // layouts and 15–18 are plain views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        String[] includes0 = {"include_video_detail_whale_video",
                "empty_whale_video",
                "layout_skeleton_video_detail"};
        int[] layouts0 = {R.layout.include_video_detail_whale_video, R.layout.empty_whale_video,
                R.layout.layout_skeleton_video_detail};
        // Group 0 belongs to the root view in slot 0. Its three includes land in slots 11, 13 and
        // 14, in the same order as the names and layouts.
        sIncludes.setIncludes(0, includes0,
                new int[]{11, 13, 14}, layouts0);
        // Group 1 holds one include, so each of its three arrays has a single entry, and the
        // entries belong together by index.
        String[] includes1 = {"item_news_ad_image"};
        int[] layouts1 = {R.layout.item_news_ad_image};
        // Group 1 belongs to the view in slot 1, so the ad include sits inside contentLayout
        // rather than the root.
        sIncludes.setIncludes(1, includes1, new int[]{12}, layouts1);
        // These views have ids but no expressions. They only receive fields, in slots 15–18.
        sViewsWithIds = new SparseIntArray();
        // The NestedScrollView with id layout_bottom in slot 15 reaches super as scrollView, and
        // divider in slot 18 as divider. Every slot number here must match the index cast in the
        // constructor.
        sViewsWithIds.put(R.id.layout_bottom, 15);
        sViewsWithIds.put(R.id.guide_start, 16);
        sViewsWithIds.put(R.id.guide_end, 17);
        sViewsWithIds.put(R.id.divider, 18);
    }

    /**
     * Slot 0: the inflated root, which owns include group 0.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Slot 1: the parent of the ad include from group 1. It has no expressions of its own, so only
     * its tag is touched.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * The -1 start value is overwritten by invalidateAll in the constructor, which sets 0x800.
     */
    public long mDirtyFlags = -1L;

    public FragmentWhaleVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must equal the size given to IncludedLayouts and must cover the highest slot used,
        // which is 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public FragmentWhaleVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable field ids, which must match onFieldChange cases 0–7.
        // The slot indices passed here must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 8
                , (app.databinding.NewsAdImageItemBinding) bindings[12]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[15]
                , (app.databinding.EmptyWhaleVideoBinding) bindings[13]
                , (app.databinding.VideoDetailSkeletonBinding) bindings[14]
                , (app.databinding.NewsObservable) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Links each include to this binding, so the include's pending work runs inside this
        // binding's pass.
        setContainedBinding(this.includedLayout);
        // Clears the tags mapBindings used to locate views that carry expressions. After this the
        // tags hold nothing the binding needs.
        this.background.setTag(null);
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.commentLayout);
        setContainedBinding(this.relatedLayout);
        // Slot 0 is the same view passed in as root, and its expression tag is cleared like the
        // others.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.relatedList.setTag(null);
        this.commentList.setTag(null);
        this.container.setTag(null);
        this.timeText.setTag(null);
        this.summaryText.setTag(null);
        this.sourceText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        // Lets the binding be looked up again from the root view.
        setRootTag(root);
        // Schedules the first full bind. Until then no view holds bound values.
        invalidateAll();
    }

    /**
     * 0x800 is part of every mask checked in executeBindings, so after this call every binding is
     * recomputed. The includes are invalidated too, so they redo their own expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800. Assigning instead of OR-ing drops any partial bits, which the full
            // rebind covers anyway. For example, a pending 0x20 becomes 0x800, and relatedNews is
            // still re-read because 0x920 contains 0x800.
            mDirtyFlags = 2048L;
        }
        // Each include keeps its own dirty flags, so it is invalidated directly. This binding's
        // 0x800 alone does not mark them.
        relatedLayout.invalidateAll();
        includedLayout.invalidateAll();
        bottomBar.invalidateAll();
        commentLayout.invalidateAll();
        // Requested after the flag is stored, so the scheduled pass sees 0x800.
        requestRebind();
    }

    /**
     * Pending if this binding or any include still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock. The includes are asked afterwards, outside the lock, and
            // only when this binding has no bits left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (relatedLayout.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only ids 20, 2 and 25 are accepted. Any other id returns false and leaves all state
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Example: setVariable(2, news) goes to setNews and returns true. A value of the wrong
        // type throws ClassCastException at the cast before any field changes.
        if (20 == variableId) {
            setWhaleVideoDetailViewModel((WhaleVideoDetailViewModel) variable);
        } else if (2 == variableId) {
            setNews((News) variable);
        } else if (25 == variableId) {
            setPlayerViewModel((PlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x100 lies in every view-model mask (0x904, 0x908, 0x910, 0x920, 0x900). A new view model
     * therefore re-reads all four LiveData and re-registers their observers.
     */
    @Override
    public void setWhaleVideoDetailViewModel(@Nullable WhaleVideoDetailViewModel WhaleVideoDetailViewModel) {
        // The field is written before the bit is set under the lock, so any pass that takes 0x100
        // also sees the new model.
        this.mWhaleVideoDetailViewModel = WhaleVideoDetailViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies property-change callbacks added to this binding under id 20. This is separate
        // from the rebind requested next.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * 0x400 lies only in mask 0xc00, so only relatedLayout's player view model is re-applied.
     */
    @Override
    public void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel) {
        // Same order as the view-model setter: field first, then bit 0x400, then the notification
        // and the rebind request.
        this.mPlayerViewModel = playerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setNews(@Nullable News news) {
        this.mNews = news;
    }

    /**
     * Passes the owner on so LiveData used inside the includes follows the same lifecycle as this
     * screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // super updates the owner used by this binding's own LiveData observers, the ones
        // registered through updateLiveDataRegistration. The includes hold their own observers, so
        // each is given the owner separately.
        super.setLifecycleOwner(lifecycleOwner);
        relatedLayout.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0–7 match the ids given to updateLiveDataRegistration and the count 8 passed
     * to super. Returning true marks the binding for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local ids 2 to 5 are registered in executeBindings. Each case's cast must match the
        // object registered under its id, or the call throws.
        switch (localFieldId) {
            case 0:
                return onChangeNews((NewsObservable) object, fieldId);
            case 1:
                return onChangeEmptyState((VideoDetailSkeletonBinding) object, fieldId);
            case 2:
                return onChangeNewsLiveData((MutableLiveData<News>) object, fieldId);
            case 3:
                return onChangeFollowLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeNewsListLiveData((MutableLiveData<List<News>>) object, fieldId);
            case 6:
                return onChangeAdItem((NewsAdImageItemBinding) object, fieldId);
            case 7:
                return onChangeSkeleton((EmptyWhaleVideoBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to fieldId 0, a change of the whole value, and sets its own bit.
     * Any other fieldId returns false, so nothing is rebound.
     */
    public final boolean onChangeNews(NewsObservable News, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyState(VideoDetailSkeletonBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNewsLiveData(MutableLiveData<News> newsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 is in mask 0x904, so a new currentNews value re-applies the texts, the three
                // visibilities and relatedLayout's image and sizes.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFollowLiveData(MutableLiveData<Boolean> followLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 is in mask 0x908, so only bottomBar's visibility is re-applied.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoadingLiveData(MutableLiveData<Boolean> loadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 is in mask 0x910, so only commentLayout's state is re-applied.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNewsListLiveData(MutableLiveData<List<News>> newsListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x20 is in mask 0x920, so only the background, relatedList and sourceText
                // visibilities are re-applied.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAdItem(NewsAdImageItemBinding AdItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSkeleton(EmptyWhaleVideoBinding Skeleton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x4 currentNews, 0x8 loadFailed, 0x10 loading, 0x20 relatedNews, 0x100 view model,
     * 0x400 player view model, 0x800 full rebind.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A setter that runs meanwhile sets its bit again, so
        // its value is applied by this pass or the next.
        WhaleVideoDetailViewModel whaleVideoDetailViewModel = this.mWhaleVideoDetailViewModel;
        PlayerViewModel playerViewModel = this.mPlayerViewModel;
        // Declared without values. Every path below assigns each of them before it is used.
        long newsHeight;
        long newsWidth;
        boolean isLandscape;
        boolean isPortrait;
        Boolean loadingLiveDataGetValue;
        Boolean followLiveDataGetValue;
        String newsVideoUrl;
        String number;
        String newsTitle;
        String cover;
        String displayTime;
        int describeVisibility;
        int tagsVisibility;
        int relatedVisibility;
        int categoryVisibility;

        // 0x93c is the union of the four LiveData masks. Without any of those bits, none of the
        // view-model LiveData is read.
        if ((dirtyFlags & 0x93cL) != 0) {
            // 0x904 covers currentNews (0x4), a new view model (0x100) and a full rebind (0x800).
            long newsDirtyFlags = dirtyFlags & 0x904L;
            if (newsDirtyFlags != 0) {
                // Re-points local field 2 at the current LiveData, so later values return through
                // onChangeNewsLiveData.
                LiveData newsLiveData = whaleVideoDetailViewModel != null ? whaleVideoDetailViewModel.currentNews : null;
                // With a null view model, null is registered, which drops the previous observer. A
                // different LiveData object replaces the old registration.
                updateLiveDataRegistration(2, newsLiveData);
                // A LiveData that has not yet been given a value returns null here and takes the
                // same path as a null view model.
                News newsLiveDataGetValue = newsLiveData != null ? (News) newsLiveData.getValue() : null;
                List<NewsChannel> categoryArr;
                List<String> tags;
                String desc;
                if (newsLiveDataGetValue != null) {
                    // Every value below comes from the one object read above, so title, time and
                    // size belong to the same item even if the LiveData changes meanwhile.
                    categoryArr = newsLiveDataGetValue.getCategoryArr();
                    newsVideoUrl = newsLiveDataGetValue.getVideoUrl();
                    displayTime = newsLiveDataGetValue.getDisplayTime();
                    newsHeight = newsLiveDataGetValue.getHeight();
                    number = newsLiveDataGetValue.getReadNumShow();
                    newsTitle = newsLiveDataGetValue.getTitle();
                    tags = newsLiveDataGetValue.getTags();
                    desc = newsLiveDataGetValue.getDescribe();
                    cover = newsLiveDataGetValue.getCoverUrl();
                    newsWidth = newsLiveDataGetValue.getWidth();
                } else {
                    // With no news, width and height are 0, so neither orientation flag is set.
                    // The empty checks hide category, tags and description.
                    newsHeight = 0L;
                    newsWidth = 0L;
                    categoryArr = null;
                    newsVideoUrl = null;
                    displayTime = null;
                    number = null;
                    newsTitle = null;
                    tags = null;
                    desc = null;
                    cover = null;
                }
                boolean isCategoryEmpty = CollectionUtil.isEmpty(categoryArr);
                boolean isTagsEmpty = CollectionUtil.isEmpty(tags);
                boolean isDescEmpty = TextUtils.isEmpty(desc);
                // A square video sets neither flag. For example, 1000×1000 gives isLandscape =
                // isPortrait = false.
                isLandscape = newsWidth > newsHeight;
                isPortrait = newsHeight > newsWidth;
                // These high bits go only into the local copy, never into mDirtyFlags.
                if (newsDirtyFlags != 0) {
                    dirtyFlags |= isCategoryEmpty ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x904L) != 0) {
                    dirtyFlags |= isTagsEmpty ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x904L) != 0) {
                    dirtyFlags |= isDescEmpty ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x904L) != 0) {
                    dirtyFlags |= isLandscape ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x904L) != 0) {
                    dirtyFlags |= isPortrait ? 0x2000L : 0x1000L;
                }
                // Example: desc "Intro" makes TextUtils.isEmpty false, so summaryText gets
                // VISIBLE, while a null desc gives GONE.
                categoryVisibility = isCategoryEmpty ? View.GONE : View.VISIBLE;
                tagsVisibility = isTagsEmpty ? View.GONE : View.VISIBLE;
                describeVisibility = isDescEmpty ? View.GONE : View.VISIBLE;
            } else {
                // The 0 defaults equal View.VISIBLE. They are never written, because each view is
                // set only under the same mask that computed its value.
                newsHeight = 0L;
                newsWidth = 0L;
                newsVideoUrl = null;
                displayTime = null;
                number = null;
                newsTitle = null;
                cover = null;
                categoryVisibility = 0;
                tagsVisibility = 0;
                describeVisibility = 0;
                isPortrait = false;
                isLandscape = false;
            }

            // 0x908 covers loadFailed (0x8), a new view model and a full rebind.
            if ((dirtyFlags & 0x908L) != 0) {
                // loadFailed is held as followLiveData and drives the visibility of bottomBar.
                LiveData followLiveData = whaleVideoDetailViewModel != null ? whaleVideoDetailViewModel.loadFailed : null;
                updateLiveDataRegistration(3, followLiveData);
                // A null Boolean, from a null model or an unset LiveData, is passed on unchanged
                // to bottomBar.setVisible.
                followLiveDataGetValue = followLiveData != null ? (Boolean) followLiveData.getValue() : null;
            } else {
                followLiveDataGetValue = null;
            }

            if ((dirtyFlags & 0x910L) != 0) {
                // loading drives the visibility of commentLayout.
                LiveData loadingLiveData = whaleVideoDetailViewModel != null ? whaleVideoDetailViewModel.loading : null;
                updateLiveDataRegistration(4, loadingLiveData);
                // Same null handling as loadFailed: commentLayout.setState receives null as is.
                loadingLiveDataGetValue = loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null;
            } else {
                loadingLiveDataGetValue = null;
            }

            // 0x920 covers relatedNews (0x20), a new view model and a full rebind.
            long newsListDirtyFlags = dirtyFlags & 0x920L;
            if (newsListDirtyFlags != 0) {
                LiveData newsListLiveData = whaleVideoDetailViewModel != null ? whaleVideoDetailViewModel.relatedNews : null;
                updateLiveDataRegistration(5, newsListLiveData);
                // A null or empty related list hides the divider, the list and the title.
                boolean isRelatedEmpty = CollectionUtil.isEmpty(newsListLiveData != null ? (List) newsListLiveData.getValue() : null);
                if (newsListDirtyFlags != 0) {
                    dirtyFlags |= isRelatedEmpty ? 0x800000L : 0x400000L;
                }
                relatedVisibility = isRelatedEmpty ? View.GONE : View.VISIBLE;
            } else {
                relatedVisibility = 0;
            }
        } else {
            // Reached when only bits outside 0x93c are set, such as 0x400 from setPlayerViewModel.
            newsHeight = 0L;
            newsWidth = 0L;
            cover = null;
            loadingLiveDataGetValue = null;
            newsVideoUrl = null;
            displayTime = null;
            number = null;
            newsTitle = null;
            followLiveDataGetValue = null;
            categoryVisibility = 0;
            relatedVisibility = 0;
            tagsVisibility = 0;
            describeVisibility = 0;
            isLandscape = false;
            isPortrait = false;
        }

        // 0xc00 covers the player view model (0x400) and a full rebind.
        long playerDirtyFlags = dirtyFlags & 0xc00L;
        // Recomputed here because the earlier newsDirtyFlags was local to its block.
        long newsDirtyFlags = 0x904L & dirtyFlags;
        // The longer side of the video is bound as width, the shorter one as height
        long longSide;
        long shortSide;
        // 1920×1080 gives long 1920 and short 1080. 720×1280 gives long 1280 and short 720. For a
        // square, both sides come from height.
        if (newsDirtyFlags != 0) {
            longSide = isLandscape ? newsWidth : newsHeight;
            shortSide = isPortrait ? newsWidth : newsHeight;
        } else {
            longSide = 0L;
            shortSide = 0L;
        }

        if ((dirtyFlags & 0x920L) != 0) {
            // Example: relatedNews going from a list to null on the same model sets 0x20, and
            // these three views become GONE in the next pass.
            background.setVisibility(relatedVisibility);
            relatedList.setVisibility(relatedVisibility);
            sourceText.setVisibility(relatedVisibility);
        }
        if ((0x908L & dirtyFlags) != 0) {
            bottomBar.setVisible(followLiveDataGetValue);
        }
        if ((0x910L & dirtyFlags) != 0) {
            // Example: loading changing to true sets 0x10, so setState(true) reaches
            // commentLayout, whose own pass runs at the end of this method.
            commentLayout.setState(loadingLiveDataGetValue);
        }
        // Everything here comes from a single currentNews read, so text, visibility and video size
        // stay consistent with each other.
        if (newsDirtyFlags != 0) {
            relatedLayout.setImageUrl(cover);
            relatedLayout.setDuration(shortSide);
            relatedLayout.setVideoTitle(newsVideoUrl);
            relatedLayout.setVideoId(longSide);
            commentList.setVisibility(tagsVisibility);
            container.setVisibility(categoryVisibility);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rewriting these texts on every currentNews change costs little.
            TextViewBindingAdapter.setText(timeText, displayTime);
            summaryText.setVisibility(describeVisibility);
            TextViewBindingAdapter.setText(titleText, newsTitle);
            TextViewBindingAdapter.setText(countText, number);
        }
        if (playerDirtyFlags != 0) {
            // A new detail view model alone (0x100) does not resend the player view model.
            relatedLayout.setPlayerViewModel(playerViewModel);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // 0x900 covers a new view model and a full rebind. relatedLayout gets the same model
            // whose LiveData this pass read.
            relatedLayout.setVideoDetailViewModel(whaleVideoDetailViewModel);
        }
        // Runs after the include variables are set above, so the includes bind with this pass's
        // values.
        androidx.databinding.ViewDataBinding.executeBindingsOn(relatedLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(commentLayout);
    }
}
