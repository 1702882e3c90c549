/*
 * Holds typed references to the views of the item_chat_left layout and one bindable ChatRecord.
 * The views are a circular avatar, an EmoticonTextView for content, a LinearLayout bubble, a
 * Guideline, a status ImageView and a time TextView. The concrete binding created by
 * inflateInternal supplies setChatRecord, and getChatRecord returns the stored record. All static
 * inflate and bind overloads resolve against R.layout.item_chat_left.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.ChatRecord;
import com.lantarix.news.view.EmoticonTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemChatLeftBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final EmoticonTextView contentText;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView timeText;

  @Bindable
  public ChatRecord mChatRecord;

  /**
   * Argument order must match the field order, since the concrete subclass passes views in this
   * sequence and several share View supertypes.
   */
  public ItemChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, EmoticonTextView contentText, LinearLayout bubble, Guideline guideline,
      ImageView statusIcon, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contentText = contentText;
    this.bubble = bubble;
    this.guideline = guideline;
    this.statusIcon = statusIcon;
    this.timeText = timeText;
  }

  /**
   * Implemented by the concrete binding, which applies the record to the views; null is allowed.
   */
  public abstract void setChatRecord(@Nullable ChatRecord chatRecord);

  @Nullable
  public ChatRecord getChatRecord() {
    return mChatRecord;
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned view itself.
    return (ItemChatLeftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the eventual container's layout params are not applied when inflating.
    return (ItemChatLeftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_left, null, false, component);
  }

  public static ItemChatLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing item_chat_left view instead of inflating a new one.
    return (ItemChatLeftBinding)bind(component, view, R.layout.item_chat_left);
  }
}
