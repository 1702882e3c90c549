/*
 * Abstract binding for the include_topic_detail_layout layout that exposes a comment count, a like
 * count and a like icon. It also carries four bindable values: a liked flag, a summary, a time and
 * a title. Callers create it through the static factories, which bind or inflate this layout with
 * the default or a given component and cast the result. They then push values through the abstract
 * setters that the concrete binding implements. The getters only return the stored fields, which
 * are not assigned in this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public abstract class TopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final TextView likeCountView;

  @NonNull
  public final AppCompatImageView likeIcon;

  /**
   * Boxed so it can be null, meaning no liked value has been set. The getter returns it unchanged.
   */
  @Bindable
  public Boolean topicLiked;

  @Bindable
  public String topicSummary;

  @Bindable
  public String topicTime;

  @Bindable
  public String topicTitle;

  /**
   * The parameter order is comment count, like icon, like count, which differs from the field
   * order, so subclasses must follow the parameters.
   */
  public TopicDetailBinding(Object bindingComponent, View root, int localFieldCount,
      TextView commentCountView, AppCompatImageView likeIcon, TextView likeCountView) {
    super(bindingComponent, root, localFieldCount);
    this.commentCountView = commentCountView;
    this.likeIcon = likeIcon;
    this.likeCountView = likeCountView;
  }

  /**
   * The four setters are abstract, so each value reaches the layout only through the concrete
   * binding's implementation.
   */
  public abstract void setTopicLiked(@Nullable Boolean topicLiked);

  public abstract void setTopicSummary(@Nullable String topicSummary);

  public abstract void setTopicTime(@Nullable String topicTime);

  public abstract void setTopicTitle(@Nullable String topicTitle);

  /**
   * Returns the field as is, with no formatting done here.
   */
  @Nullable
  public String getTopicTime() {
    return topicTime;
  }

  @Nullable
  public String getTopicTitle() {
    return topicTitle;
  }

  @Nullable
  public Boolean getTopicLiked() {
    return topicLiked;
  }

  @Nullable
  public String getTopicSummary() {
    return topicSummary;
  }

  public static TopicDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects the view to have been inflated from include_topic_detail_layout, the id
    // passed to bind.
    return (TopicDetailBinding)bind(bindingComponent, view, R.layout.include_topic_detail_layout);
  }

  @NonNull
  public static TopicDetailBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and attachToRoot controls whether the new view is
    // added to root.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TopicDetailBinding)inflateInternal(inflater, R.layout.include_topic_detail_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TopicDetailBinding inflateViewWithComponentNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the returned root is detached and gets no layout params from a container.
    return (TopicDetailBinding)inflateInternal(inflater, R.layout.include_topic_detail_layout, null, false, bindingComponent);
  }
}
