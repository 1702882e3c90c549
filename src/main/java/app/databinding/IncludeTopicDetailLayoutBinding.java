/*
 * Shows a topic's subscribe state, time, title and summary from four plain variables stored on the
 * base binding. Each setter writes its base field, ORs its bit into mDirtyFlags, notifies its id
 * and asks for a rebind. executeBindings takes and clears the bits and updates only the views
 * whose masks match them. The liked flag picks both the label and the background of
 * commentCountView. The summary supplies likeCountView's text and decides whether statusText and
 * likeCountView are visible. The image view only ever gets a placeholder, and only on a full
 * rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.lanjing.R;
import app.util.NewsImageBindings;

/**
 * Binds four plain variables to the subscribe view, the cover, and three text views. There are no
 * observed fields, so onFieldChange never marks anything.
 */
public class IncludeTopicDetailLayoutBinding extends TopicDetailBinding  {

    @Nullable
    public final static androidx.databinding.ViewDataBinding.IncludedLayouts filteredIncludes;
    static {
        // With no filtered views, every view in the 6 slots is found by its layout tag.
        filteredIncludes = null;
    }
    /**
     * A null id table means no view is found by id.
     */
    @Nullable
    public final static android.util.SparseIntArray filteredViews;
    static {
        filteredViews = null;
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * contentText and statusText, slots 2 and 3, are kept here like the root in slot 0, instead of
     * being passed to the base constructor.
     */
    @androidx.annotation.NonNull
    public final com.lantarix.news.view.textview.AlignTextView contentText;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;

    public IncludeTopicDetailLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: 0 is the root and 1 to 5 are the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, filteredIncludes, filteredViews));
    }
    public IncludeTopicDetailLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. The base gets slots 5, 1 and 4 for its three views, and
        // slots 0, 2 and 3 are assigned below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.commentCountView.setTag(null);
        this.likeIcon.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.contentText = (com.lantarix.news.view.textview.AlignTextView) bindings[2];
        this.contentText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.likeCountView.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // The full invalidate makes the first pass set every view, including the placeholder
        // image, which no setter can trigger.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 liked, 0x2 time, 0x4 title, 0x8 summary. 0x10 is full rebind, and
                // every mask below includes it.
                mDirtyFlags = 0x10L;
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
        // A value of the wrong type throws ClassCastException, and any other id returns false.
        boolean variableSet = true;
        // Ids 15, 33, 3 and 11 map to liked, time, title and summary. The setters pass the same
        // ids to notifyPropertyChanged.
        if (15 == variableId) {
            setTopicLiked((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setTopicTime((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setTopicTitle((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setTopicSummary((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicTitle(@Nullable java.lang.String TopicTitle) {
        // The value is stored on the base binding, and executeBindings reads it back through
        // super.
        super.topicTitle = TopicTitle;
        synchronized(this) {
            // Bit 0x4 reaches only statusText's text, through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTopicSummary(@Nullable java.lang.String TopicSummary) {
        super.topicSummary = TopicSummary;
        synchronized(this) {
            // Bit 0x8 changes likeCountView's text and both visibility calls, through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The switch is empty because no local field is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void setTopicLiked(@Nullable java.lang.Boolean TopicLiked) {
        super.topicLiked = TopicLiked;
        synchronized(this) {
            // Bit 0x1 reaches only commentCountView, through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setTopicTime(@Nullable java.lang.String TopicTime) {
        super.topicTime = TopicTime;
        synchronized(this) {
            // Bit 0x2 reaches only contentText, through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four values are read from the base once per pass, so every block uses the same
        // values.
        java.lang.Boolean topicLiked = super.topicLiked;
        java.lang.String topicTime = super.topicTime;
        java.lang.String topicTitle = super.topicTitle;
        java.lang.String topicSummary = super.topicSummary;
        java.lang.String topicSummaryUpdate = null;
        java.lang.String subscribeText = null;
        Drawable subscribeBackground = null;
        boolean topicSummaryNotEmpty = false;

        // 0x11 is true when liked changed or on a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null liked value counts as not subscribed, giving the unsubscribed text and
            // background.
            boolean topicLikedSafeUnbox = ViewDataBinding.safeUnbox(topicLiked);
            if(topicLikedSafeUnbox) {
                    // These branch bits are not read again in this method.
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            // Example: a liked value of TRUE selects the subscribed string and the selected
            // background. FALSE or null selects the subscription string and the normal background.
            subscribeText = commentCountView.getResources().getString(
                    topicLikedSafeUnbox ? R.string.subscribed : R.string.subscription);
            subscribeBackground = AppCompatResources.getDrawable(commentCountView.getContext(),
                    topicLikedSafeUnbox ? R.drawable.bg_shape_topic_detail_selected : R.drawable.bg_shape_topic_detail_normal);
        }
        // Example: setTopicSummary alone leaves 0x8, and 0x8 & 0x18 = 0x8, so the suffixed text
        // and the visibility flag are recomputed while the liked and title blocks skip.
        if ((dirtyFlags & 0x18L) != 0) {
            // The text is built even when the summary is empty. The visibility calls below hide it
            // in that case.
            topicSummaryUpdate = topicSummary + " \u66f4\u65b0";
            // Example: null or "" gives false, hiding both statusText and likeCountView.
            topicSummaryNotEmpty = !TextUtils.isEmpty(topicSummary);
        }
        // This is the same mask as the computation above, so the text and background are always
        // set together from one liked value.
        if ((dirtyFlags & 0x11L) != 0) {
            // The background and the text both come from commentCountView's own resources and
            // context.
            ViewBindingAdapter.setBackground(this.commentCountView, subscribeBackground);
            TextViewBindingAdapter.setText(this.commentCountView, subscribeText);
        }
        // Runs only on a full rebind and passes no URL, only the placeholder drawable.
        if ((dirtyFlags & 0x10L) != 0) {
            // The URL argument is null, so only the placeholder drawable can appear.
            NewsImageBindings.loadImage(this.likeIcon, null,
                    AppCompatResources.getDrawable(likeIcon.getContext(), R.drawable.placeholder_news_single_image),
                    null, null, null, null, null, null, null);
        }
        // Time goes to contentText and title to statusText; the view names do not match the
        // variables.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, topicTime);
        }
        // Runs when the title changed or on a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, topicTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // statusText shows the title but its visibility follows the summary.
            NewsImageBindings.setVisible(this.statusText, topicSummaryNotEmpty);
            // likeCountView shows the summary followed by a space and a fixed suffix.
            TextViewBindingAdapter.setText(this.likeCountView, topicSummaryUpdate);
            NewsImageBindings.setVisible(this.likeCountView, topicSummaryNotEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
