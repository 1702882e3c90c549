/*
 * Binds a News item to a layout with a cover image, a title and an included extra layout whose own
 * binding is held as extraBinding. setNews marks bit 0x2 and invalidateAll marks bit 0x4. The
 * binding pass then forwards the news to the child, loads the cover and sets the title, and it
 * always runs the child's pending bindings afterwards. Invalidation, the lifecycle owner and
 * pending-state checks are all passed on to the child, so the two bindings act as one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.BindingAdapters;
import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.binding.NewsBindingAdapters;

public class NewsLayoutBinding extends NewsLayoutBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots. The include at slot 3 of the root (index 0) is inflated from
        // item_news_layout_extra and handed over as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"item_news_layout_extra"},
                new int[]{3}, new int[]{R.layout.item_news_layout_extra});
        sViewsWithIds = new SparseIntArray();
        // The guideline has only an id and takes slot 4.
        sViewsWithIds.put(R.id.guide_line_bottom, 4);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public NewsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public NewsLayoutBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The 1 reserves one local observer slot, which onFieldChange uses for the included
        // binding as local field 0.
        super(bindingComponent, root, 1,
                (Guideline) bindings[4], (ItemNewsLayoutExtraBinding) bindings[3],
                (ImageView) bindings[1], (TextView) bindings[2]);
        // Registers the child as contained, so that a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.extraBinding);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onExtraChanged((ItemNewsLayoutExtraBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only change id 0 from the child marks bit 0x1; other ids return false and cause no rebind.
     */
    public final boolean onExtraChanged(ItemNewsLayoutExtraBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNews(@Nullable News News) {
        this.news = News;
        synchronized (this) {
            // Bit 0x2 is one of the two bits executeBindings checks before touching the news
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes LiveData with the same lifecycle.
        extraBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setNews((News) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        News news = this.news;
        // Bits 0x2 (setNews) and 0x4 (invalidateAll) select the news views. The image URL is read
        // only when one of them is set and the news is non-null, so a null news passes a null URL.
        long newsFlags = dirtyFlags & 0x6L;
        String newsSingleImageUrl = newsFlags != 0L && news != null ? news.getSingleImageUrl() : null;

        if (newsFlags != 0L) {
            // The child gets the same news, possibly null, before its own pass below.
            this.extraBinding.setNews(news);
            ImageView coverImage = this.coverImage;
            BindingAdapters.loadImage(coverImage, newsSingleImageUrl, AppCompatResources.getDrawable(coverImage.getContext(),
                    R.drawable.placeholder_news_single_image), null, null, 2, null, null, null, null);
            NewsBindingAdapters.setNewsTitle(this.titleText, news);
        }
        // Runs outside the check, so pending changes in the included layout are flushed even when
        // this binding has nothing of its own to redo.
        ViewDataBinding.executeBindingsOn(extraBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, which matches the unconditional
        // executeBindingsOn above.
        if (extraBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so both layouts are fully rebound on the next pass.
        extraBinding.invalidateAll();
        requestRebind();
    }
}
