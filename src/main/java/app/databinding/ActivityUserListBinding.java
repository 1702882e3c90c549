/*
 * Holds typed references to the views of the activity_user_list layout (a container frame, a
 * search bar and a title bar) and one bindable FriendListViewModel. Each static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_user_list and
 * downcasts the result. The concrete subclass created there supplies setUser and decides how a
 * model reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.userlist.FriendListViewModel;

import com.app.lanjing.R;
import com.lantarix.news.view.SearchBar;
import com.midenia.framework.view.TitleBar;

public abstract class ActivityUserListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  public FriendListViewModel mUser;

  public ActivityUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, SearchBar searchBar, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
  }

  /**
   * Abstract, so the concrete binding chosen at inflate time decides how a new model is stored and
   * applied; null is allowed by the annotation.
   */
  public abstract void setUser(@Nullable FriendListViewModel user);

  @Nullable
  public FriendListViewModel getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom component get the same
    // result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding mapped to
    // R.layout.activity_user_list; with attachToRoot false the caller must add the view to a
    // parent.
    return (ActivityUserListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is detached and gets no
    // layout params from a container.
    return (ActivityUserListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_list, null, false, component);
  }

  public static ActivityUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_user_list instead of creating a new one, using
    // the given component.
    return (ActivityUserListBinding)bind(component, view, R.layout.activity_user_list);
  }
}
