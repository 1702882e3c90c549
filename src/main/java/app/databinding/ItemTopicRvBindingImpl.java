/*
 * Shows one News as a list row: the image URL goes to an image view, the title to titleText and
 * the display time to dateText. setNews or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and, when either bit is set, reads
 * the three values and writes all three views. A ShadowLayout found by id is passed to the
 * superclass, but nothing here binds it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lihang.ShadowLayout;

import app.util.BindingAdapters;

/**
 * Binds one News to an image, a title and a date. No observables are used, so the parent gets a
 * local field count of 0 and onFieldChange always returns false.
 */
public class ItemTopicRvBindingImpl extends ItemTopicRvBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // image_layout is found by id at slot 4. mapBindings is given size 5 to hold slots 0 to 4.
        sViewsWithIds.put(R.id.image_layout, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    // views
    @NonNull
    public final ImageView imageView3;

    public ItemTopicRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 to 3 are the image and the two text views, and 4
        // is the id-mapped ShadowLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemTopicRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShadowLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The layout tags used to find the bound views are cleared once the views are cast. The
        // ShadowLayout, found by id, is left as it is.
        this.mboundView0.setTag(null);
        this.imageView3 = (ImageView) bindings[1];
        this.imageView3.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind flag. Together with 0x1 (news) it forms the 0x3 mask checked
            // in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reads under the same lock the setter and executeBindings use. Any nonzero value
            // means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is taken. Other ids return false and leave mNews unchanged.
        if (20 == variableId) {
            setNews((com.lantarix.news.model.News) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lantarix.news.model.News News) {
        // A null news is allowed and clears the image and both texts on the next pass.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 20 matches the id that setVariable routes to setNews.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setNews during the pass adds a
            // fresh bit and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.News news = mNews;

        // These start as null so that a null news clears the image and both texts instead of
        // keeping earlier values.
        java.lang.String newsImgObject = null;
        java.lang.String newsTitle = null;
        java.lang.String newsTitleNewsImgUrlModelShowTimeNewsDisplayTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (news != null) {
                // read news.imgUrl
                newsImgObject = news.getImgUrl();
                // read news.displayTime
                newsTitleNewsImgUrlModelShowTimeNewsDisplayTime = news.getDisplayTime();
                // read news.title
                newsTitle = news.getTitle();
            }
        }
        // Image, date and title are always written together, whether news was set or a full rebind
        // was requested.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the view and the URL are passed, with no placeholder. With a null news the URL
            // is null.
            BindingAdapters.loadImage(this.imageView3, newsImgObject, null, null, null, null, null, null, null, null);
            // dateText shows getDisplayTime() and titleText shows getTitle().
            TextViewBindingAdapter.setText(this.dateText, newsTitleNewsImgUrlModelShowTimeNewsDisplayTime);
            TextViewBindingAdapter.setText(this.titleText, newsTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
