/*
 * Connects the item_user_list layout to three variables: a User, whether that user is followed,
 * and whether the divider is shown. The constructor keeps the follow text view, the divider view
 * and the UserInfoView in final fields. inflate and bind both resolve the item_user_list layout
 * id, using DataBindingUtil's default component unless one is given. Each variable has an abstract
 * setter that a subclass implements and a getter that returns the field.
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
 * Base binding for item_user_list: a user, the follow button and an optional divider.
 */
public abstract class UserInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView attentionView;
    @NonNull
    public final TextView dividerView;
    @NonNull
    public final UserInfoView userInfoView;

    protected UserInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView attentionView,
            TextView dividerView,
            UserInfoView userInfoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attentionView = attentionView;
        this.dividerView = dividerView;
        this.userInfoView = userInfoView;
    }

    /**
     * getUser returns this field directly, so it is null when no user has been bound.
     */
    @Bindable
    protected User mUser;

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * A boxed Boolean with three states: true, false, and null when unset. Code that unboxes
     * getIsFollowed() must handle null first, or it throws NullPointerException.
     */
    @Bindable
    protected Boolean mIsFollowed;

    public abstract void setIsFollowed(@Nullable Boolean isFollowed);

    @Nullable
    public Boolean getIsFollowed() {
        return mIsFollowed;
    }

    /**
     * Has the same three states as mIsFollowed. null is kept distinct from false in this field.
     */
    @Bindable
    protected Boolean mShowDivider;

    public abstract void setShowDivider(@Nullable Boolean showDivider);

    @Nullable
    public Boolean getShowDivider() {
        return mShowDivider;
    }

    @NonNull
    public static UserInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root receives the new views or only lends them layout
        // parameters.
        return ViewDataBinding.<UserInfoBindingBase>inflateInternal(inflater, R.layout.item_user_list, root, attachToRoot, component);
    }

    @NonNull
    public static UserInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation; the caller must add the returned root to a container.
        return ViewDataBinding.<UserInfoBindingBase>inflateInternal(inflater, R.layout.item_user_list, null, false, component);
    }

    public static UserInfoBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The binding found for item_user_list is cast to this type, so the view must be that
        // layout's root.
        return (UserInfoBindingBase) bind(component, view, R.layout.item_user_list);
    }
}
