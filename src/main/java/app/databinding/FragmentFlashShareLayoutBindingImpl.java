/*
 * Fills the flash share layout from one NewsCard: the title, the value of
 * getPublishTimeWithSlashes and the content each go into a text view, while the other views stay
 * static. setNewsCard stores the card, raises bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits under the lock, reads the three getters and writes the texts through
 * TextViewBindingAdapter. The constructor maps twenty slots, clears the bound views' tags and
 * calls invalidateAll, so the first pass runs even before a card is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.app.lanjing.R;
import com.lantarix.news.bean.NewsCard;
import com.lantarix.news.view.FontCustomTextView;
import com.lantarix.news.view.ShadowViewCard;

/**
 * Binds a NewsCard's title, publishTimeWithSlashes and content to three text views. Nothing is
 * observed, so the texts change only through setNewsCard or invalidateAll.
 */
public class FragmentFlashShareLayoutBindingImpl extends FragmentFlashShareLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of untagged views to slots 5 to 19. Slots 0 to 4 are the root and the four
     * bound views, which are found by their layout tags. Each slot number must match the index
     * cast in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_bottom, 5);
        // This id comes from the com.lihang library's R class, not the app's.
        sViewsWithIds.put(com.lihang.R.id.scrollView, 6);
        sViewsWithIds.put(R.id.top_image, 7);
        sViewsWithIds.put(R.id.layout_content_shadow, 8);
        sViewsWithIds.put(R.id.layout_content, 9);
        sViewsWithIds.put(R.id.line_end, 10);
        sViewsWithIds.put(R.id.line_start, 11);
        sViewsWithIds.put(R.id.image_line, 12);
        sViewsWithIds.put(R.id.img_layout, 13);
        sViewsWithIds.put(R.id.id_space, 14);
        sViewsWithIds.put(R.id.img_bottom, 15);
        sViewsWithIds.put(R.id.qrcode, 16);
        sViewsWithIds.put(R.id.img_from, 17);
        sViewsWithIds.put(R.id.point, 18);
        sViewsWithIds.put(R.id.tv_from, 19);
    }
    @NonNull
    public final ConstraintLayout rootLayout10;

    public FragmentFlashShareLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, 0 to 19, which is one more than the highest index the constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentFlashShareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Space) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[13]
            , (View) bindings[5]
            , (FrameLayout) bindings[9]
            , (ShadowViewCard) bindings[8]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (View) bindings[18]
            , (ImageView) bindings[16]
            , (ScrollView) bindings[6]
            , (ImageView) bindings[7]
            , (FontCustomTextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[19]
            , (FontCustomTextView) bindings[2]
            , (FontCustomTextView) bindings[3]
            );
        // Clears the binding tags on the tag-mapped views. setRootTag then marks the root with
        // this binding.
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        this.rootLayout10 = (ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for a replaced news card and 0x2 for rebinding everything. The 0x3
                // masks in executeBindings test either one.
                mDirtyFlags = 0x2L;
        }
        // Schedules the pass, and executeBindings does the work later.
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
        // Only id 20 is accepted, matching the id setNewsCard announces. Any other id returns
        // false.
        if (20 == variableId) {
            // A value that is not a NewsCard throws ClassCastException at this cast. Null is
            // passed through and clears the texts.
            setNewsCard((NewsCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsCard(@Nullable NewsCard NewsCard) {
        // The card is stored before the bit is raised, and executeBindings reads it only after
        // taking the same lock. So a pass that sees 0x1 also sees this card.
        this.mNewsCard = NewsCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 20 is the id setVariable accepts, so observers of that property learn of the new card.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits raised during binding survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsCardTitle = null;
        String newsCardPublishTime1 = null;
        String newsCardContent = null;
        // The card is read once after the snapshot, so all three texts come from the same card
        // even if setNewsCard runs meanwhile.
        NewsCard newsCard = this.mNewsCard;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null card leaves all three strings null, which clears the three texts.
                if (newsCard != null) {
                    // read newsCard.title
                    newsCardTitle = newsCard.getTitle();
                    // read newsCard.publishTimeWithSlashes
                    newsCardPublishTime1 = newsCard.getPublishTimeWithSlashes();
                    // read newsCard.content
                    newsCardContent = newsCard.getContent();
                }
        }
        // This uses the same mask as the read above, so texts are written exactly when they were
        // recomputed. With neither bit set, the views keep their current texts.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a card with title T and content C puts C in contentText, T in titleText and
            // its publish time in nameText.
            TextViewBindingAdapter.setText(this.contentText, newsCardContent);
            TextViewBindingAdapter.setText(this.nameText, newsCardPublishTime1);
            TextViewBindingAdapter.setText(this.titleText, newsCardTitle);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
