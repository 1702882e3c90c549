/*
 * Typed view holder for the item_attention_author layout. It exposes the name TextView and the
 * UserInfoView from that layout, plus one Subscription variable. Callers get an instance from an
 * inflate overload or from bind, then call setSubscription, which a concrete subclass implements.
 * getSubscription reads back the mSubscription field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.view.user.UserInfoView;

public abstract class ItemAttentionAuthorBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final UserInfoView userInfoView;

  @Bindable
  public Subscription mSubscription;

  public ItemAttentionAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, UserInfoView userInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.userInfoView = userInfoView;
  }

  public abstract void setSubscription(@Nullable Subscription subscription);

  @Nullable
  public Subscription getSubscription() {
    return mSubscription;
  }

  /**
   * Goes through the two-argument overload with a null parent and attachToRoot false. The returned
   * root view is therefore detached and has no layout params supplied by a parent.
   */
  @NonNull
  public static ItemAttentionAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAttentionAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttentionAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttentionAuthorBinding>inflateInternal(inflater, R.layout.item_attention_author, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAttentionAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttentionAuthorBinding>inflateInternal(inflater, R.layout.item_attention_author, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_attention_author, using the default binding component,
   * and casts the superclass bind result to this type.
   */
  public static ItemAttentionAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttentionAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAttentionAuthorBinding)bind(component, view, R.layout.item_attention_author);
  }
}
