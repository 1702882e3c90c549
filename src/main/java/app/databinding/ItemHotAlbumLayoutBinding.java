/*
 * Holds typed references to the four views of the item_hot_album_layout layout, plus one bindable
 * Album. The views are a guideline, a cover image, a title and an AlignTextView description.
 * setAlbum is left abstract for the concrete subclass, and getAlbum returns the public field as
 * stored. Every static factory ends in ViewDataBinding's bind or inflateInternal with this
 * layout's id, and the plain forms supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.view.textview.AlignTextView;

public abstract class ItemHotAlbumLayoutBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final AlignTextView descriptionText;

    // variables
    @Bindable
    public com.lantarix.news.model.Album album;

    // methods
    public abstract void setAlbum(@Nullable com.lantarix.news.model.Album Album);
    /**
     * Returns the field unchanged, null until assigned; writing the public field directly does not
     * go through setAlbum.
     */
    @Nullable
    public com.lantarix.news.model.Album getAlbum() {
        return album;
    }

    /**
     * Views are taken by position in declaration order; each of the four has a distinct declared
     * type, so a reordered call fails to compile unless the types themselves change.
     */
    public ItemHotAlbumLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView coverImage, android.widget.TextView titleText, AlignTextView descriptionText
    ) {
        // Java requires this call first; the base class keeps the component, the root and the
        // count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
    // bind methods
    public static ItemHotAlbumLayoutBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless the app has set one through
        // DataBindingUtil.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotAlbumLayoutBinding bindWithComponent(@NonNull View view,
                                                              @Nullable Object component) {
        // The cast relies on the view having been inflated from item_hot_album_layout, because the
        // library picks the concrete class by that id.
        return (ItemHotAlbumLayoutBinding) bind(component, view, R.layout.item_hot_album_layout);
    }
    // end bind methods

    // inflate methods
    @NonNull
    public static ItemHotAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHotAlbumLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {

        // With no parent and no attachment, the root comes back detached and its XML layout
        // parameters are not applied yet.
        return (ItemHotAlbumLayoutBinding) inflateInternal(inflater, R.layout.item_hot_album_layout,
            null, false, component);
    }

    @NonNull
    public static ItemHotAlbumLayoutBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // A non-null parent lets LayoutInflater build the root's layout parameters; attachToParent
        // true also adds the root to it.
        return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHotAlbumLayoutBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent,
                                                                         boolean attachToParent,
                                                                         @Nullable Object component) {
        // The only difference from inflateWithComponent is that parent and attachToParent are
        // forwarded.
        return (ItemHotAlbumLayoutBinding)inflateInternal(inflater, R.layout.item_hot_album_layout,
            parent, attachToParent, component);
    }
    // end inflate methods
}
