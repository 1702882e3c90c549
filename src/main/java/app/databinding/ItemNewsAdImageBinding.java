/*
 * Keeps an ad row with one image, a title view and a source view in step with a single News item.
 * setNews and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock. If either bit is set, it reads the image URL,
 * title and ad flag once and pushes them into the views. The two-argument constructor builds the
 * slot array with mapBindings and passes it to the three-argument constructor, which casts each
 * slot and runs the first invalidate.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.view.FlagTextView;

import com.lantarix.news.binding.NewsBindingAdapters;
import app.util.NewsImageBindings;

/**
 * Binds one News item: the single image, titleText visibility from the ad flag, and sourceText
 * through NewsViewBindings. 0x1 marks new news and 0x2 a full invalidate.
 */
public class ItemNewsAdImageBinding extends NewsAdImageItemBinding {
  @Nullable
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Every bit starts set, so a pass that runs before invalidateAll still matches mask 0x3.
   * invalidateAll then narrows the flags to 0x2.
   */
  public long mDirtyFlags = -1L;
  
  static {
    // Only the ad flag view is found by id, in slot 4. Slots 0 to 3 come from layout tags.
    sViewsWithIds.put(R.id.tv_ad_flag_special, 4);
  }
  
  public ItemNewsAdImageBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // mapBindings fills a five-slot array, indices 0 to 4, from layout tags and sViewsWithIds. The
    // other constructor casts each slot to its view type.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }
  
  public ItemNewsAdImageBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // rootLayout is slot 0 and goes to the parent, so this class keeps no root field of its own.
    super(paramDataBindingComponent, paramView, 0, (ConstraintLayout)paramArrayOfObject[0], (ImageView)paramArrayOfObject[2], (TextView)paramArrayOfObject[3], (FlagTextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[1]);
    // The tags that mapBindings used to find these views are cleared once the views are held in
    // fields. The ad flag view in slot 4 was found by id, so it is not cleared here.
    this.rootLayout.setTag(null);
    this.imageView.setTag(null);
    this.titleText.setTag(null);
    this.sourceText.setTag(null);
    setRootTag(paramView);
    // The first rebind is requested here, so the views get values even if setNews is never called.
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long l;
    // Reading and clearing in one locked step means a setNews that arrives during this pass sets
    // bits for the next pass instead of being lost.
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    News news = this.mNews;
    String str1 = null;
    boolean bool = false;
    // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so both blocks
    // below run. After a pass clears the flags, the result is 0 and nothing is touched.
    long l1 = l & 0x3L;
    boolean bool1;
    String str2;
    if (l1 != 0L) {
      if (news != null) {
        str2 = news.getSingleImageUrl();
        str1 = news.getTitle();
        bool = news.isAdFlagShow();
      } else {
        // With null news, str1 stays null and the ad flag false, so both titleText and sourceText
        // end up hidden.
        str2 = null;
      } 
      // sourceText shows only for a non-empty title; for example, "" or null hides it.
      bool1 = TextUtils.isEmpty(str1) ^ true;
    } else {
      // With no dirty bit set, these defaults are never used, because the view block below is
      // skipped as well.
      str2 = null;
      bool1 = false;
    } 
    if (l1 != 0L) {
      ImageView imageView = this.imageView;
      // The placeholder is looked up from the image view's own context on each pass. The 4 and the
      // trailing nulls are handed to loadImage unchanged.
      NewsImageBindings.loadImage(imageView, str2, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.placeholder_news_single_image), null, null, 4, null, null, null, null);
      NewsImageBindings.setVisibility(this.titleText, bool);
      // bindNews also runs with null news, and its visibility is set after it.
      NewsBindingAdapters.bindNews(this.sourceText, news);
      NewsImageBindings.setVisibility(this.sourceText, bool1);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Only this binding's own flags are checked, because it has no included bindings.
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops any pending 0x1 bit. The 0x2 bit alone still passes
      // mask 0x3, so the news is bound anyway.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public void setNews(@Nullable News paramNews) {
    this.mNews = paramNews;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // With no observed fields, only setNews and invalidateAll can make this binding dirty.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool = true;
    // Only id 20, the same id that setNews reports, is handled. Any other id leaves the binding
    // unchanged and returns false.
    if (20 == paramInt) {
      setNews((News)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
}
