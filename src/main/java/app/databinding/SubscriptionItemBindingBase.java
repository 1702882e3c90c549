/*
 * Connects the item_attention_topic layout to one Subscription. The constructor stores the
 * layout's guideline, image view and two text views in final fields, and subscription is the value
 * the layout's expressions read. Instances come from inflate, which builds the views, or from
 * bind, which wraps views built from the same layout. Without an explicit component, both use
 * DataBindingUtil's default. A subclass supplies setSubscription, while getSubscription just
 * returns the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.Subscription;

/**
 * Base binding for item_attention_topic: a followed topic with its image, name and description.
 */
public abstract class SubscriptionItemBindingBase extends ViewDataBinding {
    /**
     * An invisible ConstraintLayout positioning line that the other views are constrained to; it
     * draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView nameView;

    protected SubscriptionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline,
            ImageView imageView,
            TextView descriptionView,
            TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.nameView = nameView;
    }

    @Bindable
    protected Subscription subscription;

    public abstract void setSubscription(@Nullable Subscription subscription);

    @Nullable
    public Subscription getSubscription() {
        return subscription;
    }

    @NonNull
    public static SubscriptionItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the parentless version, always with the
        // item_attention_topic layout id.
        return ViewDataBinding.<SubscriptionItemBindingBase>inflateInternal(inflater, R.layout.item_attention_topic, root, attachToRoot, component);
    }

    @NonNull
    public static SubscriptionItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot is false, so the views are created detached and the caller
        // must give them a parent.
        return ViewDataBinding.<SubscriptionItemBindingBase>inflateInternal(inflater, R.layout.item_attention_topic, null, false, component);
    }

    public static SubscriptionItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscriptionItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The binding found for this layout id is cast to this type, so the view must come from
        // item_attention_topic.
        return (SubscriptionItemBindingBase) bind(component, view, R.layout.item_attention_topic);
    }
}
