/*
 * Binds a Topic to a header with an icon image, a title, a subtitle line and a cover view whose
 * background and image change with the topic's notSubscribed flag. setTopic stores the item under
 * bit 0x1 and asks for a rebind. executeBindings takes a snapshot of the flags, reads the image
 * URL, title, count and flag, picks two drawables, builds the subtitle text and then sets all four
 * views. No includes or id lookups are used.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.Topic;

public class ItemTopicHeaderBindingImpl extends RecommendTopicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ItemTopicHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found by binding tag: root 0, icon 1, title 2, subtitle 3, cover 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemTopicHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.coverView.setTag(null);
        this.iconView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full bind; the 0x3 mask catches it together with the topic bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is taken as the Topic; any other id returns false.
        if (20 == variableId) {
            setTopic((Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable Topic Topic) {
        this.topic = Topic;
        synchronized(this) {
            // Bit 0x1 marks the topic variable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes made during binding set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableCoverViewGetContextIcon = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableCoverViewGetContextIcon1 = null;
        java.lang.String topicTitle = null;
        com.lantarix.news.model.Topic topic = this.topic;
        java.lang.String topicImageUrl = null;
        boolean topicNotSubscribed = false;
        java.lang.String javaLangStringValueTopicSubNumCh = null;
        java.lang.String topicSubNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Topic leaves every string null and notSubscribed false, which selects the
                // drawables for the subscribed state.
                if (topic != null) {
                    // read topic.imageUrl
                    topicImageUrl = topic.getImageUrl();
                    // read topic.title
                    topicTitle = topic.getTitle();
                    // read topic.subNum
                    topicSubNum = topic.getSubNum();
                    // read topic.notSubscribed
                    topicNotSubscribed = topic.isNotSubscribed();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x20 mark the not-subscribed branch, and 0x4 and 0x10 mark the
                // other one.
                if(topicNotSubscribed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (topic.subNum) + (" 关注")
                javaLangStringValueTopicSubNumCh = (topicSubNum) + (" 关注");
                // read topic.notSubscribed ? @drawable/bg_shape_btn_save : @drawable/bg_shape_btn_attend
                androidxAppcompatContentResResourcesGetDrawableCoverViewGetContextIcon1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(coverView.getContext(), topicNotSubscribed ? R.drawable.bg_shape_btn_save : R.drawable.bg_shape_btn_attend);
                // read topic.notSubscribed ? @drawable/icon_attention : @drawable/icon_attentioned
                androidxAppcompatContentResResourcesGetDrawableCoverViewGetContextIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(coverView.getContext(), topicNotSubscribed ? R.drawable.icon_attention : R.drawable.icon_attentioned);
        }
        // The subtitle is the count plus a fixed suffix; string concatenation turns a null count
        // into the text "null", and a count of "12" gives "12" followed by the suffix.
        if ((dirtyFlags & 0x3L) != 0) {

            // notSubscribed true selects bg_shape_btn_save as the background, and false selects
            // bg_shape_btn_attend.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.coverView, androidxAppcompatContentResResourcesGetDrawableCoverViewGetContextIcon1);
            // The same flag selects the image: icon_attention when true, icon_attentioned when
            // false.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverView, androidxAppcompatContentResResourcesGetDrawableCoverViewGetContextIcon);
            // The avatar placeholder is loaded inline from the icon view's context, with 6 as the
            // sixth argument.
            app.util.ImageStateUtils.loadImage(this.iconView, topicImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.placeholder_avatar), null ,null, 6, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, topicTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, javaLangStringValueTopicSubNumCh);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
