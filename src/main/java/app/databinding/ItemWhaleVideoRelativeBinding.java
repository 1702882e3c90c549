/*
 * Shows one video News item as a thumbnail, a duration label and a title. setNews stores the item,
 * sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings snapshots and
 * clears the flags, reads the duration, title and cover URL, and hides the duration label when it
 * is empty. It then writes all four view properties together. The constructor maps the views from
 * the root, clears their tags and invalidates, so a first pass always runs.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.BindingAdapters;
import com.lantarix.news.model.News;

/**
 * Binds one News item into four plain views. There are no includes and no observed fields, so
 * onFieldChange always returns false. Dirty bits: 1 news, 2 full rebind. Bits 4 and 8 record
 * whether the duration was empty.
 */
public class ItemWhaleVideoRelativeBinding extends WhaleVideoItemBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding reports pending work until the constructor's invalidateAll
     * narrows it to 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Held only so its tag can be cleared. Nothing is bound to the root.
     */
    @NonNull
    public final ConstraintLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemWhaleVideoRelativeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: 0 is the root layout and 1 to 3 are the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemWhaleVideoRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the thumbnail, 2 the duration text and 3 the title. They are passed in the
        // parent's parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.thumbnail.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 remains, and it still falls inside the mask 3 used by executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as executeBindings, so the answer never sees a half-taken
            // snapshot.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 20 is the only variable, and any other id returns false. A non-News value under 20
        // throws ClassCastException.
        if (20 == variableId) {
            this.setNews((News) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setNews(@Nullable News news) {
        // Written before bit 1 is set, so any pass that sees the bit reads this item.
        super.mNews = news;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing reacts here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        News news = super.mNews;
        // The visibility defaults to 0, View.VISIBLE, and changes to 8, View.GONE, only on the
        // empty branch below.
        int durationVisibility = 0;
        String duration = null;
        // bit 1: news changed, bit 2: full rebind
        long newsFlags = dirtyFlags & 3L;
        String title;
        String coverUrl;
        if (newsFlags != 0L) {
            if (news != null) {
                duration = news.getDuration();
                title = news.getTitle();
                coverUrl = news.getCoverUrl();
            } else {
                coverUrl = null;
                title = null;
            }
            // TextUtils.isEmpty is true for null and "". A null news leaves duration null, so it
            // also hides the view.
            boolean empty = TextUtils.isEmpty(duration);
            if (newsFlags != 0L) {
                // Bits 4 and 8 go only into the local copy and are never stored back into
                // mDirtyFlags.
                dirtyFlags |= empty ? 8L : 4L;
            }
            // hide the duration when there is none
            if (empty) {
                durationVisibility = 8;
            }
        } else {
            // With neither bit set, no view is written below, so these nulls are never applied.
            duration = null;
            title = null;
            coverUrl = null;
        }

        // Mask 3 equals newsFlags, and the branch bits 4 and 8 added above do not affect it.
        if ((dirtyFlags & 3L) != 0L) {
            // No placeholder drawable is passed, and a null coverUrl reaches the loader unchanged.
            BindingAdapters.loadImage(this.thumbnail, coverUrl, null, null, null, 4, null, null, null, null);
            TextViewBindingAdapter.setText(this.durationText, duration);
            // For example, a duration of "" gives visibility 8 and empty text, while "03:12" gives
            // 0 and shows the text.
            this.durationText.setVisibility(durationVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
