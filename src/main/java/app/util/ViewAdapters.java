/*
 * Adds to BindingAdapters a configFlag attribute that passes the flag to the inherited
 * setVisibility, so the view shows only when the flag is true.
 */
package app.util;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Visibility adapters of BindingAdapters as the post bindings call them, with the post's comment
 * switch.
 */
public class ViewAdapters extends BindingAdapters {

    /**
     * A post whose config_value is off takes no comments: its comment count is hidden.
     */
    @BindingAdapter("configFlag")
    public static void setConfigFlag(View view, boolean configValue) {
        setVisibility(view, configValue);
    }
}
