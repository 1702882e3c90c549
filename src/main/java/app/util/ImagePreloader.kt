/*
 * Checks or fetches a batch of images and reports on the main thread whether every one of them
 * loaded. Each URL becomes an Observable on the io scheduler that asks ImageLoader to download the
 * file, optionally from cache only. Each source emits true on success and simply completes on
 * failure. preloadImages merges the sources, and PreloadObserver counts the trues in a shared
 * AtomicInteger, comparing that count with the list size when the merged stream completes.
 */
package app.util

import android.content.Context
import io.reactivex.disposables.Disposable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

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
        isCacheCallback: Consumer<Boolean>,
    ) {
        // The count starts at zero on each call. An empty URL list merges into a stream that
        // completes at once and gives true, since 0 equals 0.
        val successCount = AtomicInteger()
        val observables: MutableCollection<Observable<Boolean>> =
            ArrayList(imageUrls.size)
        for (imgUrl in imageUrls) {
            // Calling subscribeOn on each source lets the lookups run in parallel on io threads
            // rather than one after another.
            observables.add(fetchFromCache(imgUrl, context, onlyFromCache).subscribeOn(Schedulers.io()))
        }
        Observable.merge(observables)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PreloadObserver(isCacheCallback, successCount, imageUrls))
    }

    fun fetchFromCache(
        imgUrl: String,
        context: Context,
        isOnlyRetrieveFromCache: Boolean,
    ): Observable<Boolean> {
        return Observable.create(
            ImageCacheSource(
                context, imgUrl, isOnlyRetrieveFromCache
            )
        )
    }

    internal class ImageCacheSource(
        private val context: Context,
        private val imgUrl: String,
        private val isOnlyRetrieveFromCache: Boolean,
    ) : ObservableOnSubscribe<Boolean> {
        override fun subscribe(emitter: ObservableEmitter<Boolean>) {
            ImageLoader.with(context).setPath(imgUrl)
                .setOnlyRetrieveFromCache(isOnlyRetrieveFromCache)
                .downloadFile(CacheLoadListener(emitter))
        }

        private class CacheLoadListener(private val emitter: ObservableEmitter<Boolean>) :
            RequestListener<File> {
            override fun onResourceReady(
                resource: File,
                model: Any,
                target: Target<File>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                emitter.onNext(true)
                emitter.onComplete()
                // Returning false leaves Glide to notify the target as it normally would.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<File>,
                isFirstResource: Boolean,
            ): Boolean {
                // A failed load emits no value, only completion, so it counts against the total
                // without ending the merge with an error.
                emitter.onComplete()
                return false
            }
        }
    }

    private class PreloadObserver(
        private val isCacheCallback: Consumer<Boolean>,
        private val successCount: AtomicInteger,
        private val imageUrls: List<String>,
    ) : Observer<Boolean> {
        var disposable: Disposable? = null
        override fun onSubscribe(d: Disposable) {
            disposable = d
        }

        override fun onNext(aBoolean: Boolean) {
            successCount.addAndGet(1)
        }

        override fun onError(e: Throwable) {
            // An error from any source arrives here instead of at completion and reports false.
            isCacheCallback.accept(false)
            disposable?.dispose()
        }

        override fun onComplete() {
            // With three URLs and two loads ready, the check is 2 == 3, so the callback gets
            // false.
            isCacheCallback.accept(successCount.get() == imageUrls.size)
            disposable?.dispose()
        }
    }
}
