/*
 * Gives typed access to the item_column_layout views and one bindable ColumnNewsList.Info. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those overloads inflate or bind with this layout id through
 * ViewDataBinding and cast the result to this type. setInfo is abstract, so a concrete subclass
 * updates the views, and getInfo only returns the stored mInfo.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.find.ColumnNewsList;
import com.lantarix.news.view.textview.AlignTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemColumnLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final AlignTextView descriptionText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;

    public ItemColumnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView avatar, ImageView badge, AlignTextView descriptionText, TextView nameText,
        TextView dateText) {
        // The view references are final and are assigned only after the base class is set up with
        // the root and the count of observable fields.
        super( _bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.badge = badge;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.dateText = dateText;
    }
    /**
     * Null until an Info is stored, and getInfo returns it unchanged.
     */
    @Bindable
    public ColumnNewsList.Info mInfo;

    public abstract void setInfo(@Nullable ColumnNewsList.Info Info);

    @Nullable
    public ColumnNewsList.Info getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemColumnLayoutBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an optional DataBindingComponent instance.
     */
    @Deprecated
    @NonNull
    public static ItemColumnLayoutBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned detached and has no layout params from a
        // parent.
        return (ItemColumnLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_column_layout, null, false, component);
    }
    @NonNull
    public static ItemColumnLayoutBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateFrom(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an optional DataBindingComponent instance.
     */
    @Deprecated
    @NonNull
    public static ItemColumnLayoutBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // If attachToParent is false, parent is used only to build layout params, and the caller
        // adds the root later.
        return (ItemColumnLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_column_layout, parent, attachToParent, component);
    }
    public static ItemColumnLayoutBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives an optional DataBindingComponent instance.
    */
    @Deprecated
    public static ItemColumnLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
        // Pass only the root of an inflated item_column_layout, since this layout id drives the
        // lookup and the cast.
        return (ItemColumnLayoutBinding)bind(component, view, R.layout.item_column_layout);
    }
}
