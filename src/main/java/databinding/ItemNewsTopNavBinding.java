/*
 * Binds a NewsChannel to a single text view that shows the channel name and marks it active.
 * setChannel, or setVariable with id 20, stores the channel, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later reads and clears the flags under the lock and writes the view.
 * invalidateAll sets bit 0x2, and the constructor calls it so the first pass always writes the
 * view.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.NewsChannelItemBinding;

import com.lantarix.news.model.NewsChannel;

/**
 * Binding for item_news_top_nav: the channel's name, lit while the channel is selected.
 */
public class ItemNewsTopNavBinding extends NewsChannelItemBinding {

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

    public ItemNewsTopNavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the root ConstraintLayout and 1 is the
        // ConvertStateTextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemNewsTopNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lantarix.news.view.textview.ConvertStateTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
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
        // Only id 20 is accepted. Any other id returns false and changes nothing, and a value that
        // is not a NewsChannel throws ClassCastException.
        if (20 == variableId) {
            setChannel((NewsChannel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setChannel(@Nullable NewsChannel channel) {
        this.mChannel = channel;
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
        NewsChannel channel = this.mChannel;
        // Mask 0x3 covers both a channel change and a full invalidation, so either one rewrites
        // both the text and the active state. With zero flags the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, channel != null ? channel.getName() : null);
            // A null channel gives null text and an inactive view, and so does a channel whose
            // isSelect is false.
            this.textView.setActive(channel != null && channel.isSelect());
        }
    }
}
