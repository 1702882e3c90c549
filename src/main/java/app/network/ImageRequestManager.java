/*
 * Makes Glide's RequestManager hand out ImageRequestBuilder instead of RequestBuilder. as()
 * creates the builders, and in Glide asBitmap(), asDrawable(), asFile(), asGif(), the load
 * overloads and the download methods all reach it through the superclass. Those overrides only
 * cast what comes back. setRequestOptions() wraps plain RequestOptions in ImageRequestOptions
 * before storing them, and the default-option and listener methods return this manager so chains
 * keep its type.
 */
package app.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;


/**
 * Manager whose builder factory t() returns ImageRequestBuilder; the casts in the other overrides
 * hold only while the superclass creates its builders through as().
 */
public class ImageRequestManager extends RequestManager {

    /**
     * Arguments pass straight to RequestManager, which keeps the Glide instance and the context
     * that as() later reads from its glide and context fields.
     */
    public ImageRequestManager(@NonNull Glide imageLoader, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(imageLoader, lifecycle, treeNode, context);
    }

    /**
     * Options given to super.setRequestOptions are always ImageRequestOptions: any other RequestOptions is applied to a
     * fresh ImageRequestOptions first.
     */
    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        // A plain RequestOptions holding centerCrop becomes a new ImageRequestOptions holding
        // centerCrop, while an ImageRequestOptions instance is stored as given.
        if (toSet instanceof ImageRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new ImageRequestOptions().apply(toSet));
        }
    }

    /**
     * The listener applies to every request this manager starts; the superclass returns this
     * manager, which makes the cast hold.
     */
    @NonNull
    @Override
    public ImageRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        return (ImageRequestManager) super.addDefaultRequestListener(requestListener);
    }

    /**
     * The lock is held while options are merged into the existing defaults, whereas
     * setDefaultRequestOptions below replaces them outright.
     */
    @NonNull
    @Override
    public synchronized ImageRequestManager applyDefaultRequestOptions(@NonNull RequestOptions options) {
        return (ImageRequestManager) super.applyDefaultRequestOptions(options);
    }

    /**
     * Passing this as the manager ties each builder's requests to this manager's lifecycle.
     */
    @Override
    @NonNull
    @CheckResult
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<File> asFile() {
        return (ImageRequestBuilder<File>) super.asFile();
    }

    /**
     * Restricts decoding to GIFs, so a non-GIF model fails to load.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<GifDrawable> asGif() {
        return (ImageRequestBuilder<GifDrawable>) super.asGif();
    }


    /**
     * Equivalent to downloadOnly().load(model); the File result is the cached source data.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<File> download(@Nullable Object model) {
        return (ImageRequestBuilder<File>) super.download(model);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<File> downloadOnly() {
        return (ImageRequestBuilder<File>) super.downloadOnly();
    }

    /**
     * These overloads start from asDrawable(), so each result has transcode type Drawable whatever
     * the model.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder<Drawable>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<Drawable>) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (ImageRequestBuilder<Drawable>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable File file) {
        return (ImageRequestBuilder<Drawable>) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable Object model) {
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable String string) {
        return (ImageRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    @CheckResult
    @Deprecated
    public ImageRequestBuilder<Drawable> load(@Nullable URL url) {
        return (ImageRequestBuilder<Drawable>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    public synchronized ImageRequestManager setDefaultRequestOptions(@NonNull RequestOptions options) {
        return (ImageRequestManager) super.setDefaultRequestOptions(options);
    }
}
