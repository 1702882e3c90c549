/*
 * Binds the item_like_forward layout to a Praises value and exposes its repost image, two
 * PostContentView areas and a nested header binding. Views inside the included header are reached
 * through layoutHeader, not through fields here. Instances come from inflate or bind, both of
 * which end in ViewDataBinding helpers. The Praises value is written through the abstract
 * setPraises and read back from mPraises.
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
import com.lantarix.news.model.Praises;
import com.lantarix.news.sns.view.PostContentView;

public abstract class LikeForwardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRepost;

  @NonNull
  public final PostContentView knowledgeList;

  /**
   * This is a binding object, not a view, so the header's views are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeItemLikeHeaderBinding layoutHeader;

  @NonNull
  public final PostContentView postContent;

  /**
   * Observable property that stays null until a value is assigned. getPraises returns it as is.
   */
  @Bindable
  public Praises mPraises;

  /**
   * knowledgeList and postContent have the same type. Passing them in swapped order compiles but
   * crosses the two fields.
   */
  public LikeForwardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemLikeHeaderBinding layoutHeader, ImageView ivRepost, PostContentView knowledgeList,
      PostContentView postContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.ivRepost = ivRepost;
    this.knowledgeList = knowledgeList;
    this.postContent = postContent;
  }

  /**
   * Abstract, so the concrete subclass decides how the value reaches the views. Null is allowed.
   */
  public abstract void setPraises(@Nullable Praises praises);

  @Nullable
  public Praises getPraises() {
    return mPraises;
  }

  @NonNull
  public static LikeForwardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LikeForwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LikeForwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the new root is added to parent as well as taking its layout
    // params.
    return ViewDataBinding.<LikeForwardItemBinding>inflateInternal(inflater, R.layout.item_like_forward, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LikeForwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LikeForwardItemBinding>inflateInternal(inflater, R.layout.item_like_forward, null, false, component);
  }

  /**
   * view must be the root of an inflated item_like_forward layout, and the default component is
   * used.
   */
  public static LikeForwardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeForwardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LikeForwardItemBinding)bind(component, view, R.layout.item_like_forward);
  }
}
