/*
 * Binds a topic list item from one Topic model. setTopic stores it and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings updates every view when either bit is pending.
 * From the topic it reads an image URL, a title, a subscriber count and a subscription state. The
 * state picks both the background and the drawable of coverImage, the URL is loaded into iconImage
 * over an avatar placeholder, and the count gets a fixed suffix for summaryText. mDirtyFlags is
 * only read or written inside blocks synchronized on this within this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

public class TopicItemBinding extends ItemRecommendTopicBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TopicItemBinding(
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills five slots: 0 for the root layout, then the four views cast in the
        // next constructor. With sViewsWithIds null, each is located by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TopicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.coverImage.setTag(null);
        this.iconImage.setTag(null);
        // rootLayout belongs to this class, not the superclass, so it is taken from slot 0 here
        // and must be assigned before its tag is cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so all five views are set even before setTopic runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending 0x1; 0x2 alone still satisfies the
            // 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 20 is accepted; any other id returns false, and a non-Topic value makes the cast
        // throw ClassCastException.
        if (20 == variableId) {
            setTopic((com.lantarix.news.model.Topic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopic(@androidx.annotation.Nullable com.lantarix.news.model.Topic Topic) {
        this.mTopic = Topic;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of property 20, then schedules executeBindings to apply the new
        // topic.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No Topic field is observed. If isNotSubscribed would now return a different value for
        // the same Topic, the button only updates after setTopic is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets bits set by a concurrent setTopic survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field topic.imageUrl
        java.lang.String topicImageUrl = null;
        // field topic
        com.lantarix.news.model.Topic Topic = this.mTopic;
        android.graphics.drawable.Drawable subscribeIcon = null;
        // field topic.notSubscribed
        boolean topicNotSubscribed = false;
        // field topic.title
        java.lang.String topicTitle = null;
        // field topic.subNum
        java.lang.String topicSubNum = null;
        java.lang.String subNumText = null;
        android.graphics.drawable.Drawable subscribeBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null topic leaves every string null and topicNotSubscribed false, which selects
            // the bg_shape_btn_attend background and the icon_attentioned drawable.
            if (Topic != null) {
                // read topic.imageUrl
                topicImageUrl = Topic.getImageUrl();
                // read topic.title
                topicTitle = Topic.getTitle();
                // read topic.subNum
                topicSubNum = Topic.getSubNum();
                // read topic.notSubscribed
                topicNotSubscribed = Topic.isNotSubscribed();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits go only into the local copy, recording which drawable branch was
                // taken; mDirtyFlags is left as cleared.
                if (topicNotSubscribed) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read topic.subNum + " 关注"
            subNumText = topicSubNum + " 关注";
            // read topic.notSubscribed ? @drawable/bg_shape_btn_save : @drawable/bg_shape_btn_attend
            subscribeBackground = topicNotSubscribed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.bg_shape_btn_save) : androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.bg_shape_btn_attend);
            // read topic.notSubscribed ? @drawable/icon_attention : @drawable/icon_attentioned
            subscribeIcon = topicNotSubscribed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.icon_attention) : androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.icon_attentioned);
        }
        // Example: a topic with notSubscribed true and subNum "12" gives coverImage the
        // bg_shape_btn_save background and the icon_attention drawable, and gives summaryText "12
        // 关注". Both drawables are resolved through coverImage's context.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.coverImage, subscribeBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImage, subscribeIcon);
            // iconImage loads topicImageUrl with placeholder_avatar as the placeholder drawable.
            // The 4 and the null arguments are passed unchanged on every bind.
            app.util.ImageStateUtils.loadImage(this.iconImage, topicImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.placeholder_avatar), null, null, 4, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topicTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, subNumText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
        flag 2 (0x4L): topic.notSubscribed ? @drawable/bg_shape_btn_save : @drawable/bg_shape_btn_attend
        flag 3 (0x8L): topic.notSubscribed ? @drawable/bg_shape_btn_save : @drawable/bg_shape_btn_attend
        flag 4 (0x10L): topic.notSubscribed ? @drawable/icon_attention : @drawable/icon_attentioned
        flag 5 (0x20L): topic.notSubscribed ? @drawable/icon_attention : @drawable/icon_attentioned
    flag mapping end*/
}
