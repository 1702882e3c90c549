/*
 * Binds one NewsCard onto a card layout. setNewsCard or setVariable stores the card and sets a
 * dirty bit. executeBindings then copies the card's title, content, flag text, avatar and publish
 * time into the views. One boolean from isHunShuiNews picks whether the blur, avatar and time
 * views show, and sets the flag view's paddings and start margin. Bits in mDirtyFlags, read and
 * cleared under the object's lock, tell a pass whether it has any work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.bean.NewsCard;

import app.util.BindingAdapters;

public class NewsCardBinding extends NewsCardBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the array mapBindings fills. Each slot must match its cast in the
     * three-argument constructor: R.id.top_image goes to slot 9, which is cast to CircleImage.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_blur, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.top_image, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.iv_bottom, 11);
        sViewsWithIds.put(R.id.app_logo, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.qrcode, 14);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final com.lantarix.news.view.FontCustomTextView flagView;

    /**
     * 15 slots cover indices 0 to 14, the highest index used.
     */
    public NewsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public NewsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed fields. This layout watches no observable, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (com.lantarix.news.view.DottedLine) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (com.lantarix.news.view.CircleImage) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags mapBindings used to find the bound views.
        this.blurView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.flagView = (com.lantarix.news.view.FontCustomTextView) bindings[2];
        this.flagView.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces the all-ones start value and lies inside the 0x3 mask, so the next pass
            // rebinds every view.
            mDirtyFlags = 0x2L;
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
        // Only id 20 is taken, and other ids return false. The value is cast without a check, so a
        // non-NewsCard passed under id 20 throws ClassCastException.
        if (20 == variableId) {
            setNewsCard((NewsCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsCard(@Nullable NewsCard newsCard) {
        // The card is written before the bit is set under the lock, so a pass that clears bit 0x1
        // also sees this card.
        this.newsCard = newsCard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 20 is announced to observers of this binding before the rebind request.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called during this pass leaves fresh
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The card is read once so the whole pass uses a single card.
        NewsCard newsCard = this.newsCard;
        int newsCardIsHunShuiNewsViewVisibleViewGone = 0;
        java.lang.String newsCardFlagContent = null;
        java.lang.String newsCardGetAvatar = null;
        int newsCardIsHunShuiNewsP51dp = 0;
        boolean newsCardIsHunShuiNews = false;
        java.lang.String newsCardGetContent = null;
        float newsCardIsHunShuiNewsDp15Dp10 = 0;
        float newsCardIsHunShuiNews0Zero110 = 0;
        java.lang.String newsCardPublishTimeFormatWeekCh = null;
        java.lang.String newsCardGetTitle = null;

        // A null card leaves every string null and isHunShuiNews false, so each choice below takes
        // its false branch.
        if ((dirtyFlags & 0x3L) != 0) {


            if (newsCard != null) {
                // read newsCard.flagContent()
                newsCardFlagContent = newsCard.flagContent();
                // read newsCard.getAvatar()
                newsCardGetAvatar = newsCard.getAvatar();
                // read newsCard.getContent()
                newsCardGetContent = newsCard.getContent();
                // read newsCard.isHunShuiNews()
                newsCardIsHunShuiNews = newsCard.isHunShuiNews();
                // read newsCard.getTitle()
                newsCardGetTitle = newsCard.getTitle();
                // read newsCard.publishTimeFormatWeekCh()
                newsCardPublishTimeFormatWeekCh = newsCard.publishTimeFormatWeekCh();
            }
            // Worked case: true gives VISIBLE, start padding zero, end padding dp_15 and margin
            // p_5. False gives GONE, both paddings dp_10 and margin zero. getDimension yields
            // float pixels and only the margin is cast to int, so 7.5 px would become 7.
            if ((dirtyFlags & 0x3L) != 0) {
                if (newsCardIsHunShuiNews) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // read newsCard.isHunShuiNews() ? @dimen/p_5 : @dimen/zero
            newsCardIsHunShuiNewsP51dp = ((int) (newsCardIsHunShuiNews ? flagView.getResources().getDimension(R.dimen.p_5) : flagView.getResources().getDimension(R.dimen.zero)));
            // read newsCard.isHunShuiNews() ? View.VISIBLE : View.GONE
            newsCardIsHunShuiNewsViewVisibleViewGone = ((newsCardIsHunShuiNews) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read newsCard.isHunShuiNews() ? @dimen/zero : @dimen/dp_10
            newsCardIsHunShuiNews0Zero110 = ((newsCardIsHunShuiNews) ? (flagView.getResources().getDimension(R.dimen.zero)) : (flagView.getResources().getDimension(R.dimen.dp_10)));
            // read newsCard.isHunShuiNews() ? @dimen/dp_15 : @dimen/dp_10
            newsCardIsHunShuiNewsDp15Dp10 = ((newsCardIsHunShuiNews) ? (flagView.getResources().getDimension(com.lihang.R.dimen.dp_15)) : (flagView.getResources().getDimension(R.dimen.dp_10)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.blurView.setVisibility(newsCardIsHunShuiNewsViewVisibleViewGone);
            this.avatarView.setVisibility(newsCardIsHunShuiNewsViewVisibleViewGone);
            // Fixed values fill loadImage's other parameters, and a null card passes a null URL.
            BindingAdapters.loadImage(this.avatarView, newsCardGetAvatar, null, null, null, 2, null, true, "#ffffff", 1);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.flagView, newsCardIsHunShuiNews0Zero110);
            BindingAdapters.setMarginStart(this.flagView, newsCardIsHunShuiNewsP51dp);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.flagView, newsCardIsHunShuiNewsDp15Dp10);
            // Strings go in as read, so a null card sets null text on the flag, content, time and
            // title views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flagView, newsCardFlagContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, newsCardGetContent);
            this.timeView.setVisibility(newsCardIsHunShuiNewsViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, newsCardPublishTimeFormatWeekCh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsCardGetTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): newsCard
        flag 1 (0x2L): null
        flags 2-9 (0x4L-0x200L): newsCard.isHunShuiNews() branches
    flag mapping end*/
}
