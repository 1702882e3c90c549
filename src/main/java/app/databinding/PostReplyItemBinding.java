/*
 * Fills a reply row from a PostReply: the content, two nicknames and a formatted time go into text
 * views, and a reply-to-comment flag decides whether two of those views show. setPostReply, or
 * setVariable with id 20, stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and pushes the values to the
 * views. The constructor's invalidateAll sets bit 0x2, so the first pass writes the views even
 * before any model arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.view.EmoticonTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostReplyItemBinding extends SnsDetailsDiscussItemBinding {
  @Nullable
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @NonNull
  
  public final ConstraintLayout rootLayout;
  
  public long mDirtyFlags = -1L;
  
  static {
    // Views without binding expressions get fixed slots 6 to 9. Slots 1 to 5 are the bound views,
    // found by their tags, and slot 0 is the root, which gives the size of 10 below.
    sViewsWithIds.put(R.id.guide_post_start, 6);
    sViewsWithIds.put(R.id.guide_post_end, 7);
    sViewsWithIds.put(R.id.iv_user_avatar, 8);
    sViewsWithIds.put(R.id.group_user, 9);
  }
  
  public PostReplyItemBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 10, sIncludes, sViewsWithIds));
  }
  
  public PostReplyItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (Group)paramArrayOfObject[9], (Guideline)paramArrayOfObject[7], (Guideline)paramArrayOfObject[6], (CircleImageView)paramArrayOfObject[8], (EmoticonTextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[1]);
    this.rootLayout = (ConstraintLayout)paramArrayOfObject[0];
    // The tags that mapBindings used to locate these views are cleared once each view is held in a
    // field.
    this.rootLayout.setTag(null);
    this.contentText.setTag(null);
    this.nameText.setTag(null);
    this.timeText.setTag(null);
    this.likeCountText.setTag(null);
    this.replyCountText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    PostReply postReply = this.mPostReply;
    int i = 0;
    String str1 = null;
    // Either bit 0x1 (a new model) or bit 0x2 (invalidateAll) leads to a full recompute; with
    // neither bit set, no view is written.
    long l1 = l & 0x3L;
    String str2;
    String str3;
    String str4;
    if (l1 != 0L) {
      boolean bool;
      if (postReply != null) {
        str1 = postReply.getContent();
        str2 = postReply.getFormatTimeFromSeconds();
        str3 = postReply.getUserNickname();
        str4 = postReply.getSrcCommentUserNickname();
        bool = postReply.isReplyComment();
      } else {
        str2 = null;
        str3 = null;
        str4 = null;
        bool = false;
      } 
      if (l1 != 0L) {
        // This records the branch taken in bit 0x8 or 0x4; neither bit is read again in this
        // method.
        l |= bool ? 0x8L : 0x4L;
      } 
      // 8 is View.GONE: a reply that is not to another comment, or a null model, hides nameText
      // and timeText. Otherwise i stays 0, which is View.VISIBLE.
      if (!bool) {
        i = 8;
      } 
    } else {
      str2 = null;
      str3 = null;
      str4 = null;
    } 
    if ((l & 0x3L) != 0L) {
      TextViewBindingAdapter.setText(this.contentText, str1);
      // nameText gets the source comment's nickname, likeCountText the formatted time and
      // replyCountText the user's nickname.
      TextViewBindingAdapter.setText(this.nameText, str4);
      this.nameText.setVisibility(i);
      this.timeText.setVisibility(i);
      TextViewBindingAdapter.setText(this.likeCountText, str2);
      TextViewBindingAdapter.setText(this.replyCountText, str3);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public void setPostReply(@Nullable PostReply paramPostReply) {
    this.mPostReply = paramPostReply;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool = true;
    if (20 == paramInt) {
      setPostReply((PostReply)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
}
