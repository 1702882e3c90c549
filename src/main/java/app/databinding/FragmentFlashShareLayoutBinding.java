/*
 * Gives typed access to the views of the fragment_flash_share_layout layout, which include image,
 * text, scroll, frame and guideline views. It also holds one bindable NewsCard. An instance comes
 * from one of two routes: the inflate overloads inflate the layout, and bind wraps an already
 * inflated tree. Each route hands the fragment_flash_share_layout id to a ViewDataBinding helper,
 * and overloads without a component use DataBindingUtil.getDefaultComponent(). The card is written
 * through the abstract setNewsCard and read back through getNewsCard.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.app.lanjing.R;
import com.lantarix.news.bean.NewsCard;
import com.lantarix.news.view.FontCustomTextView;
import com.lantarix.news.view.ShadowViewCard;

public abstract class FragmentFlashShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ShadowViewCard shadowCard;

  /**
   * Guideline views draw nothing; they only position siblings inside a ConstraintLayout. Changing
   * a guideline's percent or offset at runtime moves every view constrained to it.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final FontCustomTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FontCustomTextView nameText;

  @NonNull
  public final FontCustomTextView contentText;

  @Bindable
  public NewsCard mNewsCard;

  public FragmentFlashShareLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space spacer, ImageView shareImage, ImageView qrImage,
      ImageView logoImage, LinearLayout bottomBar, View divider, FrameLayout contentFrame,
      ShadowViewCard shadowCard, Guideline topGuideline, Guideline bottomGuideline,
      View backgroundView, ImageView avatarImage, ScrollView scrollView, ImageView bottomImage,
      FontCustomTextView titleText, ConstraintLayout rootLayout, TextView dateText,
      FontCustomTextView nameText, FontCustomTextView contentText) {
    // The root and the observed local field count reach the base first, and then the nineteen
    // final view fields are assigned once. Five parameters are ImageViews and three are
    // FontCustomTextViews, so an argument swapped between two of them still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.shareImage = shareImage;
    this.qrImage = qrImage;
    this.logoImage = logoImage;
    this.bottomBar = bottomBar;
    this.divider = divider;
    this.contentFrame = contentFrame;
    this.shadowCard = shadowCard;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.backgroundView = backgroundView;
    this.avatarImage = avatarImage;
    this.scrollView = scrollView;
    this.bottomImage = bottomImage;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.dateText = dateText;
    this.nameText = nameText;
    this.contentText = contentText;
  }

  /**
   * Abstract: the concrete subclass decides how the card is stored and when the views refresh.
   * Null is accepted.
   */
  public abstract void setNewsCard(@Nullable NewsCard newsCard);

  @Nullable
  public NewsCard getNewsCard() {
    return mNewsCard;
  }

  @NonNull
  public static FragmentFlashShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlashShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only
    // for layout parameters and the caller must add the view.
    return ViewDataBinding.<FragmentFlashShareLayoutBinding>inflateInternal(inflater, R.layout.fragment_flash_share_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFlashShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlashShareLayoutBinding>inflateInternal(inflater, R.layout.fragment_flash_share_layout, null, false, component);
  }

  public static FragmentFlashShareLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_flash_share_layout rather than inflating a
    // second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlashShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result is cast to this type before it is returned to the caller.
    return (FragmentFlashShareLayoutBinding)bind(component, view, R.layout.fragment_flash_share_layout);
  }
}
