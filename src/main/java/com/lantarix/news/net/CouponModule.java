/*
 * Configures Glide for the whole app: default requests prefer RGB_565 decoding, and the memory
 * cache and bitmap pool are each sized to 1.2 times the defaults that MemorySizeCalculator works
 * out for the device from the App instance.
 */
package com.lantarix.news.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.lantarix.news.App;

@GlideModule
public class CouponModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        MemorySizeCalculator roundedCorners = new MemorySizeCalculator.Builder(App.getInstance()).build();
        final int width = roundedCorners.getMemoryCacheSize();
        final int height = roundedCorners.getBitmapPoolSize();
        // RGB_565 uses two bytes per pixel instead of four, so images without transparency take
        // half the memory; it is a preference, and Glide may still pick another format.
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
        // The double product is cast back to int, dropping any fraction: a default of 100,000
        // bytes becomes 120,000.
        builder.setMemoryCache(new LruResourceCache((int) (1.2 * width)));
        builder.setBitmapPool(new LruBitmapPool((int) (1.2 * height)));
    }
}
