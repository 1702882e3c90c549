/*
 * Gives typed access to the cover, icon, title and subtitle views of item_content_recommend_topic
 * and carries one bindable Topic. Instances come from inflate, which creates the layout, or from
 * bind, which attaches to an existing view. Afterwards setTopic supplies the model and getTopic
 * returns the field.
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

public abstract class RecommendTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Null until assigned, since it is a reference field with no initializer, so getTopic can return
   * null.
   */
  @Bindable
  public Topic topic;

  public RecommendTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverView, ImageView iconView, TextView titleView, TextView subtitleView) {
    // Java requires the superclass call before the four view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setTopic(@Nullable Topic topic);

  @Nullable
  public Topic getTopic() {
    return this.topic;
  }

  @NonNull
  public static RecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so the
    // deprecated overloads do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When it is false, root may be null
    // and only supplies layout parameters.
    return ViewDataBinding.<RecommendTopicBinding>inflateInternal(inflater, R.layout.item_content_recommend_topic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendTopicBinding>inflateInternal(inflater, R.layout.item_content_recommend_topic, null, false, component);
  }

  public static RecommendTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes item_content_recommend_topic so the library can find the binding for this layout, and
    // the result is cast to this type.
    return (RecommendTopicBinding)bind(component, view, R.layout.item_content_recommend_topic);
  }
}
