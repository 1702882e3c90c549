/*
 * Wraps the views of R.layout.activity_whale_video_detail, including two fragment containers,
 * together with a bindable WhaleVideoDetailViewModel. Callers get an instance from inflate when
 * the layout is not yet built, or from bind when a view of this layout already exists. Both routes
 * end in ViewDataBinding with the same layout id and a binding component that defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.lanjing.R;
import com.lantarix.news.news.viewmodel.WhaleVideoDetailViewModel;

public abstract class ActivityWhaleVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FragmentContainerView commentFragment;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FragmentContainerView videoFragment;

  @Bindable
  public WhaleVideoDetailViewModel mViewModel;

  /**
   * The parameter order (commentFragment, videoFragment, backButton, rootLayout, titleText)
   * differs from the field order, and the two FragmentContainerView arguments share a type, so a
   * caller that swaps them compiles yet assigns the comment and video containers to the wrong
   * fields.
   */
  public ActivityWhaleVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView commentFragment,
      FragmentContainerView videoFragment, ImageButton backButton, ConstraintLayout rootLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.commentFragment = commentFragment;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.videoFragment = videoFragment;
  }

  /**
   * Abstract; mViewModel, read by getViewModel, may be null until an implementation of this method
   * stores a value.
   */
  public abstract void setViewModel(@Nullable WhaleVideoDetailViewModel viewModel);

  @Nullable
  public WhaleVideoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root view; with attachToRoot true the view
    // is also added to root, and with root null attachToRoot has no effect.
    return ViewDataBinding.<ActivityWhaleVideoDetailBinding>inflateInternal(inflater, R.layout.activity_whale_video_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWhaleVideoDetailBinding>inflateInternal(inflater, R.layout.activity_whale_video_detail, null, false, component);
  }

  public static ActivityWhaleVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhaleVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWhaleVideoDetailBinding)bind(component, view, R.layout.activity_whale_video_detail);
  }
}
