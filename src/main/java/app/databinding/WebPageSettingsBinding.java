/*
 * Exposes the eighteen views of the fragment_web_page_settings layout. These include header, title
 * and subtitle texts, a row of action images, a SeekBar, a FontResizeView, a FrameLayout container
 * and three Groups. There is no data variable, so every state change is made by callers on the
 * view fields. The binding is obtained through inflate, which inflates the layout, or through
 * bind, which attaches to an existing view; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.view.FontResizeView;

public abstract class WebPageSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * A plain FrameLayout the caller can place further views into.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Each Group applies its visibility to all views it references, so fontGroup, optionGroup and
   * pageGroup each switch a whole set of views with one call.
   */
  @NonNull
  public final Group fontGroup;

  @NonNull
  public final FontResizeView fontResizeView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView openImage;

  @NonNull
  public final Group optionGroup;

  @NonNull
  public final Group pageGroup;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The SeekBar's progress is not tied to fontResizeView here; any link between them has to be
   * made by the caller.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView shareImage;

  /**
   * Guidelines draw nothing and act only as constraint anchors; startGuideline and endGuideline
   * share a type, so their order in the arguments matters.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are matched by position, and their order departs widely from the field
   * declarations. Six ImageView parameters are spread among the others (backImage, closeImage,
   * copyImage, openImage, refreshImage, shareImage), so an argument out of place compiles but
   * hands a field the wrong view.
   */
  public WebPageSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, FontResizeView fontResizeView, FrameLayout container, Group fontGroup,
      Group pageGroup, Group optionGroup, ImageView backImage, ImageView closeImage,
      ConstraintLayout rootLayout, ImageView copyImage, ImageView openImage,
      Guideline startGuideline, Guideline endGuideline, ImageView refreshImage,
      ImageView shareImage, SeekBar seekBar, TextView subtitleText, TextView titleText) {
    // The superclass sizes its observer table from the local field count; it is handed over before
    // the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.fontResizeView = fontResizeView;
    this.container = container;
    this.fontGroup = fontGroup;
    this.pageGroup = pageGroup;
    this.optionGroup = optionGroup;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.rootLayout = rootLayout;
    this.copyImage = copyImage;
    this.openImage = openImage;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.refreshImage = refreshImage;
    this.shareImage = shareImage;
    this.seekBar = seekBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static WebPageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebPageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the layout gets its parent's layout parameters
    // without being added; the caller attaches the root view later.
    return ViewDataBinding.<WebPageSettingsBinding>inflateInternal(inflater, R.layout.fragment_web_page_settings, root, attachToRoot, component);
  }

  @NonNull
  public static WebPageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebPageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so layout_ attributes on the root ConstraintLayout are not resolved and
    // the caller must attach the view.
    return ViewDataBinding.<WebPageSettingsBinding>inflateInternal(inflater, R.layout.fragment_web_page_settings, null, false, component);
  }

  public static WebPageSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebPageSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_web_page_settings.
    return (WebPageSettingsBinding)bind(component, view, R.layout.fragment_web_page_settings);
  }
}
