/*
 * Binds a News item to a single-image row. It loads the news cover image with a placeholder and
 * sets the title text's visibility from isAdFlagShow(). setNews sets bit 1 and invalidateAll sets
 * bit 2 of mDirtyFlags, each under a lock before requesting a rebind. executeBindings applies both
 * values whenever either bit is set. The binding observes no fields, so onFieldChange returns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ImageStateUtils;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.view.CanTraImageView;
import com.lantarix.news.view.FlagTextView;

public class SingleImageNewsBinding extends ItemNewsAdImageScrollBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expression get slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.flag_tv, 4);
    }
    public long mDirtyFlags = -1L;

    public SingleImageNewsBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // Five slots: 0 the content layout, 1 the cover image, 2 the title text, 3 the card layout
        // and 4 the flag text, matching the casts below.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SingleImageNewsBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 0 means this binding observes no local fields.
        super(bindingComponent, root, 0
                , (FlagTextView) bindings[4]
                , (CanTraImageView) bindings[1]
                , (CardView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.coverImage.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean adFlagVisible = false;
        String newsCoverUrl = null;

        News news = mNews;


        // Mask 3 covers both setNews (bit 1) and invalidateAll (bit 2).
        if ((dirtyFlags & 3L) != 0) {


            // With a null news, the url stays null and the flag stays false, and both are still
            // applied below.
            if (news != null) {
                // read news.singleImageUrl
                newsCoverUrl = news.getSingleImageUrl();
                // read news.adFlagShow
                adFlagVisible = news.isAdFlagShow();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // The placeholder drawable is looked up from the cover image's own context; the
            // remaining arguments are passed as fixed values.
            ImageStateUtils.loadImage(this.coverImage, newsCoverUrl,
                    AppCompatResources.getDrawable(
                            this.coverImage.getContext(),
                            R.drawable.placeholder_news_single_image),
                    null, null, 4, null, null, null, null);
            // The title text's visibility follows the news ad flag.
            ImageStateUtils.setVisible(this.titleText, adFlagVisible);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so the next pass reapplies the image and the visibility.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the news variable id; any other id returns false.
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
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
                                 int fieldId) {
        // No cases exist because no fields are observed.
        switch (localFieldId) {
        }
        return false;
    }
}
