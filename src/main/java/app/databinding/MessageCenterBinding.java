/*
 * Holds typed references to the message center screen's views: a badge and a title text for each
 * of messages, comments and likes, plus the app bar, the swipe-to-refresh layout and the title
 * bar. It also holds the view model the layout binds to. The constructor only stores the views it
 * is given; a concrete subclass supplies them and implements setViewModel. The static inflate
 * methods create R.layout.activity_message_center, and bind wraps a view that is already inflated.
 * Each overload without a component passes DataBindingUtil's default component to the overload
 * that takes one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allenliu.badgeview.BadgeView;
import com.app.lanjing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.midenia.framework.view.TitleBar;

import app.viewmodel2.MessageCenterViewModel;

public abstract class MessageCenterBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BadgeView badgeMessage;

    @NonNull
    public final TextView titleMessage;

    @NonNull
    public final BadgeView badgeComment;

    @NonNull
    public final TextView titleComment;

    @NonNull
    public final BadgeView badgeLike;

    @NonNull
    public final TextView titleLike;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * getViewModel returns whatever was last stored here, or null before anything is stored.
     */
    @Bindable
    public MessageCenterViewModel mViewModel;

    public MessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, BadgeView badgeMessage, TextView titleMessage,
        BadgeView badgeComment, TextView titleComment, BadgeView badgeLike,
        TextView titleLike, SwipeRefreshLayout refreshLayout, TitleBar titleBar) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.badgeMessage = badgeMessage;
        this.titleMessage = titleMessage;
        this.badgeComment = badgeComment;
        this.titleComment = titleComment;
        this.badgeLike = badgeLike;
        this.titleLike = titleLike;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * Abstract: the concrete binding decides how the model reaches the views, and getViewModel
     * only reads mViewModel.
     */
    public abstract void setViewModel(@Nullable MessageCenterViewModel viewModel);

    @Nullable
    public MessageCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root (if any) only supplies layout parameters; with true, the
        // inflated tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated view is detached and the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<MessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
    }

    public static MessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (MessageCenterBinding)bind(component, view, R.layout.activity_message_center);
    }
}
