/*
 * Holds the views of the item_all_topic_layout row together with the Subscription it displays. An
 * instance comes from one of two places: an inflate overload, each of which ends in
 * ViewDataBinding.inflateInternal, or bind, which attaches to a view already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the ones that take it. Callers then read the view fields and hand the row's Subscription to
 * setSubscription.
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
import com.lantarix.news.model.Subscription;

public abstract class AllTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public Subscription mSubscription;

  public AllTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, ImageView avatarImage, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Abstract, so how the value is stored and pushed into the views is decided by the concrete
   * subclass.
   */
  public abstract void setSubscription(@Nullable Subscription subscription);

  @Nullable
  public Subscription getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static AllTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root supplies layout parameters but the row
    // is not added to it, the usual case for list rows.
    return ViewDataBinding.<AllTopicItemBinding>inflateInternal(inflater, R.layout.item_all_topic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AllTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the row's top element are not resolved against
    // any parent.
    return ViewDataBinding.<AllTopicItemBinding>inflateInternal(inflater, R.layout.item_all_topic_layout, null, false, component);
  }

  public static AllTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the superclass returns for this view belongs to
    // item_all_topic_layout.
    return (AllTopicItemBinding)bind(component, view, R.layout.item_all_topic_layout);
  }
}
