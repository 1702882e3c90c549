/*
 * Binds R.layout.item_whale_video_relative, exposing a thumbnail image with duration and title
 * texts, and carries one bindable News. setNews is abstract and implemented by a concrete
 * subclass, and getNews returns the mNews field unchanged. Callers get an instance from an inflate
 * overload for a new view tree, or from bindView for an existing one. Overloads without a
 * component argument look up DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * versions.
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

public abstract class WhaleVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public News mNews;

  /**
   * Keeps the three views found in the inflated tree; the binding component and local field count
   * go to ViewDataBinding untouched.
   */
  public WhaleVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, TextView durationText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.durationText = durationText;
    this.titleText = titleText;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static WhaleVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhaleVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhaleVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_whale_video_relative. attachToRoot true adds it to root, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<WhaleVideoItemBinding>inflateInternal(inflater, R.layout.item_whale_video_relative, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WhaleVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WhaleVideoItemBinding>inflateInternal(inflater, R.layout.item_whale_video_relative, null, false, component);
  }

  public static WhaleVideoItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhaleVideoItemBinding bindView(@NonNull View view, @Nullable Object component) {
    return (WhaleVideoItemBinding)bind(component, view, R.layout.item_whale_video_relative);
  }
}
