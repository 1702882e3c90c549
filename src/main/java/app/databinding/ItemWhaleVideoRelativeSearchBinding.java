/*
 * Gives typed access to the three views of item_whale_video_relative_search, a cover image and two
 * texts, bound to one News. The static bindView and inflateView factories wrap an existing view or
 * inflate the layout through ViewDataBinding's bind or inflateInternal and cast the result to this
 * type. setNews is abstract and implemented by a subclass; getNews returns mNews.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.News;

public abstract class ItemWhaleVideoRelativeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sourceText;

  /**
   * Nothing in this class assigns it, so it is null until a setter or other code writes it.
   */
  @Bindable
  public News mNews;

  /**
   * titleText and sourceText are both TextView and are assigned in parameter order, so swapped
   * arguments would compile but exchange the two fields.
   */
  public ItemWhaleVideoRelativeSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, TextView titleText, TextView sourceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.sourceText = sourceText;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  public static ItemWhaleVideoRelativeSearchBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhaleVideoRelativeSearchBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of item_whale_video_relative_search before the cast to this
    // type.
    return (ItemWhaleVideoRelativeSearchBinding)bind(component, view, R.layout.item_whale_video_relative_search);
  }

  @NonNull
  public static ItemWhaleVideoRelativeSearchBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWhaleVideoRelativeSearchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the layout is added to root.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWhaleVideoRelativeSearchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWhaleVideoRelativeSearchBinding)inflateInternal(inflater, R.layout.item_whale_video_relative_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWhaleVideoRelativeSearchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root itself.
    return (ItemWhaleVideoRelativeSearchBinding)inflateInternal(inflater, R.layout.item_whale_video_relative_search, null, false, component);
  }
}
