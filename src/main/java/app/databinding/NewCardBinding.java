/*
 * Exposes the views of the item_new_card layout and a bindable News item, and builds instances by
 * inflating or binding that layout. The included header is held as its own nested
 * ItemNewsLayoutExtraBinding rather than a plain view, so its children are reached through that
 * binding. The constructor fixes every view field. The News item is supplied later through the
 * abstract setNews and read back with getNews.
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
import com.lantarix.news.view.FlagTextView;
import com.lihang.ShadowLayout;

public abstract class NewCardBinding extends ViewDataBinding {
  /**
   * Nested binding for the included header layout, giving typed access to that layout's own views.
   */
  @NonNull
  public final ItemNewsLayoutExtraBinding headerInclude;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ShadowLayout cardLayout;

  @NonNull
  public final ShadowLayout contentLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView sourceView;

  @NonNull
  public final FlagTextView flagView;

  /**
   * Null until assigned, since it is a reference field with no initializer. getNews returns the
   * field as it stands.
   */
  @Bindable
  public News news;

  public NewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemNewsLayoutExtraBinding headerInclude, View divider, ImageView coverView,
      ShadowLayout cardLayout, ShadowLayout contentLayout, Guideline startGuideline,
      Guideline endGuideline, TextView titleView, TextView sourceView, FlagTextView flagView) {
    // ViewDataBinding must be constructed before the final view fields are assigned, because Java
    // requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.divider = divider;
    this.coverView = coverView;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.titleView = titleView;
    this.sourceView = sourceView;
    this.flagView = flagView;
  }

  /**
   * Abstract, so its body lives in a concrete subclass. The annotation allows null.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return this.news;
  }

  @NonNull
  public static NewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.item_new_card. The one-argument
    // overload passes a null parent and attachToRoot false.
    return ViewDataBinding.<NewCardBinding>inflateInternal(inflater, R.layout.item_new_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewCardBinding>inflateInternal(inflater, R.layout.item_new_card, null, false, component);
  }

  public static NewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating. The layout id identifies which generated
    // binding the view belongs to before the cast.
    return (NewCardBinding)bind(component, view, R.layout.item_new_card);
  }
}
