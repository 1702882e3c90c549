/*
 * Binds a News item to a card layout that holds an included extra-info sub-binding, a cover image,
 * a description text and a source view. setNews stores the item, sets a dirty bit and asks for a
 * rebind. executeBindings then takes a snapshot of the bits, derives the cover URL, the
 * description and whether the title is shown, passes the same News to the included binding and
 * finally runs that binding's pending work. The dirty bits in mDirtyFlags are shared by every
 * setter and are read or changed only under the object lock. The invalidateAll call in the
 * constructor forces the first full bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.News;

public class ItemNewsBindingImpl extends NewCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: slot 1 hosts the extra-info include, which is placed into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_news_layout_extra"},
            new int[] {5},
            new int[] {R.layout.item_news_layout_extra});
        // These views are found by id rather than by binding tag and go into slots 6 to 11; no
        // values are bound to them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_left, 6);
        sViewsWithIds.put(R.id.line_right, 7);
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.iv_news_cover, 9);
        sViewsWithIds.put(R.id.iv_relly_content_layout, 10);
        sViewsWithIds.put(R.id.tv_news_type, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * The owner is forwarded to the included binding too, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    public ItemNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-slot array, indexed as in the static
        // tables, which the next constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ItemNewsLayoutExtraBinding) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.lantarix.news.view.FlagTextView) bindings[11]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.headerInclude);
        // Clears the marker tags that mapBindings used to locate the bound views.
        this.coverView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.sourceView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with the full-rebind bit, so
        // the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed: 0x4 alone passes the 0x6 test in
                // executeBindings, so older news bits are covered.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindings runs it.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the only id this binding accepts; any other id returns false and
        // changes nothing.
        if (20 == variableId) {
            setNews((News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable News News) {
        // Null is accepted; executeBindings then leaves the URL and description null and hides the
        // title.
        this.news = News;
        synchronized(this) {
            // Bit 0x2 marks the news variable; executeBindings tests it together with the
            // full-rebind bit 0x4 through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutExtra((ItemNewsLayoutExtraBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the include sets bit 0x1 and reports the change as handled; any other field
     * id returns false.
     */
    public final boolean onChangeLayoutExtra(ItemNewsLayoutExtraBinding LayoutExtra, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsSingleImageUrl = null;
        com.lantarix.news.model.News news = this.news;
        java.lang.String newsDescribe = null;
        boolean newsDescribeIsEmpty = false;
        int viewGoneTxtTitle = 0;

        // Values are derived only when the news bit 0x2 or the full-rebind bit 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null News both strings stay null, and TextUtils.isEmpty treats null as
                // empty, so the title is hidden.
                if (news != null) {
                    // read news.singleImageUrl
                    newsSingleImageUrl = news.getSingleImageUrl();
                    // read news.describe
                    newsDescribe = news.getDescribe();
                }


                // read TextUtils.isEmpty(news.describe)
                newsDescribeIsEmpty = android.text.TextUtils.isEmpty(newsDescribe);
            if((dirtyFlags & 0x6L) != 0) {
                // Example: describe "" sets bit 0x10 and yields GONE, while describe "Storm
                // warning" sets bit 0x8 and yields VISIBLE.
                if(newsDescribeIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(news.describe) ? View.GONE : View.VISIBLE
                viewGoneTxtTitle = ((newsDescribeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The include receives the same News before executeBindingsOn below, so it binds the
            // new value in this same pass.
            this.headerInclude.setNews(news);
            // Only the view and the URL are passed; every other option is null.
            app.util.ImageStateUtils.loadImage(this.coverView, newsSingleImageUrl, null, null ,null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsDescribe);
            this.titleView.setVisibility(viewGoneTxtTitle);
            com.lantarix.news.binding.NewsBindingAdapters.bind(this.sourceView, news);
        }
        // Called on every pass, whatever the dirty bits tested above.
        executeBindingsOn(headerInclude);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
