/*
 * Concrete binding for the fragment_flash_news_main layout. At construction mapBindings fills an
 * eight-slot array: the root ConstraintLayout lands at index 0 and the seven views listed in
 * sViewsWithIds at indexes 1 to 7. The constructor then passes those slots to the parent
 * constructor as typed views. No variable fields are declared. invalidateAll sets a dirty bit and
 * requests a rebind, and executeBindings only clears the flags again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public class MainFragmentBindingImpl extends FragmentFlashNewsMainBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.tab_layout_parent, 2);
    sViewsWithIds.put(R.id.iv_icon_news_main, 3);
    sViewsWithIds.put(R.id.tv_search_flag, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.vp_fragment_content, 7);
  }
  /**
   * Starts with all bits set, so hasPendingBindings is true from the start; the constructor's
   * invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

  public MainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: index 0 for the root plus the seven ids registered above. An id
    // registered at index 8 or higher would not fit this array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not the index order, so
    // bindings[3] comes first. Indexes 1 and 6 are both cast to plain View, so swapping them would
    // compile but misassign the two views.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.lantarix.news.view.TextSwitchView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
    this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding sets; any nonzero value keeps hasPendingBindings true
        // until executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is written to the views; this only marks the binding as up to date.
        mDirtyFlags = 0;
    }
  }
}
