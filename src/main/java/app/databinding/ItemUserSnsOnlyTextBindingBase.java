/*
 * Holds the view references and the two bindable variables, a post and a view model, for the
 * item_user_sns_only_text layout, and provides static methods to inflate or bind that layout.
 * Subclasses implement the setters, which track what changed and schedule the rebind. The getters
 * here only return the stored value, which is null until a setter runs.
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

import app.viewmodel.PostListViewModel;

import com.app.lanjing.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;

/**
 * Base binding for item_user_sns_only_text: a text post in a user's post list, with its day and
 * month and its audit status.
 */
public abstract class ItemUserSnsOnlyTextBindingBase extends ViewDataBinding {
    @NonNull
    public final Guideline guideEnd;
    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final PostContentView contentView;
    @NonNull
    public final TextView dayView;
    @NonNull
    public final TextView monthView;
    @NonNull
    public final TextView statusText;

    /**
     * The subclass has already located each view in its bindings array. Each is stored once in a
     * final field, so a binding never points at a different view.
     */
    protected ItemUserSnsOnlyTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideEnd,
            Guideline guideStart,
            PostContentView contentView,
            TextView dayView,
            TextView monthView,
            TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.contentView = contentView;
        this.dayView = dayView;
        this.monthView = monthView;
        this.statusText = statusText;
    }

    @Bindable
    protected Post mPost;

    public abstract void setPost(@Nullable Post post);

    @Nullable
    public Post getPost() {
        return mPost;
    }

    @Bindable
    protected PostListViewModel mViewModel;

    public abstract void setViewModel(@Nullable PostListViewModel viewModel);

    @Nullable
    public PostListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemUserSnsOnlyTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserSnsOnlyTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUserSnsOnlyTextBindingBase>inflateInternal(inflater, R.layout.item_user_sns_only_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserSnsOnlyTextBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserSnsOnlyTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is inflated detached and without parent
        // layout parameters.
        return ViewDataBinding.<ItemUserSnsOnlyTextBindingBase>inflateInternal(inflater, R.layout.item_user_sns_only_text, null, false, component);
    }

    public static ItemUserSnsOnlyTextBindingBase bind(@NonNull View view) {
        // Binds a view already inflated from item_user_sns_only_text, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserSnsOnlyTextBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells DataBindingUtil which binding class to create, and the result is
        // cast to this base type.
        return (ItemUserSnsOnlyTextBindingBase) bind(component, view, R.layout.item_user_sns_only_text);
    }
}
