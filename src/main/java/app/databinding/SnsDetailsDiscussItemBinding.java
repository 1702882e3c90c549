/*
 * Wraps the item_sns_details_discuss_layout row, which displays one PostReply. The views are a
 * circular avatar, an EmoticonTextView for the content, name, time and like and reply counts, two
 * Guidelines and a Group over the reply views. Callers build the binding with inflate or attach it
 * with bind, then call setPostReply. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.view.EmoticonTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SnsDetailsDiscussItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final EmoticonTextView contentText;

  /**
   * A Guideline draws nothing and serves only as a constraint anchor; it is exposed so its
   * position can be changed in code.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView replyCountText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides the whole reply section.
   */
  @NonNull
  public final Group replyGroup;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView timeText;

  /**
   * Null until stored, and returned as is by getPostReply; assigning it directly skips
   * setPostReply.
   */
  @Bindable
  public PostReply mPostReply;

  /**
   * Parameters are positional and ordered differently from the fields. Four TextView parameters
   * sit next to each other, and endGuideline and startGuideline share a type, so swapping either
   * pair compiles but mislabels the views.
   */
  public SnsDetailsDiscussItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group replyGroup, Guideline endGuideline, Guideline startGuideline,
      CircleImageView avatarImage, EmoticonTextView contentText, TextView likeCountText,
      TextView nameText, TextView replyCountText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyGroup = replyGroup;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.likeCountText = likeCountText;
    this.nameText = nameText;
    this.replyCountText = replyCountText;
    this.timeText = timeText;
  }

  /**
   * Abstract; how the reply is stored and shown is left to the concrete subclass.
   */
  public abstract void setPostReply(@Nullable PostReply postReply);

  @Nullable
  public PostReply getPostReply() {
    return mPostReply;
  }

  @NonNull
  public static SnsDetailsDiscussItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnsDetailsDiscussItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the row gets its parent's layout parameters
    // without being added.
    return ViewDataBinding.<SnsDetailsDiscussItemBinding>inflateInternal(inflater, R.layout.item_sns_details_discuss_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SnsDetailsDiscussItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnsDetailsDiscussItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the top element's layout_ attributes are not resolved.
    return ViewDataBinding.<SnsDetailsDiscussItemBinding>inflateInternal(inflater, R.layout.item_sns_details_discuss_layout, null, false, component);
  }

  public static SnsDetailsDiscussItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnsDetailsDiscussItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_sns_details_discuss_layout.
    return (SnsDetailsDiscussItemBinding)bind(component, view, R.layout.item_sns_details_discuss_layout);
  }
}
