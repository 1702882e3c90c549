/*
 * Holds typed references to the views of the activity_publish_sns layout and two bindable
 * variables: a content String and a PublishSNSViewModel. An instance comes from a static factory.
 * bindView wraps a view that is already inflated, inflateView inflates the layout itself, and both
 * end in ViewDataBinding's bind or inflateInternal with this layout id, with the result cast to
 * this type. The view fields are final and fixed at construction. The variables are meant to
 * change through the abstract setters that a concrete subclass implements, and are read back
 * through the getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.app.lanjing.R;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.sns.viewmodel.PublishSNSViewModel;
import com.lantarix.news.view.EmoticonEditText;

public abstract class ActivityPublishSnsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final EmoticonEditText contentInput;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final FrameLayout emoticonContainer;

  @NonNull
  public final ImageView emoticonButton;

  /**
   * toolbar is a nested binding for an included layout, not a View, so the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final FragmentIndicatorPublishBinding toolbar;

  @NonNull
  public final KPSwitchRootLinearLayout switchRoot;

  @NonNull
  public final KPSwitchPanelLinearLayout switchPanel;

  @NonNull
  public final RecyclerView emoticonList;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final PostContentView postPreview;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView countText;

  /**
   * Nothing in this class assigns this field, so getContent returns null until a subclass setter
   * or other code writes it.
   */
  @Bindable
  public String mContent;

  @Bindable
  public PublishSNSViewModel mViewModel;

  /**
   * The views are stored in parameter order. cancelView, sendButton and countText are all
   * TextView, and three arguments are ConstraintLayout, so arguments passed in the wrong order
   * still compile but point fields at the wrong views.
   */
  public ActivityPublishSnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelView, EmoticonEditText contentInput, ConstraintLayout panelLayout,
      ConstraintLayout toolbarLayout, FrameLayout emoticonContainer, ImageView emoticonButton,
      FragmentIndicatorPublishBinding toolbar, KPSwitchRootLinearLayout switchRoot,
      KPSwitchPanelLinearLayout switchPanel, RecyclerView emoticonList,
      ConstraintLayout bottomLayout, PostContentView postPreview, TextView sendButton,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.contentInput = contentInput;
    this.panelLayout = panelLayout;
    this.toolbarLayout = toolbarLayout;
    this.emoticonContainer = emoticonContainer;
    this.emoticonButton = emoticonButton;
    this.toolbar = toolbar;
    this.switchRoot = switchRoot;
    this.switchPanel = switchPanel;
    this.emoticonList = emoticonList;
    this.bottomLayout = bottomLayout;
    this.postPreview = postPreview;
    this.sendButton = sendButton;
    this.countText = countText;
  }

  /**
   * Abstract: the concrete binding decides how a new content value is stored and whether it
   * schedules a rebind of the views.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * Like setContent, the storing and any rebind for a new view model are left to the subclass;
   * getViewModel only returns mViewModel.
   */
  public abstract void setViewModel(@Nullable PublishSNSViewModel viewModel);

  @Nullable
  public PublishSNSViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which the single-argument inflateView also uses.
   * view is expected to be the root of activity_publish_sns.
   */
  public static ActivityPublishSnsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishSnsBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishSnsBinding)bind(component, view, R.layout.activity_publish_sns);
  }

  @NonNull
  public static ActivityPublishSnsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishSnsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated layout is added to
    // root; with false, root only supplies layout parameters.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishSnsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPublishSnsBinding)inflateInternal(inflater, R.layout.activity_publish_sns, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPublishSnsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and gets no
    // layout parameters from a container.
    return (ActivityPublishSnsBinding)inflateInternal(inflater, R.layout.activity_publish_sns, null, false, component);
  }
}
