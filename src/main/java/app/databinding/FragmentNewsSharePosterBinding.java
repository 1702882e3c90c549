/*
 * Fills the news share poster from one NewsCard: three text views and a header image loaded
 * through BindingAdapters.loadImage. setNewsCard stores the card, raises bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears dirtyFlags under the lock, reads four getters and
 * writes the views. The constructor maps twelve slots, clears the bound views' tags and calls
 * invalidateAll, so the poster is filled once even with no card set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.lanjing.R;

import app.util.BindingAdapters;

/**
 * Fills the share poster from one NewsCard. Views without bindings stay static.
 */
public class FragmentNewsSharePosterBinding extends NewsSharePosterBinding {

  /**
   * There are no included layouts, so only viewIdMap and the layout tags locate views.
   */
  @Nullable
  public static final IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Only unbound views appear here (slots 5–11). Slots 1–4 are bound views located by their
    // layout tags.
    viewIdMap.put(R.id.layout_bottom, 5);
    viewIdMap.put(com.lihang.R.id.scrollView, 6);
    viewIdMap.put(R.id.content_layout, 7);
    viewIdMap.put(R.id.line, 8);
    viewIdMap.put(R.id.app_logo, 9);
    viewIdMap.put(R.id.app_name, 10);
    viewIdMap.put(R.id.qrcode, 11);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
   */
  public long dirtyFlags = -1;
  public FragmentNewsSharePosterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Twelve slots: the root, four bound views and seven static ones.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
  }
  public FragmentNewsSharePosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor order. Each index must match the slot from
    // viewIdMap or from the layout tag.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.view.View) bindings[5]
        , (com.lantarix.news.view.DottedLine) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ScrollView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Bound views have their tags cleared after mapping, and the root's tag is then set to this
    // binding.
    this.titleText.setTag(null);
    // Slot 0 is the layout root, kept in this class's own field rather than passed to the
    // superclass.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.logoImage.setTag(null);
    this.authorText.setTag(null);
    this.dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is newsCard, 0x2 means everything, so 0x3 covers both.
        dirtyFlags = 0x2L;
    }
    // The pass is scheduled here, not run.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any bit left means a pass is still owed. Only executeBindings brings the flags back to zero.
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
    // 20 must match the id that setNewsCard passes to notifyPropertyChanged.
    if (20 == variableId) {
      // A value of another type throws ClassCastException at this cast. Null is accepted and
      // clears the poster.
      setNewsCard((com.lantarix.news.bean.NewsCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNewsCard(@Nullable com.lantarix.news.bean.NewsCard NewsCard) {
    // The card is stored outside the lock but before the bit is raised, and executeBindings reads
    // it only after taking the same lock. So a pass that sees 0x1 sees this card.
    this.mNewsCard = NewsCard;
    synchronized(this) {
        // Marks the card dirty. The requestRebind call below schedules the pass that reads it.
        dirtyFlags |= 0x1L;
    }
    // Observers of property 20 are notified before the rebind is queued.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed local fields were declared, so no field change ever arrives.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so a setNewsCard during the pass sets
    // a bit that schedules another pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        // localize variables for thread safety
        // newsCard
        com.lantarix.news.bean.NewsCard newsCard = mNewsCard;
        // newsCard.headerImageUrl
        java.lang.String newsCardHeaderImageUrl = null;
        // newsCard.title
        java.lang.String newsCardTitle = null;
        // newsCard.appDesc
        java.lang.String newsCardAppDesc = null;
        // newsCard.content
        java.lang.String newsCardContent = null;

        // Either the card bit or the full-rebind bit recomputes all four values together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null card leaves all four values null. The texts are cleared and the image loads a
            // null URL with the placeholder.
            if (newsCard != null) {
                // read newsCard.headerImageUrl
                newsCardHeaderImageUrl = newsCard.getHeaderImageUrl();
                // read newsCard.title
                newsCardTitle = newsCard.getTitle();
                // read newsCard.appDesc
                newsCardAppDesc = newsCard.getAppDesc();
                // read newsCard.content
                newsCardContent = newsCard.getContent();
            }
        }
    // This uses the same 0x3 mask as the read, so the views are written only when their values
    // were just computed. With no bit set, none of the four views is touched.
    if ((dirtyFlags & 0x3L) != 0) {
        // titleText shows appDesc, authorText shows content, and dateText shows title.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsCardAppDesc);
        // The placeholder is resolved from logoImage's own context on every rebind of the card.
        BindingAdapters.loadImage(this.logoImage, newsCardHeaderImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.poster_placholder_default), null, null, null, null, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, newsCardContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, newsCardTitle);
    }
  }
}
