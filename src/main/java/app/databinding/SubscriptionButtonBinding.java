/*
 * Binds one Subscription to a layout made of a name TextView, a UserInfoView and a
 * ConstraintLayout root. Setting the subscription, directly or through setVariable, sets bit 0x1
 * of mDirtyFlags and requests a rebind, while invalidateAll replaces the flags with 0x2.
 * executeBindings later takes and clears those flags, reads the subscription once and pushes a
 * background drawable, a label string and the user into the views. After construction, every read
 * and write of mDirtyFlags happens inside synchronized (this), which makes the flags the hand-off
 * point between the setters and the binding pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.lanjing.R;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.model.User;
import com.lantarix.news.view.user.UserInfoView;

/**
 * Shows a subscription: the user info, and a follow button whose background and text follow
 * isNotSubscribed.
 */
public class SubscriptionButtonBinding extends ItemAttentionAuthorBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-only views when it fills
     * its three slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the subscription changed and 0x2 means a full refresh; bits 0x4 to 0x20 appear
     * only on the local copy inside executeBindings.
     */
    public long mDirtyFlags;

    public SubscriptionButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root, slot 1 the UserInfoView and slot 2 the name TextView, matching
        // the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SubscriptionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (com.lantarix.news.view.user.UserInfoView) bindings[1]
        );
        // The -1 is overwritten by invalidateAll below, which leaves 0x2 pending for the first
        // pass.
        mDirtyFlags = -1L;
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops a pending 0x1, but 0x2 still passes the
            // 0x3 mask, so every view refreshes anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any set bit, including the 0x2 left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if the binding variable was set successfully.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is handled; any other id returns false and leaves the binding
        // untouched.
        if (20 == variableId) {
            setSubscription((Subscription) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscription(@Nullable Subscription Subscription) {
        // The field write is outside the lock; only the dirty bit is guarded.
        this.mSubscription = Subscription;
        synchronized (this) {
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
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setSubscription that lands
            // during the pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Subscription subscription = this.mSubscription;
        Drawable binderbindViewBackgroundSubscriptionNotSubscribedR1idBgShapeBtnSaveSubscriptionNotSubscribedTrue = null;
        User binderbindUserSubscriptionUser = null;
        java.lang.String resourcesGetStringSubscriptionNotSubscribedR1stringAttentionedSubscriptionNotSubscribed = null;

        // For example, after only setSubscription the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the views update; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean subscriptionNotSubscribed = false;
            boolean subscriptionNotSubscribed1 = false;
            // A null subscription leaves isNotSubscribed false, which selects the
            // bg_shape_btn_attend background and the attentioned text, and passes a null user.
            if (subscription != null) {
                subscriptionNotSubscribed = subscription.isNotSubscribed();
                binderbindUserSubscriptionUser = subscription.getUser();
                subscriptionNotSubscribed1 = subscription.isNotSubscribed();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits record on the local copy which branch was taken; the later checks
                // test only 0x3.
                dirtyFlags |= subscriptionNotSubscribed ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= subscriptionNotSubscribed1 ? 0x20L : 0x10L;
            }
            // A true isNotSubscribed gives bg_shape_btn_save with the attention text, and false
            // gives bg_shape_btn_attend with attentioned.
            if (subscriptionNotSubscribed) {
                binderbindViewBackgroundSubscriptionNotSubscribedR1idBgShapeBtnSaveSubscriptionNotSubscribedTrue = AppCompatResources.getDrawable(this.nameText.getContext(), R.drawable.bg_shape_btn_save);
            } else {
                binderbindViewBackgroundSubscriptionNotSubscribedR1idBgShapeBtnSaveSubscriptionNotSubscribedTrue = AppCompatResources.getDrawable(this.nameText.getContext(), R.drawable.bg_shape_btn_attend);
            }
            if (subscriptionNotSubscribed1) {
                resourcesGetStringSubscriptionNotSubscribedR1stringAttentionedSubscriptionNotSubscribed = this.nameText.getResources().getString(R.string.attention);
            } else {
                resourcesGetStringSubscriptionNotSubscribedR1stringAttentionedSubscriptionNotSubscribed = this.nameText.getResources().getString(R.string.attentioned);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Background, text and user are applied together under the same mask, and the user may
            // be null.
            ViewBindingAdapter.setBackground(this.nameText, binderbindViewBackgroundSubscriptionNotSubscribedR1idBgShapeBtnSaveSubscriptionNotSubscribedTrue);
            TextViewBindingAdapter.setText(this.nameText, resourcesGetStringSubscriptionNotSubscribedR1stringAttentionedSubscriptionNotSubscribed);
            UserInfoView.UserInfoBindingAdapters.bindUser(this.userInfoView, binderbindUserSubscriptionUser);
        }
    }
}
