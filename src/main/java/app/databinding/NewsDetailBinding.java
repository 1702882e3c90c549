/*
 * Exposes the eleven views of the topic-detail header and two bindable inputs: the News being
 * shown and the NewsListViewModel driving the list. Both setters are abstract, so a concrete
 * subclass decides how each input reaches the views. The getters only return the stored fields.
 * Inflation and binding both funnel through the deprecated overloads with the default component
 * and the layout id layout_topic_detail_top, so changing the layout means changing those two
 * calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.viewmodel.NewsListViewModel;
import com.lantarix.news.view.TwoFlagView;
import com.lantarix.news.view.textview.AlignTextView;

/**
 * Base binding for layout_topic_detail_top: the header of a topic's news list, with its image,
 * description, subscribe button, video row and tabs.
 */
public abstract class NewsDetailBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so callers can cache it. It refers
     * to the same view object for as long as the binding lives.
     */
    @NonNull
    public final TextView subscribeButton;
    @NonNull
    public final ImageView backButton;
    /**
     * Typed as AppCompatImageView even though its name matches TwoFlagView. Code that casts it to
     * TwoFlagView would fail at runtime; tabLayout is the field of that type.
     */
    @NonNull
    public final AppCompatImageView twoFlagView;
    @NonNull
    public final ImageView newsImage;
    @NonNull
    public final ConstraintLayout topicHeaderLayout;
    @NonNull
    public final ConstraintLayout moreButton;
    @NonNull
    public final View videoTitleView;
    /**
     * A RecyclerView shown inside the header. Its adapter and layout manager are not set here, so
     * the caller must supply them before items appear.
     */
    @NonNull
    public final RecyclerView videoRecyclerView;
    @NonNull
    public final AlignTextView describeText;
    @NonNull
    public final TextView timeNews;
    @NonNull
    public final TwoFlagView tabLayout;

    /**
     * The view parameters are assigned to fields in exactly the order given. A subclass passing
     * views positionally must keep that order, or for example newsImage and backButton, both
     * ImageView, would swap silently without a compile error.
     */
    protected NewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView subscribeButton,
            ImageView backButton,
            AppCompatImageView twoFlagView,
            ImageView newsImage,
            ConstraintLayout topicHeaderLayout,
            ConstraintLayout moreButton,
            View videoTitleView,
            RecyclerView videoRecyclerView,
            AlignTextView describeText,
            TextView timeNews,
            TwoFlagView tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscribeButton = subscribeButton;
        this.backButton = backButton;
        this.twoFlagView = twoFlagView;
        this.newsImage = newsImage;
        this.topicHeaderLayout = topicHeaderLayout;
        this.moreButton = moreButton;
        this.videoTitleView = videoTitleView;
        this.videoRecyclerView = videoRecyclerView;
        this.describeText = describeText;
        this.timeNews = timeNews;
        this.tabLayout = tabLayout;
    }

    /**
     * Null until set. It is independent of viewModel, so the header may show a news item with no
     * view model attached, or the reverse.
     */
    @Bindable
    protected News news;

    public abstract void setNews(@Nullable News news);

    @Nullable
    public News getNews() {
        return news;
    }

    @Bindable
    protected NewsListViewModel viewModel;

    public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

    @Nullable
    public NewsListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the overload the three-argument inflate forwards to; the default component may
        // be null if the app never set one.
        return ViewDataBinding.<NewsDetailBinding>inflateInternal(inflater, R.layout.layout_topic_detail_top, root, attachToRoot, component);
    }

    @NonNull
    public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Used by the single-argument inflate, which therefore returns a detached view whose root
        // layout params are not applied.
        return ViewDataBinding.<NewsDetailBinding>inflateInternal(inflater, R.layout.layout_topic_detail_top, null, false, component);
    }

    public static NewsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already the root of layout_topic_detail_top, for example one
        // inflated through a layout include, instead of inflating a new one.
        return (NewsDetailBinding) bind(component, view, R.layout.layout_topic_detail_top);
    }
}
