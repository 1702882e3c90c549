/*
 * Connects the layout_album_detail_head layout to its views and to an Album value. The static
 * factories either inflate the layout, optionally into a parent, or wrap a view already inflated
 * from it. Every path ends in the base class, which builds the concrete binding and passes the
 * views to the constructor. Callers then hand over an Album through setAlbum, and the concrete
 * subclass decides how the value reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.Album;

public abstract class AlbumDetailHeadLayoutBinding extends ViewDataBinding {
  /**
   * Each view reference is final and set once in the constructor, so one binding stays tied to one
   * inflated header for its whole life.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView coverImage;

  /**
   * Guidelines are invisible ConstraintLayout anchors; they are exposed like the other views but
   * draw nothing.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView playText;

  @NonNull
  public final TextView shareText;

  /**
   * getAlbum returns this field as is, so it reads null until a value has been stored.
   */
  @Bindable
  public Album mAlbum;

  public AlbumDetailHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ImageView coverImage,
      Guideline startGuideline, Guideline endGuideline, TextView titleText, TextView countText,
      TextView playText, TextView shareText) {
    // The base class takes the root view and the number of observable fields it must track; Java
    // requires this call before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.coverImage = coverImage;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.titleText = titleText;
    this.countText = countText;
    this.playText = playText;
    this.shareText = shareText;
  }

  /**
   * Abstract, so the concrete binding supplies the body; the annotation allows null.
   */
  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    return mAlbum;
  }

  @NonNull
  public static AlbumDetailHeadLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumDetailHeadLayoutBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewInGroupWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumDetailHeadLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the header is created detached, so the root's layout_
    // attributes are not resolved against any parent; the caller adds the view to a hierarchy
    // itself.
    return ViewDataBinding.<AlbumDetailHeadLayoutBinding>inflateInternal(inflater, R.layout.layout_album_detail_head, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AlbumDetailHeadLayoutBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<AlbumDetailHeadLayoutBinding>inflateInternal(inflater, R.layout.layout_album_detail_head, parent, attachToParent, component);
  }

  public static AlbumDetailHeadLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumDetailHeadLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from layout_album_detail_head; the cast narrows the base-class
    // result to this type.
    return (AlbumDetailHeadLayoutBinding)bind(component, view, R.layout.layout_album_detail_head);
  }
}
