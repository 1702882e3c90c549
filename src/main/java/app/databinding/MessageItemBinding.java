/*
 * Binds a Message to a message-list row, copying the sender's display name, content, formatted
 * time and an unread-badge visibility into the views. setMessage stores the message and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings then performs the copy. The dirty mask,
 * guarded by synchronizing on the binding, is the only state shared between the setters and the
 * pass that clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allenliu.badgeview.BadgeView;
import com.app.lanjing.R;
import com.lantarix.news.model.Message;
import com.lantarix.news.model.User;
import com.lantarix.news.view.EmoticonTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageItemBinding extends MessageItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_item_message_center_user_avatar, 5);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, then name, content, time and badge at 1 to 4, and the avatar
        // at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0,
                (BadgeView) bindings[4], (CircleImageView) bindings[5], (EmoticonTextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1]);
        this.unreadBadge.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a Message object appear only
        // after setMessage or invalidateAll.
        return false;
    }

    @Override
    public void setMessage(@Nullable Message Message) {
        this.message = Message;
        synchronized (this) {
            // Sets bit 0x1 under the lock shared with executeBindings, which snapshots and clears
            // the mask in one step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 maps to the message; other ids return false.
        if (20 == variableId) {
            setMessage((Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the mask inside the lock means a setMessage during this pass sets a fresh
            // bit and schedules another pass.
            mDirtyFlags = 0L;
        }
        Message message = this.message;
        int ui1 = 0;
        String messageFormatTime = null;
        String messageContent = null;
        String messageUserDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0L) {
            User messageUser;
            boolean messageMsgUnRead;
            if (message != null) {
                messageContent = message.getContent();
                messageMsgUnRead = message.isMsgUnRead();
                messageFormatTime = message.getFormatTime();
                messageUser = message.getUser();
            } else {
                // A null message counts as read, so the badge is hidden and all three texts
                // receive null.
                messageUser = null;
                messageMsgUnRead = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (messageMsgUnRead) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // hide the badge (View.GONE) when the message has been read
            if (!messageMsgUnRead) {
                ui1 = 8;
            }
            // A message without a user leaves the name null instead of failing.
            if (messageUser != null) {
                messageUserDisplayName = messageUser.getDisplayName();
            }
        }

        // The badge and all three texts are written together when bit 0x1 or 0x2 is set; an empty
        // mask writes nothing.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.unreadBadge.setVisibility(ui1);
            TextViewBindingAdapter.setText(this.contentText, messageContent);
            TextViewBindingAdapter.setText(this.timeText, messageFormatTime);
            TextViewBindingAdapter.setText(this.nameText, messageUserDisplayName);
        }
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
    public void invalidateAll() {
        // Replaces the mask with 0x2, which executeBindings handles the same way as a new message.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
