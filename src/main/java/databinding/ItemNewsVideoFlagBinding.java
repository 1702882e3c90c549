/*
 * Binds a News item to a row that shows up to two video album covers and the news title. setNews,
 * or setVariable with id 20, stores the item, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2, and the constructor calls it so the first pass runs even with a null
 * item. executeBindings takes the first two entries of getVideoAlbumList, loads their cover URLs
 * into flagIcon and avatar, and shows each side container only when its album exists. The other
 * views passed to the superclass have their tags cleared but get no values here.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.NewsVideoFlagBinding;
import app.util.ImageStateUtils;

import com.app.lanjing.R;
import com.lantarix.news.model.Album;
import com.lantarix.news.model.News;

import java.util.List;

/**
 * Binding for item_news_video_flag: a row of video albums, the first two side by side with their
 * covers under the row's title. The fragment opens the albums on click.
 */
public class ItemNewsVideoFlagBinding extends NewsVideoFlagBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit i marks variable i changed, the highest bit a full rebind.
     */
    private long mDirtyFlags = -1;

    public ItemNewsVideoFlagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root ConstraintLayout, and 1 to 8 are cast in the superclass
        // constructor's parameter order, so the order below must match it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemNewsVideoFlagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cover.setTag(null);
        this.flagIcon.setTag(null);
        this.flagText.setTag(null);
        this.avatar.setTag(null);
        this.leftFlagContainer.setTag(null);
        this.rightFlagContainer.setTag(null);
        this.flagContainer.setTag(null);
        this.flagLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 20 returns false without touching mNews. A value that is not a News
        // throws ClassCastException.
        if (20 == variableId) {
            setNews((News) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setNews(@Nullable News news) {
        this.mNews = news;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        News news = this.mNews;
        if ((dirtyFlags & 0x3L) != 0) {
            // getFromList returns null for an index past the end. A one-album list therefore gives
            // a null second album, and an empty list gives two nulls.
            List<Album> albums = news != null ? news.getVideoAlbumList() : null;
            Album first = albums != null ? getFromList(albums, 0) : null;
            Album second = albums != null ? getFromList(albums, 1) : null;
            TextViewBindingAdapter.setText(this.flagLabel, news != null ? news.getTitle() : null);
            // A missing album still calls loadImage, with a null URL and the same placeholder
            // drawable.
            ImageStateUtils.loadImage(this.flagIcon, first != null ? first.getCoverUrl() : null, AppCompatResources.getDrawable(this.flagIcon.getContext(), R.drawable.placeholder_news_single_image), null, null, 2, null, null, null, null);
            ImageStateUtils.loadImage(this.avatar, second != null ? second.getCoverUrl() : null, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.placeholder_news_single_image), null, null, 2, null, null, null, null);
            // Example: two or more albums show both containers, one album shows only the left one,
            // and no albums or a null item hide both. Albums past the second are never shown.
            ImageStateUtils.setVisible(this.leftFlagContainer, first != null);
            ImageStateUtils.setVisible(this.rightFlagContainer, second != null);
        }
    }
}
