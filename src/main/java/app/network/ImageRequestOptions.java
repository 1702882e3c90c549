package app.network;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type of the app's image requests: ImageRequestManager keeps its default options
 * in this type, applying any other RequestOptions onto a fresh one.
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable {
}
