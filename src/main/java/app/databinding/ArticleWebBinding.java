/*
 * Binds the article screen layout: its views are located once and handed to the parent class, and
 * no variables or observed fields take part. The constructor gets the slot array from mapBindings
 * and casts each slot to its view type. invalidateAll then marks the binding dirty, and
 * executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.lanjing.R;

public class ArticleWebBinding extends UnRegisterBinding {

  @Nullable
  public static final IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Each entry maps a view id to its slot in the bindings array. Slot 0 is left for the root
    // layout, so the indices run from 1 to 8 and the 9 passed to mapBindings covers them.
    viewIdMap.put(R.id.titlebar, 1);
    viewIdMap.put(com.lihang.R.id.left, 2);
    viewIdMap.put(com.lihang.R.id.right, 3);
    viewIdMap.put(R.id.tv_1, 4);
    viewIdMap.put(R.id.tv_2, 5);
    viewIdMap.put(com.umeng.R.id.webView, 6);
    viewIdMap.put(R.id.tv_think, 7);
    viewIdMap.put(R.id.tv_next, 8);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1;
  public ArticleWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
  }
  public ArticleWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 matches the absence of observed fields: onFieldChange never reports a change.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (com.midenia.framework.view.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.webkit.WebView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find the root once it has been mapped.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and reported as set, although nothing is stored.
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
        this.dirtyFlags = 0;
    }
  }
}
