/*
 * Downloads videos into a disk cache capped at 100 MB with least-recently-used eviction, one at a
 * time on a single background thread. Start, failure and completion are reported to a listener on
 * the main thread. addToCache records a cancel flag per URI and queues the work; runCaching
 * streams the URI through a cache-backed HTTP source, checking the flag on each progress callback;
 * cancelAll sets every recorded flag. On finishing, the flag is removed, and the listener hears
 * onCached only if isCached confirms the whole content is stored, otherwise onFailure.
 */
package video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.ContentMetadata;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import util.CacheDirs;

public class VideoCacheManager {

    public interface CacheListener {
        void onStart(Uri videoUri);

        void onFailure(Uri videoUri);

        void onCached(Uri videoUri);

    }

    public static final String TAG = "ExoCacheManager";
    public static final String CACHE_DIR_NAME = "exoVideoAds";
    /**
     * 1024 * 1024 * 100 = 104,857,600 bytes, the limit handed to the least-recently-used evictor.
     */
    public static final long MAX_CACHE_BYTES = 1024 * 1024 * 100L;

    public static volatile VideoCacheManager INSTANCE;

    /**
     * Double-checked locking on the volatile INSTANCE. The first caller's context builds the
     * cache, and contexts passed by later callers go unused.
     */
    public static VideoCacheManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (VideoCacheManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VideoCacheManager(context);
                }
            }
        }

        return INSTANCE;
    }


    public volatile Cache cache;
    public final Map<Uri, AtomicBoolean> cancelFlags;
    public final ExecutorService executor;
    public final Handler mainHandler;

    public VideoCacheManager(Context context) {
        // Direct construction after the shared instance exists throws, which keeps a single
        // SimpleCache on the cache directory.
        if (INSTANCE != null) {
            throw new RuntimeException("Use newInstance() method to get the single instance of this class.");
        }

        cancelFlags = new ArrayMap<>();
        executor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());

        File cacheDir = new File(CacheDirs.getCachePath(context, CACHE_DIR_NAME));
        LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES);
        ExoDatabaseProvider upstreamFactory = new ExoDatabaseProvider(context);
        // The database provider stores the cache's index; evictions keep the total stored size
        // under MAX_CACHE_BYTES.
        cache = new SimpleCache(cacheDir, evictor, upstreamFactory);
    }

    public void addToCache(Uri videoUri, CacheListener listener) {
        log("cache add " + videoUri.toString());
        DataSpec dataSpec = new DataSpec(videoUri);
        AtomicBoolean cancelFlag = new AtomicBoolean(false);
        // A second add for the same URI replaces its flag, so cancelAll then reaches only the
        // newest task for that URI.
        cancelFlags.put(videoUri, cancelFlag);
        // The single-thread executor runs tasks in submission order, one download at a time.
        executor.execute(() -> runCaching(listener, videoUri, dataSpec, cancelFlag));
    }

    private void runCaching(CacheListener listener, Uri videoUri, DataSpec dataSpec, AtomicBoolean cancelFlag) {
        mainHandler.post(() -> notifyStart(listener, videoUri));
        log("cache start " + videoUri.toString());
        try {
            // A one-element array lets the progress lambda reach the writer, which is not yet
            // assigned when the lambda is created.
            CacheWriter[] writer = new CacheWriter[1];
            // Reads go over HTTP with 8000 ms connect and read timeouts and cross-protocol
            // redirects allowed. Data flows through CacheDataSource, so it lands in the shared
            // cache.
            writer[0] = new CacheWriter(
                    new CacheDataSource(cache,
                            new DefaultHttpDataSourceFactory("lantarix", null, 8000, 8000, true).createDataSource()),
                    dataSpec,
                    null,
                    (requestLength, bytesCached, newBytesCached) -> {
                        onProgress(requestLength, bytesCached, newBytesCached);
                        if (cancelFlag.get()) {
                            writer[0].cancel();
                        }
                    });
            // A task cancelled while it was still queued fails here without any network access and
            // is reported as a failure.
            if (cancelFlag.get()) {
                throw new InterruptedIOException();
            }
            // Blocks until the whole resource is cached. Once the writer is cancelled this throws
            // InterruptedIOException, which the catch below reports as a failure.
            writer[0].cache();
        } catch (IOException e) {
            mainHandler.post(() -> notifyFailed(videoUri, listener));
            return;
        }
        mainHandler.post(() -> notifyFinished(videoUri, listener));
    }

    public void cancelAll() {
        // Only tasks whose flags are still recorded are reached, because finished or failed tasks
        // have their flags removed on the main thread.
        for (AtomicBoolean cancelFlag : cancelFlags.values()) {
            cancelFlag.set(true);
        }
    }

    @NonNull
    public Cache getCache() {
        return this.cache;
    }

    public boolean isCached(Uri videoUri) {
        DataSpec dataSpec = new DataSpec(videoUri);
        // A DataSpec built from a URI alone has an unset length, so the stored content length is
        // used; this checks from byte 0 with that length.
        String key = CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
        // If no length has been stored, C.LENGTH_UNSET makes the result false rather than asking
        // about an unbounded range.
        long contentLength = ContentMetadata.getContentLength(cache.getContentMetadata(key));
        return contentLength != C.LENGTH_UNSET && cache.isCached(key, 0, contentLength);
    }

    private void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        log("caching " + requestLength + " " + bytesCached + " " + newBytesCached);
    }

    public static void notifyStart(CacheListener listener, Uri videoUri) {
        if (listener != null) {
            listener.onStart(videoUri);
        }
    }

    private void notifyFailed(Uri uri, CacheListener listener) {
        cancelFlags.remove(uri);
        if (listener != null) {
            listener.onFailure(uri);
        }
    }

    private void notifyFinished(Uri uri, CacheListener listener) {
        cancelFlags.remove(uri);
        if (listener != null) {
            // Even a writer that returned normally is checked again, so an entry that is evicted
            // or only partly stored reports onFailure.
            if (isCached(uri)) {
                listener.onCached(uri);
            } else {
                listener.onFailure(uri);
            }
        }
    }

    public final void log(Object... messages) {

    }

}
