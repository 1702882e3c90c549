/*
 * Holds the views of item_news_single_image_long_title, plus one bindable News item. These views
 * are a ConstraintLayout Barrier, the included header as a nested ItemNewsLayoutExtraBinding, a
 * cover image and an AlignTextView title. Instances are created by inflate or bind on that one
 * layout. The News item is supplied afterwards through the abstract setNews.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.view.textview.AlignTextView;

public abstract class SingleImageLongTitleBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ItemNewsLayoutExtraBinding headerInclude;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final AlignTextView titleView;

  /**
   * Null until assigned, and getNews hands back the same field.
   */
  @Bindable
  public News news;

  public SingleImageLongTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ItemNewsLayoutExtraBinding headerInclude, ImageView coverView,
      AlignTextView titleView) {
    // The superclass constructor runs first, then each final field is set once from the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.headerInclude = headerInclude;
    this.coverView = coverView;
    this.titleView = titleView;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return this.news;
  }

  @NonNull
  public static SingleImageLongTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleImageLongTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleImageLongTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass the same layout resource. The one-argument form uses
    // a null root and attachToRoot false.
    return ViewDataBinding.<SingleImageLongTitleBinding>inflateInternal(inflater, R.layout.item_news_single_image_long_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SingleImageLongTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleImageLongTitleBinding>inflateInternal(inflater, R.layout.item_news_single_image_long_title, null, false, component);
  }

  public static SingleImageLongTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleImageLongTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view. The layout id lets the library pick the binding class before the
    // cast.
    return (SingleImageLongTitleBinding)bind(component, view, R.layout.item_news_single_image_long_title);
  }
}
