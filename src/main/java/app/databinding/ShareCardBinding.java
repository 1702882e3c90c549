/*
 * Binds a share card by mapping the inflated view tree into a 13-slot array and handing the slots
 * to the `FragmentNewsShareFlashBinding` constructor. Four text views are filled from a
 * `NewsCard`. `setNews` and `invalidateAll` only set bits in `mDirtyFlags` and request a rebind.
 * `executeBindings` later copies and clears those bits under the object lock, reads the card's
 * getters and writes the text. Bit 0x1 marks the news variable and 0x2 a full refresh; the mask
 * 0x3 tests for either.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public class ShareCardBinding extends FragmentNewsShareFlashBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 through 12 of the bindings array. Slot 0 (the root) and slots 1 to
     * 4 (the bound text views) are not listed here but are read from the array in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(com.lihang.R.id.scrollView, 6);
        sViewsWithIds.put(R.id.top_image, 7);
        sViewsWithIds.put(R.id.layout_bottom, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.app_logo, 10);
        sViewsWithIds.put(R.id.app_name, 11);
        sViewsWithIds.put(R.id.qrcode, 12);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout7;

    public ShareCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: one more than the highest slot, 12, that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ShareCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because `onFieldChange` observes nothing and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        this.sourceView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are written even before `setNews` is called, with
        // null text while no card is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending bits are replaced by 0x2, which still
                // passes the 0x3 test, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // `mDirtyFlags` starts as all ones, so this reports pending work until the first
            // `executeBindings` clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted. Any other id returns false and changes nothing. An
        // object of another type for id 20 fails the cast with a `ClassCastException`.
        if (20 == variableId) {
            setNews((com.lantarix.news.bean.NewsCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lantarix.news.bean.NewsCard News) {
        // The field is written before the bit is set, so a pass triggered by the bit reads this
        // card.
        this.news = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Copying and clearing under the lock means a `setNews` that arrives mid-pass sets a
            // new bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsAppDesc = null;
        java.lang.String newsContent = null;
        java.lang.String newsTitle = null;
        java.lang.String newsPublishTime = null;
        com.lantarix.news.bean.NewsCard news = this.news;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card all four strings stay null, so every text view is given null
                // text.
                if (news != null) {
                    // read news.appDesc
                    newsAppDesc = news.getAppDesc();
                    // read news.content
                    newsContent = news.getContent();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.publishTime
                    newsPublishTime = news.getPublishTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The names do not follow the getters: `titleView` shows `appDesc`, while `sourceView`
            // shows `title`.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsAppDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, newsContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, newsPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceView, newsTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
