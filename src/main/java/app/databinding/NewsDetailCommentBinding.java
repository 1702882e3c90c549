/*
 * Binds R.layout.layout_news_detail_comment and declares seven bindable variables: keyboard
 * visibility, text, content, hint, emoji enabled, loading and reply target. Its views are an emoji
 * button, an EmoticonEditText, a send TextView, and the KPSwitch root and panel layouts. Each
 * variable pairs an abstract setter, left to a concrete subclass, with a getter that returns the
 * matching m-prefixed field unchanged. Instances come from the static inflate overloads for a
 * fresh view tree, or from bindView for a view already inflated from that layout. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.app.lanjing.R;
import com.lantarix.news.view.EmoticonEditText;

public abstract class NewsDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final EmoticonEditText editText;

  @NonNull
  public final KPSwitchPanelLinearLayout panelLayout;

  @NonNull
  public final KPSwitchRootLinearLayout rootLayout;

  @NonNull
  public final TextView sendButton;

  /**
   * The Boolean fields are boxed and start null, so getKeyboardVisible, getEmojiEnabled and
   * getLoading can return null. Unboxing the result without a check throws NullPointerException.
   */
  @Bindable
  public Boolean mKeyboardVisible;

  @Bindable
  public String mText;

  @Bindable
  public String mContent;

  @Bindable
  public String mHint;

  @Bindable
  public Boolean mEmojiEnabled;

  @Bindable
  public Boolean mLoading;

  @Bindable
  public String mReplyTo;

  /**
   * Receives the views already found in the inflated tree. _bindingComponent and _localFieldCount
   * go to ViewDataBinding as given, and no bindable variable is set here, so all seven start null.
   */
  public NewsDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emojiButton, EmoticonEditText editText, KPSwitchPanelLinearLayout panelLayout,
      KPSwitchRootLinearLayout rootLayout, TextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiButton = emojiButton;
    this.editText = editText;
    this.panelLayout = panelLayout;
    this.rootLayout = rootLayout;
    this.sendButton = sendButton;
  }

  /**
   * The concrete subclass implements this and the other six setters; the annotation allows a null
   * argument.
   */
  public abstract void setKeyboardVisible(@Nullable Boolean keyboardVisible);

  @Nullable
  public Boolean getKeyboardVisible() {
    return mKeyboardVisible;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setEmojiEnabled(@Nullable Boolean emojiEnabled);

  @Nullable
  public Boolean getEmojiEnabled() {
    return mEmojiEnabled;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setReplyTo(@Nullable String replyTo);

  @Nullable
  public String getReplyTo() {
    return mReplyTo;
  }

  @NonNull
  public static NewsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<NewsDetailCommentBinding>inflateInternal(inflater, R.layout.layout_news_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsDetailCommentBinding>inflateInternal(inflater, R.layout.layout_news_detail_comment, null, false, component);
  }

  public static NewsDetailCommentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailCommentBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from layout_news_detail_comment.
    return (NewsDetailCommentBinding)bind(component, view, R.layout.layout_news_detail_comment);
  }
}
