/*
 * Wraps an inflated settings panel view for the parent WebPageSettingsBinding. The short
 * constructor maps every id in sViewsWithIds to an array slot, and the long one casts those slots
 * into the parent's view fields and keeps the root. No variables or observables exist, so the only
 * state is mDirtyFlags: invalidateAll sets it to 1, hasPendingBindings reads it and
 * executeBindings clears it, all under the instance lock. The constructor calls invalidateAll
 * last, so a new instance always reports one pending pass until executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.view.FontResizeView;

/**
 * Binds the share menu layout, which declares no variables. It only maps views by id so the
 * parent's fields are filled, and its dirty flags exist only to report one pending pass.
 */
public class FragmentWebPageSettingsBinding extends WebPageSettingsBinding {
  @Nullable
  
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  
  public static final SparseIntArray sViewsWithIds;
  
  @NonNull
  
  public final ConstraintLayout layoutRoot;
  
  /**
   * Starts at -1, but the constructor's invalidateAll overwrites it with 1 before the object is
   * returned. Any nonzero value means a pass is pending, and only executeBindings sets it back to
   * 0.
   */
  public long mDirtyFlags = -1L;
  
  static {
    // Null because the layout has no included layouts, so mapBindings fills only the root slot and
    // the id slots.
    sIncludes = null;
    // Keys are view ids and values are slots in the array mapBindings returns. Slot 0 is the root,
    // so these ids take slots 1 to 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.fragment_share_menus, 2);
    sViewsWithIds.put(R.id.group_brightness, 3);
    sViewsWithIds.put(R.id.left_n, 4);
    sViewsWithIds.put(R.id.seekbar_change_brightness, 5);
    sViewsWithIds.put(R.id.right_d, 6);
    sViewsWithIds.put(R.id.group_font_size, 7);
    sViewsWithIds.put(R.id.left_l, 8);
    sViewsWithIds.put(R.id.font_resize_view, 9);
    sViewsWithIds.put(R.id.right_b, 10);
    sViewsWithIds.put(R.id.image_collect, 11);
    sViewsWithIds.put(R.id.tv_collect, 12);
    sViewsWithIds.put(R.id.image_copy, 13);
    sViewsWithIds.put(R.id.tv_copy, 14);
    sViewsWithIds.put(R.id.group_collect_copy, 15);
    sViewsWithIds.put(R.id.line_left, 16);
    sViewsWithIds.put(R.id.line_right, 17);
    sViewsWithIds.put(R.id.btn_cancel, 18);
  }
  
  public FragmentWebPageSettingsBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // 19 slots: the root plus the 18 ids above. Adding a mapped view means raising this count too.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 19, sIncludes, sViewsWithIds));
  }
  
  public FragmentWebPageSettingsBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Argument order must match the parent constructor, not slot order. Each cast picks the slot
    // its id was given in the static block.
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[18], (FontResizeView)paramArrayOfObject[9], (FrameLayout)paramArrayOfObject[2], (Group)paramArrayOfObject[3], (Group)paramArrayOfObject[15], (Group)paramArrayOfObject[7], (ImageView)paramArrayOfObject[11], (ImageView)paramArrayOfObject[13], (ConstraintLayout)paramArrayOfObject[1], (ImageView)paramArrayOfObject[8], (ImageView)paramArrayOfObject[4], (Guideline)paramArrayOfObject[16], (Guideline)paramArrayOfObject[17], (ImageView)paramArrayOfObject[10], (ImageView)paramArrayOfObject[6], (SeekBar)paramArrayOfObject[5], (TextView)paramArrayOfObject[12], (TextView)paramArrayOfObject[14]);
    // Slot 0 is the inflated root itself. It is kept here apart from the view with id layout in
    // slot 1, which the parent receives.
    this.layoutRoot = (ConstraintLayout)paramArrayOfObject[0];
    // Clears the tag mapBindings read to find the root, leaving the view's tag free for other use.
    this.layoutRoot.setTag(null);
    // Attaches this binding to paramView as a tag, so the binding can be found again from the root
    // view.
    setRootTag(paramView);
    // Called last, after every field is assigned, because it sets the flag and requests a rebind
    // that will run executeBindings.
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    // No variables exist, so a pass only clears the flags.
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Locks the same monitor as invalidateAll and executeBindings, so a flag written on another
    // thread is seen here.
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
    // The local field count passed to super is 0, so no observable is registered and no field
    // change can call for a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Every id is reported as accepted even though no value is stored.
    return true;
  }
}
