/*
 * Holds the single tab text view and the NewsChannel it shows. setChannel is left to a concrete
 * subclass, and getChannel reads mChannel back. Each overload without a component forwards to its
 * deprecated twin with DataBindingUtil's default component, so every inflate path ends in
 * inflateInternal and every bind path ends in the library bind, all with item_news_top_nav.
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
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.view.textview.ConvertStateTextView;

/**
 * Base binding for item_news_top_nav: one channel tab of the news page, lit when selected.
 */
public abstract class NewsChannelItemBinding extends ViewDataBinding {
    @NonNull
    public final ConvertStateTextView textView;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its per-field observer slots from it.
     * textView is a view already found in the inflated tree and is kept for the binding's whole
     * life.
     */
    protected NewsChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConvertStateTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @Bindable
    protected NewsChannel mChannel;

    public abstract void setChannel(@Nullable NewsChannel channel);

    @Nullable
    public NewsChannel getChannel() {
        return mChannel;
    }

    @NonNull
    public static NewsChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the new view is added to root. When
        // attachToRoot is false, root only supplies layout params for the returned view.
        return ViewDataBinding.<NewsChannelItemBinding>inflateInternal(inflater, R.layout.item_news_top_nav, root, attachToRoot, component);
    }

    @NonNull
    public static NewsChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the layout's root element get no parent params
        // to apply to, so the caller must add the view with its own params.
        return ViewDataBinding.<NewsChannelItemBinding>inflateInternal(inflater, R.layout.item_news_top_nav, null, false, component);
    }

    public static NewsChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_news_top_nav; the cast relies on the
        // library returning this binding type for that layout id.
        return (NewsChannelItemBinding) bind(component, view, R.layout.item_news_top_nav);
    }
}
