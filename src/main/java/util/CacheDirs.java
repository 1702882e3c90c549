/*
 * Maps cache and save directories to File objects or path strings by delegating to StorageUtils,
 * and turns a Uri into a readable local path. getPath tries the cheap routes first: the Uri's own
 * path for file or scheme-less Uris, then the media store's data column for content Uris. Only
 * after both fail does it copy the content into the cache images directory, and it reuses a copy
 * made earlier for the same Uri string.
 */
package util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantarix.news.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.util.StorageUtils;

/**
 * 缓存、保存目录与 Uri 到本地文件路径的换算；目录规则都在 StorageUtils。
 */
public class CacheDirs {

    @NonNull
    public static File getCacheDir(Context context) {
        return new File(StorageUtils.getCacheDirPath(context));
    }

    /** 缓存目录下的子目录（已创建），以分隔符结尾。 */
    @NonNull
    public static String getCachePath(Context context, String name) {
        return StorageUtils.getCacheSubdirPath(context, name);
    }

    public static boolean createOrExistsDir(String path) {
        return StorageUtils.createDirPath(path);
    }

    /** 相册下的应用目录，不可写时为 null。 */
    @Nullable
    public static String getSaveDirectory(Context context) {
        return StorageUtils.getAppDirPath(context);
    }

    /** 保存图片的目录：相册应用目录，不可写时退回缓存的 images 目录。 */
    @NonNull
    public static String getImageDir(Context context) {
        String dir = getSaveDirectory(context);
        // Falls back when getSaveDirectory returns null, so the result is never null.
        return dir != null ? dir : StorageUtils.getImagesDirPath(context);
    }

    public static void scanFile(File file) {
        StorageUtils.scanMediaFile(file);
    }

    public static void notifyImageSaved(File file) {
        scanFile(file);
    }

    /** 图片加载用：本地文件 Uri 换成 File，其余原样交给加载器。 */
    public static Object resolve(Uri uri) {
        // Only file Uris become a File; content Uris, other schemes and null are returned as they
        // are.
        if (uri != null && ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        return uri;
    }

    /**
     * Uri 对应的本地文件路径。file:// 直接取路径；content:// 先查媒体库的文件列，查不到时把内容复制到
     * 缓存 images 目录再返回副本路径。失败返回 null。
     */
    @Nullable
    public static String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is treated as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        Context context = App.getAppContext();
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // A data column value is used only if it names a file this process can read;
                // otherwise the copy route runs.
                if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // 无文件列的提供者走复制
        }
        // The name comes from the Uri string's hash, so repeated calls for the same Uri find the
        // same copy and skip reading the content again.
        File copy = new File(StorageUtils.getImagesDirPath(context), "copy_" + Math.abs(uri.toString().hashCode()));
        if (copy.exists()) {
            return copy.getAbsolutePath();
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            copyTo(in, copy);
            return copy.getAbsolutePath();
        } catch (Exception e) {
            // Removes a partial copy so a later call does not find it through exists() and return
            // truncated content.
            copy.delete();
            return null;
        }
    }

    private static void copyTo(InputStream in, File target) throws java.io.IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
