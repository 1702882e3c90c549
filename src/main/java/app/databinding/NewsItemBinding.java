/*
 * Binds a news list item from one News model. setNews stores it and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings runs whenever either bit is pending. Each pass
 * picks the source text color from news.host and then passes the same News to the project's title,
 * source and time adapters. mDirtyFlags is only read or written inside blocks synchronized on this
 * within this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public class NewsItemBinding extends ItemNewsLayoutExtraBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NewsItemBinding(
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a four-slot array; with sViewsWithIds null, every view is located by
        // its binding tag rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public NewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.sourceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are set with a null News before setNews is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 20 is accepted. A value that is not a News makes the cast throw
        // ClassCastException.
        if (20 == variableId) {
            setNews((com.lantarix.news.model.News) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@androidx.annotation.Nullable com.lantarix.news.model.News News) {
        this.mNews = News;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers registered for property 20 and then schedules executeBindings
        // instead of updating the views inline.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field of News is observed, so edits inside the same News show
        // only after setNews is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a concurrent setNews sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field colorItem
        int colorItem = 0;
        // field news
        com.lantarix.news.model.News News = this.mNews;
        // field news.host
        boolean newsHost = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null News keeps newsHost false, which selects textGray.
            if (News != null) {
                // read news.host
                newsHost = News.isHost();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits are added only to the local copy, marking which color branch was
                // taken; mDirtyFlags is not changed.
                if (newsHost) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read news.host ? @color/item_read_num : @color/textGray
            colorItem = newsHost ? getColorFromResource(sourceText, R.color.item_read_num) : getColorFromResource(sourceText, R.color.textGray);
        }
        // The text color is applied before bindSource runs. All three adapters receive News as is,
        // null included, so a true host value gives item_read_num.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lantarix.news.binding.NewsBindingAdapters.bindTitle(this.titleText, News);
            this.sourceText.setTextColor(colorItem);
            com.lantarix.news.binding.NewsBindingAdapters.bindSource(this.sourceText, News);
            com.lantarix.news.binding.NewsBindingAdapters.bindTime(this.timeText, News);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
        flag 2 (0x4L): news.host ? @color/item_read_num : @color/textGray
        flag 3 (0x8L): news.host ? @color/item_read_num : @color/textGray
    flag mapping end*/
}
