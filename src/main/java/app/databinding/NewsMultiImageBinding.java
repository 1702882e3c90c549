/*
 * Binds a News item to a layout with a text view, three image views and an included extra layout.
 * Setting the news or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, reads up to three image URLs from the news and
 * pushes them, with the news itself, into the views. The included binding is kept in step: it gets
 * the same news, lifecycle owner and invalidation, and it is executed after this binding's own
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public class NewsMultiImageBinding extends NewsMultiImageBindingBase {

    /**
     * Maps the included layout found inside the root view (index 0) to slot 5 of the bindings
     * array, so the constructor can cast bindings[5] to ItemNewsLayoutExtraBinding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a change in the extra layout, 0x2 a new news value and 0x4 a full
     * invalidation. Starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"item_news_layout_extra"},
                new int[] {5},
                new int[] {R.layout.item_news_layout_extra});
        sViewsWithIds = null;
    }

    public NewsMultiImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are collected: 0 is the root, 1 the text, 2 to 4 the images and 5 the included
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public NewsMultiImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which setContainedBinding attaches to the
        // included layout so that its changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (ItemNewsLayoutExtraBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.lantarix.news.view.textview.AlignTextView) bindings[1]
            );
        setContainedBinding(this.extraLayout);

        // Clearing the tags that mapBindings read means these views are not matched again as
        // binding targets.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newsText.setTag(null);
        setRootTag(root);
        // Setting 0x4 makes the first executeBindings fill every view even though no variable has
        // been set; with news still null, every image gets a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, so both layouts rebind fully on the next pass.
        extraLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it as a
        // child.
        if (extraLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 20 is accepted. Any other id returns false and leaves the binding unchanged,
            // and a value of the wrong type fails the cast with ClassCastException.
            if (20 == variableId) {
                setNews((com.lantarix.news.model.News) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lantarix.news.model.News news) {
        this.mNews = news;
        synchronized(this) {
            // Bit 0x2 selects the news branch in executeBindings; the lock keeps this update from
            // racing with the snapshot taken there.
            mDirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(20);
            super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        extraLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExtraLayout((ItemNewsLayoutExtraBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole included binding, sets bit 0x1. That bit lies outside
     * the 0x6 mask, so it reloads no images or text and only leads to the child execution at the
     * end.
     */
    public final boolean onChangeExtraLayout(ItemNewsLayoutExtraBinding ExtraLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means changes made during this pass
            // set fresh bits and trigger a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mNewsImgUrlsIndex2 = null;
        java.lang.String mNewsImgUrlsIndex1 = null;
        java.lang.String mNewsImgUrlsIndex0 = null;
        java.util.List<java.lang.String> mNewsImgUrls = null;
        com.lantarix.news.model.News news = mNews;

        // 0x6 covers a new news (0x2) or a full invalidation (0x4). For example, after setNews
        // alone the flags are 0x2, and 0x2 & 0x6 is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {



                if (news != null) {
                    // read news.imgUrls
                    mNewsImgUrls = news.getImgUrls();
                }


                // getFromList gives null for an index past the end, so a news with two URLs still
                // passes a null URL and the placeholder drawable to the third loadImage call.
                if (mNewsImgUrls != null) {
                    // read news.imgUrls[2]
                    mNewsImgUrlsIndex2 = androidx.databinding.ViewDataBinding.getFromList(mNewsImgUrls, 2);
                    // read news.imgUrls[1]
                    mNewsImgUrlsIndex1 = androidx.databinding.ViewDataBinding.getFromList(mNewsImgUrls, 1);
                    // read news.imgUrls[0]
                    mNewsImgUrlsIndex0 = androidx.databinding.ViewDataBinding.getFromList(mNewsImgUrls, 0);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Each image call passes the same placeholder drawable and the value 2, and leaves the
            // remaining options null.
            this.extraLayout.setNews(news);
            app.util.ImageStateUtils.loadImage(this.firstImage, mNewsImgUrlsIndex0, androidx.appcompat.content.res.AppCompatResources.getDrawable(firstImage.getContext(), R.drawable.placeholder_news_multi_image),
                    null, null, 2, null, null, null, null);
            app.util.ImageStateUtils.loadImage(this.secondImage, mNewsImgUrlsIndex1, androidx.appcompat.content.res.AppCompatResources.getDrawable(secondImage.getContext(), R.drawable.placeholder_news_multi_image),
                    null, null, 2, null, null, null, null);
            app.util.ImageStateUtils.loadImage(this.thirdImage, mNewsImgUrlsIndex2, androidx.appcompat.content.res.AppCompatResources.getDrawable(thirdImage.getContext(), R.drawable.placeholder_news_multi_image),
                    null, null, 2, null, null, null, null);
            com.lantarix.news.binding.NewsBindingAdapters.bindNews(this.newsText, news);
        }
        // This runs whatever the flags are, so the included layout applies its own pending
        // bindings after this one.
        executeBindingsOn(extraLayout);
    }
    /* flag mapping
        flag 0 (0x1L): extraLayout
        flag 1 (0x2L): news
        flag 2 (0x4L): null
    flag mapping end*/
}
