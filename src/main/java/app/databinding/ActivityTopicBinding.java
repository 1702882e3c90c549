/*
 * Base binding for the activity_topic layout: it exposes the layout's fragment container, included
 * header binding and bottom-bar binding as final fields. It also declares two bindable variables,
 * a News and a SubscriptionViewModel, whose setters a concrete subclass supplies. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_topic, and both bind
 * overloads wrap an already inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The getters return the stored fields as they are, so they
 * see whatever the subclass setter last wrote.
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
import androidx.fragment.app.FragmentContainerView;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.viewmodel.SubscriptionViewModel;

public abstract class ActivityTopicBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final IncludeNavigationLayoutBinding topicHeader;

    @NonNull
    public final EmptyWhaleVideoBinding bottomBar;

    @Bindable
    public News news;

    @Bindable
    public SubscriptionViewModel viewModel;

    /**
     * The three view arguments are stored unchanged, and the first three parameters go straight to
     * ViewDataBinding.
     */
    public ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView fragmentContainer, IncludeNavigationLayoutBinding topicHeader,
        EmptyWhaleVideoBinding bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.topicHeader = topicHeader;
        this.bottomBar = bottomBar;
    }

    public abstract void setNews(@Nullable News news);

    @Nullable
    public News getNews() {
        return news;
    }

    public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

    @Nullable
    public SubscriptionViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and
        // attachToRoot false, so the returned root has no parent until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, null, false, component);
    }

    public static ActivityTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, which holds when the view was
        // inflated from R.layout.activity_topic.
        return (ActivityTopicBinding)bind(component, view, R.layout.activity_topic);
    }
}
