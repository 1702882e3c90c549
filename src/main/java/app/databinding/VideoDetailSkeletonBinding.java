/*
 * Declares the view fields and factory methods for a video detail skeleton layout whose one
 * bindable variable is a nullable Boolean state. The constructor stores two guidelines and
 * eighteen placeholder views handed in by a concrete subclass, which also implements setState,
 * while getState reads mState. All inflate and bind overloads reach layout_skeleton_video_detail,
 * using DataBindingUtil's default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public abstract class VideoDetailSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View skeletonHeader;

  @NonNull
  public final View skeletonAvatar;

  @NonNull
  public final View skeletonName;

  @NonNull
  public final View skeletonTime;

  @NonNull
  public final View skeletonTitle;

  @NonNull
  public final View skeletonBody1;

  @NonNull
  public final View skeletonBody2;

  @NonNull
  public final View skeletonBody3;

  @NonNull
  public final View skeletonImage;

  @NonNull
  public final View skeletonAction1;

  @NonNull
  public final View skeletonAction2;

  @NonNull
  public final View skeletonAction3;

  @NonNull
  public final View skeletonAction4;

  @NonNull
  public final View skeletonFooter1;

  @NonNull
  public final View skeletonFooter2;

  @NonNull
  public final View skeletonFooter3;

  @NonNull
  public final View skeletonFooter4;

  @NonNull
  public final View skeletonDivider;

  /**
   * Boxed, so it can hold null as well as true and false; getState returns it as stored.
   */
  @Bindable
  public Boolean mState;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observed slots the subclass can
   * register.
   */
  public VideoDetailSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline, Guideline bottomGuideline, View skeletonHeader, View skeletonAvatar,
      View skeletonName, View skeletonTime, View skeletonTitle, View skeletonBody1,
      View skeletonBody2, View skeletonBody3, View skeletonImage, View skeletonAction1,
      View skeletonAction2, View skeletonAction3, View skeletonAction4, View skeletonFooter1,
      View skeletonFooter2, View skeletonFooter3, View skeletonFooter4, View skeletonDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.skeletonHeader = skeletonHeader;
    this.skeletonAvatar = skeletonAvatar;
    this.skeletonName = skeletonName;
    this.skeletonTime = skeletonTime;
    this.skeletonTitle = skeletonTitle;
    this.skeletonBody1 = skeletonBody1;
    this.skeletonBody2 = skeletonBody2;
    this.skeletonBody3 = skeletonBody3;
    this.skeletonImage = skeletonImage;
    this.skeletonAction1 = skeletonAction1;
    this.skeletonAction2 = skeletonAction2;
    this.skeletonAction3 = skeletonAction3;
    this.skeletonAction4 = skeletonAction4;
    this.skeletonFooter1 = skeletonFooter1;
    this.skeletonFooter2 = skeletonFooter2;
    this.skeletonFooter3 = skeletonFooter3;
    this.skeletonFooter4 = skeletonFooter4;
    this.skeletonDivider = skeletonDivider;
  }

  /**
   * Takes a nullable Boolean, so callers can pass null as well as true or false.
   */
  public abstract void setState(@Nullable Boolean state);

  @Nullable
  public Boolean getState() {
    return mState;
  }

  @NonNull
  public static VideoDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set there applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the skeleton layout and returns its binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<VideoDetailSkeletonBinding>inflateInternal(inflater, R.layout.layout_skeleton_video_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is not attached and no layout params come from a root.
    return ViewDataBinding.<VideoDetailSkeletonBinding>inflateInternal(inflater, R.layout.layout_skeleton_video_detail, null, false, component);
  }

  public static VideoDetailSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns; the view must have been inflated from
    // layout_skeleton_video_detail.
    return (VideoDetailSkeletonBinding)bind(component, view, R.layout.layout_skeleton_video_detail);
  }
}
