/*
 * Declares the views and the bound message of the message-center item layout, and leaves
 * setMessage to a subclass that writes the views. The static inflate and bind methods only supply
 * the layout id and the default component before delegating to ViewDataBinding, which returns the
 * concrete subclass cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenliu.badgeview.BadgeView;
import com.app.lanjing.R;
import com.lantarix.news.model.Message;
import com.lantarix.news.view.EmoticonTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for item_message_center: one message with the sender's avatar, name, text, time
 * and an unread badge.
 */
public abstract class MessageItemBindingBase extends ViewDataBinding {
    @NonNull
    public final BadgeView unreadBadge;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final EmoticonTextView contentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView nameText;

    /**
     * The views arrive from the subclass constructor in fixed positions. The local field count
     * goes straight to ViewDataBinding and sets how many observable slots the binding may track.
     */
    protected MessageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            BadgeView unreadBadge,
            CircleImageView avatarView,
            EmoticonTextView contentText,
            TextView timeText,
            TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unreadBadge = unreadBadge;
        this.avatarView = avatarView;
        this.contentText = contentText;
        this.timeText = timeText;
        this.nameText = nameText;
    }

    @Bindable
    protected Message message;

    public abstract void setMessage(@Nullable Message message);

    @Nullable
    public Message getMessage() {
        return message;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned view is left
     * unattached, as with LayoutInflater.
     */
    @NonNull
    public static MessageItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageItemBindingBase>inflateInternal(inflater, R.layout.item_message_center, root, attachToRoot, component);
    }

    @NonNull
    public static MessageItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    @Deprecated
    public static MessageItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageItemBindingBase>inflateInternal(inflater, R.layout.item_message_center, null, false, component);
    }

    /**
     * Expects the root of a view inflated from item_message_center; the lookup and cast happen in
     * ViewDataBinding's static bind.
     */
    public static MessageItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (MessageItemBindingBase) bind(component, view, R.layout.item_message_center);
    }
}
