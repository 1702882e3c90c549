/*
 * Shows a Subscription's image, name and description in a list item. setSubscription stores the
 * value and raises 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits,
 * then on either bit reads all three values and writes them to the views together. The public
 * constructor maps the view tree into a slot array once, and the second constructor unpacks it by
 * slot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;

import app.util.BindingAdapters;

/**
 * Binds one Subscription onto a list item: image, name and description. No fields are observed, so
 * changes inside a Subscription show only after it is set again.
 */
public class ItemAttentionTopicBinding extends SubscriptionItemBindingBase {

    /**
     * There are no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // guide_line_bottom has no binding expression and takes slot 4.
        sViewsWithIds.put(R.id.guide_line_bottom, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemAttentionTopicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 image, 2 description, 3 name, 4 guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemAttentionTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the guideline, the image and the two text views from slots 3 and 2, in
        // that order. Only the root is kept in this class.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.nameView.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Ends with a full invalidate, so the views are written at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 on its own passes the 0x3 tests, so the first pass runs even with no
            // subscription set.
            mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending work.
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
            // A value that is not a Subscription throws ClassCastException, while null is
            // accepted.
            setSubscription((com.lantarix.news.model.Subscription) variable);
        } else {
            // Any id other than 20 is rejected without changing the subscription.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscription(@Nullable com.lantarix.news.model.Subscription subscription) {
        // The value is stored before the bit is raised, so the pass that the bit triggers reads
        // it.
        this.subscription = subscription;
        synchronized (this) {
            // The flag is OR-ed in, so a pending 0x2 invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 20, the same id that setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so one pass uses a single subscription throughout.
        com.lantarix.news.model.Subscription subscription = this.subscription;
        java.lang.String subscriptionName = null;
        java.lang.String subscriptionImageUrl = null;
        java.lang.String subscriptionDescription = null;

        // Example: setSubscription alone gives 0x1, and 0x1 & 0x3 = 1, so all three getters run.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null subscription leaves all three values null: the texts are cleared and
            // loadImage gets a null URL.
            if (subscription != null) {
                // read subscription.getName()
                subscriptionName = subscription.getName();
                // read subscription.getImageUrl()
                subscriptionImageUrl = subscription.getImageUrl();
                // read subscription.getDescription()
                subscriptionDescription = subscription.getDescription();
            }
        }
        // This is the same mask as the block above, so the image and both texts are always updated
        // together from one read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is resolved from the image view's own context on every bind.
            BindingAdapters.loadImage(this.imageView, subscriptionImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.placeholder_news_single_image), null, null, 4, null, null, null, null);
            // descriptionView gets the description and nameView gets the name, and a null clears
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, subscriptionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, subscriptionName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): subscription
        flag 1 (0x2L): null
    flag mapping end*/
}
