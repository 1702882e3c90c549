/*
 * Binds a video news card: it fills the cover, title, source and duration views and two included
 * layouts from a News item, and shows or hides the duration label and cover image from player
 * state. Four setters each store their variable and set one dirty bit. Player LiveData changes
 * arrive through onFieldChange and set bits 0x2, 0x4 and 0x8. executeBindings reads and clears the
 * mask under the lock, derives extra decision bits on its local copy, pushes values to views, and
 * finally runs the included bindings. The player LiveData is registered inside executeBindings,
 * and only on the branches that read it.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.BindingAdapters;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.viewmodel.NewsListViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;
import com.lihang.ShadowLayout;

public class NewsVideoPlayerBinding extends NewsCardWhaleVideoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included layout at slot 7 sits inside the view at slot 1, and the one at slot 8
        // inside the view at slot 4.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(1
                , new String[]{"item_news_layout_extra"}
                , new int[]{7}
                , new int[]{R.layout.item_news_layout_extra});
        sIncludes.setIncludes(4
                , new String[]{"layout_whale_video"}
                , new int[]{8}
                , new int[]{R.layout.layout_whale_video});
        // Views without binding tags are placed by id at slots 9 to 13, which is why 14 slots are
        // mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_left, 9);
        sViewsWithIds.put(R.id.line_right, 10);
        sViewsWithIds.put(R.id.layout_content, 11);
        sViewsWithIds.put(R.id.iv_news_cover, 12);
        sViewsWithIds.put(R.id.iv_share, 13);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout innerLayout;

    /**
     * Bits used here: 0x1 video layout, 0x2 loading, 0x4 ended, 0x8 playing LiveData, 0x10 flag
     * layout, 0x20 news, 0x40 player view model, 0x80 playing flag, 0x100 list view model, 0x200
     * full invalidation. Higher bits are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public NewsVideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public NewsVideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observation slots, matching the five localFieldId cases 0
        // to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (ImageView) bindings[5]
                , (ItemNewsLayoutExtraBinding) bindings[7]
                , (View) bindings[12]
                , (ShadowLayout) bindings[4]
                , (ImageView) bindings[13]
                , (ShadowLayout) bindings[11]
                , (WhaleVideoBinding) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        this.coverImage.setTag(null);
        // Included layouts are registered as contained bindings of this one, while the plain views
        // only have their tags cleared.
        setContainedBinding(this.flagLayout);
        this.shadowLayout.setTag(null);
        setContainedBinding(this.infoLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.titleText.setTag(null);
        this.sourceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x200 is part of every mask tested in executeBindings, so each group is
            // recomputed. The included bindings keep their own flags and are invalidated
            // separately.
            mDirtyFlags = 0x200L;
        }
        flagLayout.invalidateAll();
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, because those bindings are executed
        // at the end of this binding's executeBindings.
        if (flagLayout.hasPendingBindings()) {
            return true;
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 20, 25, 30 and 37 are the only ones accepted, and any other id returns false.
        if (20 == variableId) {
            setNews((News) variable);
        } else if (25 == variableId) {
            setPlayerViewModel((PlayerViewModel) variable);
        } else if (30 == variableId) {
            setPlaying((Boolean) variable);
        } else if (37 == variableId) {
            setNewsViewModel((NewsListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable News news) {
        // Each setter follows the same order: store the value, set its own bit under the lock,
        // notify listeners of its id, then request a rebind.
        this.mNews = news;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel) {
        this.mPlayerViewModel = playerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setPlaying(@Nullable Boolean playing) {
        this.mPlaying = playing;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setNewsViewModel(@Nullable NewsListViewModel newsViewModel) {
        this.mNewsViewModel = newsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their own LiveData observers follow it too.
        super.setLifecycleOwner(lifecycleOwner);
        flagLayout.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 1 to 3 match the slots passed to updateLiveDataRegistration in executeBindings.
        // Each handler sets its own bit and returns true only for field id 0, the whole-object
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeWhaleVideoLayout((WhaleVideoBinding) object, fieldId);
            case 1:
                return onChangePlayerViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangePlayerViewModelIsEnded((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangePlayerViewModelIsPlaying((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeFlagLayout((ItemNewsLayoutExtraBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeFlagLayout(ItemNewsLayoutExtraBinding flagLayout, int fieldId) {
        // Only field id 0 marks the mask, and changes reported under any other field id return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWhaleVideoLayout(WhaleVideoBinding layout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePlayerViewModelIsPlaying(MutableLiveData<Boolean> playerViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePlayerViewModelIsLoading(MutableLiveData<Boolean> playerViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePlayerViewModelIsEnded(MutableLiveData<Boolean> playerViewModelIsEnded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
            // Bits ORed in later in this method affect only the local copy, never mFindNews-style
            // stored state or the shared mask.
            mDirtyFlags = 0;
        }
        News news = mNews;
        PlayerViewModel playerViewModel = mPlayerViewModel;
        Boolean playing = mPlaying;
        NewsListViewModel newsViewModel = mNewsViewModel;
        String newsVideoUrl;
        String newsDescribe;
        long newsWidth;
        long newsHeight;
        boolean newsLandscape;
        boolean newsPortrait;
        boolean newsHasDuration;
        int newsDescribeVisibility;
        String newsCoverUrl;
        String newsTitle;
        String newsDuration;

        // 0x26e gathers every input the duration label depends on: news, the three player LiveData
        // bits, the player view model and full invalidation.
        if ((dirtyFlags & 0x26eL) != 0) {
            // News fields are read only when the news changed (0x20) or all was invalidated
            // (0x200). A null item yields zero sizes and null strings.
            if ((dirtyFlags & 0x220L) != 0) {
                if (news != null) {
                    newsVideoUrl = news.getVideoUrl();
                    newsDescribe = news.getDescribe();
                    newsCoverUrl = news.getCoverUrl();
                    newsWidth = news.getWidth();
                    newsTitle = news.getTitle();
                    newsHeight = news.getHeight();
                } else {
                    newsWidth = 0;
                    newsHeight = 0;
                    newsVideoUrl = null;
                    newsDescribe = null;
                    newsCoverUrl = null;
                    newsTitle = null;
                }
                boolean newsDescribeIsEmpty = TextUtils.isEmpty(newsDescribe);
                // Example: 1920 by 1080 gives landscape true and portrait false. Equal sides give
                // both false.
                newsLandscape = newsWidth > newsHeight;
                newsPortrait = newsHeight > newsWidth;
                if ((dirtyFlags & 0x220L) != 0) {
                    if (newsDescribeIsEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x220L) != 0) {
                    if (newsLandscape) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x220L) != 0) {
                    if (newsPortrait) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // An empty description hides titleText with GONE. The title itself is shown in
                // sourceText.
                newsDescribeVisibility = newsDescribeIsEmpty ? View.GONE : View.VISIBLE;
            } else {
                // When only player state changed, these are placeholders. They reach views only
                // under 0x220, which is clear in that case.
                newsWidth = 0;
                newsHeight = 0;
                newsVideoUrl = null;
                newsDescribe = null;
                newsDescribeVisibility = 0;
                newsCoverUrl = null;
                newsTitle = null;
                newsLandscape = false;
                newsPortrait = false;
            }
            // The duration is read outside the 0x220 branch because the label's visibility must be
            // recomputed whenever any player input changes as well.
            if (news != null) {
                newsDuration = news.getDuration();
            } else {
                newsDuration = null;
            }
            newsHasDuration = !TextUtils.isEmpty(newsDuration);
            if ((dirtyFlags & 0x26eL) != 0) {
                // 0x800000 marks a non-empty duration and gates reading the ended state.
                if (newsHasDuration) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            newsWidth = 0;
            newsHeight = 0;
            newsVideoUrl = null;
            newsDescribe = null;
            newsDescribeVisibility = 0;
            newsLandscape = false;
            newsPortrait = false;
            newsHasDuration = false;
            newsCoverUrl = null;
            newsTitle = null;
            newsDuration = null;
        }

        boolean playerViewModelIsNull;
        if ((dirtyFlags & 0x2c0L) != 0) {
            // 0x2000000 marks a missing player view model. Only in that case can the cover image
            // be shown.
            playerViewModelIsNull = playerViewModel == null;
            if ((dirtyFlags & 0x2c0L) != 0) {
                if (playerViewModelIsNull) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            playerViewModelIsNull = false;
        }

        // the larger side goes to the video width, the smaller one to its height
        long videoWidth;
        long videoHeight;
        if ((dirtyFlags & 0x220L) != 0) {
            // Example: 720 by 1280 gives videoWidth 1280 and videoHeight 720, and a square 500 by
            // 500 stays 500 by 500.
            videoWidth = newsLandscape ? newsWidth : newsHeight;
            videoHeight = newsPortrait ? newsWidth : newsHeight;
        } else {
            videoWidth = 0;
            videoHeight = 0;
        }

        // The duration label needs a duration and no ended, paused, playing or loading state;
        // each of the following flags also carries all the checks before it.
        boolean durationNotEnded;
        if ((dirtyFlags & 0x800000L) != 0) {
            LiveData<Boolean> playerViewModelIsEnded = playerViewModel != null ? playerViewModel.isEnded : null;
            // Slot 2 observes the ended LiveData only when a duration exists. With a null view
            // model the slot is given null.
            updateLiveDataRegistration(2, playerViewModelIsEnded);
            // safeUnbox turns a null value into false, so an unknown ended state counts as not
            // ended.
            durationNotEnded = !ViewDataBinding.safeUnbox(
                    playerViewModelIsEnded != null ? playerViewModelIsEnded.getValue() : null);
        } else {
            durationNotEnded = false;
        }
        // The cover is shown only with no player view model and playing false or null. The check
        // after the duration step clears it in every other case.
        boolean coverVisible = (dirtyFlags & 0x2000000L) != 0 ? !ViewDataBinding.safeUnbox(playing) : false;
        if ((dirtyFlags & 0x26eL) != 0) {
            // A missing duration forces false, so every later step of the chain also ends false
            // and the label is hidden.
            if (!newsHasDuration) {
                durationNotEnded = false;
            }
            if ((dirtyFlags & 0x26eL) != 0) {
                if (durationNotEnded) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            durationNotEnded = false;
        }
        if ((dirtyFlags & 0x2c0L) == 0 || !playerViewModelIsNull) {
            coverVisible = false;
        }

        boolean durationNotPaused;
        if ((dirtyFlags & 0x20000L) != 0) {
            // isReadyPaused is a plain call, not registered for observation here. It is re-read
            // only when another duration input marks the mask.
            durationNotPaused = !(playerViewModel != null ? playerViewModel.isReadyPaused() : false);
        } else {
            durationNotPaused = false;
        }
        if ((dirtyFlags & 0x26eL) != 0) {
            if (!durationNotEnded) {
                durationNotPaused = false;
            }
            if ((dirtyFlags & 0x26eL) != 0) {
                if (durationNotPaused) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            durationNotPaused = false;
        }

        boolean durationNotPlaying;
        if ((dirtyFlags & 0x80000L) != 0) {
            LiveData<Boolean> playerViewModelIsPlaying = playerViewModel != null ? playerViewModel.isPlaying : null;
            // Slot 3 observes the playing LiveData only after the duration, ended and paused
            // checks have all passed.
            updateLiveDataRegistration(3, playerViewModelIsPlaying);
            durationNotPlaying = !ViewDataBinding.safeUnbox(
                    playerViewModelIsPlaying != null ? playerViewModelIsPlaying.getValue() : null);
        } else {
            durationNotPlaying = false;
        }
        if ((dirtyFlags & 0x26eL) != 0) {
            if (!durationNotPaused) {
                durationNotPlaying = false;
            }
            if ((dirtyFlags & 0x26eL) != 0) {
                if (durationNotPlaying) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            durationNotPlaying = false;
        }

        boolean notLoading;
        if ((dirtyFlags & 0x800L) != 0) {
            LiveData<Boolean> playerViewModelIsLoading = playerViewModel != null ? playerViewModel.isBuffering : null;
            // The loading state comes from the view model's isBuffering LiveData, observed at slot
            // 1.
            updateLiveDataRegistration(1, playerViewModelIsLoading);
            notLoading = !ViewDataBinding.safeUnbox(
                    playerViewModelIsLoading != null ? playerViewModelIsLoading.getValue() : null);
        } else {
            notLoading = false;
        }
        boolean durationVisible;
        if ((dirtyFlags & 0x26eL) != 0) {
            // Example: a non-empty duration with ended, paused, playing and buffering all false
            // gives true. If any one of them is true the label is hidden.
            durationVisible = durationNotPlaying ? notLoading : false;
        } else {
            durationVisible = false;
        }

        if ((dirtyFlags & 0x2c0L) != 0) {
            BindingAdapters.setVisibility(this.coverImage, coverVisible);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // News-derived values are written only under 0x220, so the placeholder values from the
            // other branches never reach the views.
            this.flagLayout.setNews(news);
            this.infoLayout.setTitle(newsCoverUrl);
            this.infoLayout.setHeight(videoHeight);
            this.infoLayout.setCoverUrl(newsVideoUrl);
            this.infoLayout.setWidth(videoWidth);
            TextViewBindingAdapter.setText(this.titleText, newsDescribe);
            this.titleText.setVisibility(newsDescribeVisibility);
            TextViewBindingAdapter.setText(this.sourceText, newsTitle);
            TextViewBindingAdapter.setText(this.timeText, newsDuration);
        }
        // Each remaining variable reaches the included layout only when its own bit or full
        // invalidation is set.
        if ((dirtyFlags & 0x240L) != 0) {
            this.infoLayout.setPlayerViewModel(playerViewModel);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.infoLayout.setMuted(playing);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.infoLayout.setNewsItem(newsViewModel);
        }
        if ((dirtyFlags & 0x26eL) != 0) {
            BindingAdapters.setVisibility(this.timeText, durationVisible);
        }
        // The included layouts run last, after receiving the values set above, so they bind in
        // this same pass.
        ViewDataBinding.executeBindingsOn(flagLayout);
        ViewDataBinding.executeBindingsOn(infoLayout);
    }
}
