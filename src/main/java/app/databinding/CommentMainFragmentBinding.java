/*
 * Data binding base type for the fragment_comment_main layout, holding typed references to a frame
 * container and two text views. Its static factories either bind a view that is already inflated
 * or inflate the layout, then cast the library result to this type. The factories that take no
 * component fill in DataBindingUtil's default component and delegate to the variants that call
 * bind or inflateInternal with the fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public abstract class CommentMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Subclasses pass in the views already found in the inflated hierarchy, and localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  public CommentMainFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout container, TextView subtitleView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public static CommentMainFragmentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentMainFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind looks up the binding for the view using this layout id, so the cast expects the view to
    // come from fragment_comment_main.
    return (CommentMainFragmentBinding)bind(bindingComponent, view, R.layout.fragment_comment_main);
  }

  @NonNull
  public static CommentMainFragmentBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflateViewWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentMainFragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentMainFragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CommentMainFragmentBinding)inflateInternal(inflater, R.layout.fragment_comment_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CommentMainFragmentBinding inflateViewWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, no layout params are generated from a parent.
    return (CommentMainFragmentBinding)inflateInternal(inflater, R.layout.fragment_comment_main, null, false, bindingComponent);
  }
}
