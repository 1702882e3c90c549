/*
 * Binds one News into a column layout with a cover image, title and summary, and hands the same
 * news on to an included header binding. The header is registered as a contained binding, so its
 * own changes return as local field 0 and set bit 0x1. setNews and invalidateAll set the other
 * bits. executeBindings reads and clears the flags and rebinds this layout's views only for a news
 * change or a full invalidate. It then always runs the header's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the header, so the two layouts behave
 * as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.lanjing.R;
import com.lantarix.news.model.News;

/**
 * Binds one News to the cover image, title and summary, and passes it on to the included header
 * binding. Flag 0x1 marks a header change, 0x2 new news and 0x4 a full invalidate.
 */
public class ItemNewsColumnNewsBindingImpl extends ItemNewsColumnNewsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // The root (index 0) includes item_news_layout_extra at slot 4. With the three id slots
        // and three bound views, mapBindings is sized 8.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0
            , new String[] {"item_news_layout_extra"}
            , new int[] {4}
            , new int[] {R.layout.item_news_layout_extra});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_news_image_single_layout, 5);
        viewIds.put(R.id.line_left, 6);
        viewIds.put(R.id.line_right, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemNewsColumnNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots, 0 to 7, cover the root, three bound views, the include and three id
        // views. The other constructor casts each of them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    public ItemNewsColumnNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is the header alone.
        super(bindingComponent, root, 1
            , (ItemNewsLayoutExtraBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.lantarix.news.view.textview.AlignTextView) bindings[2]
            );
        // Links the header to this binding, so its changes come back through onFieldChange as
        // local field 0.
        setContainedBinding(this.header);
        this.coverImage.setTag(null);
        // The root in slot 0 is kept in this class's own field rather than passed to the parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1 or 0x2 bit. The 0x4 bit alone passes mask 0x6,
                // and the header gets its own invalidate next.
                dirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so a full invalidate also rebinds the included
        // layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because it runs inside this binding's
        // pass.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20, the id that setNews reports, is handled. Other ids return false and change
        // nothing.
        if (20 == variableId) {
            setNews((com.lantarix.news.model.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable News News) {
        this.mNews = News;
        synchronized(this) {
            // OR-ing keeps a pending header bit 0x1 or invalidate bit 0x4, so no earlier request
            // is lost.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is given the same lifecycle owner, so both follow the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onExtraLayoutChanged(ItemNewsLayoutExtraBinding ExtraLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the header raises 0x1. Any other id returns false and requests
            // nothing.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, and it is the only observed field.
                return onExtraLayoutChanged((ItemNewsLayoutExtraBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock makes a change that arrives during this pass set
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String newsSingleImageUrl = null;
        java.lang.String newsDescribe = null;
        boolean TextUtilsIsEmptyNewsDescribe = false;
        int TextUtilsIsEmptyNewsDescribeViewGONE = 0;
        News news = mNews;

        // Mask 0x6 leaves out 0x1. A header-only change skips these views and only reaches
        // executeBindingsOn(header).
        if ((dirtyFlags & 0x6L) != 0) {



                if (news != null) {
                    // read news.singleImageUrl
                    newsSingleImageUrl = news.getSingleImageUrl();
                    // read news.describe
                    newsDescribe = news.getDescribe();
                }

                // read TextUtils.isEmpty(newsDescribe)
                TextUtilsIsEmptyNewsDescribe = android.text.TextUtils.isEmpty(newsDescribe);
                if((dirtyFlags & 0x6L) != 0) {
                    if(TextUtilsIsEmptyNewsDescribe) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read TextUtils.isEmpty(newsDescribe) ? View.GONE : View.VISIBLE
                TextUtilsIsEmptyNewsDescribeViewGONE = (TextUtilsIsEmptyNewsDescribe) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The header receives the news only on a news change or a full invalidate.
            this.header.setNews(news);
            // The cover placeholder is taken from the cover image's own context. The trailing
            // nulls go to loadImage unchanged.
            app.util.BindingAdapters.loadImage(this.coverImage, newsSingleImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.placeholder_news_column), null, null, null, null, null, null, null);
            // The title view receives the news describe text, not the title, and with a null news
            // it receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsDescribe);
            this.titleText.setVisibility(TextUtilsIsEmptyNewsDescribeViewGONE);
            com.lantarix.news.binding.NewsBindingAdapters.bindSummary(this.summaryText, news);
        }
        // Runs the header's pending bindings after this layout's views on every pass, including a
        // pass caused by a header change alone.
        executeBindingsOn(header);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
