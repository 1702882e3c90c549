/*
 * Binds the item_sub_author_or_topic layout, exposing only its avatarView and one bindable
 * Subscription. Creation goes through inflate, which builds the layout, or bind, which wraps a
 * view that is already inflated. The Subscription is then supplied with the abstract
 * setSubscription and read back with getSubscription.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.Subscription;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SubAuthorOrTopicBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  /**
   * A reference field with no initializer, so it is null until assigned and getSubscription can
   * return null.
   */
  @Bindable
  public Subscription subscription;

  public SubAuthorOrTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView) {
    // The superclass must be constructed before the avatar field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  public abstract void setSubscription(@Nullable Subscription subscription);

  @Nullable
  public Subscription getSubscription() {
    return this.subscription;
  }

  @NonNull
  public static SubAuthorOrTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubAuthorOrTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubAuthorOrTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that use the default component delegate here. With attachToRoot true the view
    // is added to root.
    return ViewDataBinding.<SubAuthorOrTopicBinding>inflateInternal(inflater, R.layout.item_sub_author_or_topic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubAuthorOrTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubAuthorOrTopicBinding>inflateInternal(inflater, R.layout.item_sub_author_or_topic, null, false, component);
  }

  public static SubAuthorOrTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubAuthorOrTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library resolve the binding for the view before the cast.
    return (SubAuthorOrTopicBinding)bind(component, view, R.layout.item_sub_author_or_topic);
  }
}
