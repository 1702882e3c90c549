/*
 * Gives typed access to the four views of the include_item_recommend_top layout. It holds five
 * bindable variables: an avatar URL, a name, a description, a Boolean topic flag and a News item.
 * Each variable has an abstract setter for the concrete subclass and a getter that returns the
 * stored field. Instances come from inflate, which inflates the layout, or from bind, which wraps
 * an existing tree. Both pass the layout id to ViewDataBinding helpers, with the default component
 * when none is given.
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
import com.lantarix.news.model.News;

public abstract class IncludeItemRecommendTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tagText;

  @Bindable
  public String mAvatarUrl;

  @Bindable
  public String mDescribe;

  /**
   * This is a boxed Boolean, so it has three states: true, false and null. Null is the default
   * before any setTopic call.
   */
  @Bindable
  public Boolean mTopic;

  @Bindable
  public News mNews;

  @Bindable
  public String mName;

  /**
   * nameText, titleText and tagText are all TextViews, so their order must match the layout slots;
   * a swap compiles.
   */
  public IncludeItemRecommendTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, TextView nameText, TextView titleText,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.titleText = titleText;
    this.tagText = tagText;
  }

  /**
   * Setters and getters are not declared in matching pairs. Each setter is abstract, and each
   * getter returns the field of the same name.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getDescribe() {
    return mDescribe;
  }

  public abstract void setTopic(@Nullable Boolean topic);

  @Nullable
  public Boolean getTopic() {
    return mTopic;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  public abstract void setDescribe(@Nullable String describe);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static IncludeItemRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates without a parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeItemRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<IncludeItemRecommendTopBinding>inflateInternal(inflater, R.layout.include_item_recommend_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeItemRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeItemRecommendTopBinding>inflateInternal(inflater, R.layout.include_item_recommend_top, null, false, component);
  }

  public static IncludeItemRecommendTopBinding bind(@NonNull View view) {
    // Wraps a view already inflated from include_item_recommend_top instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemRecommendTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeItemRecommendTopBinding)bind(component, view, R.layout.include_item_recommend_top);
  }
}
