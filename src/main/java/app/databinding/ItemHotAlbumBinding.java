/*
 * Holds typed references to the views of the item_hot_album layout and one bindable FindNews item.
 * The views are a Guideline, a cover image, an icon image and title and subtitle text. The views
 * come through the constructor from the concrete subclass that inflateInternal builds, and that
 * subclass implements setFindNews. Every inflate and bind overload resolves with
 * R.layout.item_hot_album and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.find.FindNews;

public abstract class ItemHotAlbumBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public FindNews mFindNews;

  /**
   * Views must be passed in field order. The two ImageViews and the two TextViews share types, so
   * a swap compiles but fills the wrong fields.
   */
  public ItemHotAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView coverImage, ImageView iconImage, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The concrete binding decides how a new or null item is applied to the views.
   */
  public abstract void setFindNews(@Nullable FindNews findNews);

  @Nullable
  public FindNews getFindNews() {
    return mFindNews;
  }

  @NonNull
  public static ItemHotAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, as the other non-deprecated overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHotAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the returned root detached for the caller to add.
    return (ItemHotAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_album, null, false, component);
  }

  public static ItemHotAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated item_hot_album view rather than creating a new one.
    return (ItemHotAlbumBinding)bind(component, view, R.layout.item_hot_album);
  }
}
