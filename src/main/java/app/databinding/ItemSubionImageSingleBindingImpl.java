/*
 * Fills a one-image subscription item from a Feed by splitting it between an included header
 * binding, an included footer binding and the single image view. setFeed or invalidateAll marks
 * this binding dirty. executeBindings then copies values into the children's variables, loads the
 * image and runs both children's own bindings. Invalidation, pending checks and the lifecycle
 * owner are all passed down to the two included bindings, so they stay in step with this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.ImageBindingAdapter;

import com.app.lanjing.R;
import com.lantarix.news.model.Feed;
import com.lantarix.news.model.News;
import com.lantarix.news.model.Subscription;

/**
 * Binding for item_subion_image_single: a subscription feed item with one image; the header
 * shows the subscription, the footer the news.
 */
public class ItemSubionImageSingleBindingImpl extends ItemSubionImageSingleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are four slots. Slot 0 is the root, its two includes land in slots 1 and 2, and
        // slot 3 is the image cast in the constructor.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_item_recommend_top", "item_news_layout_extra"}, new int[] {1, 2},
                new int[] {R.layout.include_item_recommend_top, R.layout.item_news_layout_extra});
        // No view is looked up by id. Every slot comes from the layout's binding tags or from the
        // includes.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit i marks variable i changed, the highest bit a full rebind.
     */
    private long mDirtyFlags = -1;

    public ItemSubionImageSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSubionImageSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (app.databinding.IncludeItemRecommendTopBinding) bindings[1]
            , (app.databinding.ItemNewsLayoutExtraBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Registering the includes as contained bindings ties them to this binding, so a rebind
        // they request goes through this one.
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full rebind also redraws the header and footer,
        // which executeBindingsOn runs at the end of the pass.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child counts as pending for this item even when its own flags
        // are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 20 is accepted. Other ids return false and change nothing.
        if (20 == variableId) {
            setFeed((Feed) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFeed(@Nullable Feed feed) {
        // A null feed is allowed. executeBindings then hands null or false to every child
        // variable.
        this.mFeed = feed;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included bindings share this binding's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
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
        Feed feed = this.mFeed;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null feed, both news and subscription are null. The header then gets null
            // texts and topic false, and the image loads with a null URL.
            News news = feed != null ? feed.getNewsModel() : null;
            Subscription subscription = feed != null ? feed.getSubscription() : null;
            // The header's variables carry the subscription's image, describe, topic flag and name.
            this.header.setAvatarUrl(subscription != null ? subscription.getImageUrl() : null);
            // The describe text comes from the news, not from the subscription.
            this.header.setDescribe(news != null ? news.getDescribe() : null);
            this.header.setTopic(subscription != null && subscription.isTopic());
            this.header.setNews(news);
            this.header.setName(subscription != null ? subscription.getName() : null);
            // The footer needs only the news.
            this.footer.setNews(news);
            // The placeholder drawable is resolved from the image view's own context on every
            // pass.
            ImageBindingAdapter.loadImage(this.image, news != null ? news.getSingleImageUrl() : null, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_news_single_image), null, null, Integer.valueOf(2), null, null, null, null);
        }
        // The children are executed on every pass, not only when this binding's flags were set, so
        // their own pending changes are flushed here too.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }
}
