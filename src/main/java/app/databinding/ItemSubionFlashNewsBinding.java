/*
 * Turns one Feed into a flash news row. The feed's flash news model supplies the describe text,
 * display time, red flag, show-all flag and content-visible flag, and its subscription supplies
 * the name, avatar URL and topic flag. setFeed or invalidateAll marks the binding dirty and asks
 * for a rebind. executeBindings then takes the flags under the lock, derives every value into
 * locals and writes all views in one block. Views the superclass holds are reached through its
 * fields, while the root, the topic badge and the display-time text are kept here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.app.lanjing.R;

/**
 * Binds one Feed to a flash news row. Dirty bit 0x1 marks a new feed and 0x2 a full rebind. Every
 * binding step is guarded by their union 0x3, so either bit redraws all views.
 */
public class ItemSubionFlashNewsBinding extends SubionFlashNewsItemBinding {

    /**
     * There are no included layouts, so mapBindings resolves only views of this layout itself.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The share button sits in slot 8 only so it can be looked up by id. No expression here
        // sets it.
        sViewsWithIds.put(R.id.btn_flash_news_share, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView7;

    public ItemSubionFlashNewsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 9 views, slots 0 to 8, that the constructor below casts by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemSubionFlashNewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must match the superclass parameter order, or the cast fails or binds
        // the wrong view. The 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The layout tags used to find each bound view are no longer needed once the view is cast,
        // so each one is cleared. setRootTag then ties the root view to this binding.
        this.titleText.setTag(null);
        this.arrowImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.timeText.setTag(null);
        this.sourceText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // Forces a first pass so the row shows its defaults even if setFeed is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 alone satisfies every 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reads under the same lock that setFeed, invalidateAll and executeBindings use. Any
        // nonzero value means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 20 is the only variable this layout takes. For any other id nothing is stored, and
        // false tells the caller the variable was not applied.
        boolean variableSet = true;
        if (20 == variableId) {
            setFeed((com.lantarix.news.model.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.lantarix.news.model.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        // This fires a change for id 20, the same id setVariable routes here.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. A setter that runs during binding sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at the value the views get when the feed or its parts are null: 0 for
        // the red flag, false for the show flags and null for the texts.
        int feedIntroduceFlash = 0;
        // This holds the subscription's getName(), which summaryText shows.
        java.lang.String feedPublishTimeStr = null;
        boolean isChange = false;
        boolean feedSubscriptionTopic = false;
        java.lang.String feedSubscriptionImageUrl = null;
        // mFeed is read once, so the whole pass works from one feed even if setFeed runs again
        // meanwhile.
        com.lantarix.news.model.Feed feed = this.mFeed;
        // This holds flashNewsContentIsShow(), which alone decides whether timeText is visible.
        boolean isOnLiveAuditText = false;
        com.lantarix.news.model.News newsFlashModel = null;
        // This is the colour for timeText: red2 when isChange is true, textGray2 otherwise.
        int feedIntroduceFlashDescribeTimeTextTextColorColorFeedIntroduceFlashRedColorRedColor2TextColorColorFeedIntroduceFlashRedColorTextGray2TextColorColor = 0;
        // This is true when the row is not show-all, and it drives titleText visibility.
        boolean behaviorFlashLineMaxCountMaxCount0AndroidXDatabindingViewsStaticInstance = false;
        // This holds getFlashDisplayTime(), which mboundView7 shows.
        java.lang.String isFlashDisplayTime = null;
        boolean isFlashIsShowAll = false;
        // This is the colour for sourceText: red2 when isChange is true, textDark otherwise.
        int feedIntroduceFlashDescribeSourceTextTextColorColorFeedIntroduceFlashRedColorRedColor2SourceTextTextColorColorFeedIntroduceFlashRedColorTextDarkSourceTextTextColorColor = 0;
        int behaviorFlashLineMaxCount = 0;
        com.lantarix.news.model.Subscription feedSubscription = null;
        // This holds getDescribe(), which timeText shows.
        java.lang.String newsFlashModelGetDescribe = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null feed or model every value keeps its default: null texts, hidden
                // views, 5 lines, and the gray and dark colours.
                if (feed != null) {
                    // read feed.newsFlashModel
                    newsFlashModel = feed.getNewsFlashModel();
                    // read feed.subscription
                    feedSubscription = feed.getSubscription();
                }


                // The red flag read here decides both text colours below, and isShowAll decides
                // the line cap and titleText visibility.
                if (newsFlashModel != null) {
                    // read newsFlashModel.flashNewsContentIsShow()
                    isOnLiveAuditText = newsFlashModel.flashNewsContentIsShow();
                    // read newsFlashModel.getIsIntroduceRed()
                    feedIntroduceFlash = newsFlashModel.getIsIntroduceRed();
                    // read newsFlashModel.getDescribe()
                    newsFlashModelGetDescribe = newsFlashModel.getDescribe();
                    // read newsFlashModel.isShowAll()
                    isFlashIsShowAll = newsFlashModel.isShowAll();
                    // read newsFlashModel.getFlashDisplayTime()
                    isFlashDisplayTime = newsFlashModel.getFlashDisplayTime();
                }
            // Show-all lifts the line cap from 5 to 99 and hides titleText. Collapsed rows keep
            // titleText visible.
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x40 and 0x80 only record the show-all branch on the local copy. Nothing
                // later reads them.
                if(isFlashIsShowAll) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Name, topic flag and avatar URL come only from the subscription. Without one,
                // the name is null, the topic badge is hidden and loadImage receives a null URL.
                if (feedSubscription != null) {
                    // read feedSubscription.getName()
                    feedPublishTimeStr = feedSubscription.getName();
                    // read feedSubscription.isTopic()
                    feedSubscriptionTopic = feedSubscription.isTopic();
                    // read feedSubscription.getImageUrl()
                    feedSubscriptionImageUrl = feedSubscription.getImageUrl();
                }


                // read newsFlashModel.getIsIntroduceRed() == 1
                isChange = (feedIntroduceFlash) == (1);
                // read !isFlashIsShowAll
                behaviorFlashLineMaxCountMaxCount0AndroidXDatabindingViewsStaticInstance = !isFlashIsShowAll;
                // read (isFlashIsShowAll) ? (99) : (5)
                behaviorFlashLineMaxCount = ((isFlashIsShowAll) ? (99) : (5));
            // Red styling applies only when getIsIntroduceRed() returns exactly 1. Any other
            // value, 0 or 2 alike, gives textGray2 on timeText and textDark on sourceText.
            if((dirtyFlags & 0x3L) != 0) {
                // Like 0x40 and 0x80, bits 0x4 to 0x20 only mark the colour branch on the local
                // copy and are not read afterwards.
                if(isChange) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read isChange ? @color/red2 : @color/textGray2
                feedIntroduceFlashDescribeTimeTextTextColorColorFeedIntroduceFlashRedColorRedColor2TextColorColorFeedIntroduceFlashRedColorTextGray2TextColorColor = ((isChange) ? (getColorFromResource(timeText, R.color.red2)) : (getColorFromResource(timeText, R.color.textGray2)));

                // read isChange ? @color/red2 : @color/textDark
                feedIntroduceFlashDescribeSourceTextTextColorColorFeedIntroduceFlashRedColorRedColor2SourceTextTextColorColorFeedIntroduceFlashRedColorTextDarkSourceTextTextColorColor = ((isChange) ? (getColorFromResource(sourceText, R.color.red2)) : (getColorFromResource(sourceText, R.color.textDark)));
            }

        // Every view is written on any dirty pass, with no per-view check, so a new feed also
        // rewrites values that did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText is visible only when the row is not show-all.
            app.util.ImageStateUtils.setVisibility(this.titleText, behaviorFlashLineMaxCountMaxCount0AndroidXDatabindingViewsStaticInstance);
            // The placeholder avatar drawable is resolved from the image view's own context on
            // every pass.
            app.util.ImageStateUtils.loadImage(this.arrowImage, feedSubscriptionImageUrl, AppCompatResources.getDrawable(this.arrowImage.getContext(), R.drawable.placeholder_avatar), null, null, 18, null, null, null, null);
            // mboundView2 is visible only when the subscription is a topic.
            app.util.ImageStateUtils.setVisibility(this.mboundView2, feedSubscriptionTopic);
            // mboundView7 shows the flash display time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, isFlashDisplayTime);
            // The cap applies to timeText, which carries the describe text. For example, a
            // collapsed row gets 5 lines and a show-all row gets 99.
            this.timeText.setMaxLines(behaviorFlashLineMaxCount);
            // timeText carries the model's describe text, and summaryText below carries the
            // subscription name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, newsFlashModelGetDescribe);
            this.timeText.setTextColor(feedIntroduceFlashDescribeTimeTextTextColorColorFeedIntroduceFlashRedColorRedColor2TextColorColorFeedIntroduceFlashRedColorTextGray2TextColorColor);
            // timeText visibility follows flashNewsContentIsShow() alone, independent of the red
            // flag and the line cap.
            app.util.ImageStateUtils.setVisibility(this.timeText, isOnLiveAuditText);
            // sourceText gets red2 only when getIsIntroduceRed() is exactly 1, and textDark
            // otherwise.
            this.sourceText.setTextColor(feedIntroduceFlashDescribeSourceTextTextColorColorFeedIntroduceFlashRedColorRedColor2SourceTextTextColorColorFeedIntroduceFlashRedColorTextDarkSourceTextTextColorColor);
            // The whole news model is passed, so the adapter receives null when the feed has none.
            com.lantarix.news.binding.NewsBindingAdapters.bindNewsFlash(this.sourceText, newsFlashModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, feedPublishTimeStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
