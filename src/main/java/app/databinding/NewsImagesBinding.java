/*
 * Binds a News item to a row of three thumbnail ImageViews, a divider and a "more" count label.
 * setNews stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings later takes and clears the flags under the lock, reads the thumbnail URLs
 * and the two list sizes, and then writes URLs, placeholders, text and visibility to the views.
 * The constructor takes its views from the six-slot array that mapBindings fills, with index 0 as
 * the root ConstraintLayout and indexes 1–3 as the images.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.lanjing.R;
import com.lantarix.news.model.News;

import java.util.List;

import app.util.NewsImageBindings;

public class NewsImagesBinding extends IncludeFlashMutilImgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView moreNumView;

    /**
     * Bit 0x1 means the news variable changed and 0x2 means a full refresh. The field starts with
     * every bit set, but the constructor's invalidateAll replaces that with 0x2.
     */
    public long mDirtyFlags = -1L;

    public NewsImagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots with no includes and no id-only views, so indexes 0–5 are every bound view in
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public NewsImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                );
        // Each mapped view's tag is cleared once the view is in its field, so the mapping tags
        // stay off the live views.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.moreNumView = (TextView) bindings[5];
        this.moreNumView.setTag(null);
        setRootTag(root);
        // This makes the first executeBindings write every view even when no News has been set, in
        // which case all URLs and the label are null and the extra views are INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Because 0x2 lies inside the 0x3 mask that every
                // write in executeBindings checks, one pass rebinds everything.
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
        // 20 is the id this binding answers for news. Any other id returns false so the caller
        // knows the variable does not belong here.
        if (20 == variableId) {
            setNews((News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable News News) {
        mNews = News;
        synchronized(this) {
            // OR keeps any bit already pending, so a rebind queued by invalidateAll is not
            // narrowed to just the news change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed field by field, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setNews that arrives
            // during binding sets a fresh bit and a fresh rebind instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        News news = mNews;
        String thirdUrl = null;
        // Either a new news value (0x1) or a full refresh (0x2) makes this non-zero. Bits added
        // later to the local copy never reach the 0x3 mask.
        long newsDirty = dirtyFlags & 0x3L;
        String secondUrl;
        int moreNumVisibility;
        String firstUrl;
        String moreNum;
        int thirdImageVisibility;
        if (newsDirty != 0) {
            List<String> imgUrls;
            List<String> imgUrlThumb;
            List<String> thumbUrls;
            // With a null News every list is null, both counts become 0, and so the third image,
            // divider and count label all end up INVISIBLE.
            if (news != null) {
                // read news.moreNum()
                moreNum = news.moreNum();
                // read news.ImgUrls
                imgUrls = news.getImgUrls();
                // read news.ImgUrlThumb
                imgUrlThumb = news.getImgUrlThumb();
                // read news.ImgUrlThumb
                thumbUrls = news.getImgUrlThumb();
            } else {
                thumbUrls = null;
                moreNum = null;
                imgUrls = null;
                imgUrlThumb = null;
            }
            // read news.ImgUrls.size()
            int imgCount = imgUrls != null ? imgUrls.size() : 0;
            // read news.ImgUrlThumb.size()
            int thumbCount = imgUrlThumb != null ? imgUrlThumb.size() : 0;
            // The three image URLs come from the thumbnail list at indexes 0, 1 and 2. When that
            // list is null, thirdUrl keeps its initial null.
            if (thumbUrls != null) {
                thirdUrl = getFromList(thumbUrls, 2);
                firstUrl = getFromList(thumbUrls, 0);
                secondUrl = getFromList(thumbUrls, 1);
            } else {
                secondUrl = null;
                firstUrl = null;
            }
            // read news.ImgUrls.size() > 2
            boolean moreThanTwoImages = imgCount > 2;
            // read news.ImgUrlThumb.size() > 3
            boolean moreThanThreeThumbs = thumbCount > 3;
            if (newsDirty != 0) {
                dirtyFlags |= moreThanTwoImages ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= moreThanThreeThumbs ? 0x8L : 0x4L;
            }
            // read news.ImgUrls.size() > 2 ? View.VISIBLE : View.INVISIBLE
            thirdImageVisibility = moreThanTwoImages ? View.VISIBLE : View.INVISIBLE;
            // read news.ImgUrlThumb.size() > 3 ? View.VISIBLE : View.INVISIBLE
            moreNumVisibility = moreThanThreeThumbs ? View.VISIBLE : View.INVISIBLE;
        } else {
            // These defaults are never applied, because the write block below needs the same 0x3
            // bits that were zero here.
            secondUrl = null;
            thirdUrl = null;
            moreNum = null;
            firstUrl = null;
            moreNumVisibility = 0;
            thirdImageVisibility = 0;
        }
        // Every view write sits behind this one mask, so all five views update together or not at
        // all.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageView firstImage = this.firstImage;
            NewsImageBindings.loadImage(firstImage, firstUrl, AppCompatResources.getDrawable(firstImage.getContext(), R.drawable.placeholder_news_multi_image), null, null, 2, null, null, null, null);
            ImageView secondImage = this.secondImage;
            NewsImageBindings.loadImage(secondImage, secondUrl, AppCompatResources.getDrawable(secondImage.getContext(), R.drawable.placeholder_news_multi_image), null, null, 2, null, null, null, null);
            this.thirdImage.setVisibility(thirdImageVisibility);
            ImageView thirdImage = this.thirdImage;
            // Apart from its view and URL, this call differs from the first two only in passing
            // Boolean.TRUE as its eighth argument.
            NewsImageBindings.loadImage(thirdImage, thirdUrl, AppCompatResources.getDrawable(thirdImage.getContext(), R.drawable.placeholder_news_multi_image), null, null, 2, null, Boolean.TRUE, null, null);
            // The divider uses the third image's visibility, so it appears only when the item has
            // more than two images.
            this.divider.setVisibility(thirdImageVisibility);
            TextViewBindingAdapter.setText(this.moreNumView, moreNum);
            this.moreNumView.setVisibility(moreNumVisibility);
        }
    }
}
