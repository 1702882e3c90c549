/*
 * Abstract binding for the activity_splash layout that exposes the splash ImageView and holds a
 * bindable SplashViewModel. Callers get an instance through the static factories, which bind an
 * existing view or inflate the layout with the default or a given component and cast the result.
 * They then supply the view model through setViewModel, whose body lives in the concrete subclass,
 * while getViewModel just returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

import splash.SplashViewModel;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView splashImage;

  @Bindable
  public SplashViewModel viewModel;

  public SplashActivityBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView splashImage) {
    super(bindingComponent, root, localFieldCount);
    this.splashImage = splashImage;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and applied to the
   * layout.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return viewModel;
  }

  public static SplashActivityBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from activity_splash, the layout id passed
    // to bind.
    return (SplashActivityBinding)bind(bindingComponent, view, R.layout.activity_splash);
  }

  @NonNull
  public static SplashActivityBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller attaches the root view, for example through
    // setContentView.
    return inflateViewWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SplashActivityBinding)inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflateViewWithComponentNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false yields a detached root with no parent layout params.
    return (SplashActivityBinding)inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
  }
}
