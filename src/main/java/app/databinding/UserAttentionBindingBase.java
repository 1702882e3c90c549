/*
 * Connects the item_search_user layout to one User. attentionView and userInfoView point at the
 * layout's views, and mUser holds the variable its expressions read. inflate creates the views,
 * and bind adopts views already built from item_search_user. Each overload without a component
 * passes DataBindingUtil's default one. A subclass implements setUser, and getUser returns the
 * field unchanged.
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

import com.app.lanjing.R;
import com.lantarix.news.model.User;
import com.lantarix.news.view.user.UserInfoView;

/**
 * Base binding for item_search_user: a user found by search and the follow button.
 */
public abstract class UserAttentionBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView attentionView;
    /**
     * The app's own view class, taken directly from the layout.
     */
    @NonNull
    public final UserInfoView userInfoView;

    protected UserAttentionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView attentionView,
            UserInfoView userInfoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attentionView = attentionView;
        this.userInfoView = userInfoView;
    }

    @Bindable
    protected User mUser;

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static UserAttentionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserAttentionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root receives the views only when attachToRoot is true.
        return ViewDataBinding.<UserAttentionBindingBase>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
    }

    @NonNull
    public static UserAttentionBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserAttentionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the views without a parent, so the caller attaches them.
        return ViewDataBinding.<UserAttentionBindingBase>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
    }

    public static UserAttentionBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserAttentionBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_search_user, because the looked-up binding is cast to
        // this type.
        return (UserAttentionBindingBase) bind(component, view, R.layout.item_search_user);
    }
}
