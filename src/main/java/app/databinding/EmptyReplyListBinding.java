/*
 * Connects the empty_view_sns_reply_list layout to two bindable values, an empty-state text and a
 * show flag. Static factories either inflate that layout or bind an already inflated view. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id,
 * and uses DataBindingUtil's default component when none is given, so the returned object is tied
 * to the same layout.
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

public abstract class EmptyReplyListBinding extends ViewDataBinding {
  /**
   * getEmptyText reads this back unchanged. Writes go through the abstract setEmptyText, which a
   * subclass implements.
   */
  @Bindable
  public String mEmptyText;

  @Bindable
  public Boolean mShowEmpty;

  public EmptyReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmptyText(@Nullable String emptyText);

  @Nullable
  public String getEmptyText() {
    return mEmptyText;
  }

  public abstract void setShowEmpty(@Nullable Boolean showEmpty);

  @Nullable
  public Boolean getShowEmpty() {
    return mShowEmpty;
  }

  @NonNull
  public static EmptyReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EmptyReplyListBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.empty_view_sns_reply_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EmptyReplyListBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.empty_view_sns_reply_list, null, false, component);
  }

  public static EmptyReplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyReplyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyReplyListBinding)bind(component, view, R.layout.empty_view_sns_reply_list);
  }
}
