/*
 * Shows a Subscription as a row: its name and follow count in two texts, its image loaded from a
 * URL, and a button whose icon and background follow isNotSubscribed. setSubscription, or
 * setVariable with id 20, stores the model, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll, run by the constructor, sets bit 0x2. executeBindings takes and clears the bits
 * under the lock and rewrites every view when either bit is set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.lanjing.R;
import com.lantarix.news.model.Subscription;

import app.util.NewsImageBindings;

public class SubscriptionItemBinding extends AllTopicItemBinding {
  @Nullable
  
  public static final SparseIntArray sViewsWithIds = null;
  
  @Nullable
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;
  
  @NonNull
  
  public final LinearLayout rootLayout;
  
  public SubscriptionItemBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }
  
  public SubscriptionItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[4], (ImageView)paramArrayOfObject[1], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2]);
    // Clears the tags that mapBindings used to locate each bound view once the view is held in a
    // field.
    this.avatarImage.setTag(null);
    this.arrowImage.setTag(null);
    this.rootLayout = (LinearLayout)paramArrayOfObject[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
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
    Subscription subscription = this.mSubscription;
    String str2 = null;
    Drawable drawable3 = null;
    long l1 = l & 0x3L;
    String str3;
    String str;
    Drawable drawable1;
    if (l1 != 0L) {
      boolean bool;
      if (subscription != null) {
        str2 = subscription.getImageUrl();
        str3 = subscription.getName();
        str = subscription.getFocusNum();
        bool = subscription.isNotSubscribed();
      } else {
        // A null subscription binds with isNotSubscribed false, with null texts and a null URL.
        bool = false;
        str3 = null;
        str = null;
      } 
      if (l1 != 0L) {
        long l2;
        long l3;
        // Bits 0x8 and 0x4 only record which branch was taken. The views below update on
        // 0x3 alone.
        if (bool) {
          l2 = l | 0x8L;
          // Bits 32 and 16 mark the same branch for the two drawables; neither is read again here.
          l3 = 32L;
        } else {
          l2 = l | 0x4L;
          l3 = 16L;
        } 
        l = l2 | l3;
      } 
      // The icon and the background both switch on the isNotSubscribed flag, and both are set on
      // avatarImage.
      drawable1 = AppCompatResources.getDrawable(this.avatarImage.getContext(), bool ? R.drawable.icon_attention_letter : R.drawable.icon_attentioned_letter);
      Context context;
      int i;
      // A not-subscribed item pairs icon_attention_letter with bg_shape_btn_save_1. A subscribed
      // or null item pairs icon_attentioned_letter with bg_shape_btn_attend_1.
      if (bool) {
        context = this.avatarImage.getContext();
        i = R.drawable.bg_shape_btn_save_1;
      } else {
        context = this.avatarImage.getContext();
        i = R.drawable.bg_shape_btn_attend_1;
      } 
      drawable3 = AppCompatResources.getDrawable(context, i);
    } else {
      str3 = null;
      str = null;
      drawable1 = null;
      str2 = null;
    } 
    if ((l & 0x3L) != 0L) {
      ViewBindingAdapter.setBackground(this.avatarImage, drawable3);
      ImageViewBindingAdapter.setImageDrawable(this.avatarImage, drawable1);
      ImageView imageView = this.arrowImage;
      // arrowImage is given the subscription's image URL with placeholder_find_news as the
      // placeholder; the remaining seven arguments are passed as null.
      NewsImageBindings.loadImage(imageView, str2, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.placeholder_find_news), null, null, null, null, null, null, null);
      // titleText gets the follow count and subtitleText gets the name.
      TextViewBindingAdapter.setText(this.titleText, str);
      TextViewBindingAdapter.setText(this.subtitleText, str3);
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
  public void setSubscription(@Nullable Subscription paramSubscription) {
    this.mSubscription = paramSubscription;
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
    // Only id 20 is handled: the value is cast to Subscription and passed on. Any other id returns
    // false and leaves the binding unchanged.
    boolean bool = true;
    if (20 == paramInt) {
      setSubscription((Subscription)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
}
