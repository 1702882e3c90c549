/*
 * Binds one flash-news row to a News object: the news' fields pick texts, colors, line caps, the
 * timeline-point icon, image visibility and share-related visibility for the row's views. setNews
 * or invalidateAll marks mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those flags and applies every derived value in one pass. A nested binding for the
 * multi-image layout (newsSource) receives the same News, is invalidated and tracked together with
 * this one, and has its own pending bindings run at the end of each pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.lanjing.R;
import com.lantarix.news.model.News;

import java.util.List;

import com.lantarix.news.binding.NewsBindingAdapters;
import app.util.StateUtils;

public class FlashNewsItemBinding extends TopicFlashNewsItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Fifteen view slots; slot 0 (the root) includes the multi-image layout, whose binding is
        // stored at slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"include_flash_mutil_img"}, new int[]{11},
                new int[]{R.layout.include_flash_mutil_img});
        // Views with ids but no bound expressions get slots 12 to 14 so they can still be handed
        // to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_left, 12);
        sViewsWithIds.put(R.id.line_right, 13);
        sViewsWithIds.put(R.id.tv_flash_news_time1, 14);
    }

    public FlashNewsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array, indexed as in the slot tables above, that the next
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FlashNewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included newsSource binding
        // (see onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (IncludeFlashMutilImgBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.lantarix.news.view.textview.AlignTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared after mapBindings has used them to locate views, so the views carry no
        // leftover tag values.
        this.avatar.setTag(null);
        this.sourceText.setTag(null);
        // Registers the included binding as a child so its changes reach onFieldChange and its
        // lifecycle follows this one.
        setContainedBinding(this.newsSource);
        this.contentLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separator.setTag(null);
        this.summaryText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.readCountText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until then no view shows any News data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 means "rebind everything"; it replaces the flags rather than ORing,
                // since 0x4 already falls inside every mask executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so it redraws on the same pass that its executeBindingsOn
        // call at the end of executeBindings runs.
        newsSource.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, or pending work in the included binding, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newsSource.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNews((IncludeFlashMutilImgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies outside the 0x6 mask, so a change reported by the included binding leaves this
     * row's views alone and only reaches the executeBindingsOn call at the end.
     */
    public final boolean onChangeNews(IncludeFlashMutilImgBinding ViewModelNews, int fieldId) {
        // Only field id 0 marks the row dirty; a change reported under any other id returns false
        // and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.newsSource.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the news variable; any other id is rejected with false.
        if (20 == variableId) {
            setNews((News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable News news) {
        this.mNews = news;
        synchronized(this) {
            // Bit 0x2 means the News reference changed; together with 0x4 it forms the 0x6 mask
            // that gates every view update below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setNews arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        News news = mNews;
        boolean newsIsFlashLineShow = false;
        boolean newsFlashNewsContentIsShow = false;
        boolean newsShareIsEnable = false;
        boolean separatorVisible = false;
        boolean moreTextShown = false;
        int summaryTextColor = 0;
        Drawable timelinePointDrawable = null;
        java.lang.String newsGetImgUrlThumb0 = null;
        java.lang.String newsGetDescribe = null;
        int singleImageVisibility = 0;
        java.lang.String newsGetFlashDisplayTime = null;
        int summaryMaxLines = 0;
        int contentTextColor = 0;
        int multiImageVisibility = 0;

        // With a null news every flag stays false and every int stays 0, so the row falls back to
        // the collapsed, non-red, no-image defaults derived below.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean newsIsShowAll = false;
            boolean newsIsSingleImg = false;
            int newsGetIsIntroduceRed = 0;
            boolean newsIsMutilateImg = false;
            List<String> newsGetImgUrlThumb = null;
            int newsGetIsTitleRed = 0;
            if (news != null) {
                // read news.isFlashLineShow()
                newsIsFlashLineShow = news.isFlashLineShow();
                // read news.flashNewsContentIsShow()
                newsFlashNewsContentIsShow = news.flashNewsContentIsShow();
                // read news.imgUrlThumb
                newsGetImgUrlThumb = news.getImgUrlThumb();
                // read news.shareIsEnable()
                newsShareIsEnable = news.shareIsEnable();
                // read news.describe
                newsGetDescribe = news.getDescribe();
                // read news.showAll
                newsIsShowAll = news.isShowAll();
                // read news.singleImg
                newsIsSingleImg = news.isSingleImg();
                // read news.isIntroduceRed
                newsGetIsIntroduceRed = news.getIsIntroduceRed();
                // read news.mutilateImg
                newsIsMutilateImg = news.isMutilateImg();
                // read news.isTitleRed
                newsGetIsTitleRed = news.getIsTitleRed();
                // read news.flashDisplayTime
                newsGetFlashDisplayTime = news.getFlashDisplayTime();
            }

            // These high bits only record which branch of each choice was taken; of them only
            // 0x100 (sharing enabled) is tested again below.
            dirtyFlags |= newsShareIsEnable ? 0x100L : 0x80L;
            dirtyFlags |= newsIsShowAll ? 0x10L : 0x8L;
            dirtyFlags |= newsIsSingleImg ? 0x400L : 0x200L;
            dirtyFlags |= newsIsMutilateImg ? 0x4000L : 0x2000L;

            separatorVisible = !newsIsFlashLineShow;
            // A collapsed summary is capped at 5 lines and shows sourceText. "Show all" lifts the
            // cap to 99.
            summaryMaxLines = newsIsShowAll ? 99 : 5;
            moreTextShown = !newsIsShowAll;
            singleImageVisibility = newsIsSingleImg ? View.VISIBLE : View.GONE;
            // Any nonzero introduce-red value, e.g. 1 or 2, selects the red title and summary
            // colors; only 0 keeps the normal ones.
            boolean introduceNotRed = newsGetIsIntroduceRed == 0;
            multiImageVisibility = newsIsMutilateImg ? View.VISIBLE : View.GONE;
            // Unlike the introduce flag, the title flag must equal exactly 1: a value of 2 still
            // gives the plain timeline point.
            boolean titleRed = newsGetIsTitleRed == 1;

            if (introduceNotRed) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x20000L;
            }
            dirtyFlags |= titleRed ? 0x10000L : 0x8000L;

            // read news.imgUrlThumb.get(0)
            newsGetImgUrlThumb0 = newsGetImgUrlThumb != null ? ViewDataBinding.getFromList(newsGetImgUrlThumb, 0) : null;
            contentTextColor = ViewDataBinding.getColorFromResource(this.contentText,
                    introduceNotRed ? R.color.textTitleLight : R.color.flashTitleRed);
            summaryTextColor = introduceNotRed ? ViewDataBinding.getColorFromResource(this.summaryText, R.color.textGray2)
                    : ViewDataBinding.getColorFromResource(this.summaryText, R.color.flashContentRed);
            timelinePointDrawable = AppCompatResources.getDrawable(this.leftIcon.getContext(),
                    titleRed ? R.drawable.flashnews_timeline_point_red : R.drawable.flashnews_timeline_point);
        }
        int shareButtonVisibility = 0;
        // 0x100 is set only when sharing is enabled, so the share-button flag is read only in that
        // case.
        if ((dirtyFlags & 0x100L) != 0) {
                boolean newsFlashNewsShareButtonIsShow = false;
                if (news != null) {
                    // read news.flashNewsShareButtonIsShow()
                    newsFlashNewsShareButtonIsShow = news.flashNewsShareButtonIsShow();
                }

                dirtyFlags |= newsFlashNewsShareButtonIsShow ? 0x1000L : 0x800L;

                shareButtonVisibility = newsFlashNewsShareButtonIsShow ? View.VISIBLE : View.GONE;
        }
        int shareVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // Disabled sharing gives INVISIBLE, which keeps the space; enabled sharing with the
            // button hidden gives GONE, which removes it.
            shareVisibility = !newsShareIsEnable ? View.INVISIBLE : shareButtonVisibility;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar and read-count views share one visibility, so both follow the share rules
            // above.
            this.avatar.setVisibility(shareVisibility);
            StateUtils.setDisplayed(this.sourceText, moreTextShown);
            this.newsSource.getRoot().setVisibility(multiImageVisibility);
            this.newsSource.setNews(news);
            // The content layout and the separator get opposite values: one shows exactly when the
            // other is hidden.
            StateUtils.setVisible(this.contentLayout, newsIsFlashLineShow);
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, timelinePointDrawable);
            this.rightIcon.setVisibility(singleImageVisibility);
            StateUtils.load(this.rightIcon, newsGetImgUrlThumb0,
                    AppCompatResources.getDrawable(this.rightIcon.getContext(), R.drawable.placeholder_news_multi_image),
                    null, null, 2, null, Boolean.TRUE, null, null);
            StateUtils.setVisible(this.separator, separatorVisible);
            // The line cap is set before the text, so the new text is laid out with the new cap.
            this.summaryText.setMaxLines(summaryMaxLines);
            TextViewBindingAdapter.setText(this.summaryText, newsGetDescribe);
            this.summaryText.setTextColor(summaryTextColor);
            StateUtils.setDisplayed(this.summaryText, newsFlashNewsContentIsShow);
            TextViewBindingAdapter.setText(this.timeText, newsGetFlashDisplayTime);
            // Color is applied first; bindNewsTitle then sets the title content from the whole
            // News.
            this.contentText.setTextColor(contentTextColor);
            NewsBindingAdapters.bindNewsTitle(this.contentText, news);
            this.readCountText.setVisibility(shareVisibility);
        }


        // Runs on every pass whatever the flags are, so updates flagged only in the included
        // binding are applied here too.
        androidx.databinding.ViewDataBinding.executeBindingsOn(newsSource);

    }
}
