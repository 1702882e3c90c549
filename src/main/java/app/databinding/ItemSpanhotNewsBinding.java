/*
 * Binds a hot news row by reusing the water news binding whole. The constructor only forwards the
 * component and root, so all view lookup and binding happen in the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_spanhot_news, a hot news row of the find page. It shows a FindNews (variable
 * 26) like a water news row (item_water_news), so its layout carries the same views and binds
 * the same way.
 */
public class ItemSpanhotNewsBinding extends ItemWaterNewsBinding {

    public ItemSpanhotNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
