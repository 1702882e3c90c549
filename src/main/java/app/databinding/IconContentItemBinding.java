/*
 * Binds a row with an icon image and a content text, neither of which is tied to any data
 * variable. The two-argument constructor runs mapBindings, then the array constructor hands the
 * views to the parent class and calls invalidateAll, which schedules a first pass. That pass, and
 * every later one, only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public class IconContentItemBinding extends FindPopuMenuItemBinding {
  @Nullable
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  
  public static final SparseIntArray sViewsWithIds;
  
  @NonNull
  
  public final LinearLayout rootLayout;
  
  public long mDirtyFlags = -1L;
  
  static {
    // The view ids map to slots 1 and 2 of the array that mapBindings fills. Slot 0 is the root,
    // so the array size passed below is 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
  }
  
  public IconContentItemBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }
  
  public IconContentItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[1], (TextView)paramArrayOfObject[2]);
    this.rootLayout = (LinearLayout)paramArrayOfObject[0];
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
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
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  /**
   * Accepts any id and value and returns true without storing anything, since executeBindings
   * writes no view.
   */
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
