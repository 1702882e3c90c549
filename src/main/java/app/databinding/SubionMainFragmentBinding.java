/*
 * Abstract binding for the fragment_subion_main layout, giving typed access to an action button, a
 * content frame, a shadow view and a TitleBar, plus a bindable SubscriptionViewModel. The static
 * factories bind an existing view or inflate this layout, defaulting the component through
 * DataBindingUtil when none is given, and cast what the library returns. The view model is then
 * set through the abstract setViewModel and read back by getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.midenia.framework.view.TitleBar;

import com.lantarix.news.news.viewmodel.SubscriptionViewModel;

public abstract class SubionMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  public SubscriptionViewModel viewModel;

  /**
   * The constructor takes shadowView before contentContainer, unlike the field order, so
   * subclasses must pass arguments in parameter order.
   */
  public SubionMainFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      Button actionButton, View shadowView, FrameLayout contentContainer, TitleBar titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.shadowView = shadowView;
    this.contentContainer = contentContainer;
    this.titleBar = titleBar;
  }

  /**
   * Implemented by the concrete binding, which stores the new view model and applies it to the
   * views.
   */
  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return viewModel;
  }

  public static SubionMainFragmentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubionMainFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind uses the layout id to pick the binding, and the cast assumes the view was inflated from
    // fragment_subion_main.
    return (SubionMainFragmentBinding)bind(bindingComponent, view, R.layout.fragment_subion_main);
  }

  @NonNull
  public static SubionMainFragmentBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubionMainFragmentBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubionMainFragmentBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SubionMainFragmentBinding)inflateInternal(inflater, R.layout.fragment_subion_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SubionMainFragmentBinding inflateViewWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Detached inflation leaves the root with no parent, so the caller adds it to a container, for
    // example by returning it from a fragment's onCreateView.
    return (SubionMainFragmentBinding)inflateInternal(inflater, R.layout.fragment_subion_main, null, false, bindingComponent);
  }
}
