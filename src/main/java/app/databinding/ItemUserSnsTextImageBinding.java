/*
 * Exposes the views of the item_user_sns_text_image layout, including a nested PostHeaderBinding
 * for the included header. It also holds two bindable variables, a PostListViewModel and a Post.
 * Subclasses implement setPost and setViewModel, and the getters only return the stored fields.
 * The static inflate and bind methods build instances for that layout, and the overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class ItemUserSnsTextImageBinding extends ViewDataBinding {
  @Bindable
  public PostListViewModel mViewModel;

  @Bindable
  public Post mPost;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A binding object for the included header layout rather than a view, so the header's own views
   * are reached through it.
   */
  @NonNull
  public final PostHeaderBinding includedHeader;

  @NonNull
  public final PostContentView postContent;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Fields are filled by position. The two guidelines and the three text views share types, so
   * swapping arguments would compile but fill the wrong fields.
   */
  public ItemUserSnsTextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, PostHeaderBinding includedHeader,
      PostContentView postContent, TextView countText, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.includedHeader = includedHeader;
    this.postContent = postContent;
    this.countText = countText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Implemented by the subclass; getPost returns whatever was last stored in mPost, null until
   * then.
   */
  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  /**
   * Implemented by the subclass; getViewModel only reads mViewModel back.
   */
  public abstract void setViewModel(@Nullable PostListViewModel viewModel);

  @Nullable
  public PostListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUserSnsTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSnsTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_user_sns_text_image under root, as attachToRoot
    // directs, and casts the resulting binding to this type.
    return ViewDataBinding.<ItemUserSnsTextImageBinding>inflateInternal(inflater, R.layout.item_user_sns_text_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserSnsTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSnsTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<ItemUserSnsTextImageBinding>inflateInternal(inflater, R.layout.item_user_sns_text_image, null, false, component);
  }

  public static ItemUserSnsTextImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSnsTextImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the same layout id so the view is bound as this layout, then casts the result.
    return (ItemUserSnsTextImageBinding)bind(component, view, R.layout.item_user_sns_text_image);
  }
}
