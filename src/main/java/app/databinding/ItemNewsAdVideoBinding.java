/*
 * Binds an ad row exactly as ItemNewsAdImageBinding does. The constructor passes the component and
 * root straight through, so slot mapping, dirty flags and the binding pass are inherited
 * unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_news_ad_video. A video ad row shows the same cover, title and ad flag as an
 * image ad row (item_news_ad_image), so its layout carries the same views and binds the same way.
 */
public class ItemNewsAdVideoBinding extends ItemNewsAdImageBinding {

    public ItemNewsAdVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
