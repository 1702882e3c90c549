/*
 * Clears or measures the app's internal and external cache folders together, deleting or sizing
 * each through FileUtils; both methods do disk work and are marked for a worker thread.
 */
package app.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.File;

public class CacheUtil {
    /**
     * 清理缓存目录中的数据
     *
     * @param context Context
     */
    @WorkerThread
    public static void clearCache(@NonNull Context context) {
        // Uses the application context so the folders resolved are the app's own, whichever
        // Context is passed in.
        Context appContext = context.getApplicationContext();
        File cacheFolder = appContext.getCacheDir();
        FileUtils.deleteQuietly(cacheFolder);
        cacheFolder = appContext.getExternalCacheDir();
        FileUtils.deleteQuietly(cacheFolder);
    }

    @WorkerThread
    public static long getCacheSize(@NonNull Context context) {
        long size = 0;
        Context appContext = context.getApplicationContext();
        File cacheFolder = appContext.getCacheDir();
        size += FileUtils.getFolderSizeQuietly(cacheFolder);
        cacheFolder = appContext.getExternalCacheDir();
        size += FileUtils.getFolderSizeQuietly(cacheFolder);
        return size;
    }
}
