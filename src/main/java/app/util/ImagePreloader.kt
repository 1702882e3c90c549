package app.util

import android.content.Context
import c8.c_2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import t0.p_2
import y7.b0_2
import y7.c0_2
import y7.g0_2
import y7.z_2

object ImagePreloader {

    /**
     * 预加载图片的网络请求
     *
     * @param imageUrls 图片地址列表
     * @param context 上下文
     * @param onlyFromCache 是否只从缓存中读取
     * @param isCacheCallback 所有图片均已缓存的回调，true：表示所有的图片均已缓存
     */
    fun preloadImages(
        imageUrls: List<String>,
        context: Context,
        onlyFromCache: Boolean,
        isCacheCallback: f8.g_2<Boolean>,
    ) {
        // Shared by every URL's source. Each image that loads adds one.
        val successCount = AtomicInteger()
        val observables: MutableCollection<z_2<Boolean>> =
            ArrayList(imageUrls.size)
        for (imgUrl in imageUrls) {
            observables.add(fetchFromCache(imgUrl, context, onlyFromCache).J5(s8.b_2.d()))
        }
        z_2.C3(observables)
            .b4(b8.a_2.c())
            .a(PreloadObserver(isCacheCallback, successCount, imageUrls))
    }

    fun fetchFromCache(
        imgUrl: String,
        context: Context,
        isOnlyRetrieveFromCache: Boolean,
    ): z_2<Boolean> {
        return z_2.r1(
            ImageCacheSource(
                context, imgUrl, isOnlyRetrieveFromCache
            )
        )
    }

    internal class ImageCacheSource(
        private val context: Context,
        private val imgUrl: String,
        private val isOnlyRetrieveFromCache: Boolean,
    ) : c0_2<Boolean> {
        override fun a(emitter: b0_2<Boolean>) {
            ImageLoader.with(context).setPath(imgUrl)
                .setAnimate(isOnlyRetrieveFromCache)
                .downloadFile(CacheLoadListener(emitter))
        }

        private class CacheLoadListener(private val emitter: b0_2<Boolean>) :
            s0.g_2<File> {
            override fun b(
                resource: File?,
                model: Any?,
                target: p_2<File>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                // A loaded file emits true, which counts, and then completes.
                emitter.onNext(true)
                emitter.onComplete()
                return false
            }

            override fun f(
                e: GlideException?,
                model: Any?,
                target: p_2<File>?,
                isFirstResource: Boolean,
            ): Boolean {
                // A failed load completes without emitting, so it is not counted and does not end
                // the whole preload with an error.
                emitter.onComplete()
                return false
            }
        }
    }

    /**
     * Turns the merged per-image results into one yes/no for isCacheCallback.
     */
    private class PreloadObserver(
        private val isCacheCallback: f8.g_2<Boolean>,
        private val successCount: AtomicInteger,
        private val imageUrls: List<String>,
    ) : g0_2<Boolean> {
        var disposable: c_2? = null
        override fun onSubscribe(d: c_2) {
            disposable = d
        }

        override fun onNext(aBoolean: Boolean) {
            successCount.addAndGet(1)
        }

        override fun onError(e: Throwable) {
            // An error reports false, whatever has already succeeded.
            isCacheCallback.accept(false)
            disposable?.dispose()
        }

        override fun onComplete() {
            // True only when every URL counted a success. With an empty list this compares 0 == 0.
            isCacheCallback.accept(successCount.get() == imageUrls.size)
            disposable?.dispose()
        }
    }
}
