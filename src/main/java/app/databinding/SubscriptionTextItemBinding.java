/*
 * Binds R.layout.item_subion_text_only and carries a bindable Feed rather than a News. The layout
 * has no plain view fields, only two nested bindings for included layouts, titleView and userInfo.
 * setFeed is abstract and left to a concrete subclass, while getFeed returns mFeed as stored. The
 * inflate overloads create the view tree and bindView wraps an existing one. The shorter overloads
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import com.lantarix.news.model.Feed;

public abstract class SubscriptionTextItemBinding extends ViewDataBinding {
  /**
   * Typed as IncludeItemRecommendTopBinding, so its views are reached through this nested
   * binding's own fields rather than directly.
   */
  @NonNull
  public final IncludeItemRecommendTopBinding titleView;

  @NonNull
  public final ItemNewsLayoutExtraBinding userInfo;

  /**
   * Null until a Feed is assigned, so callers of getFeed must handle null.
   */
  @Bindable
  public Feed mFeed;

  public SubscriptionTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemRecommendTopBinding titleView, ItemNewsLayoutExtraBinding userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.userInfo = userInfo;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static SubscriptionTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionTextItemBinding>inflateInternal(inflater, R.layout.item_subion_text_only, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubscriptionTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionTextItemBinding>inflateInternal(inflater, R.layout.item_subion_text_only, null, false, component);
  }

  public static SubscriptionTextItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionTextItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast to SubscriptionTextItemBinding expects a view that was inflated from
    // item_subion_text_only.
    return (SubscriptionTextItemBinding)bind(component, view, R.layout.item_subion_text_only);
  }
}
