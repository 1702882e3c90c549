/*
 * Binds a News item's author onto a row: the author's avatar goes into the image view, the
 * author's name into the title text, and the whole item into the content text and into an included
 * header layout. setNews or setVariable(20) stores the item, sets bit 0x2 and requests a rebind,
 * and invalidateAll sets bit 0x4. executeBindings later takes and clears these bits, and it writes
 * the views only when 0x2 or 0x4 is set. The header include shares this binding's lifecycle owner,
 * invalidation and pending state, and it is flushed at the end of every pass.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;

public class NewsAuthorBinding extends NewsColumnNoPicItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // The table has five slots, and setIncludes places the header include inside the view at
        // index 0, with its binding landing at index 4 of the bindings array.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"item_news_layout_extra"}, new int[]{4}, new int[]{R.layout.item_news_layout_extra});
        // With no id map, mapBindings finds the bound views only through their tags.
        viewIdMap = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 is a header change, 0x2 a new News and 0x4 a full invalidation; invalidateAll
     * replaces the -1 start value at the end of construction.
     */
    public long dirtyFlags = -1;

    public NewsAuthorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and returns a five-entry array, which the next
        // constructor casts into fields.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public NewsAuthorBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 gives the base class one observed local slot, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ItemNewsLayoutExtraBinding) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.lantarix.news.view.textview.AlignTextView) bindings[3]
        );
        // Linking the include sends its rebind requests up through this binding.
        this.setContainedBinding(this.newsHeader);

        // Clearing each tag releases the marker that mapBindings used to find the view.
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // This makes the first executeBindings write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so any earlier partial bits fold into one
            // full refresh.
            dirtyFlags = 0x4L;
        }
        newsHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work for this row.
        if (newsHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the only variable id accepted; any other id returns false, so the caller can tell
        // that nothing was bound.
        if (20 == variableId) {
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
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNewsHeader((ItemNewsLayoutExtraBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeNewsHeader(ItemNewsLayoutExtraBinding NewsHeader, int fieldId) {
        // fieldId 0 is the catch-all property id; other ids leave the flags alone and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter called during this pass
        // queues a fresh round instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lantarix.news.model.News news = this.mNews;
        java.lang.String newsAuthor = null;
        java.lang.String newsAuthorAvatar = null;
        long newsAuthorId = 0;

        // 0x6 covers a new News (0x2) and a full invalidation (0x4); a header-only change (0x1)
        // skips straight to flushing the header.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null News the locals stay null and 0, so the name text is cleared and author
            // id 0 is passed on.
            if (news != null) {
                // read news.author
                newsAuthor = news.getAuthor();
                // read news.authorId
                newsAuthorId = news.getAuthorId();
                // read news.authorAvatar
                newsAuthorAvatar = news.getAuthorAvatar();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.newsHeader.setNews(news);
            // The same author id is bound to both the avatar view and the name view.
            com.lantarix.news.binding.NewsBindingAdapters.bindAuthorId(this.coverImage, newsAuthorId);
            app.util.BindingAdapters.loadImage(this.coverImage, newsAuthorAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.placeholder_sns_post_image_multi), null, null, 1, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsAuthor);
            com.lantarix.news.binding.NewsBindingAdapters.bindAuthorId(this.titleText, newsAuthorId);
            com.lantarix.news.binding.NewsBindingAdapters.bindNews(this.contentText, news);
        }
        // The header's own pending bindings run after setNews has handed it the item.
        androidx.databinding.ViewDataBinding.executeBindingsOn(newsHeader);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newsHeader.setLifecycleOwner(lifecycleOwner);
    }
}
