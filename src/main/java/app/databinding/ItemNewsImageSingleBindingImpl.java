/*
 * Binds a News item to a single-image layout that holds an included extra-info sub-binding, a
 * cover image and a title view. setNews records the item under dirty bit 0x2 and asks for a
 * rebind. executeBindings takes a snapshot of the bits, reads the image URL and a placeholder
 * drawable, hands the News to the include and to the title adapter, and then runs the include's
 * pending bindings. The include's lifecycle owner, invalidation and pending state are kept in step
 * with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.News;

public class ItemNewsImageSingleBindingImpl extends SingleImageLongTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root in slot 0 contains the include, which goes into slot 3; the barrier
        // is found by id and goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_news_layout_extra"},
            new int[] {3},
            new int[] {R.layout.item_news_layout_extra});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_news_image_single, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    public ItemNewsImageSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 5-slot array that the next constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemNewsImageSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (ItemNewsLayoutExtraBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.lantarix.news.view.textview.AlignTextView) bindings[2]
            );
        setContainedBinding(this.headerInclude);
        this.coverView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the include makes this binding pending too.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted, as the News variable; any other id returns false.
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
        this.news = News;
        synchronized(this) {
            // Bit 0x2 marks the news variable; the 0x6 mask in executeBindings also catches a full
            // rebind.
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
    public final boolean onChangeLayoutExtra(ItemNewsLayoutExtraBinding LayoutExtra, int fieldId) {
        // Only field id 0 sets bit 0x1.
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
            // Snapshot and reset under the lock; changes that arrive during the pass set bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsSingleImageUrl = null;
        android.graphics.drawable.Drawable coverViewGetContextIcon = null;
        com.lantarix.news.model.News news = this.news;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null News the URL stays null, but the placeholder drawable is still
                // loaded and passed to the image loader.
                if (news != null) {
                    // read news.singleImageUrl
                    newsSingleImageUrl = news.getSingleImageUrl();
                }


                // read @drawable/placeholder_news_single_image
                coverViewGetContextIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(coverView.getContext(), R.drawable.placeholder_news_single_image);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Set before executeBindingsOn, so the include binds this News in the same pass.
            this.headerInclude.setNews(news);
            // Passes the placeholder, with 4 as the sixth argument; the other options are null.
            app.util.ImageStateUtils.loadImage(this.coverView, newsSingleImageUrl, coverViewGetContextIcon, null ,null, 4, null, null, null, null);
            // The whole News, which may be null, goes to the adapter that fills the title view.
            com.lantarix.news.binding.NewsBindingAdapters.bind(this.titleView, news);
        }
        // Called on every pass, whatever the bits tested above.
        executeBindingsOn(headerInclude);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
