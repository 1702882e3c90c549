/*
 * Binds a hot-album item layout whose only work is loading a placeholder drawable into the cover
 * image. The constructor maps the inflated views into slots, hands them to the parent binding,
 * clears the cover image's and root's tags and calls invalidateAll, which sets dirty bit 0x2 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and runs the
 * image load only when that bit is set. The album variable is stored but read by no binding.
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

public class AlbumItemBinding extends ItemHotAlbumLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is the root, and the
        // unlisted slot 1 is the cover image, which mapBindings fills from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.guide_line_bottom, 2);
        sViewsWithIds.put(R.id.tv_album_name, 3);
        sViewsWithIds.put(R.id.tv_news_title, 4);
    }

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x2, the only bit
     * executeBindings checks.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AlbumItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.lantarix.news.view.textview.AlignTextView) bindings[4]
        );
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 20 is the only variable this binding accepts; any other id returns false so the
        // caller can tell it was not applied.
        if (20 == variableId) {
            setAlbum((com.lantarix.news.model.Album) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbum(@Nullable com.lantarix.news.model.Album Album) {
        // no binding reads the album, so no rebind is requested
        this.album = Album;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            ImageStateUtils.loadImage(this.coverImage, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.placeholder_news_single_image), null, null, 2, null, null, null, null);
        }
    }
}
