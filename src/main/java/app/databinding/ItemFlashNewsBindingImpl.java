/*
 * Turns one News object into a flash-news list item. setNews, invalidateAll and change reports
 * from the nested footer binding each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings snapshots those bits and, for a news or full change, derives every visibility,
 * color, drawable, string and line count from the news and writes them to the views. It always
 * ends by flushing the footer binding. The footer also shares this binding's pending state,
 * invalidation and lifecycle owner, so hasPendingBindings, invalidateAll and setLifecycleOwner
 * each reach into it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.util.ImageStateUtils;
import com.lantarix.news.binding.NewsBindingAdapters;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.view.DashLineView;
import com.lantarix.news.view.textview.AlignTextView;

import java.util.List;

/**
 * Binds one News to a flash-news item: visibility, colors, expand text and icon, images and the
 * nested footer binding. Dirty bits: 1 = footer binding changed, 2 = news replaced, 4 = full
 * invalidate. Higher bits record which branch each condition took.
 */
public class ItemFlashNewsBindingImpl extends ItemFlashNewsBinding {

    /**
     * Passed to mapBindings so the include's root gets its own binding object in slot 11 instead
     * of being stored as a plain view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds only the views found by id; the remaining slots come from tags in the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen binding slots. Slot 6 (contentLayout) holds an include of
        // include_flash_mutil_img, whose binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                14);
        sIncludes.setIncludes(6, new String[]{"include_flash_mutil_img"},
                new int[]{11}, new int[]{R.layout.include_flash_mutil_img});
        // Views with ids but no expressions still get slots so the base class can expose them:
        // line_left in 12, line_right in 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_left, 12);
        sViewsWithIds.put(R.id.line_right, 13);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts all-ones, but invalidateAll in the constructor replaces it with 4 before the first
     * pass.
     */
    public long mDirtyFlags = -1L;

