/*
 * Holds typed references to the views of the include_item_like_header layout and three bindable
 * variables. The views are two Guidelines, two TextViews and a UserInfoView; the variables are a
 * User, a name string and a description string. Each variable has an abstract setter for the
 * concrete subclass to implement and a getter that only returns the public field, so nothing here
 * derives one value from another. The static bind and inflate methods route through deprecated,
 * component-taking forms to ViewDataBinding, using this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.view.user.UserInfoView;

public abstract class IncludeItemLikeHeaderBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final UserInfoView userInfoView;

    // variables
    @Bindable
    public com.lantarix.news.model.User user;
    @Bindable
    public java.lang.String name;
    @Bindable
    public java.lang.String description;

    // methods
    public abstract void setUser(@Nullable com.lantarix.news.model.User User);
    /**
     * Returns the field unchanged; it is null until assigned, and a direct write to the public
     * field does not go through setUser.
     */
    @Nullable
    public com.lantarix.news.model.User getUser() {
        return user;
    }
    public abstract void setName(@Nullable java.lang.String Name);
    /**
     * Reads back the stored string; it may be null, since setName is declared to accept a nullable
     * value and nothing here checks it.
     */
    @Nullable
    public java.lang.String getName() {
        return name;
    }
    public abstract void setDescription(@Nullable java.lang.String Description);
    /**
     * Same pattern as getName, but the field is separate from name, so setting one leaves the
     * other unchanged.
     */
    @Nullable
    public java.lang.String getDescription() {
        return description;
    }

    public IncludeItemLikeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.Guideline endGuideline, androidx.constraintlayout.widget.Guideline startGuideline, android.widget.TextView timeText, android.widget.TextView actionText, UserInfoView userInfoView
    ) {
        // Views are assigned by position. The two Guidelines share a type, and so do timeText and
        // actionText, so swapping either pair still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.timeText = timeText;
        this.actionText = actionText;
        this.userInfoView = userInfoView;
    }
    // bind methods
    public static IncludeItemLikeHeaderBinding bind(@NonNull View view) {
        // Passes DataBindingUtil's default component, null unless the app registered one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeItemLikeHeaderBinding bindWithComponent(@NonNull View view,
                                                                 @Nullable Object component) {
        // The library chooses the concrete class by include_item_like_header's id, so the cast
        // relies on the view having come from that layout.
        return (IncludeItemLikeHeaderBinding) bind(component, view, R.layout.include_item_like_header);
    }
    // end bind methods

    // inflate methods
    @NonNull
    public static IncludeItemLikeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeItemLikeHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {

        // Returns a detached root; its XML layout parameters are not applied until a container
        // adds it.
        return (IncludeItemLikeHeaderBinding) inflateInternal(inflater, R.layout.include_item_like_header,
            null, false, component);
    }

    @NonNull
    public static IncludeItemLikeHeaderBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Forwards the default component, the parent and the attach flag together to the
        // deprecated form.
        return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeItemLikeHeaderBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup parent,
                                                                            boolean attachToParent,
                                                                            @Nullable Object component) {
        // The only difference from inflateWithComponent is that the caller's parent and attach
        // flag reach inflateInternal.
        return (IncludeItemLikeHeaderBinding)inflateInternal(inflater, R.layout.include_item_like_header,
            parent, attachToParent, component);
    }
    // end inflate methods
}
