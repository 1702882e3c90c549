/*
 * Binds a video News item onto a card with a title text, a duration label, a cover image, an
 * included header and an included video bar. The video bar receives the item's urls and side
 * lengths, the player view model, the auto-play flag and the list view model. Four setters each
 * set one dirty bit and request a rebind, and three LiveData fields of the player view model are
 * registered during executeBindings and report back through onFieldChange. executeBindings takes
 * the bits and recomputes only the values whose inputs changed. It decides the duration label's
 * visibility through a chain in which each later LiveData is read only when every earlier
 * condition held. Both includes share the lifecycle owner, invalidation and pending state, and
 * they are flushed after this card's own views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;

public class NewsVideoBinding extends NewsWhaleVideoItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // There are ten slots, and the view at index 0 holds both includes: the header lands at
        // index 6 and the video bar at index 5.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"item_news_layout_extra"}, new int[]{6}, new int[]{R.layout.item_news_layout_extra});
        includes.setIncludes(1, new String[]{"layout_whale_video"}, new int[]{5}, new int[]{R.layout.layout_whale_video});
        // Views without binding tags are found by id instead: the two guidelines at 7 and 8 and
        // the share icon at 9.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.line_right, 7);
        viewIdMap.put(R.id.line_left, 8);
        viewIdMap.put(R.id.iv_share, 9);
    }

    /**
     * The low bits are 0x1 video bar, 0x2 isFullscreen, 0x4 isMuted, 0x8 isPlaying, 0x10 header,
     * 0x20 news, 0x40 player view model, 0x80 auto play, 0x100 news view model and 0x200 full
     * invalidation. Bits from 0x400 up are set only on the local copy inside executeBindings, to
     * record which way a condition went.
     */
    public long dirtyFlags = -1;

    public NewsVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    public NewsVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observed local slots, matching cases 0 to 4 in onFieldChange and
        // the ids 1 to 3 passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[2]
                , (ItemNewsLayoutExtraBinding) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (WhaleVideoBinding) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.lihang.ShadowLayout) bindings[1]
        );
        this.coverImage.setTag(null);
        // Linking both includes routes their rebind requests through this binding.
        this.setContainedBinding(this.newsHeader);

        this.rootLayout.setTag(null);
        this.setContainedBinding(this.infoBar);
        this.titleText.setTag(null);
        this.durationText.setTag(null);
        this.shadowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 lies inside every mask tested in executeBindings, so a full invalidation
            // rewrites each view.
            dirtyFlags = 0x200L;
        }
        infoBar.invalidateAll();
        newsHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes the card report pending work.
        if (infoBar.hasPendingBindings()) {
            return true;
        }
        if (newsHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 20, 25, 30 and 37 map to the four variables; an unknown id returns false without
        // touching any state.
        if (20 == variableId) {
            setNews((com.lantarix.news.model.News) variable);
        } else if (25 == variableId) {
            setPlayerViewModel((com.lantarix.news.viewmodel.PlayerViewModel) variable);
        } else if (30 == variableId) {
            setAutoPlay((java.lang.Boolean) variable);
        } else if (37 == variableId) {
            setNewsViewModel((com.lantarix.news.news.viewmodel.NewsListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lantarix.news.model.News News) {
        this.mNews = News;
        synchronized (this) {
            // Setting only 0x20 limits the next pass to the item-dependent values and the duration
            // chain.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setPlayerViewModel(@Nullable com.lantarix.news.viewmodel.PlayerViewModel PlayerViewModel) {
        this.mPlayerViewModel = PlayerViewModel;
        synchronized (this) {
            // 0x40 reruns the cover check, the duration chain and the hand-off of the player to
            // the video bar.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setAutoPlay(@Nullable java.lang.Boolean AutoPlay) {
        this.mAutoPlay = AutoPlay;
        synchronized (this) {
            // 0x80 reaches only the cover visibility and the video bar's setMuted call.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setNewsViewModel(@Nullable com.lantarix.news.news.viewmodel.NewsListViewModel NewsViewModel) {
        this.mNewsViewModel = NewsViewModel;
        synchronized (this) {
            // 0x100 reaches only the video bar's setNewsItem call.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 4 are the includes, and slots 1 to 3 are the fullscreen, muted and playing
        // LiveData registered in executeBindings. A change in any of these three sets 0x2, 0x4 or
        // 0x8, and each of those bits falls inside the 0x26e mask that reruns the duration chain.
        switch (localFieldId) {
            case 0:
                return onChangeInfoBar((WhaleVideoBinding) object, fieldId);
            case 1:
                return onChangePlayerViewModelIsFullscreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangePlayerViewModelIsMuted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangePlayerViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeNewsHeader((ItemNewsLayoutExtraBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeInfoBar(WhaleVideoBinding InfoBar, int fieldId) {
        // fieldId 0 is the catch-all property id; other ids leave the flags alone and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayerViewModelIsFullscreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayerViewModelIsFullscreen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayerViewModelIsMuted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayerViewModelIsMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayerViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayerViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNewsHeader(ItemNewsLayoutExtraBinding NewsHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner as this binding, so their LiveData observation follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        infoBar.setLifecycleOwner(lifecycleOwner);
        newsHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so bits set by setters or LiveData
        // during this pass start a fresh round.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lantarix.news.model.News news = this.mNews;
        com.lantarix.news.viewmodel.PlayerViewModel playerViewModel = this.mPlayerViewModel;
        java.lang.Boolean autoPlay = this.mAutoPlay;
        com.lantarix.news.news.viewmodel.NewsListViewModel newsViewModel = this.mNewsViewModel;
        java.lang.String newsVideoUrl;
        java.lang.String newsCoverUrl;
        long newsWidth;
        long newsHeight;
        boolean newsWidthLargerNewsHeight;
        boolean newsHeightLargerNewsWidth;
        boolean hasTitle;
        boolean hasDuration;
        java.lang.String newsDuration;

        // 0x26e covers news, the player view model, the three LiveData bits and full invalidation,
        // which are all the inputs of the duration label; auto play and the news view model lie
        // outside it.
        if ((dirtyFlags & 0x26eL) != 0) {
            // The item's own fields are reread only for a new News or a full invalidation; every
            // later use of them sits behind the same 0x220 test, so the defaults are never written
            // out.
            if ((dirtyFlags & 0x220L) != 0) {
                java.lang.String newsTitle;
                if (news != null) {
                    // read news.videoUrl
                    newsVideoUrl = news.getVideoUrl();
                    // read news.coverUrl
                    newsCoverUrl = news.getCoverUrl();
                    // read news.width
                    newsWidth = news.getWidth();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.height
                    newsHeight = news.getHeight();
                } else {
                    newsWidth = 0;
                    newsHeight = 0;
                    newsVideoUrl = null;
                    newsCoverUrl = null;
                    newsTitle = null;
                }
                // read empty(news.title)
                boolean androidIsEmptyNewsTitle = android.text.TextUtils.isEmpty(newsTitle);
                // read news.width > news.height
                newsWidthLargerNewsHeight = (newsWidth) > (newsHeight);
                // read news.height > news.width
                newsHeightLargerNewsWidth = (newsHeight) > (newsWidth);
                if ((dirtyFlags & 0x220L) != 0) {
                    if (newsWidthLargerNewsHeight) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x220L) != 0) {
                    if (newsHeightLargerNewsWidth) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                hasTitle = !androidIsEmptyNewsTitle;
            } else {
                newsWidth = 0;
                newsHeight = 0;
                newsVideoUrl = null;
                newsCoverUrl = null;
                hasTitle = false;
                newsWidthLargerNewsHeight = false;
                newsHeightLargerNewsWidth = false;
            }
            // The duration is read whenever 0x26e is hit, even for a LiveData change alone,
            // because its emptiness gates the whole visibility chain.
            if (news != null) {
                // read news.duration
                newsDuration = news.getDuration();
            } else {
                newsDuration = null;
            }
            // read !empty(news.duration)
            hasDuration = !android.text.TextUtils.isEmpty(newsDuration);
            if ((dirtyFlags & 0x26eL) != 0) {
                // 0x200000 marks a non-empty duration, and it is the bit that lets the muted
                // LiveData be read below.
                if (hasDuration) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        } else {
            // When no bit in 0x26e is set, every derived value stays false or 0, and none of the
            // writes that use them runs.
            newsWidth = 0;
            newsHeight = 0;
            newsVideoUrl = null;
            newsCoverUrl = null;
            newsDuration = null;
            hasTitle = false;
            newsWidthLargerNewsHeight = false;
            newsHeightLargerNewsWidth = false;
            hasDuration = false;
        }
        boolean playerViewModelIsNull;
        if ((dirtyFlags & 0x2c0L) != 0) {
            playerViewModelIsNull = playerViewModel == null;
            if ((dirtyFlags & 0x2c0L) != 0) {
                // 0x800000 marks a null player view model; only in that case is auto play
                // consulted for the cover.
                if (playerViewModelIsNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        } else {
            playerViewModelIsNull = false;
        }
        // the larger and the smaller side of the news video
        long longSide;
        long shortSide;
        if ((dirtyFlags & 0x220L) != 0) {
            // A 1920×1080 video gives longSide 1920 and shortSide 1080, and a 720×1280 one gives
            // 1280 and 720. With equal sides, or a null News (0×0), both comparisons are false and
            // both values take the height.
            longSide = newsWidthLargerNewsHeight ? newsWidth : newsHeight;
            shortSide = newsHeightLargerNewsWidth ? newsWidth : newsHeight;
        } else {
            longSide = 0;
            shortSide = 0;
        }
        // the duration label is shown only when the news has a duration and none of the player states is set
        boolean durationAndNotMuted;
        // With an empty duration this block is skipped, so the muted LiveData is neither read nor
        // registered in this pass; a null LiveData or a null value unboxes to false, which counts
        // as not muted.
        if ((dirtyFlags & 0x200000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> playerViewModelIsMuted;
            if (playerViewModel != null) {
                playerViewModelIsMuted = playerViewModel.isMuted;
            } else {
                playerViewModelIsMuted = null;
            }
            updateLiveDataRegistration(2, playerViewModelIsMuted);
            durationAndNotMuted = !androidx.databinding.ViewDataBinding.safeUnbox(playerViewModelIsMuted != null ? playerViewModelIsMuted.getValue() : null);
        } else {
            durationAndNotMuted = false;
        }
        // For example, a null player view model with auto play null or false gives safeUnbox
        // false, so coverVisible is true; auto play true gives false.
        boolean coverVisible = (dirtyFlags & 0x800000L) != 0 ? !androidx.databinding.ViewDataBinding.safeUnbox(autoPlay) : false;
        if ((dirtyFlags & 0x26eL) != 0) {
            if (!hasDuration) {
                durationAndNotMuted = false;
            }
            if ((dirtyFlags & 0x26eL) != 0) {
                if (durationAndNotMuted) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        } else {
            durationAndNotMuted = false;
        }
        // A non-null player view model, or a pass with nothing in 0x2c0 dirty, forces false, so
        // the cover shows only when there is no player view model and auto play is not true.
        if ((dirtyFlags & 0x2c0L) == 0 || !playerViewModelIsNull) {
            coverVisible = false;
        }
        boolean durationAndNotEnded;
        if ((dirtyFlags & 0x8000L) != 0) {
            // isEndedState() is a plain method call with no registration, so it is reread only
            // when some other bit in 0x26e triggers the chain; a null view model counts as not
            // ended.
            durationAndNotEnded = !(playerViewModel != null ? playerViewModel.isEndedState() : false);
        } else {
            durationAndNotEnded = false;
        }
        if ((dirtyFlags & 0x26eL) != 0) {
            if (!durationAndNotMuted) {
                durationAndNotEnded = false;
            }
            if ((dirtyFlags & 0x26eL) != 0) {
                if (durationAndNotEnded) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        } else {
            durationAndNotEnded = false;
        }
        boolean durationAndNotPlaying;
        // This block is reached only when the duration is present, the player is not muted and
        // playback has not ended; null is handled as for muted.
        if ((dirtyFlags & 0x20000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> playerViewModelIsPlaying;
            if (playerViewModel != null) {
                playerViewModelIsPlaying = playerViewModel.isPlaying;
            } else {
                playerViewModelIsPlaying = null;
            }
            updateLiveDataRegistration(3, playerViewModelIsPlaying);
            durationAndNotPlaying = !androidx.databinding.ViewDataBinding.safeUnbox(playerViewModelIsPlaying != null ? playerViewModelIsPlaying.getValue() : null);
        } else {
            durationAndNotPlaying = false;
        }
        if ((dirtyFlags & 0x26eL) != 0) {
            if (!durationAndNotEnded) {
                durationAndNotPlaying = false;
            }
            if ((dirtyFlags & 0x26eL) != 0) {
                if (durationAndNotPlaying) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        } else {
            durationAndNotPlaying = false;
        }
        boolean notFullscreen;
        // Fullscreen is the last link, read only after the first four conditions held.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> playerViewModelIsFullscreen;
            if (playerViewModel != null) {
                playerViewModelIsFullscreen = playerViewModel.isFullscreen;
            } else {
                playerViewModelIsFullscreen = null;
            }
            updateLiveDataRegistration(1, playerViewModelIsFullscreen);
            notFullscreen = !androidx.databinding.ViewDataBinding.safeUnbox(playerViewModelIsFullscreen != null ? playerViewModelIsFullscreen.getValue() : null);
        } else {
            notFullscreen = false;
        }
        long durationVisibilityFlags = dirtyFlags & 0x26eL;
        // A non-empty duration with muted, ended, playing and fullscreen all false gives true,
        // while any one of them true, or an empty duration, gives false.
        boolean durationTextVisible = durationVisibilityFlags != 0 ? (durationAndNotPlaying ? notFullscreen : false) : false;
        if ((dirtyFlags & 0x2c0L) != 0) {
            // Cover visibility is written only when auto play, the player view model or a full
            // invalidation is dirty.
            app.util.BindingAdapters.setVisibility(this.coverImage, coverVisible);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.newsHeader.setNews(news);
            this.infoBar.setTitle(newsCoverUrl);
            // longSide is never smaller than shortSide, so the video bar always gets a width at
            // least as large as its height.
            this.infoBar.setHeight(shortSide);
            this.infoBar.setCoverUrl(newsVideoUrl);
            this.infoBar.setWidth(longSide);
            com.lantarix.news.binding.NewsBindingAdapters.bindNews(this.titleText, news);
            app.util.BindingAdapters.setVisibility(this.titleText, hasTitle);
            // The duration text is written under 0x220, but its visibility follows the wider 0x26e
            // mask, so a player change can show or hide the label without rewriting its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, newsDuration);
        }
        // Each remaining variable is forwarded to the video bar only when its own bit or full
        // invalidation is set.
        if ((dirtyFlags & 0x240L) != 0) {
            this.infoBar.setPlayerViewModel(playerViewModel);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.infoBar.setMuted(autoPlay);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.infoBar.setNewsItem(newsViewModel);
        }
        if (durationVisibilityFlags != 0) {
            app.util.BindingAdapters.setVisibility(this.durationText, durationTextVisible);
        }
        // The includes flush last, so they run with the values just passed to them.
        androidx.databinding.ViewDataBinding.executeBindingsOn(infoBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(newsHeader);
    }
}
