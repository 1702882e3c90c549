/*
 * Keeps the four views of R.layout.item_news_layout_extra, a ConstraintLayout and three TextViews,
 * along with a bindable News object in mNews. The factories either inflate a new tree or wrap an
 * existing view, and all of them end in ViewDataBinding with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.News;

public abstract class ItemNewsLayoutExtraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public News mNews;

  /**
   * sourceText, timeText and titleText are all TextViews passed by position, so swapping two of
   * them compiles but puts each view in the other's field.
   */
  public ItemNewsLayoutExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView sourceText, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.sourceText = sourceText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Abstract; getNews returns the new value only if the implementation assigns mNews.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static ItemNewsLayoutExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsLayoutExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsLayoutExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters, and the
    // caller still has to add the view to a container.
    return ViewDataBinding.<ItemNewsLayoutExtraBinding>inflateInternal(inflater, R.layout.item_news_layout_extra, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewsLayoutExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsLayoutExtraBinding>inflateInternal(inflater, R.layout.item_news_layout_extra, null, false, component);
  }

  public static ItemNewsLayoutExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsLayoutExtraBinding bind(@NonNull View view, @Nullable Object component) {
    // Not annotated @NonNull, unlike the inflate overloads; the cast assumes the result belongs to
    // this layout.
    return (ItemNewsLayoutExtraBinding)bind(component, view, R.layout.item_news_layout_extra);
  }
}
