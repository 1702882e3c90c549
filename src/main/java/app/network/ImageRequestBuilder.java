package app.network;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;
import java.net.URL;

import v.k_2;
import v.l_2;

/**
 * Each override only narrows the return type to ImageRequestBuilder so chained calls keep this
 * type. The casts assume the superclass returns an ImageRequestBuilder; any other v.j_2 instance
 * there would throw ClassCastException at the call site.
 */
public class ImageRequestBuilder<TranscodeType> extends v.j_2<TranscodeType> implements Cloneable {
    /**
     * Builds from an existing builder but with a new transcode class; l1() uses it to switch to
     * File.
     */
    public ImageRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull v.j_2<?> other) {
        super(transcodeClass, other);
    }

    /**
     * ImageRequestManager.t() creates builders through this constructor, passing itself as the
     * manager.
     */
    public ImageRequestBuilder(@NonNull v.f_2 imageLoader, @NonNull k_2 requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(imageLoader, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> ImageRequestBuilder<TranscodeType> C0(@NonNull Class<Y> resourceClass, @NonNull y.h_2<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.C0(resourceClass, transformation);
    }
    
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> D0(@NonNull y.h_2<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.D0(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> E0(int value) {
        return (ImageRequestBuilder<TranscodeType>) super.E0(value);
    }
    
    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> F0(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.F0(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> G0(@DrawableRes int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.G0(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> H0(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.H0(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> I0(@NonNull Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.I0(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> ImageRequestBuilder<TranscodeType> N0(@NonNull y.d_2<Y> option, @NonNull Y value) {
        return (ImageRequestBuilder<TranscodeType>) super.N0(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> O0(@NonNull y.b_2 signature) {
        return (ImageRequestBuilder<TranscodeType>) super.O0(signature);
    }

    /**
     * sizeMultiplier is annotated to the range 0 to 1, so lint flags literals outside it.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> P0(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.P0(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> Q0(boolean skipMemoryCache) {
        return (ImageRequestBuilder<TranscodeType>) super.Q0(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> R0(@Nullable Resources.Theme theme) {
        return (ImageRequestBuilder<TranscodeType>) super.R0(theme);
    }

    /**
     * Unlike P0, this size multiplier carries no range annotation, so lint checks nothing here.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> K1(float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.K1(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> L1(@Nullable v.j_2<TranscodeType> thumbnailRequest) {
        return (ImageRequestBuilder<TranscodeType>) super.L1(thumbnailRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> c1(@Nullable s0.g_2<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.c1(requestListener);
    }

    @CheckResult
    @SafeVarargs
    @NonNull
    @Override
    public final ImageRequestBuilder<TranscodeType> M1(@Nullable v.j_2<TranscodeType>... requests) {
        return (ImageRequestBuilder<TranscodeType>) super.M1(requests);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull s0.a_2<?> requestOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    /**
     * The value is annotated as non-negative.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> S0(@IntRange(from = 0) int value) {
        return (ImageRequestBuilder<TranscodeType>) super.S0(value);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> d() {
        return (ImageRequestBuilder<TranscodeType>) super.d();
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> ImageRequestBuilder<TranscodeType> U0(@NonNull Class<Y> resourceClass, @NonNull y.h_2<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.U0(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> e() {
        return (ImageRequestBuilder<TranscodeType>) super.e();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> W0(@NonNull y.h_2<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.W0(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> j() {
        return (ImageRequestBuilder<TranscodeType>) super.j();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> Y0(@NonNull y.h_2<Bitmap>... transformations) {
        return (ImageRequestBuilder<TranscodeType>) super.Y0(transformations);
    }

    /**
     * Overrides Cloneable's clone only to return this builder type.
     */
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    @Deprecated
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> Z0(@NonNull y.h_2<Bitmap>... transformations) {
        return (ImageRequestBuilder<TranscodeType>) super.Z0(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> n(@NonNull Class<?> resourceClass) {
        return (ImageRequestBuilder<TranscodeType>) super.n(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> N1(@NonNull l_2<?, ? super TranscodeType> transitionOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.N1(transitionOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> p() {
        return (ImageRequestBuilder<TranscodeType>) super.p();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a1(boolean value) {
        return (ImageRequestBuilder<TranscodeType>) super.a1(value);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> r(@NonNull b0.j_2 imageOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.r(imageOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> b1(boolean value) {
        return (ImageRequestBuilder<TranscodeType>) super.b1(value);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> s() {
        return (ImageRequestBuilder<TranscodeType>) super.s();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> t() {
        return (ImageRequestBuilder<TranscodeType>) super.t();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> u(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.u(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> v(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestBuilder<TranscodeType>) super.v(format);
    }

    /**
     * quality is annotated to the range 0 to 100.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> w(@IntRange(from = 0, to = 100) int quality) {
        return (ImageRequestBuilder<TranscodeType>) super.w(quality);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> x(@DrawableRes int value) {
        return (ImageRequestBuilder<TranscodeType>) super.x(value);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> y(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.y(drawable);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> k1(@Nullable v.j_2<TranscodeType> builder) {
        return (ImageRequestBuilder<TranscodeType>) super.k1(builder);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> z(@DrawableRes int value) {
        return (ImageRequestBuilder<TranscodeType>) super.z(value);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> A(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.A(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> B() {
        return (ImageRequestBuilder<TranscodeType>) super.B();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> C(@NonNull DecodeFormat decodeFormat) {
        return (ImageRequestBuilder<TranscodeType>) super.C(decodeFormat);
    }

    /**
     * The long value is annotated as non-negative.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> D(@IntRange(from = 0) long value) {
        return (ImageRequestBuilder<TranscodeType>) super.D(value);
    }

    /**
     * The result's transcode type changes to File, so instead of casting super.l1() this builds a
     * new ImageRequestBuilder from this one and applies v.j_2.a_16 to it.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<File> l1() {
        return new ImageRequestBuilder<>(File.class, this).a(v.j_2.a_16);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> u1(@Nullable s0.g_2<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.u1(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> o(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder<TranscodeType>) super.o(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> q(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.q(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> h(@Nullable Uri uri) {
        return (ImageRequestBuilder<TranscodeType>) super.h(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> f(@Nullable File file) {
        return (ImageRequestBuilder<TranscodeType>) super.f(file);
    }

    /**
     * The id is a boxed, nullable Integer and may be either a drawable or a raw resource.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> m(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.m(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> i(@Nullable Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.i(model);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> k(@Nullable String string) {
        return (ImageRequestBuilder<TranscodeType>) super.k(string);
    }

    @Override
    @CheckResult
    @Deprecated
    public ImageRequestBuilder<TranscodeType> b(@Nullable URL url) {
        return (ImageRequestBuilder<TranscodeType>) super.b(url);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> g(@Nullable byte[] model) {
        return (ImageRequestBuilder<TranscodeType>) super.g(model);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> v0(boolean isEnable) {
        return (ImageRequestBuilder<TranscodeType>) super.v0(isEnable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> w0() {
        return (ImageRequestBuilder<TranscodeType>) super.w0();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> x0() {
        return (ImageRequestBuilder<TranscodeType>) super.x0();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> y0() {
        return (ImageRequestBuilder<TranscodeType>) super.y0();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> z0() {
        return (ImageRequestBuilder<TranscodeType>) super.z0();
    }
}
