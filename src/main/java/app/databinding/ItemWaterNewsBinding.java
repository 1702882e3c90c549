/*
 * Binds a single news item to a cover image and two text views inside a constraint-layout root.
 * setNews or setVariable stores the item, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll does the same with 0x2. executeBindings later takes the flags under the lock,
 * reads the title, image URL and author from the item, and pushes them to the views. The
 * constructor clears the mapping tags and calls invalidateAll, so the first pass always binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.NewsImageBindings;

import com.app.lanjing.R;
import com.lantarix.news.model.find.FindNews;

/**
 * Binds one news item's cover, title and author into a four-view layout. Dirty bit 0x1 marks a new
 * news value and 0x2 marks a full invalidation.
 */
public class ItemWaterNewsBinding extends WaterNewsBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone. All four views are found through their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so a binding counts as pending before its first pass runs.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x1. The 0x2 bit alone still passes
            // the 0x3 mask, so the pass still rebinds everything from the current item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bits of the initial -1 value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ItemWaterNewsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must cover the highest view index cast below, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The mapBindings slots are 0 for the root container, 1 for the title, 2 for the cover and 3
     * for the source. The 0 passed to the parent means no observed fields.
     */
    public ItemWaterNewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find these views during mapping.
        this.cover.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        this.source.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules the first pass. It runs only after every
        // view field is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted. Any other id changes nothing and returns false.
        if (26 == variableId) {
            // A value of another type under id 26 throws ClassCastException. A null value is
            // accepted and clears the item.
            setNews((FindNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable FindNews News) {
        // The field is written before the dirty bit is set, so the next pass reads the new value.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 26, the same id that setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change made during the pass sets fresh
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsTitle = null;
        java.lang.String newsImgUrl = null;
        java.lang.String newsAuthor = null;
        com.lantarix.news.model.News news = super.mNews;

        // 0x3 covers both the news bit and the invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, all three values stay null and the views are bound with nulls.
                if (news != null) {
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.imgUrl
                    newsImgUrl = news.getImgUrl();
                    // read news.author
                    newsAuthor = news.getAuthor();
                }
        }
        // Uses the same mask as the read above, so the views are written only in a pass that also
        // read the item. A pass with no bits set leaves them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is resolved on every such pass from the cover's context.
            // The remaining loader options are passed as fixed values.
            NewsImageBindings.loadImage(this.cover, newsImgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.placeholder_news_single_image), null, null, 5, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.source, newsAuthor);
        }
    }
}
