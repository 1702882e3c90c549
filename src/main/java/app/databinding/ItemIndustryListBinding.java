/*
 * Pairs the two views of R.layout.item_industry_list, an ImageView and a TextView, with a bindable
 * UserIndustry held in mIndustry. The inflate overloads create instances, and bind wraps one
 * around an existing view. Each form without a component argument supplies
 * DataBindingUtil.getDefaultComponent().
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
import com.lantarix.news.model.user.UserIndustry;

public abstract class ItemIndustryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  /**
   * Public, so it can also be assigned directly, but a direct write bypasses setIndustry and
   * whatever notification that method performs.
   */
  @Bindable
  public UserIndustry mIndustry;

  public ItemIndustryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  /**
   * Abstract; the concrete binding returned by the factories implements it.
   */
  public abstract void setIndustry(@Nullable UserIndustry industry);

  @Nullable
  public UserIndustry getIndustry() {
    return mIndustry;
  }

  @NonNull
  public static ItemIndustryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndustryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndustryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndustryListBinding>inflateInternal(inflater, R.layout.item_industry_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemIndustryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndustryListBinding>inflateInternal(inflater, R.layout.item_industry_list, null, false, component);
  }

  public static ItemIndustryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndustryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result; the layout id is fixed to R.layout.item_industry_list.
    return (ItemIndustryListBinding)bind(component, view, R.layout.item_industry_list);
  }
}
