/*
 * Shows one news item as a cover image, a title, a follower count and a follow button. setNews
 * stores the item and marks bit 0x1, and invalidateAll marks 0x2; executeBindings takes either as
 * a reason to read the item and redraw every view. The follow flag is unboxed, with null counting
 * as not followed, and it alone picks the button's background, text colour and label. There are no
 * observed fields, so the views change only after setNews or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.ImageStateUtils;
import com.google.android.material.imageview.ShapeableImageView;

public class NewsAttentionBinding extends SearchTopicItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both are null: there are no includes and no id map, so mapBindings fills every slot from
        // views tagged in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    @NonNull
    public final android.widget.TextView mFocusNumText;

    public NewsAttentionBinding(
        @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull final View root) {

        this(
            bindingComponent, root,
            androidx.databinding.ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public NewsAttentionBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root, Object[] bindings) {

        // With sViewsWithIds null, all slots are found by layout tag: 0 root, 1 imgCover, 2
        // countPraise, 3 mFocusNumText, 4 content. content shows the follow state and countPraise
        // the news title.
        super(
            bindingComponent, (View) root, 0, (TextView) bindings[4],
            (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        content.setTag(null);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        mFocusNumText = (TextView) bindings[3];
        mFocusNumText.setTag(null);
        imgCover.setTag(null);
        countPraise.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits are 0x1 for news set and 0x2 for a full rebind; -1 lasts only until the constructor's
     * invalidateAll sets 2.
     */
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // Id 20 is the only variable; any other id returns false and leaves mNews as it was.
        if (20 == variableId) {
            setNews((com.lantarix.news.model.News) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lantarix.news.model.News news) {

        super.mNews = news;
        synchronized (this) {
            // Bit 0x1 is in the 0x3 mask executeBindings tests, so the next pass redraws every
            // view from the new item.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was built with an observed-field count of 0, so any call here reports no
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setNews that runs during the pass
            // marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.News news = super.mNews;
        boolean newsIsAttentionUnboxed = false;
        java.lang.String newsImgUrl = null;
        java.lang.String stringValueOf = null;
        long newsFocusNum = 0;
        java.lang.Boolean newsIsAttention = null;
        java.lang.String newsTitle = null;

        // 0x3 matches news set (0x1) or a full rebind (0x2). With a null news every read is
        // skipped: imgUrl and title stay null, focusNum stays 0 and isAttention stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (news != null) {
                // read news.imgUrl
                newsImgUrl = news.getImgUrl();
                // read news.title
                newsTitle = news.getTitle();
                // read news.focusNum
                newsFocusNum = news.getFocusNum();
                // read news.isAttention
                newsIsAttention = news.isAttention();
            }


            // The count is its decimal text followed by a fixed suffix; focusNum 12 gives "12"
            // then the suffix, and a null news gives "0" then the suffix.
            stringValueOf = String.valueOf(newsFocusNum) + " 关注";
            // read ViewDataBinding.safeUnbox(news.isAttention)
            newsIsAttentionUnboxed = ViewDataBinding.safeUnbox(newsIsAttention);
            if((dirtyFlags & 0x3L) != 0) {
                if(newsIsAttentionUnboxed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        android.graphics.drawable.Drawable titleTextAtrInTextViewBgShapeNewsDetailSelectedTitleTextAndroidDrawableBgShapeNewsDetailNormal = null;
        int titleTextAndroidTextColor = 0;
        java.lang.String titleTextCustomNewsAttentionButtonViewIsAttentionString = null;

        // safeUnbox turns a null isAttention into false, so a null news or a missing flag takes
        // the unfollowed branch below.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both branches set the background, colour and text together, so content never mixes
            // the followed and unfollowed looks.
            if(newsIsAttentionUnboxed) {
                    titleTextAtrInTextViewBgShapeNewsDetailSelectedTitleTextAndroidDrawableBgShapeNewsDetailNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.content.getContext(), com.app.lantarix.R.drawable.bg_shape_news_detail_selected);
                    titleTextAndroidTextColor = getColorFromResource(this.content, com.app.lantarix.R.color.color_B0B6C0);
                    titleTextCustomNewsAttentionButtonViewIsAttentionString = this.content.getResources().getString(com.app.lantarix.R.string.attentioned);
            }
            else {
                    titleTextAtrInTextViewBgShapeNewsDetailSelectedTitleTextAndroidDrawableBgShapeNewsDetailNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.content.getContext(), com.app.lantarix.R.drawable.bg_shape_news_detail_normal);
                    titleTextAndroidTextColor = getColorFromResource(this.content, com.app.lantarix.R.color.blue);
                    titleTextCustomNewsAttentionButtonViewIsAttentionString = this.content.getResources().getString(com.app.lantarix.R.string.attention);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.content, titleTextAtrInTextViewBgShapeNewsDetailSelectedTitleTextAndroidDrawableBgShapeNewsDetailNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, titleTextCustomNewsAttentionButtonViewIsAttentionString);
            this.content.setTextColor(titleTextAndroidTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFocusNumText, stringValueOf);
            // The cover URL may be null, and every other loadImage argument is null, so no
            // placeholder is passed for the cover.
            ImageStateUtils.loadImage
                (this.imgCover, newsImgUrl, null, null,
                null, null,
                null, null,
                null, null);
            // countPraise receives the news title, set in the same pass as the count, cover and
            // button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countPraise, newsTitle);
        }
    }
}
