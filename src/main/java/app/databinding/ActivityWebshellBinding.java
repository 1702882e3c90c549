/*
 * Exposes the views of the activity_webshell layout: toolbar images and texts, a title bar, a
 * bottom bar, a content frame and a KPSwitchRootLinearLayout root. It also holds two bindable
 * values, a Boolean flag and a WebShellViewModel. Instances come from the inflate overloads, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. Each path passes
 * this layout's id and a binding component that defaults to DataBindingUtil's global one. Both
 * bindable values start null and are supplied through abstract setters that an implementing
 * subclass provides.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.app.lanjing.R;
import com.lantarix.news.viewmodel.WebShellViewModel;
import com.midenia.framework.view.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityWebshellBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final KPSwitchRootLinearLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final FrameLayout container;

  /**
   * Boxed Boolean, so it can be null as well as true or false. getShowTitleBar returns it
   * unchanged, and only a subclass's setShowTitleBar can assign it, since this class never does.
   */
  @Bindable
  public Boolean mShowTitleBar;

  @Bindable
  public WebShellViewModel mViewModel;

  /**
   * Stores each view reference exactly once, which is why the fields can be final;
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks.
   */
  public ActivityWebshellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ConstraintLayout contentLayout, ImageView backImage,
      ImageView shareImage, ImageView moreImage, ConstraintLayout toolbarLayout,
      LinearLayout bottomBar, KPSwitchRootLinearLayout rootLayout, TitleBar titleBar,
      TextView titleText, TextView closeText, TextView refreshText, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.moreImage = moreImage;
    this.toolbarLayout = toolbarLayout;
    this.bottomBar = bottomBar;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.closeText = closeText;
    this.refreshText = refreshText;
    this.container = container;
  }

  public abstract void setShowTitleBar(@Nullable Boolean showTitleBar);

  @Nullable
  public Boolean getShowTitleBar() {
    return mShowTitleBar;
  }

  public abstract void setViewModel(@Nullable WebShellViewModel viewModel);

  @Nullable
  public WebShellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebshellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebshellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent whose layout parameters apply to the inflated root, and
    // attachToRoot decides whether the result is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebshellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebshellBinding>inflateInternal(inflater, R.layout.activity_webshell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebshellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebshellBinding>inflateInternal(inflater, R.layout.activity_webshell, null, false, component);
  }

  public static ActivityWebshellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebshellBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_webshell id so the result can be cast to this class; the view is
    // expected to be the root of that layout.
    return (ActivityWebshellBinding)bind(component, view, R.layout.activity_webshell);
  }
}
