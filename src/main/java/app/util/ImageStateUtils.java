/*
 * Adds to the shared BindingAdapters a visibleOrInvisible attribute that hides a view but keeps
 * its layout space, so neighbouring views do not move.
 */
package app.util;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * The image and visibility adapters of BindingAdapters under the name most bindings call them by,
 * with the visibility form only they use.
 */
public class ImageStateUtils extends BindingAdapters {

    /**
     * false maps to INVISIBLE, so the view keeps its space (a timeline line between items).
     */
    @BindingAdapter("visibleOrInvisible")
    public static void setVisibleInvisibleNew(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
