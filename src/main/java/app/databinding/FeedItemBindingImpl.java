/*
 * Binds a feed item to a layout made of a header include, a footer include and three image views.
 * setFeed stores the item, sets bit 4 in mDirtyFlags and asks for a rebind. executeBindings then
 * takes the flags and zeroes them under the lock, and reads the news and the subscription from the
 * feed. It pushes name, avatar, description, topic and news into the header, news into the footer,
 * and the first three image URLs into the views. Lifecycle owner, invalidation and pending-state
 * checks are passed down to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.lanjing.R;
import com.lantarix.news.model.Feed;
import com.lantarix.news.model.News;
import com.lantarix.news.model.Subscription;

import app.util.ImageBindingAdapter;

import java.util.List;

public class FeedItemBindingImpl extends ItemSubionImageMultiBinding {

    /**
     * Two included layouts are registered in the static block; no further views are looked up by
     * id, so sViewsWithIds stays null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mRootLayout;
    // 1/2: included layouts changed, 4: feed changed, 8: full rebind
    public long mDirtyFlags = -1L;

    public FeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into six slots: 0 is the root layout, 1 to 3 are the images, and 4
        // and 5 are the header and footer includes, the same indexes the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two includes, whose changes reach
        // onFieldChange as ids 0 and 1.
        super(bindingComponent, root, 2, (IncludeItemRecommendTopBinding) bindings[4], (ItemNewsLayoutExtraBinding) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        this.setContainedBinding(this.headerInclude);
        this.setContainedBinding(this.footerInclude);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        // Sets flag 8 and schedules the first bind, so the views are filled even before setFeed is
        // called; with no feed every value is null and the images show only their placeholder.
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes hang off the root at index 0 and fill slots 4 and 5, matching the slots
        // the constructor casts to the two include bindings.
        sIncludes.setIncludes(0, new String[]{"include_item_recommend_top", "item_news_layout_extra"}, new int[]{4, 5}, new int[]{R.layout.include_item_recommend_top, R.layout.item_news_layout_extra});
        sViewsWithIds = null;
    }

    @Override
    public void executeBindings() {
        List<String> imgUrls = null;
        long dirtyFlags;
        String image1 = null;
        String image2 = null;
        String image3 = null;
        String imageUrl = null;
        String describe = null;
        String name = null;
        boolean topic = false;

        News news = null;
        Subscription subscription = null;

        // Reading and zeroing the flags together under the lock keeps a flag set by setFeed during
        // this pass for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Feed feed = this.mFeed;
        // 12 is bits 4 and 8 together, so values are recomputed after setFeed or invalidateAll; a
        // null feed, news or subscription leaves its values null or false.
        if ((dirtyFlags & 12L) != 0L) {
            if (feed != null) {
                news = feed.getNewsModel();
                subscription = feed.getSubscription();
            }

            if (news != null) {
                describe = news.getDescribe();
                imgUrls = news.getImgUrls();
            }

            if (subscription != null) {
                name = subscription.getName();
                topic = subscription.isTopic();
                imageUrl = subscription.getImageUrl();
            }

            // getFromList returns null for an index past the end, so a list of two URLs leaves
            // image3 null and the third view shows only its placeholder.
            if (imgUrls != null) {
                image3 = getFromList(imgUrls, 2);
                image2 = getFromList(imgUrls, 1);
                image1 = getFromList(imgUrls, 0);
            }
        }

        if ((dirtyFlags & 12L) != 0L) {
            this.headerInclude.setAvatarUrl(imageUrl);
            this.headerInclude.setDescribe(describe);
            this.headerInclude.setTopic(topic);
            this.headerInclude.setNews(news);
            this.headerInclude.setName(name);
            this.footerInclude.setNews(news);
            // All three views get the same placeholder drawable and options; only the URL differs.
            ImageBindingAdapter.loadImage(this.imageOne, image1, AppCompatResources.getDrawable(this.imageOne.getContext(), R.drawable.placeholder_news_multi_image), null, null, Integer.valueOf(2), null, null, null, null);
            ImageBindingAdapter.loadImage(this.imageTwo, image2, AppCompatResources.getDrawable(this.imageTwo.getContext(), R.drawable.placeholder_news_multi_image), null, null, Integer.valueOf(2), null, null, null, null);
            ImageBindingAdapter.loadImage(this.imageThree, image3, AppCompatResources.getDrawable(this.imageThree.getContext(), R.drawable.placeholder_news_multi_image), null, null, Integer.valueOf(2), null, null, null, null);
        }

        // These run on every pass, so each include applies its own pending changes whenever this
        // binding executes.
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.footerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; pending work in either include also counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.headerInclude.hasPendingBindings()) {
            return true;
        } else if (this.footerInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing clears bits 1, 2 and 4, since bit 8 alone already
            // selects every update in executeBindings.
            mDirtyFlags = 8L;
        }

        this.headerInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setFeed(@Nullable Feed feed) {
        this.mFeed = feed;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        // 20 is the same variable id that setVariable accepts for the feed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Id 0 goes to the header handler and id 1 to the footer handler; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return this.onChangeRecommendTopObservable((IncludeItemRecommendTopBinding) observable, fieldId);
            case 1:
                return this.onChangeNewsExtraObservable((ItemNewsLayoutExtraBinding) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 1 and reports a change; other ids return false.
     */
    public final boolean onChangeRecommendTopObservable(IncludeItemRecommendTopBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    /**
     * Only field id 0 sets bit 2 and reports a change; other ids return false.
     */
    public final boolean onChangeNewsExtraObservable(ItemNewsLayoutExtraBinding binding, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so both includes observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only variable 20 is handled, through setFeed; a value that is neither null nor a Feed
        // makes the cast throw ClassCastException.
        if (20 == variableId) {
            this.setFeed((Feed) value);
        } else {
            handled = false;
        }

        return handled;
    }
}
