/*
 * Fills a column row from one News item: the author name, author id and author avatar, the single
 * image, and the source, text and time through NewsBindingAdapters. setNews and invalidateAll mark
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock, reads the four fields once, and hands them and the whole news object to the adapters in a
 * single pass. The constructor takes its views from a nine-slot array built by mapBindings and
 * ends with invalidateAll, so a first pass always happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ImageStateUtils;

import com.app.lanjing.R;

import com.lantarix.news.binding.NewsBindingAdapters;

/**
 * Binds one News item to the column row. Dirty bits: 0x1 means the news was set and 0x2 means a
 * full invalidate, and mask 0x3 covers both.
 */
public class ItemNewsColumnBinding extends NewsColumnItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 and 8 are found by id. Slots 1 to 6 are tagged views.
        sViewsWithIds.put(R.id.iv_news_image_single_layout, 7);
        sViewsWithIds.put(R.id.v_line, 8);
    }

    /**
     * All bits start set, so a pass that runs before invalidateAll still matches mask 0x3.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemNewsColumnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemNewsColumnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parent constructor's parameter order. Slots 7 and 8
        // were found by id and carry no tag, so only the views in slots 0 to 6 have their tags
        // cleared below.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.lihang.ShadowLayout) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (com.lantarix.news.view.textview.AlignTextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        this.thumbnail.setTag(null);
        this.avatar.setTag(null);
        // The root in slot 0 is kept in this class's own field rather than passed to the parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.sourceText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        // This links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate sets only bit 0x2, which the 0x3 mask in executeBindings still
            // matches.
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
        boolean variableSet = true;
        if (20 == variableId) {
            // Values that are not News fail the cast here.
            setNews((com.lantarix.news.model.News) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable com.lantarix.news.model.News News) {
        this.mNews = News;
        synchronized (this) {
            // OR-ing keeps a 0x2 bit from an invalidateAll that has not been bound yet, so both
            // reasons reach the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock means changes made during this pass
            // mark the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.model.News news = this.mNews;
        java.lang.String newsSingleImageUrl = null;
        java.lang.String newsAuthor = null;
        // With a null news item, the author id stays 0L and the three strings stay null, and these
        // defaults are what the adapters below receive.
        long newsAuthorId = 0L;
        java.lang.String newsAuthorAvatar = null;

        // For example, after setNews alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the fields
        // are read. After a completed pass the flags are 0 and the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {


            if (news != null) {
                // read news.singleImageUrl
                newsSingleImageUrl = news.getSingleImageUrl();
                // read news.author
                newsAuthor = news.getAuthor();
                // read news.authorId
                newsAuthorId = news.getAuthorId();
                // read news.authorAvatar
                newsAuthorAvatar = news.getAuthorAvatar();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The author id is bound to both the thumbnail and the title text, so both get the
            // same value in one pass.
            NewsBindingAdapters.bindAuthorId(this.thumbnail, newsAuthorId);
            // The thumbnail view receives the author avatar URL with its own placeholder. The 17
            // and the trailing nulls go to loadImage unchanged.
            ImageStateUtils.loadImage(this.thumbnail, newsAuthorAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.placeholder_sns_post_image_multi), null, null, 17, null, null, null, null);
            // The avatar view receives the single image URL, with the column placeholder taken
            // from its own context.
            ImageStateUtils.loadImage(this.avatar, newsSingleImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.placeholder_news_column), null, null, 4, null, null, null, null);
            // The title text shows the author name. bindAuthorId then gives it the same author id
            // that the thumbnail received.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsAuthor);
            NewsBindingAdapters.bindAuthorId(this.titleText, newsAuthorId);
            // These three adapters take the whole news object, which may be null, rather than
            // single fields.
            NewsBindingAdapters.bindNewsSource(this.sourceText, news);
            NewsBindingAdapters.bindNewsText(this.contentText, news);
            NewsBindingAdapters.bindNewsTime(this.timeText, news);
        }
    }
}
