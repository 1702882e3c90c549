/*
 * Binds a news item to a row with an icon image, an optional cover image and two text lines.
 * setFindNews stores the item and flags it. executeBindings reads the title, read-count text,
 * cover URL and host flag and pushes them to the views. The dirty mask is shared under the
 * object's lock. Bit 0x1 marks a new item and 0x2 a full invalidation, and either one refreshes
 * all four views in one pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.BindingAdapters;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.model.find.FindNews;

public class NewsSingleImageBinding extends ItemHotAlbumBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is found by id, at slot 5. Slots 0 to 4 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.guide_line_bottom, 5);
    }

    @NonNull
    public final ConstraintLayout constraintRoot;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public NewsSingleImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the indexes 0 to 5 cast in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public NewsSingleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.coverImage.setTag(null);
        this.iconImage.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Queues an initial bind so the placeholder icon and a hidden cover appear before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which falls inside the 0x3 mask, so the next pass
            // refreshes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 20 is accepted, and other ids report false.
        if (20 == variableId) {
            setFindNews((FindNews) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFindNews(@Nullable FindNews findNews) {
        this.mFindNews = findNews;
        synchronized (this) {
            // The bit is set under the lock before the rebind request, so the pass that follows
            // sees the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is taken and cleared atomically, so a setter racing with the bind schedules
            // another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        String findNewsReadNumShow = null;
        boolean findNewsHost = false;
        News findNews = mFindNews;
        String findNewsTitle = null;
        String findNewsCoverUrl = null;
        int coverImageAndroidVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves every string null and host false: the cover goes GONE, both texts
            // are cleared and the icon gets a null URL with the placeholder drawable.
            if (findNews != null) {
                // read findNews.readNumShow
                findNewsReadNumShow = findNews.getReadNumShow();
                // read findNews.title
                findNewsTitle = findNews.getTitle();
                // read findNews.coverUrl
                findNewsCoverUrl = findNews.getCoverUrl();
                // read findNews.host
                findNewsHost = findNews.isHost();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (findNewsHost) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read findNews.host ? View.VISIBLE : View.GONE
            coverImageAndroidVisible = ((findNewsHost) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.coverImage.setVisibility(coverImageAndroidVisible);
            // The placeholder is resolved from the icon's own context on each pass, and the other
            // loader arguments are fixed values.
            BindingAdapters.loadImage(this.iconImage, findNewsCoverUrl,
                    AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.placeholder_news_single_image),
                    null, null, 2, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, findNewsTitle);
            // The second text line shows the read-count text of the item.
            TextViewBindingAdapter.setText(this.subtitleText, findNewsReadNumShow);
        }
    }
}
