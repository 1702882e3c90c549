/*
 * Adds to BindingAdapters a loading attribute: the view stops taking clicks while the value is
 * true and takes them again once it turns false.
 */
package app.util;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * The image and layout adapters of BindingAdapters as the news item bindings call them, with the
 * loading state of an action button.
 */
public class NewsImageBindings extends BindingAdapters {

    /**
     * A button stops taking clicks while its request is loading, so it is not sent twice.
     */
    @BindingAdapter("loading")
    public static void setLoading(View view, boolean loading) {
        view.setClickable(!loading);
    }
}
