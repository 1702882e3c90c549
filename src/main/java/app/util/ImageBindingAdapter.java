package app.util;

/**
 * loadImage of BindingAdapters under the name the post image bindings call it by.
 */
public class ImageBindingAdapter extends BindingAdapters {
}
