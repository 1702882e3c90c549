/*
 * Binds a Subscription to an avatar image, a state icon and a name text. setSubscription stores
 * the item under dirty bit 0x1 and asks for a rebind. executeBindings takes a snapshot of the
 * flags and clears them, reads the name, the topic flag and the image URL, and pushes them to the
 * three views. There are no includes and no views found by id, so all four slots hold tagged
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.Subscription;

public class ItemSubscriptionBindingImpl extends SubAuthorOrTopicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds every view by its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    public final android.widget.ImageView mStateIcon;
    @NonNull
    public final android.widget.TextView mNameText;

    public ItemSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, avatar 1, state icon 2, name text 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.avatarView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mStateIcon = (android.widget.ImageView) bindings[2];
        this.mStateIcon.setTag(null);
        this.mNameText = (android.widget.TextView) bindings[3];
        this.mNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag; it falls inside the 0x3 mask tested in
                // executeBindings.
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
        // Id 20 is taken as the Subscription; any other id returns false.
        if (20 == variableId) {
            setSubscription((Subscription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable Subscription Subscription) {
        this.subscription = Subscription;
        synchronized(this) {
            // Bit 0x1 marks the subscription variable.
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
            // The flags are copied and reset under the lock, so setter calls made during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subscriptionName = null;
        boolean subscriptionIsTopic = false;
        com.lantarix.news.model.Subscription subscription = this.subscription;
        java.lang.String avatarViewGetContextSubscriptionImageUrl = null;
        android.graphics.drawable.Drawable avatarViewGetContextIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Subscription the name and URL stay null and the topic flag stays
                // false, so the text is set to null and the icon helper receives false.
                if (subscription != null) {
                    // read subscription.name
                    subscriptionName = subscription.getName();
                    // read subscription.isTopic
                    subscriptionIsTopic = subscription.isTopic();
                    // read subscription.imageUrl
                    avatarViewGetContextSubscriptionImageUrl = subscription.getImageUrl();
                }


                // read @drawable/placeholder_avatar
                avatarViewGetContextIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.placeholder_avatar);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.util.ImageStateUtils.loadImage(this.avatarView, avatarViewGetContextSubscriptionImageUrl, avatarViewGetContextIcon, null ,null, null, null, null, null, null);
            // The state icon follows the isTopic flag through the helper.
            app.util.ImageStateUtils.setVisible(this.mStateIcon, subscriptionIsTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, subscriptionName);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