    /**
     * Builds the fourteen-slot array from the inflated root, sized to match sIncludes, then hands
     * it to the array constructor.
     */
    public ItemFlashNewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ItemFlashNewsBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is footerInclude (see
        // onFieldChange). Slot indexes here must match sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[6]
                , (IncludeFlashMutilImgBinding) bindings[11]
                , (DashLineView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[10]
                , (Guideline) bindings[12]
                , (Guideline) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (AlignTextView) bindings[7]
                , (TextView) bindings[4]
        );
        // Clears the tags mapBindings used to locate each bound view.
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the footer as contained, so its rebind requests and changes route through this
        // binding.
        setContainedBinding(this.footerInclude);
        this.dashLine.setTag(null);
        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        // rootLayout is slot 0 and is not passed to the superclass, so this class keeps it in its
        // own field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.sourceText.setTag(null);
        this.summaryText.setTag(null);
        this.tagText.setTag(null);
        // Ties this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Besides setting bit 4, this call invalidates the footer and requests the first pass, so
        // it must come after footerInclude is assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: a setter running mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot; a setNews arriving later sets bit 2 again and gets its own
        // pass.
        News news = mNews;
        // Defaults for every computed value. When news is null the booleans stay false and the
        // strings stay null, and all of them are written only under the same 6L condition that
        // computes them.
        boolean flashLineShow = false;
        boolean contentShow = false;
        boolean shareEnable = false;
        int expandVisibility = 0;
        Drawable expandDrawable = null;
        String expandText = null;
        int contentColor = 0;
        Drawable backgroundDrawable = null;
        int contentMaxLines = 0;
        String displayTime = null;
        Drawable timelinePointDrawable = null;
        int titleColor = 0;
        String describe = null;
        int singleImgVisibility = 0;
        String firstImageUrl = null;
        int multiImgVisibility = 0;

        // Expressions are recomputed only when news was replaced (2) or everything invalidated
        // (4). A footer-only change (bit 1) goes straight to the footer flush at the end.
        if ((dirtyFlags & 6L) != 0) {
            // Inputs read from news stay local to this block; only the derived values above leave
            // it.
            boolean needExpand = false;
            boolean showAll = false;
            boolean singleImg = false;
            int introduceRed = 0;
            boolean multiImg = false;
            List<String> imageUrls = null;
            int titleRed = 0;

            // With null news every input keeps its default: needExpand and showAll false,
            // introduceRed and titleRed 0, no image list, so visible expand row, 5 lines and
            // normal colors.
            if (news != null) {
                // read news.flashLineShow
                flashLineShow = news.isFlashLineShow();
                // read news.flashNewsContentIsShow
                contentShow = news.flashNewsContentIsShow();
                // read news.needExpand
                needExpand = news.isNeedExpand();
                // read news.imgUrlThumb
                imageUrls = news.getImgUrlThumb();
                // read news.shareIsEnable
                shareEnable = news.shareIsEnable();
                // read news.describe
                describe = news.getDescribe();
                // read news.showAll
                showAll = news.isShowAll();
                // read news.singleImg
                singleImg = news.isSingleImg();
                // read news.isIntroduceRed
                introduceRed = news.getIsIntroduceRed();
                // read news.mutilateImg
                multiImg = news.isMutilateImg();
                // read news.isTitleRed
                titleRed = news.getIsTitleRed();
                // read news.flashDisplayTime
                displayTime = news.getFlashDisplayTime();
            }
            // Of these branch bits, 256 (shareEnable true) is the one that gates later work: the
            // share-button lookup.
            if ((dirtyFlags & 6L) != 0) {
                // These branch bits, here 1048576 or 524288 for needExpand, are set only in the
                // local copy and never stored back into mDirtyFlags.
                if (needExpand) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                if (shareEnable) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                if (showAll) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                if (singleImg) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            // singleImg and multiImg are read independently, so the single image and the footer
            // row can both show or both hide; nothing here makes them exclusive.
            if ((dirtyFlags & 6L) != 0) {
                if (multiImg) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }

            // read news.needExpand ? gone : visible
            expandVisibility = needExpand ? View.GONE : View.VISIBLE;
            // read news.showAll ? 99 : 5
            contentMaxLines = showAll ? 99 : 5;
            // collapsed picks the expand icon and text below. maxLines is 5 while collapsed, 99
            // when showAll.
            boolean collapsed = !showAll;
            // read news.singleImg ? visible : gone
            singleImgVisibility = singleImg ? View.VISIBLE : View.GONE;
            // Any non-zero introduceRed counts as red; for example, 2 gives flashTitleRed and
            // flashContentRed.
            boolean introduceNormal = introduceRed == 0;
            // read news.mutilateImg ? visible : gone
            multiImgVisibility = multiImg ? View.VISIBLE : View.GONE;
            // These two are not complements: titleRed 2 gives the plain timeline point but the red
            // background.
            boolean titleIsRed = titleRed == 1;
            // Example: titleRed 0 gives bg_flash_item_normal and the plain timeline point, and
            // titleRed 1 gives bg_flash_item_red and the red point.
            boolean titleNormal = titleRed == 0;

            if ((dirtyFlags & 6L) != 0) {
                if (collapsed) {
                    dirtyFlags |= 16384L | 4194304L;
                } else {
                    dirtyFlags |= 8192L | 2097152L;
                }
            }
            // introduceNormal picks the color of two views: summaryText gets textTitleLight or
            // flashTitleRed, and timeText gets textGray2 or flashContentRed.
            if ((dirtyFlags & 6L) != 0) {
                if (introduceNormal) {
                    dirtyFlags |= 64L | 16777216L;
                } else {
                    dirtyFlags |= 32L | 8388608L;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                if (titleIsRed) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                if (titleNormal) {
                    dirtyFlags |= 67108864L;
                } else {
                    dirtyFlags |= 33554432L;
                }
            }

            // getFromList yields null for an empty list, so the image load then gets a null url.
            if (imageUrls != null) {
                // read first entry of news.imgUrlThumb
                firstImageUrl = ViewDataBinding.getFromList(imageUrls, 0);
            }
            // read !news.showAll ? @drawable/zhankai : @drawable/shouqi
            expandDrawable = AppCompatResources.getDrawable(
                    this.titleText.getContext(),
                    collapsed ? R.drawable.zhankai : R.drawable.shouqi
            );
            // read !news.showAll ? @string/flash_item_tv_up : @string/flash_item_tv_under
            expandText = this.titleText.getResources().getString(
                    collapsed ? R.string.flash_item_tv_up : R.string.flash_item_tv_under
            );
            // read news.isIntroduceRed == 0 ? @color/textTitleLight : @color/flashTitleRed
            titleColor = introduceNormal
                    ? ViewDataBinding.getColorFromResource(this.summaryText, R.color.textTitleLight)
                    : ViewDataBinding.getColorFromResource(this.summaryText, R.color.flashTitleRed);
            // read news.isIntroduceRed == 0 ? @color/textGray2 : @color/flashContentRed
            contentColor = ViewDataBinding.getColorFromResource(
                    this.timeText,
                    introduceNormal ? R.color.textGray2 : R.color.flashContentRed
            );
            // read news.isTitleRed == 1 ? @drawable/flashnews_timeline_point_red :
            // @drawable/flashnews_timeline_point
            timelinePointDrawable = titleIsRed
                    ? AppCompatResources.getDrawable(
                    this.iconImage.getContext(), R.drawable.flashnews_timeline_point_red)
                    : AppCompatResources.getDrawable(
                    this.iconImage.getContext(), R.drawable.flashnews_timeline_point);
            // read news.isTitleRed == 0 ? @drawable/bg_flash_item_normal :
            // @drawable/bg_flash_item_red
            backgroundDrawable = AppCompatResources.getDrawable(
                    this.contentLayout.getContext(),
                    titleNormal ? R.drawable.bg_flash_item_normal : R.drawable.bg_flash_item_red
            );
        }
        // Stays 0 unless bit 256 was set, which happens only when shareEnable is true. That is the
        // only case in which it is used.
        int shareButtonVisibility = 0;
        // Skips the flashNewsShareButtonIsShow read when sharing is disabled.
        if ((dirtyFlags & 256L) != 0) {
            boolean shareButtonShow = false;
            if (news != null) {
                // read news.flashNewsShareButtonIsShow
                shareButtonShow = news.flashNewsShareButtonIsShow();
            }
            // The branch bits 4096 and 2048 are only recorded; the visibility below is computed
            // directly from shareButtonShow.
            if ((dirtyFlags & 256L) != 0) {
                if (shareButtonShow) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
            // read news.flashNewsShareButtonIsShow ? visible : gone
            shareButtonVisibility = shareButtonShow ? View.VISIBLE : View.GONE;
        }
        // Disabled sharing makes avatarImage and tagText INVISIBLE, keeping their space. Enabled
        // sharing shows them or makes them GONE, per flashNewsShareButtonIsShow.
        int shareVisibility = 0;
        if ((dirtyFlags & 6L) != 0) {
            // read news.shareIsEnable ? share button visibility : invisible
            shareVisibility = shareEnable ? shareButtonVisibility : View.INVISIBLE;
        }
        // Every view here is rewritten on each news or full pass, even when its value has not
        // changed; there is no comparison with the previous pass.
        if ((dirtyFlags & 6L) != 0) {
            this.avatarImage.setVisibility(shareVisibility);
            // titleText serves as the expand row. It carries the label and the end icon chosen by
            // collapsed, and it is set to GONE when needExpand is true.
            TextViewBindingAdapter.setText(this.titleText, expandText);
            TextViewBindingAdapter.setDrawableEnd(this.titleText, expandDrawable);
            this.titleText.setVisibility(expandVisibility);
            ViewBindingAdapter.setBackground(
                    this.contentLayout,
                    backgroundDrawable
            );
            // The footer root shows only for multi-image news; news is still passed to it while
            // hidden.
            this.footerInclude.getRoot().setVisibility(multiImgVisibility);
            this.footerInclude.setNews(news);
            // The mapping from flashLineShow to a visibility for dashLine is done inside
            // ImageStateUtils.
            ImageStateUtils.setVisibleInvisibleNew(this.dashLine, flashLineShow);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, timelinePointDrawable);
            // arrowImage is both shown or hidden by singleImg and loaded here, and the load runs
            // even while the view is GONE.
            this.arrowImage.setVisibility(singleImgVisibility);
            ImageStateUtils.loadImage(this.arrowImage, firstImageUrl,
                    AppCompatResources.getDrawable(
                            this.arrowImage.getContext(), R.drawable.placeholder_news_multi_image),
                    null, null, 2, null, Boolean.TRUE, null, null);
            // timeText carries the description: 5 lines while collapsed and 99 with showAll,
            // colored by introduceRed, and shown according to flashNewsContentIsShow.
            this.timeText.setMaxLines(contentMaxLines);
            TextViewBindingAdapter.setText(this.timeText, describe);
            this.timeText.setTextColor(contentColor);
            ImageStateUtils.setVisible(this.timeText, contentShow);
            // sourceText shows the flash display time, which is null when news is null.
            TextViewBindingAdapter.setText(this.sourceText, displayTime);
            this.summaryText.setTextColor(titleColor);
            // summaryText gets its color above, while its content comes from
            // NewsBindingAdapters.bind, which receives the whole news object, including null.
            NewsBindingAdapters.bind(this.summaryText, news);
            this.tagText.setVisibility(shareVisibility);
        }
        // Runs every pass, even on a footer-only change, so the footer's pending bindings flush
        // together with this one.
        ViewDataBinding.executeBindingsOn(this.footerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock, then asks the footer outside the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending footer work keeps this binding pending too.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 4 already forces every expression. The footer
            // keeps its own flags, so it is invalidated separately.
            mDirtyFlags = 4L;
        }
        footerInclude.invalidateAll();
        // One rebind request covers both bindings, because the footer's work is flushed from this
        // binding's executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is handled; any other id returns false and changes nothing.
        if (20 == variableId) {
            // At id 20, a value that is not a News fails at this cast.
            setNews((News) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable News news) {
        // Null is accepted; the next pass binds the defaults listed in executeBindings.
        this.mNews = news;
        synchronized (this) {
            // ORed, so a pending bit 4 or bit 1 survives until the next pass handles it.
            mDirtyFlags |= 2L;
        }
        // Notifies observers of variable 20, then schedules the pass that applies bit 2.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Forwards the owner so the footer observes under the same lifecycle.
        footerInclude.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
                                 int fieldId) {
        // Local field 0 is footerInclude, the one field declared in the constructor; other ids are
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeFooterInclude((IncludeFlashMutilImgBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeFooterInclude(IncludeFlashMutilImgBinding footerInclude,
                                   int fieldId) {
        // Only fieldId 0 marks the footer dirty (bit 1); other field ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                // Returning true tells the data binding library that a change was recorded, and
                // the library then requests a rebind of this binding.
                return true;
            }
        }
        return false;
    }
}
