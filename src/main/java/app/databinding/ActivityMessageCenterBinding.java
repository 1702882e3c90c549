/*
 * Connects the three unread badges to the MessageCenter object held by the view model's LiveData.
 * Setting a view model, or a change to that LiveData, sets a dirty bit. executeBindings then
 * re-registers the LiveData in slot 0, reads its value, and sets each badge's count and visibility
 * through bindBadge.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.MessageCenterViewModel;

import com.allenliu.badgeview.BadgeView;
import com.lantarix.news.model.MessageCenter;

/**
 * Binding for activity_message_center: the three message entries (messages, comments, likes)
 * with their unread badges, in a pull-to-refresh layout. The badges show viewModel.messageCenter's
 * counts: friend notices, comments (held in friendMessagesCount) and likes.
 */
public class ActivityMessageCenterBinding extends MessageCenterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id. All ten are found through their binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0 viewModel.messageCenter changed, bit 1 the view model, bit 2 a full rebind.
     */
    private long mDirtyFlags = -1;

    public ActivityMessageCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: the root in slot 0 and the nine views passed to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMessageCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed field, the messageCenter LiveData, which onFieldChange sees as slot
        // 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.allenliu.badgeview.BadgeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.allenliu.badgeview.BadgeView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.allenliu.badgeview.BadgeView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.midenia.framework.view.TitleBar) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.appBar.setTag(null);
        this.badgeMessage.setTag(null);
        this.titleMessage.setTag(null);
        this.badgeComment.setTag(null);
        this.titleComment.setTag(null);
        this.badgeLike.setTag(null);
        this.titleLike.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the badges are filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Only the view model id is accepted. Other ids return false and change nothing.
        if (37 == variableId) {
            setViewModel((MessageCenterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable MessageCenterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the new view model. Because 0x7 includes it, the next pass registers the
            // new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change to the registered LiveData marks bit 0 and requests a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageCenterViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // The same counts object is posted again after each red-dot sync; every post rebinds.
            androidx.lifecycle.MutableLiveData<MessageCenter> countsData = viewModel != null ? viewModel.messageCenter : null;
            // With no model, null is registered, which removes the observation of the previous
            // model's LiveData.
            updateLiveDataRegistration(0, countsData);
            MessageCenter counts = countsData != null ? countsData.getValue() : null;
            // A missing model or value counts as 0, which hides all three badges.
            bindBadge(this.badgeMessage, counts != null ? counts.getFriendNotificationsCount() : 0);
            bindBadge(this.badgeComment, counts != null ? counts.getFriendMessagesCount() : 0);
            bindBadge(this.badgeLike, counts != null ? counts.getLikesCount() : 0);
        }
    }

    /** A badge shows its count while there is something unread and is gone otherwise. */
    private static void bindBadge(BadgeView badge, int count) {
        // Example: a like count of 3 shows 3 and makes badgeLike visible. A count of 0 sets 0 and
        // removes the badge from the layout with GONE.
        badge.setBadgeCount(count);
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
