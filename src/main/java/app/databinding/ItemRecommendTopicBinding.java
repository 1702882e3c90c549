/*
 * Binds the item_recommend_topic layout, keeping final references to a cover image, an icon image,
 * a title text and a summary text, plus one bindable Topic. An instance comes from inflate, which
 * creates the view tree, or from bind on an existing root. Every overload ends in ViewDataBinding
 * with R.layout.item_recommend_topic. setTopic is left to a concrete subclass, and getTopic only
 * reads mTopic, so it returns null until a topic has been set.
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
import com.lantarix.news.model.Topic;

public abstract class ItemRecommendTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  /**
   * Public so the subclass's setTopic can write it; getTopic returns it without any conversion.
   */
  @Bindable
  public Topic mTopic;

  public ItemRecommendTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView iconImage, TextView titleText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }

  public abstract void setTopic(@Nullable Topic topic);

  @Nullable
  public Topic getTopic() {
    return mTopic;
  }

  @NonNull
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: it uses the default component and, through the two-argument overload, a null
    // root with no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendTopicBinding>inflateInternal(inflater, R.layout.item_recommend_topic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the returned view has no parent until a list or container adds it.
    return ViewDataBinding.<ItemRecommendTopicBinding>inflateInternal(inflater, R.layout.item_recommend_topic, null, false, component);
  }

  public static ItemRecommendTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendTopicBinding)bind(component, view, R.layout.item_recommend_topic);
  }
}
