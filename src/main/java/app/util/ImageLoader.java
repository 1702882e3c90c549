/*
 * Builder that collects an image source, placeholder, error drawable and corner size, then hands
 * them to Glide. Setters return the same instance, but setTarget starts the display load, so every
 * other setter must run before it. applyToTarget turns the fields into RequestOptions through
 * applyOptions, which adds rounded-corner transforms when overrideSize is positive. downloadFile
 * and loadBitmap reuse the same uri but load through the application context with no target view.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.lantarix.news.App;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class ImageLoader {
    public final Context context;
    public ImageView target;
    public Uri uri;
    @DrawableRes
    public int placeholderId;
    @DrawableRes
    public int errorId;
    /**
     * Corner radius in dp for displayed images; 0 means no corner transform.
     */
    public int overrideSize;
    /**
     * Read only by downloadFile; when true, the download is served from Glide's cache and does not
     * go to the network.
     */
    public boolean onlyRetrieveFromCache;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public static RequestOptions applyOptions(RequestOptions options,
                                      ImageView target,
                                      int overrideSize) {
        // An empty border colour and a zero width always take the plain rounded-corner branch.
        return applyOptionsWithBorder(options, target, overrideSize, "", 0);
    }

    /**
     * CENTER_CROP时先裁剪再加圆角
     */
    public static RequestOptions applyOptionsWithBorder(RequestOptions options,
                                                ImageView target,
                                                int overrideSize,
                                                String borderColor,
                                                int borderWidth) {
        if (overrideSize > 0) {
            // A border is drawn only when both a colour string and a positive width are given.
            // RoundedCornersTransform then does its own centre crop, rounding and stroke.
            if(!TextUtils.isEmpty(borderColor) && borderWidth > 0) {
                options = options.transform(new RoundedCornersTransform(App.getAppContext(), overrideSize, borderColor, borderWidth));
            }else {
                // For CENTER_CROP views the crop must run before rounding, so the corners land on
                // the visible cropped area instead of being cut away.
                if (ImageView.ScaleType.CENTER_CROP == target.getScaleType()) {
                    options = options.transform(
                            new CenterCrop(),
                            new RoundedCorners(DensityUtil.dp2px(App.getAppContext(), overrideSize))
                    );
                } else {
                    options = options.transform(new RoundedCorners(DensityUtil.dp2px(App.getAppContext(), overrideSize)));
                }
            }
        }
        return options;
    }


    /**
     * Unlike applyOptionsWithBorder, this hands the size to RoundedCorners without dp conversion,
     * so it is taken as pixels.
     */
    public static RequestOptions applyCornerOptions(RequestOptions options,
                                            ImageView target,
                                            int overrideSize) {
        if (overrideSize > 0) {
            if (ImageView.ScaleType.CENTER_CROP == target.getScaleType()) {
                options = options.transform(new CenterCrop(),
                        new RoundedCorners(overrideSize));
            } else {
                options = options.transform(new RoundedCorners(overrideSize));
            }
        }
        return options;
    }

    public void setTarget(ImageView target) {
        this.target = target;
        // Loads at once with whatever fields have been set so far.
        applyToTarget();
    }

    @Deprecated
    public ImageLoader setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public ImageLoader setPath(String imageUrl) {
        if (imageUrl != null) {
            // URLs are parsed as they are. Other strings become file URIs only when that file
            // exists; otherwise they are parsed as URI strings too. A null argument keeps the
            // previous uri.
            if (StringUtils.isUrl(imageUrl)) {
                uri = Uri.parse(imageUrl);
            } else {
                File file = new File(imageUrl);
                if (file.exists()) {
                    uri = Uri.fromFile(file);
                } else {
                    uri = Uri.parse(imageUrl);
                }
            }
        }
        return this;
    }

    public ImageLoader setErrorId(@DrawableRes int errorId) {
        this.errorId = errorId;
        return this;
    }

    public ImageLoader setPlaceholderId(@DrawableRes int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    public ImageLoader setOverrideSize(@Size(min = 1L) int overrideSize) {
        this.overrideSize = overrideSize;
        return this;
    }

    @NotNull
    public ImageLoader setOnlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        this.onlyRetrieveFromCache = onlyRetrieveFromCache;
        return this;
    }

    public final void applyToTarget() {
        final Activity activity = BrightnessUtil.getActivity(context);
        // Glide.with throws for a destroyed activity, so the request is skipped once the host is
        // finishing or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Clearing first cancels any earlier request into the same view, so a slow old load cannot
        // overwrite the new image.
        Glide.with(activity).clear(target);

        RequestOptions requestOptions = new RequestOptions().placeholder(
                placeholderId).error(errorId);
        requestOptions = applyOptions(requestOptions, target, overrideSize);

        Glide.with(context).load(uri).apply(requestOptions).into(target);
    }

    public void downloadFile() {
        downloadFile(null);
    }

    public void downloadFile(@Nullable RequestListener<File> listener) {
        // The application context ties the download to no screen. The future from submit is not
        // kept, so results arrive only through the listener.
        final RequestBuilder<File> downloadOnlyRequest = Glide.with(App.getAppContext()).downloadOnly().load(uri).onlyRetrieveFromCache(onlyRetrieveFromCache);
        RequestBuilder<File> chain = downloadOnlyRequest;
        if (listener != null) {
            chain = downloadOnlyRequest.addListener(listener);
        }
        chain.submit();
    }

    public void loadBitmap(@Nullable RequestListener<Bitmap> listener) {
        // onlyRetrieveFromCache is not applied here, so the bitmap may be fetched from the
        // network.
        final RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(App.getAppContext()).asBitmap()
                .load(uri);
        RequestBuilder<Bitmap> chain = bitmapRequestBuilder;
        if (listener != null) {
            chain = bitmapRequestBuilder.addListener(listener);
        }
        chain.submit();
    }
}
