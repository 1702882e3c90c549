/*
 * Binds a LinearLayout container and its TextView to two variables, an empty-state text and a show
 * flag. Each setter stores its value, sets a dirty bit, notifies the property id and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and pushes only the
 * affected values to the views. viewIdMap is null, so both views are found through their layout
 * tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextVisibilityBinding extends EmptyReplyListBinding {

  @Nullable
  public static final IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewIdMap = null;
  // views
  @NonNull
  public final android.widget.LinearLayout container;
  @NonNull
  public final android.widget.TextView textView;

  /**
   * Bits: 0x1 is emptyText, 0x2 is showEmpty and 0x4 is the full refresh from invalidateAll. The
   * -1 lasts only until the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1;
  public TextVisibilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }
  public TextVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.textView = (android.widget.TextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Id 13 is the empty text and 28 the show flag, the same ids the setters pass to
    // notifyPropertyChanged.
    if (13 == variableId) {
      setEmptyText((java.lang.String) variable);
    }
    else if (28 == variableId) {
      setShowEmpty((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmptyText(@Nullable java.lang.String EmptyText) {
    this.mEmptyText = EmptyText;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
    this.mShowEmpty = ShowEmpty;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Because the mask is copied and cleared in one synchronized block, a setter that runs during
    // this pass sets its bit again and schedules another rebind rather than being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        // localize variables for thread safety
        // emptyText
        java.lang.String emptyText = mEmptyText;
        // showEmpty
        java.lang.Boolean showEmpty = mShowEmpty;
        // showEmpty ? View.VISIBLE : View.GONE
        int showEmptyViewVISIBLEViewGONE = 0;

    // Mask 0x6 covers showEmpty or a full refresh. safeUnbox turns a null Boolean into false, so
    // setShowEmpty(null) hides the container (GONE) and true shows it.
    if ((dirtyFlags & 0x6L) != 0) {
                boolean showEmptySafeUnbox = ViewDataBinding.safeUnbox(showEmpty);
                dirtyFlags |= showEmptySafeUnbox ? 0x10L : 0x8L;

                // showEmpty ? View.VISIBLE : View.GONE
                showEmptyViewVISIBLEViewGONE = ((showEmptySafeUnbox) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.container.setVisibility(showEmptyViewVISIBLEViewGONE);
    }
    // Mask 0x5 covers emptyText or a full refresh. For example, after only setShowEmpty the mask
    // is 0x2 and the text is left untouched.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, emptyText);
    }
  }
}
