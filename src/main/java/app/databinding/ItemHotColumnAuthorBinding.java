/*
 * Holds the views of the item_hot_column_author layout, including its three guidelines and
 * divider, as final, non-null fields, and carries one bindable HotMen. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those overloads call the ViewDataBinding inflate or bind helpers with this layout id and cast
 * the result. setHotMen is abstract and left to a concrete subclass, while getHotMen only returns
 * mHotMen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.find.HotMen;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemHotColumnAuthorBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final TextView articleText;
    @NonNull
    public final View divider;

    public ItemHotColumnAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView avatar, TextView nameText, Guideline topGuideline, Guideline startGuideline,
        Guideline endGuideline, TextView followText, TextView fansText, TextView articleText, View divider) {
        // The base class receives the root and the count of observable fields first, and then each
        // of the nine view references is stored once.
        super( _bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.topGuideline = topGuideline;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.followText = followText;
        this.fansText = fansText;
        this.articleText = articleText;
        this.divider = divider;
    }
    /**
     * Stays null until a HotMen is stored, and getHotMen hands it back unchanged.
     */
    @Bindable
    public HotMen mHotMen;

    public abstract void setHotMen(@Nullable HotMen HotMen);

    @Nullable
    public HotMen getHotMen() {
        return mHotMen;
    }

    @NonNull
    public static ItemHotColumnAuthorBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateFrom(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an optional DataBindingComponent instance.
     */
    @Deprecated
    @NonNull
    public static ItemHotColumnAuthorBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the root is returned detached and the caller must
        // add it to a view group.
        return (ItemHotColumnAuthorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_column_author, null, false, component);
    }
    @NonNull
    public static ItemHotColumnAuthorBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateFrom(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives an optional DataBindingComponent instance.
     */
    @Deprecated
    @NonNull
    public static ItemHotColumnAuthorBinding inflateFrom(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the root is added to parent; otherwise parent only supplies
        // layout params.
        return (ItemHotColumnAuthorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_column_author, parent, attachToParent, component);
    }
    public static ItemHotColumnAuthorBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives an optional DataBindingComponent instance.
    */
    @Deprecated
    public static ItemHotColumnAuthorBinding bindView(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_hot_column_author layout, since the lookup and the cast
        // depend on that layout id.
        return (ItemHotColumnAuthorBinding)bind(component, view, R.layout.item_hot_column_author);
    }
}
