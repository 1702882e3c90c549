/*
 * Fills a text-only subscription item from a Feed by splitting it between two included bindings.
 * titleView takes the subscription's avatar, name and topic flag, plus the news and its describe
 * text; userInfo takes only the news. setFeed and invalidateAll mark this binding dirty, and
 * executeBindings pushes the values into the children and then runs both of them. Invalidation,
 * pending checks and the lifecycle owner are forwarded to both children so the three bindings stay
 * in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.lanjing.R;
import com.lantarix.news.model.Feed;
import com.lantarix.news.model.News;
import com.lantarix.news.model.Subscription;

/**
 * Binding for item_subion_text_only: a subscription feed item without images; the header shows
 * the subscription, the footer the news.
 */
public class ItemSubionTextOnlyBinding extends SubscriptionTextItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are three slots: the root at 0 and its two includes at 1 and 2. No view is found
        // by id.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_item_recommend_top", "item_news_layout_extra"}, new int[] {1, 2},
                new int[] {R.layout.include_item_recommend_top, R.layout.item_news_layout_extra});
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit i marks variable i changed, the highest bit a full rebind.
     */
    private long mDirtyFlags = -1;

    public ItemSubionTextOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSubionTextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (app.databinding.IncludeItemRecommendTopBinding) bindings[1]
            , (app.databinding.ItemNewsLayoutExtraBinding) bindings[2]
            );
        // Registering both includes as contained bindings ties them to this binding, so a rebind
        // they request goes through this one.
        setContainedBinding(this.titleView);
        setContainedBinding(this.userInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Both children are invalidated along with this binding, so a full rebind redraws them
        // too.
        titleView.invalidateAll();
        userInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child's own pending change keeps the item pending even when the flags here are clear.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 20 is accepted. Any other id returns false and leaves mFeed unchanged.
        if (20 == variableId) {
            setFeed((Feed) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFeed(@Nullable Feed feed) {
        // A null feed is allowed. The next pass then gives titleView null texts and topic false,
        // and gives userInfo a null news.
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
        // The owner is passed to both includes so they share this binding's lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
        userInfo.setLifecycleOwner(lifecycleOwner);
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
            // The subscription and news are both read from the same feed. A missing subscription
            // affects only avatar, name and topic, not the news-based values.
            News news = feed != null ? feed.getNewsModel() : null;
            Subscription subscription = feed != null ? feed.getSubscription() : null;
            this.titleView.setAvatarUrl(subscription != null ? subscription.getImageUrl() : null);
            this.titleView.setDescribe(news != null ? news.getDescribe() : null);
            this.titleView.setTopic(subscription != null && subscription.isTopic());
            this.titleView.setNews(news);
            this.titleView.setName(subscription != null ? subscription.getName() : null);
            this.userInfo.setNews(news);
        }
        // The children run on every pass, even with no flag set here, so their own changes are
        // flushed too.
        executeBindingsOn(titleView);
        executeBindingsOn(userInfo);
    }
}
