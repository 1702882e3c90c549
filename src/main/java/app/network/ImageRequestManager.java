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

import p0.m_2;

import v.k_2;

/**
 * Manager whose builder factory t() returns ImageRequestBuilder; the casts in the other overrides
 * hold only while the superclass creates its builders through t().
 */
public class ImageRequestManager extends k_2 {

    public ImageRequestManager(@NonNull v.f_2 imageLoader, @NonNull p0.h_2 lifecycle, @NonNull m_2 treeNode, @NonNull Context context) {
        super(imageLoader, lifecycle, treeNode, context);
    }

    /**
     * Options given to super.V are always ImageRequestOptions: any other s0.h_2 is applied to a
     * fresh ImageRequestOptions first.
     */
    @Override
    public void V(@NonNull s0.h_2 toSet) {
        if (toSet instanceof ImageRequestOptions) {
            super.V(toSet);
        } else {
            super.V(new ImageRequestOptions().a(toSet));
        }
    }

    @NonNull
    @Override
    public ImageRequestManager r(s0.g_2<Object> requestListener) {
        return (ImageRequestManager) super.r(requestListener);
    }

    /**
     * Stays synchronized like the method it overrides and only narrows the return type.
     */
    @NonNull
    @Override
    public synchronized ImageRequestManager s(@NonNull s0.h_2 options) {
        return (ImageRequestManager) super.s(options);
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> ImageRequestBuilder<ResourceType> t(@NonNull Class<ResourceType> resourceClass) {
        return new ImageRequestBuilder<>(a_8, this, resourceClass, a_13);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Bitmap> u() {
        return (ImageRequestBuilder<Bitmap>) super.u();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> v() {
        return (ImageRequestBuilder<Drawable>) super.v();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<File> w() {
        return (ImageRequestBuilder<File>) super.w();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<n0.c_2> x() {
        return (ImageRequestBuilder<n0.c_2>) super.x();
    }


    /**
     * Both A(Object) and B() return File-typed builders, not Drawable ones.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<File> A(@Nullable Object model) {
        return (ImageRequestBuilder<File>) super.A(model);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<File> B() {
        return (ImageRequestBuilder<File>) super.B();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> o(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder<Drawable>) super.o(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> q(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<Drawable>) super.q(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> h(@Nullable Uri uri) {
        return (ImageRequestBuilder<Drawable>) super.h(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> f(@Nullable File file) {
        return (ImageRequestBuilder<Drawable>) super.f(file);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> m(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) super.m(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> i(@Nullable Object model) {
        return (ImageRequestBuilder<Drawable>) super.i(model);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> k(@Nullable String string) {
        return (ImageRequestBuilder<Drawable>) super.k(string);
    }

    @Override
    @CheckResult
    @Deprecated
    public ImageRequestBuilder<Drawable> b(@Nullable URL url) {
        return (ImageRequestBuilder<Drawable>) super.b(url);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> g(@Nullable byte[] model) {
        return (ImageRequestBuilder<Drawable>) super.g(model);
    }

    /**
     * Same narrowing as s(); kept synchronized.
     */
    @NonNull
    @Override
    public synchronized ImageRequestManager U(@NonNull s0.h_2 options) {
        return (ImageRequestManager) super.U(options);
    }
}
