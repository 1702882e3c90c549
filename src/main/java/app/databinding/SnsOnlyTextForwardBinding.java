/*
 * Holds the views of item_user_sns_only_text_forward and two bindable variables, a Post and a
 * PostListViewModel. The two PostContentView fields, contentView and forwardContentView, are
 * separate views in the same layout. Each bindable variable has its own abstract setter and a
 * getter that returns its field. Instances are made by inflate or bind on that one layout
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;

import app.viewmodel.PostListViewModel;

public abstract class SnsOnlyTextForwardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final PostContentView contentView;

  @NonNull
  public final PostContentView forwardContentView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  /**
   * Both bindable fields are reference fields with no initializer, so their getters return null
   * until something assigns them.
   */
  @Bindable
  public Post post;

  @Bindable
  public PostListViewModel viewModel;

  public SnsOnlyTextForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, PostContentView contentView,
      PostContentView forwardContentView, TextView nameView, TextView timeView) {
    // The super call comes first, as Java requires, before the six view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.contentView = contentView;
    this.forwardContentView = forwardContentView;
    this.nameView = nameView;
    this.timeView = timeView;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return this.post;
  }

  /**
   * A separate abstract setter for the list view model. As with setPost, the annotation permits
   * null.
   */
  public abstract void setViewModel(@Nullable PostListViewModel viewModel);

  @Nullable
  public PostListViewModel getViewModel() {
    return this.viewModel;
  }

  @NonNull
  public static SnsOnlyTextForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnsOnlyTextForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnsOnlyTextForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload resolves to R.layout.item_user_sns_only_text_forward through
    // inflateInternal. The one-argument overload passes a null parent and attachToRoot false.
    return ViewDataBinding.<SnsOnlyTextForwardBinding>inflateInternal(inflater, R.layout.item_user_sns_only_text_forward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SnsOnlyTextForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnsOnlyTextForwardBinding>inflateInternal(inflater, R.layout.item_user_sns_only_text_forward, null, false, component);
  }

  public static SnsOnlyTextForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnsOnlyTextForwardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating, and the cast narrows the library's result to
    // this type.
    return (SnsOnlyTextForwardBinding)bind(component, view, R.layout.item_user_sns_only_text_forward);
  }
}
