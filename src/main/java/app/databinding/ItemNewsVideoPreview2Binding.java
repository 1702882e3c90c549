/*
 * Binds one News item into a video preview row: the visibility of one image, a second image loaded
 * from the cover URL, and the news text. It also forwards the item to the included userInfo
 * binding. setNews, invalidateAll and changes reported by the child set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock and rebinds this layout's views only
 * for news or full-invalidate bits. It always finishes by running the child's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are all passed on to the child, so the pair
 * acts as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ImageStateUtils;

import com.app.lanjing.R;

import com.lantarix.news.binding.NewsBindingAdapters;

/**
 * Binds a News item to the video preview and forwards it to the included item_news_layout_extra
 * binding. Dirty bits: 0x1 means the included layout changed, 0x2 means news, and 0x4 means a full
 * invalidate.
 */
public class ItemNewsVideoPreview2Binding extends NewsVideoPreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The six slots match the bindings array size. The include sits in slot 4, under the root
        // in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"item_news_layout_extra"}
                , new int[]{4}
                , new int[]{R.layout.item_news_layout_extra});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_bottom, 5);
    }

    /**
     * All bits start set, so a pass before invalidateAll still matches mask 0x6.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemNewsVideoPreview2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemNewsVideoPreview2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the userInfo child.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (ItemNewsLayoutExtraBinding) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // This registers the included binding as a child, so its changes reach onFieldChange under
        // local field 0.
        setContainedBinding(this.userInfo);
        this.coverImage.setTag(null);
        this.playIcon.setTag(null);
        // The root from slot 0 is held in this class's own field rather than passed to the parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending 0x1 or 0x2 bit. The 0x4 bit alone still passes mask 0x6.
            mDirtyFlags = 0x4L;
        }
        // A full invalidate also invalidates the child, so both layouts redraw together.
        userInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child has unapplied changes.
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setNews((com.lantarix.news.model.News) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lantarix.news.model.News News) {
        this.mNews = News;
        synchronized (this) {
            // OR-ing keeps a pending child bit 0x1 or invalidate bit 0x4 alongside the news bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that any LiveData bound in the child follows the
        // same owner.
        userInfo.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeIncludedLayout(ItemNewsLayoutExtraBinding layout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // For example, a child change alone leaves the flags at 0x1. Since 0x1 & 0x6 = 0,
                // only executeBindingsOn(userInfo) does any work on the next pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((ItemNewsLayoutExtraBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a change during this pass marks the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.News news = this.mNews;
        java.lang.String newsCoverUrl = null;
        boolean newsHost = false;

        // Mask 0x6 leaves out 0x1. A change reported only by the child does not rebind this
        // layout's views.
        if ((dirtyFlags & 0x6L) != 0) {


            if (news != null) {
                // read news.host
                newsHost = news.isHost();
                // read news.coverUrl
                newsCoverUrl = news.getCoverUrl();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The news is pushed into the child before executeBindingsOn runs below, so the child
            // binds the new value in the same pass.
            userInfo.setNews(news);
            // The cover image's visibility follows isHost. A null news gives false here.
            ImageStateUtils.setVisibility(this.coverImage, newsHost);
            // The play icon view is loaded from the cover URL with the single-image placeholder.
            // The 2 and the trailing nulls go to loadImage unchanged.
            ImageStateUtils.loadImage(this.playIcon, newsCoverUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.playIcon.getContext(), R.drawable.placeholder_news_single_image), null, null, 2, null, null, null, null);
            // The duration view receives the whole news object through bindNewsText, even when the
            // news is null.
            NewsBindingAdapters.bindNewsText(this.durationText, news);
        }
        // This runs on every pass, even when no bit in 0x6 is set, so the child's own pending
        // changes are applied.
        executeBindingsOn(userInfo);
    }
}
