/*
 * Binds one News item into a video preview layout: a badge shown by the host flag, a cover image
 * from the cover URL, and a description. The same item is also forwarded to an included header
 * binding. Bits in mDirtyFlags come from setNews, invalidateAll and header changes reported
 * through onFieldChange. executeBindings consumes them under the lock and touches this layout's
 * views only for news or full-invalidate bits. It always ends by running the header's own pending
 * bindings. The header is also included in invalidation, pending checks and the lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.util.BindingAdapters;
import com.app.lanjing.R;
import com.lantarix.news.binding.NewsBindingAdapters;
import com.lantarix.news.model.News;
import com.lantarix.news.view.textview.AlignTextView;

/**
 * Binds one News item into a layout holding a single included extra layout. Dirty bits: 1 the
 * included binding, 2 news, 4 full rebind.
 */
public class ItemNewsVideoPreviewBindingImpl extends ItemNewsVideoPreviewBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set, so nothing is skipped if bindings run before invalidateAll narrows the
     * flags.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mRootLayout;

    static {
        sIncludes = new IncludedLayouts(6);
        // The included layout lands in slot 4 of the six-slot array, and the guideline found by id
        // goes into slot 5. The casts in the second constructor depend on these indices.
        sIncludes.setIncludes(0, new String[]{"item_news_layout_extra"}, new int[]{4}, new int[]{R.layout.item_news_layout_extra});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_bottom, 5);
    }

    public ItemNewsVideoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots, 0 to 5, are what the other constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemNewsVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches the single header that
        // setContainedBinding registers next as local field 0.
        super(bindingComponent, root, 1, (Guideline) bindings[5], (ItemNewsLayoutExtraBinding) bindings[4], (ImageView) bindings[3], (ImageView) bindings[1], (AlignTextView) bindings[2]);
        setContainedBinding(this.header);
        this.hotBadge.setTag(null);
        this.coverImage.setTag(null);
        // The root from slot 0 is held in this class's own field rather than passed to the parent.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only bit 4. That bit still passes the news
            // mask 6 in executeBindings.
            this.mDirtyFlags = 4L;
        }

        // The child keeps its own flags, so it must be invalidated separately or its views keep
        // stale values.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            this.setNews((News) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setNews(@Nullable News news) {
        // This writes the parent's mNews field, which executeBindings reads back.
        super.mNews = news;
        // The flag is written under the same lock that executeBindings uses to read and clear the
        // flags.
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 20 is the same id that setVariable matches for news.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The header is the only observed field. Any other local field id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeExtraLayout((ItemNewsLayoutExtraBinding) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen in one locked step, so a change arriving mid-bind sets bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        News news = super.mNews;
        // bit 2: news changed, bit 4: full rebind
        long newsFlags = dirtyFlags & 6L;
        boolean host;
        String coverUrl;
        // A null news still binds, with false and null, rather than leaving the previous values in
        // place.
        if (newsFlags != 0L && news != null) {
            host = news.isHost();
            coverUrl = news.getCoverUrl();
        } else {
            host = false;
            coverUrl = null;
        }

        if (newsFlags != 0L) {
            // The news is handed to the header before executeBindingsOn below, so the header binds
            // it in this same pass.
            this.header.setNews(news);
            // The hot badge is shown or hidden by isHost, and it is hidden for a null news.
            BindingAdapters.setVisibility(this.hotBadge, host);
            ImageView coverImage = this.coverImage;
            // The cover placeholder comes from the cover view's own context. The 2 and the
            // trailing nulls go to loadImage unchanged.
            BindingAdapters.loadImage(coverImage, coverUrl,
                    AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.placeholder_news_single_image), null,
                    null, 2, null, null, null, null);
            // The description view receives the whole news object, which may be null.
            NewsBindingAdapters.bindDescription(this.descText, news);
        }

        // This runs even when only bit 1 is set and the news is unchanged.
        executeBindingsOn(this.header);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeExtraLayout(ItemNewsLayoutExtraBinding extraLayout, int fieldId) {
        // Only fieldId 0 marks bit 1. Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }
}
