/*
 * Copies an Album's cover URL, description, name, play count and formatted video count onto one
 * image view and four text views. setAlbum and invalidateAll each raise a bit in dirtyFlags under
 * the instance lock and ask for a rebind. executeBindings later takes and clears those bits and,
 * if either is set, reads every value from the album and writes all five views in one pass. The
 * public constructor maps the view tree into a slot array once, and the second constructor unpacks
 * it by slot index.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.Album;

/**
 * Binds one Album to the cover image and four text views. Flag 0x1 marks a new album and 0x2 a
 * full invalidate. Either bit (mask 0x3) rebinds every view together.
 */
public class IncludeItemNewsVideoFlagBindingImpl extends IncludeItemNewsVideoFlagBinding {

    /**
     * There are no included layouts, so mapBindings resolves nothing through includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Only the guideline needs an id entry. Slot 0 is the root and 1 to 5 are the bound views,
        // so mapBindings is sized 7.
        viewIds.put(R.id.guide_line_bottom, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Scans the root's view tree into a 7-slot array and hands it to the slot-based constructor.
     */
    public IncludeItemNewsVideoFlagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public IncludeItemNewsVideoFlagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is set to null once the view has been matched to its slot.
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flagText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Construction ends with a full invalidate, so the first executeBindings fills every view
        // even if setAlbum is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; 0x2 alone still
                // passes the 0x3 tests, so no view is skipped.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the only one accepted. Any other id returns false and leaves the album
        // unchanged.
        if (20 == variableId) {
            // A value that is not an Album throws ClassCastException. A null passes the cast and
            // clears the views on the next pass.
            setAlbum((Album) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable Album Album) {
        // The album is stored before the flag is raised, so the pass that the flag triggers reads
        // the new value.
        this.mAlbum = Album;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners with property id 20, the same id that setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock. A setAlbum arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String albumPlayNumShow = null;
        Drawable coverImageAndroidDrArrayDrawablePlaceholderNewsSingleImage = null;
        java.lang.String albumCoverUrl = null;
        java.lang.String albumFormatVideoCountShow = null;
        java.lang.String albumDesc = null;
        java.lang.String albumName = null;
        // mAlbum is read once into a local, so every getter in this pass uses the same album.
        Album album = mAlbum;

        // Example: after setAlbum alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the block runs.
        // After invalidateAll it is 0x2 and 0x2 & 0x3 = 2, so it runs as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null album every string stays null, so all four text views are cleared
                // and loadImage gets a null url.
                if (album != null) {
                    // read album.playNumShow
                    albumPlayNumShow = album.getPlayNumShow();
                    // read album.formatVideoCountShow()
                    albumFormatVideoCountShow = album.formatVideoCountShow();
                    // read album.name
                    albumName = album.getName();
                    // read album.coverUrl
                    albumCoverUrl = album.getCoverUrl();
                    // read album.desc
                    albumDesc = album.getDesc();
                }


                // read AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.placeholder_news_single_image)
                coverImageAndroidDrArrayDrawablePlaceholderNewsSingleImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.placeholder_news_single_image);
        }
        // This is the same mask as above, so the values just computed are always the ones applied.
        // The two blocks run together or not at all.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover URL and the placeholder are passed to loadImage with the fixed argument 2
            // and nulls for the rest. A null URL is passed through as is.
            app.util.BindingAdapters.loadImage(this.coverImage, albumCoverUrl, coverImageAndroidDrArrayDrawablePlaceholderNewsSingleImage, null, null, 2, null, null, null, null);
            // flagText gets the description, titleText the name, timeText the play count and
            // durationText the formatted video count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flagText, albumDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, albumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, albumPlayNumShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, albumFormatVideoCountShow);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
