package app.util;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * The image and visibility adapters of BindingAdapters under the name most bindings call them by,
 * with the two visibility forms only they use.
 */
public class ImageStateUtils extends BindingAdapters {

    /**
     * Same as visibility: false maps to GONE.
     */
    @BindingAdapter("shown")
    public static void setShown(View view, boolean shown) {
        setVisibility(view, shown);
    }

    /**
     * false maps to INVISIBLE, so the view keeps its space (a timeline line between items).
     */
    @BindingAdapter("visibleOrInvisible")
    public static void setVisibleInvisibleNew(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
