/*
 * Fills a news share-poster card from a NewsCard: title, content, date, author name and avatar,
 * plus layout changes chosen by newsCard.isHunShuiNews(). setNewsCard and invalidateAll raise a
 * dirty bit and request a rebind. executeBindings snapshots the bits and reads each needed value
 * from the card once. It then derives the visibility and the content text's top margin and writes
 * everything to the views. No fields are observed, so only setting the card or invalidating brings
 * updates.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import app.util.NewsImageBindings;

public class NewsCardItemBindingImpl extends FragmentNewsSharePosterImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 15 hold views found by id. Slots 1 to 7 are reached through their layout
        // tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_time_layout, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.top_image, 11);
        sViewsWithIds.put(R.id.ll_flag, 12);
        sViewsWithIds.put(R.id.iv_top_round, 13);
        sViewsWithIds.put(R.id.tv1, 14);
        sViewsWithIds.put(R.id.qrcode, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public NewsCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates a 16-entry bindings array, slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public NewsCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts are passed in the
        // superclass's parameter order, so their sequence must match it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.lihang.ShadowLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the bound views, including the root, mboundView4 and mboundView5,
        // which only this class holds.
        this.shadowLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.bottomSpace.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, and it falls inside the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only variable id 20 is accepted, and the cast requires a NewsCard or null.
        if (20 == variableId) {
            setNewsCard((com.lantarix.news.bean.NewsCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsCard(@Nullable com.lantarix.news.bean.NewsCard NewsCard) {
        this.mNewsCard = NewsCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when newsCard is null: null strings, false for isHunShuiNews
        // and 0 dimensions.
        java.lang.String authorNameGetAuthorName = null;
        java.lang.String newsCardAvatar = null;
        int newsCardIsHunShuiNewsViewVISIBLEViewGONE = 0;
        com.lantarix.news.bean.NewsCard newsCard = mNewsCard;
        java.lang.String newsCardPublishTimeFormatNoHour = null;
        java.lang.String newsCardContent = null;
        java.lang.String newsCardTitle = null;
        boolean newsCardIsHunShuiNews = false;
        int contentTextAndroidDimenZero = 0;
        int contentTextAndroidDimenMarginHorizontal = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card every text is set to null and isHunShuiNews stays false, so the
                // card takes the non-HunShui branch below.
                if (newsCard != null) {
                    // read newsCard.authorName
                    authorNameGetAuthorName = newsCard.getAuthorName();
                    // read newsCard.avatar
                    newsCardAvatar = newsCard.getAvatar();
                    // read newsCard.publishTimeFormatNoHour()
                    newsCardPublishTimeFormatNoHour = newsCard.publishTimeFormatNoHour();
                    // read newsCard.content
                    newsCardContent = newsCard.getContent();
                    // read newsCard.title
                    newsCardTitle = newsCard.getTitle();
                    // read newsCard.isHunShuiNews
                    newsCardIsHunShuiNews = newsCard.isHunShuiNews();
                }


                // Records which isHunShuiNews branch was taken in bits 0x4 to 0x20 of the local
                // snapshot only.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (newsCardIsHunShuiNews) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read newsCard.isHunShuiNews ? View.VISIBLE : View.GONE
                newsCardIsHunShuiNewsViewVISIBLEViewGONE = ((newsCardIsHunShuiNews) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Only the dimension for the taken branch is read, and contentTextAndroidDimenZero
                // then holds the result. isHunShuiNews true gives @dimen/zero and VISIBLE; false
                // gives @dimen/marginHorizontal and GONE. getDimension returns a float in pixels
                // and the int cast drops the fraction, so 15.75 becomes 15.
                if(newsCardIsHunShuiNews) {
                    // read @dimen/zero
                    contentTextAndroidDimenZero = (int) contentText.getResources().getDimension(R.dimen.zero);
                }
                else {
                    // read @dimen/marginHorizontal
                    contentTextAndroidDimenMarginHorizontal = (int) contentText.getResources().getDimension(R.dimen.marginHorizontal);
                }
                // read newsCard.isHunShuiNews ? @dimen/zero : @dimen/marginHorizontal
                contentTextAndroidDimenZero = ((newsCardIsHunShuiNews) ? (contentTextAndroidDimenZero) : (contentTextAndroidDimenMarginHorizontal));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // shadowLayout and bottomSpace share one visibility value, so they appear or disappear
            // together.
            this.shadowLayout.setVisibility(newsCardIsHunShuiNewsViewVISIBLEViewGONE);
            // The avatar is passed to NewsImageBindings.loadImage with the same fixed extra
            // arguments on every pass; a null avatar is passed on as null.
            NewsImageBindings.loadImage(this.mboundView4, newsCardAvatar, null, null, null, 2, null, null, "#ffffff", 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, authorNameGetAuthorName);
            this.bottomSpace.setVisibility(newsCardIsHunShuiNewsViewVISIBLEViewGONE);
            // Applies the top margin chosen above, in pixels, to the content text.
            NewsImageBindings.setMarginTop(this.contentText, contentTextAndroidDimenZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, newsCardContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, newsCardPublishTimeFormatNoHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsCardTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsCard
        flag 1 (0x2L): null
        flags 2-5 (0x4L, 0x8L, 0x10L, 0x20L): newsCard.isHunShuiNews branches
    flag mapping end*/
}
