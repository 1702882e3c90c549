/*
 * Fills an album detail header: a cover image loaded with a placeholder, plus four text views
 * filled from an Album. setAlbum or setVariable(20) stores the album and sets bit 0x1,
 * invalidateAll sets 0x2, and each one requests a rebind. executeBindings takes and clears the
 * flags under the lock, reads five values from the album in one pass, then loads the cover and
 * sets all the texts together. A back button and two guidelines are mapped by id and handed to the
 * parent, but they are never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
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

import com.app.lanjing.R;
import com.lantarix.news.model.Album;

import app.util.ImageStateUtils;

/**
 * Binds one Album to a cover image and four text views.
 */
public class LayoutAlbumDetailHeadBinding extends app.databinding.AlbumDetailHeadLayoutBinding {

    /**
     * Null because the header includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the ids of views without binding tags to their slots in the bindings array. It is
     * filled in the static block below.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Bits: 0x1 album set, 0x2 full invalidation. Starts at -1L so the first pass binds.
     */
    public long dirtyFlags = -1L;
    /**
     * Held here only so its tag can be cleared. No data is bound to it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutAlbumDetailHeadBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Uses nine slots: 0 is the root, 1 to 5 are the bound views, and 6 to 8 are the id-only
        // views from sViewIds.
        this(component, root, mapBindings(component, root, 9, includes, sViewIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Album viewModelNonNull;
        String viewModelPlayNumShow;
        String viewModelName;
        String viewModelFormatVideoCountShow;
        String viewModelCoverUrl;
        String viewModelDesc;
        // Copying and then zeroing under the lock means a setAlbum that runs during this pass
        // leaves bit 0x1 set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null album leaves every value null, and the views are still bound with those nulls.
        viewModelNonNull = LayoutAlbumDetailHeadBinding.this.mAlbum;

        viewModelPlayNumShow = null;
        viewModelName = null;
        viewModelFormatVideoCountShow = null;
        viewModelCoverUrl = null;
        viewModelDesc = null;
        // Either bit triggers the reads. A pass with zero flags leaves all five values null and
        // skips the view writes below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModelNonNull != null) {
                // read viewModel.playNumShow
                viewModelPlayNumShow = viewModelNonNull.getPlayNumShow();
                // read viewModel.name
                viewModelName = viewModelNonNull.getName();
                // read viewModel.formatVideoCountShow()
                viewModelFormatVideoCountShow = viewModelNonNull.formatVideoCountShow();
                // read viewModel.coverUrl
                viewModelCoverUrl = viewModelNonNull.getCoverUrl();
                // read viewModel.desc
                viewModelDesc = viewModelNonNull.getDesc();
            }
        }
        // Uses the same mask, so the views are written only when the values were read in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the placeholder drawable is given. Every other option is passed as null.
            ImageStateUtils.loadImage(
                    this.coverImage,
                    viewModelCoverUrl,
                    AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.placeholder_news_single_image),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            // The views do not map to their names: titleText shows desc, countText shows
            // playNumShow, playText shows name, and shareText shows formatVideoCountShow.
            TextViewBindingAdapter.setText(this.titleText, viewModelDesc);
            TextViewBindingAdapter.setText(this.countText, viewModelPlayNumShow);
            TextViewBindingAdapter.setText(this.playText, viewModelName);
            TextViewBindingAdapter.setText(this.shareText, viewModelFormatVideoCountShow);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing. Bit 0x2 alone passes the 0x3 mask, so the next pass
            // still reads the current album.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given 0 observed fields, so no field change ever arrives here to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the album variable id. Any other id returns false.
        if (20 == variableId) {
            // A value of another type throws ClassCastException, and null clears the album.
            setAlbum((Album) variable);
        } else
            variableSet = false;
        return variableSet;

    }

    @Override
    public void setAlbum(@Nullable Album Album) {
        // Stored before the bit is set, so the pass that sees bit 0x1 reads this album.
        this.mAlbum = Album;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id 20 that setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    static {
        includes = null;
        // The back button and the two guidelines are only looked up by id, in slots 6 to 8.
        // Nothing is bound to them.
        sViewIds = new SparseIntArray();
        sViewIds.put(com.app.lanjing.R.id.iv_back, 6);
        sViewIds.put(com.app.lanjing.R.id.line_begin, 7);
        sViewIds.put(com.app.lanjing.R.id.line_end, 8);
    }

    /**
     * The parent receives the ImageButton from slot 6, an ImageView from slot 1, the guidelines
     * from slots 7 and 8, and text views from slots 3, 4, 2 and 5, in that order.
     */
    public LayoutAlbumDetailHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageButton) bindings[6], (ImageView) bindings[1], (Guideline) bindings[7], (Guideline) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5]);

        // Clears the tags that mapBindings used to locate the bound views.
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.playText.setTag(null);
        this.shareText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned. It replaces the initial -1 with 0x2 and
        // schedules the first pass.
        invalidateAll();
    }
}
