/*
 * Adds load and displayed to BindingAdapters. Both pass their arguments unchanged to the inherited
 * loadImage and setVisibility.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

/**
 * Image and visibility adapters of BindingAdapters under the names the flash news bindings use.
 */
public class StateUtils extends BindingAdapters {

    /**
     * Same as loadImage.
     */
    public static void load(@NonNull ImageView view, @Nullable String url, @Nullable Drawable placeholder, @Nullable Drawable error, @Nullable Boolean autoGone, @Nullable Integer round, @Nullable Boolean invisible, @Nullable Boolean notChangeVisibility, @Nullable String borderColor, @Nullable Integer borderWidth) {
        // All ten arguments pass through in the same order, so any null given here is left for
        // loadImage to handle.
        loadImage(view, url, placeholder, error, autoGone, round, invisible, notChangeVisibility, borderColor, borderWidth);
    }

    /**
     * Same as visibility: false maps to GONE.
     */
    @BindingAdapter("displayed")
    public static void setDisplayed(View view, boolean displayed) {
        setVisibility(view, displayed);
    }
}
