/*
 * Maps the views of a news main layout that has no bound variables and no observed data. The
 * constructor collects ten views through mapBindings, passes nine to the parent and keeps the root
 * frame as rootLayout. invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear the single bit 0x1, so a rebind writes nothing to any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.lanjing.R;

@SuppressWarnings("unchecked")
public class NewsMainBinding extends FragmentNewsMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by tag; these ids fill slots 1 to 9, which the constructor
        // casts to the parent's view types.
        sViewsWithIds.put(R.id.layout_skeleton_main_news, 1);
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.iv_tab_layout_img, 3);
        sViewsWithIds.put(R.id.tab_layout_parent, 4);
        sViewsWithIds.put(R.id.iv_icon_news_main, 5);
        sViewsWithIds.put(R.id.tv_search_flag, 6);
        sViewsWithIds.put(R.id.tabs_news_main, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.pager_news_main, 9);
    }

    /* flag mapping
        flag 0 (0x1L): invalidateAll()
    flag mapping end*/
    public long mDirtyFlags = -1;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public NewsMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public NewsMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no data source is registered and onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.lantarix.news.view.tablayout.DachshundTabLayout) bindings[7]
            , (com.lantarix.news.view.TextSwitchView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag by which mapBindings found the root.
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Bit 0 is the only bit this binding uses.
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
        // Accepts every id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; clearing the flags alone turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
