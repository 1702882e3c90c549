/*
 * Binds a News item to a title row whose text size and colour depend on whether news.getIsTop()
 * equals 1, and passes the same news to an included header binding. Setters, invalidation and
 * header changes set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits, applies only what they cover, then runs the header's own pending
 * bindings. Bit 1 marks a header change, bit 2 a new news value, and bit 4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lantarix.news.binding.NewsBindingAdapters;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.view.textview.AlignTextView;

public class NewsTitleBinding extends ItemNewsTextOnlyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view at index 0 (the root), and its binding goes to index 2
        // of the three-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                3);
        sIncludes.setIncludes(0, new String[]{"item_news_layout_extra"},
                new int[]{2}, new int[]{R.layout.item_news_layout_extra});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public NewsTitleBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // mapBindings fills three slots: index 0 is the root layout, 1 the title text and 2 the
        // header binding, matching the casts below.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public NewsTitleBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The 1 is the count of observed local fields; the header is field 0, which onFieldChange
        // matches.
        super(bindingComponent, root, 1
                , (ItemNewsLayoutExtraBinding) bindings[2]
                , (AlignTextView) bindings[1]
        );
        // Registers the header as a child binding, so its changes reach onFieldChange.
        setContainedBinding(this.header);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared together under the lock, so a change made while this
        // pass runs sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float textSize = 0.0f;
        int titleColor = 0;
        News news = mNews;
        int type = 0;
        boolean typeIsTop = false;


        // Mask 6 is bit 2 (setNews) plus bit 4 (invalidateAll); a header-only change (bit 1) skips
        // this block.
        if ((dirtyFlags & 6L) != 0) {

            // A null news leaves type at 0, so it gets the not-top style.
            if (news != null) {
                // read news.isTop
                type = news.getIsTop();
            }

            // For example, getIsTop() of 1 gives xlarge and black, while 0 or 2 gives large and
            // textTitleLight.
            typeIsTop = type == 1;
            if ((dirtyFlags & 6L) != 0) {
                if (typeIsTop) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if ((dirtyFlags & 6L) != 0) {
                if (typeIsTop) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // read news.isTop == 1 ? @dimen/xlarge : @dimen/large
            textSize = typeIsTop ? this.titleText.getResources().getDimension(
                    R.dimen.xlarge) : this.titleText.getResources().getDimension(R.dimen.large);
            // read news.isTop == 1 ? @color/black : @color/textTitleLight
            titleColor = ViewDataBinding.getColorFromResource(
                    this.titleText,
                    typeIsTop ? R.color.black : R.color.textTitleLight
            );
        }
        if ((dirtyFlags & 6L) != 0) {
            this.header.setNews(news);
            this.titleText.setTextColor(titleColor);
            TextViewBindingAdapter.setTextSize(this.titleText, textSize);
            NewsBindingAdapters.bind(this.titleText, news);
        }
        // Runs every pass, so a header-only change is still applied.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the header also counts, not just this binding's own bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside mask 6, so the next pass reapplies every value; the header is
            // invalidated as well.
            mDirtyFlags = 4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the news variable id; any other id returns false to show it was not handled.
        if (20 == variableId) {
            setNews((News) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable News news) {
        this.mNews = news;
        synchronized (this) {
            // Bit 2 makes the next executeBindings recompute the style and rebind the header.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Forwarded so the included header observes the same lifecycle.
        header.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
                                 int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ItemNewsLayoutExtraBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHeader(ItemNewsLayoutExtraBinding header,
                                   int fieldId) {
        // Only fieldId 0 is handled; it sets bit 1, and returning true reports the change as
        // taken.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
