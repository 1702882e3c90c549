/*
 * Binds a User to the item_recommend_author layout: a CircleImageView avatar, a badge image, name
 * and description texts, and two guidelines. The user comes in only through the abstract setUser
 * that an implementing subclass provides, and getUser returns the mUser field. The inflate
 * overloads create the views and bind wraps an existing root. All of them resolve to a
 * ViewDataBinding helper with this layout's id and a component that defaults to DataBindingUtil's
 * global default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRecommendAuthorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  /**
   * Null until setUser assigns it, since this class never writes it.
   */
  @Bindable
  public User mUser;

  /**
   * Each view reference is stored once, so the final fields keep the views found for this layout;
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  public ItemRecommendAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImage, CircleImageView avatarImage, Guideline startGuideline,
      Guideline endGuideline, TextView nameText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.nameText = nameText;
    this.descText = descText;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemRecommendAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendAuthorBinding>inflateInternal(inflater, R.layout.item_recommend_author, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendAuthorBinding>inflateInternal(inflater, R.layout.item_recommend_author, null, false, component);
  }

  public static ItemRecommendAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id and the component on so the result can be cast to this class; view
    // should be the root of an item_recommend_author layout.
    return (ItemRecommendAuthorBinding)bind(component, view, R.layout.item_recommend_author);
  }
}
