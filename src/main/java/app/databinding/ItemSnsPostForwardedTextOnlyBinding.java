/*
 * Gives typed access to the views of item_sns_post_forwarded_text_only: two nested bindings named
 * header and footer, and a PostContentView, all tied to one bindable Post. The static factories
 * either wrap an existing view with ViewDataBinding's bind or inflate the layout with
 * inflateInternal, and cast the result to this type. setPost is abstract, so storing a post and
 * refreshing the views are left to the concrete subclass; getPost returns mPost.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;

public abstract class ItemSnsPostForwardedTextOnlyBinding extends ViewDataBinding {
  /**
   * header and footer are bindings of included layouts, not Views, and their views are reached
   * through their own fields.
   */
  @NonNull
  public final PostBottomBinding header;

  @NonNull
  public final LayoutItemPostTopBinding footer;

  @NonNull
  public final PostContentView contentView;

  /**
   * Nothing in this class assigns it, so it stays null until a setter or other code writes it.
   */
  @Bindable
  public Post mPost;

  public ItemSnsPostForwardedTextOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PostBottomBinding header, LayoutItemPostTopBinding footer,
      PostContentView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.footer = footer;
    this.contentView = contentView;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  public static ItemSnsPostForwardedTextOnlyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnsPostForwardedTextOnlyBinding bindView(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of item_sns_post_forwarded_text_only; bind's generic result
    // is cast to this type.
    return (ItemSnsPostForwardedTextOnlyBinding)bind(component, view, R.layout.item_sns_post_forwarded_text_only);
  }

  @NonNull
  public static ItemSnsPostForwardedTextOnlyBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSnsPostForwardedTextOnlyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot picks whether the layout joins root or only
    // takes its layout parameters.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSnsPostForwardedTextOnlyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSnsPostForwardedTextOnlyBinding)inflateInternal(inflater, R.layout.item_sns_post_forwarded_text_only, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSnsPostForwardedTextOnlyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment; the caller adds the returned root to a
    // container.
    return (ItemSnsPostForwardedTextOnlyBinding)inflateInternal(inflater, R.layout.item_sns_post_forwarded_text_only, null, false, component);
  }
}
