/*
 * Binds R.layout.item_news_video_preview_2 and carries one bindable News. The layout holds a
 * ConstraintLayout Guideline, a cover image, a play icon, a duration text and an included
 * ItemNewsLayoutExtraBinding. The abstract setNews is supplied by a concrete subclass, and getNews
 * returns the stored mNews. New instances come from the inflate overloads, and bindView wraps
 * existing views. The shorter overloads supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated forms that take a component.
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
import com.lantarix.news.model.News;

public abstract class NewsVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  /**
   * This is a nested binding, not a View. Its own fields reach the views of the included layout,
   * and userInfo.getRoot() gives that layout's root view.
   */
  @NonNull
  public final ItemNewsLayoutExtraBinding userInfo;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView durationText;

  @Bindable
  public News mNews;

  /**
   * Stores the parts found in the inflated tree, including the nested userInfo binding; mNews is
   * left null here.
   */
  public NewsVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ItemNewsLayoutExtraBinding userInfo, ImageView coverImage,
      ImageView playIcon, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.userInfo = userInfo;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.durationText = durationText;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static NewsVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsVideoPreviewBinding>inflateInternal(inflater, R.layout.item_news_video_preview_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller gets a detached view and must add it to
    // a parent itself.
    return ViewDataBinding.<NewsVideoPreviewBinding>inflateInternal(inflater, R.layout.item_news_video_preview_2, null, false, component);
  }

  public static NewsVideoPreviewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsVideoPreviewBinding bindView(@NonNull View view, @Nullable Object component) {
    return (NewsVideoPreviewBinding)bind(component, view, R.layout.item_news_video_preview_2);
  }
}
