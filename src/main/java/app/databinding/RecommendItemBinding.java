/*
 * Binds a Feed to an item layout built from an image view, a text view and two included child
 * bindings. setFeed stores the feed and sets bit 4. executeBindings then pulls the subscription
 * and the video model out of the feed. It hands name, topic flag, avatar URL, describe text and
 * the video model to the header child, gives the video model to the title bar child, and shows the
 * cover image and duration itself. Changes reported by the children only set bits 1 or 2, which
 * skip the feed block but still reach the children through executeBindingsOn at the end.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.util.BindingAdapters;
import com.app.lanjing.R;
import com.lantarix.news.model.Feed;
import com.lantarix.news.model.News;
import com.lantarix.news.model.Subscription;

public class RecommendItemBinding extends ItemSubionVideoPreviewBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to bit 8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mRootLayout;

    public RecommendItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills five slots: 0 the root, 1 the cover image, 2 the duration text, and 3 and 4 the
        // included header and title bar bindings declared in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RecommendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers ids 0 and 1, the two included bindings dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2, (IncludeItemRecommendTopBinding) bindings[3], (ItemNewsLayoutExtraBinding) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        // Making both includes children routes their rebinds through this binding, and
        // hasPendingBindings checks both of them.
        this.setContainedBinding(this.header);
        this.setContainedBinding(this.titleBar);
        this.coverImage.setTag((Object) null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.durationText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 matches mask 12 in executeBindings, so a full invalidate pushes the feed data
            // again. Each child is invalidated separately because it keeps its own flags.
            this.mDirtyFlags = 8L;
        }

        this.header.invalidateAll();
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return this.titleBar.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 20 is handled. The value is cast to Feed, so a non-Feed object here throws
        // ClassCastException.
        if (20 == variableId) {
            this.setFeed((Feed) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setFeed(@Nullable Feed feed) {
        super.mFeed = feed;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeSubscription((IncludeItemRecommendTopBinding) object, fieldId);
            case 1:
                return this.onChangeVideoModel((ItemNewsLayoutExtraBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Feed feed = super.mFeed;
        String imageUrl = null;
        boolean topic = false;
        // bit 4: feed changed, bit 8: full rebind
        long feedFlags = dirtyFlags & 12L;
        News videoModel;
        String name;
        String duration;
        String describe;
        String coverUrl;
        // Every value stays null, and topic stays false, unless bit 4 or 8 is set. For example, a
        // feed with a subscription but no video model gives the header a name and avatar but a
        // null describe and news, and leaves the cover URL null.
        if (feedFlags != 0L) {
            Subscription subscription;
            if (feed != null) {
                subscription = feed.getSubscription();
                videoModel = feed.getVideoModel();
            } else {
                videoModel = null;
                subscription = null;
            }
            if (subscription != null) {
                name = subscription.getName();
                topic = subscription.isTopic();
                imageUrl = subscription.getImageUrl();
            } else {
                imageUrl = null;
                name = null;
            }
            if (videoModel != null) {
                coverUrl = videoModel.getCoverUrl();
                duration = videoModel.getDuration();
                describe = videoModel.getDescribe();
            } else {
                duration = null;
                describe = null;
                coverUrl = null;
            }
        } else {
            videoModel = null;
            name = null;
            duration = null;
            describe = null;
            coverUrl = null;
        }

        // The children receive their values here, and executeBindingsOn below applies them.
        if (feedFlags != 0L) {
            this.header.setAvatarUrl(imageUrl);
            this.header.setDescribe(describe);
            this.header.setTopic(topic);
            this.header.setNews(videoModel);
            this.header.setName(name);
            this.titleBar.setNews(videoModel);
            ImageView coverImage = this.coverImage;
            // The cover is loaded from the video model's cover URL with a multi-image placeholder
            // drawable. The 2 and the nulls go to the adapter unchanged.
            BindingAdapters.loadImage(coverImage, coverUrl,
                    AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.placeholder_news_multi_image), null,
                    null, 2, null, null, null, null);
            TextViewBindingAdapter.setText(this.durationText, duration);
        }

        // Children are flushed on every pass, including a pass caused only by bits 1 or 2.
        executeBindingsOn(this.header);
        executeBindingsOn(this.titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children share the owner, so any LiveData they observe follows the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // This block runs during class initialisation, before any constructor, so its place after
        // the methods does not matter. Slot 0 includes two layouts, bound into slots 3 and 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_item_recommend_top", "item_news_layout_extra"}, new int[]{3, 4}, new int[]{R.layout.include_item_recommend_top, R.layout.item_news_layout_extra});
        sViewsWithIds = null;
    }

    public final boolean onChangeSubscription(IncludeItemRecommendTopBinding subscription, int fieldId) {
        // Only fieldId 0 from the header child sets bit 1, which no mask in executeBindings tests.
        // The child itself is refreshed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeVideoModel(ItemNewsLayoutExtraBinding videoModel, int fieldId) {
        // Only fieldId 0 from the title bar child sets bit 2. Like bit 1, it leads only to the
        // child being flushed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }
}
