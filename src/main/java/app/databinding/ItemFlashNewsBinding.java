/*
 * Typed view holder for the item_flash_news layout. Thirteen final fields give direct access to
 * its images, texts, guidelines, dash line and container, and footerInclude is itself a nested
 * binding for an included layout. A News object is the single bound variable. Callers inflate or
 * bind, then call setNews, which a concrete subclass implements, and getNews returns the mNews
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.view.DashLineView;
import com.lantarix.news.view.textview.AlignTextView;

public abstract class ItemFlashNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as IncludeFlashMutilImgBinding rather than a View, so views of the included layout are
   * reached through that binding's own fields.
   */
  @NonNull
  public final IncludeFlashMutilImgBinding footerInclude;

  @NonNull
  public final DashLineView dashLine;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final AlignTextView summaryText;

  @NonNull
  public final TextView tagText;

  /**
   * Backs getNews. This class never writes it, so it reads null until set elsewhere.
   */
  @Bindable
  public News mNews;

  /**
   * Stores each view reference as given, in parameter order, and passes the first three arguments
   * straight to ViewDataBinding. Swapping two arguments of the same type, such as the two
   * Guidelines or the TextViews, would still compile but would point fields at the wrong views.
   */
  public ItemFlashNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView titleText, ConstraintLayout contentLayout,
      IncludeFlashMutilImgBinding footerInclude, DashLineView dashLine, ImageView iconImage,
      ImageView arrowImage, Guideline startGuideline, Guideline endGuideline, TextView timeText,
      TextView sourceText, AlignTextView summaryText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.footerInclude = footerInclude;
    this.dashLine = dashLine;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.timeText = timeText;
    this.sourceText = sourceText;
    this.summaryText = summaryText;
    this.tagText = tagText;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static ItemFlashNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlashNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant, passing
   * R.layout.item_flash_news to inflateInternal. root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static ItemFlashNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlashNewsBinding>inflateInternal(inflater, R.layout.item_flash_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFlashNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFlashNewsBinding>inflateInternal(inflater, R.layout.item_flash_news, null, false, component);
  }

  public static ItemFlashNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the one-argument bind, this takes an explicit component object. The result is cast to
   * ItemFlashNewsBinding.
   */
  @Deprecated
  public static ItemFlashNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFlashNewsBinding)bind(component, view, R.layout.item_flash_news);
  }
}
