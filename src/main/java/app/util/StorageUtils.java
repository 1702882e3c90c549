package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.lantarix.news.App;

import java.io.File;

/**
 * Path helpers that prefer external storage and fall back to app-internal directories.
 */
@Deprecated
public class StorageUtils {

    public static final String FILE_PREFIX = "newsapp_";

    public static final String APP_DIR = "Newsapp";

    public static final String CACHE_TAG = "t0";

    public static final String IMAGES_DIR = "images";

    public static final String ADS_DIR = "ads";

    public static final String SHOOT_FILE_PREFIX = "newsapp_shoot_";

    public static final String HEADER_DIR = "newsapp_header";

    /**
     * Example: dir "/d", format "jpg" gives "/d/newsapp_<millis>.jpg". Two calls within one
     * millisecond return the same path. No file is created.
     */
    public static String newFilePath(String dir, String format) {
        String fileName = FILE_PREFIX + System.currentTimeMillis();
        if (!TextUtils.isEmpty(format)) {
            fileName += "." + format;
        }
        File file = new File(dir, fileName);
        return file.getAbsolutePath();
    }

    @NonNull
    public static String getCacheDirPath(Context context) {
        return getCacheSubdirPath(context, null);
    }

    /**
     * Uses the external cache dir when storage is mounted and the dir is writable or creatable,
     * else the internal cache dir. The result always ends with a separator. A non-empty suffix
     * becomes a subdirectory that is created, but its path is returned even if creation fails.
     */
    @NonNull
    public static String getCacheSubdirPath(Context context, String suffix) {
        String dirPath = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File dir = context.getExternalCacheDir();
            if (isWritableOrCreatable(dir)) {
                dirPath = dir.getAbsolutePath();
            }
        }
        if (TextUtils.isEmpty(dirPath)) {
            dirPath = context.getCacheDir().getAbsolutePath();
        }
        dirPath += File.separator;

        if (!TextUtils.isEmpty(suffix)) {
            dirPath = dirPath + suffix + File.separator;
            createDirPath(dirPath);
        }

        return dirPath;
    }

    @NonNull
    public static File getFilesDirFallback(Context context) {
        return getFilesDirectory(context, false, null);
    }

    /**
     * 获取应用的文件夹
     *
     * @param preferInternal 优先使用内部空间   为true的时候使用内存的文件夹，false的时候优先使用sd卡的文件夹
     */
    @NonNull
    public static File getFilesDirectory(Context context, boolean preferInternal, String type) {
        // getExternalFilesDir returns null when external storage is unavailable; a null or
        // unwritable external dir falls back to internal, so the result is never null. type only
        // affects the external dir.
        File dir = null;
        if (!preferInternal) {
            dir = context.getExternalFilesDir(type);
            if (dir != null && !dir.canWrite()) {
                dir = null;
            }
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir;
    }

    @NonNull
    public static String getImagesDirPath(Context context) {
        return getCacheSubdirPath(context, IMAGES_DIR);
    }

    /**
     * 获取应用文件夹
     */
    @Nullable
    public static String getAppDirPath(Context context) {
        // Null when the pictures path is not writable, or when APP_DIR is a file or cannot be
        // created; otherwise ends with a separator.
        String picPath = getPicturesPath(context);
        if (!isWritableDirPath(picPath)) {
            return null;
        }
        String appDirPath = picPath + File.separator + APP_DIR;
        File appDir = new File(appDirPath);
        if (!appDir.isFile() && (appDir.exists() || appDir.mkdirs())) {
            return appDirPath + File.separator;
        } else {
            return null;
        }
    }

    @Deprecated
    @Nullable
    @RequiresPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    public static File getExternalStorageDir() {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = Environment.getExternalStorageDirectory();
        }
        // Also null when storage is mounted but the root is not a writable directory.
        if (dir == null || !isWritableDir(dir)) {
            return null;
        }
        return dir;
    }

    @Nullable
    @RequiresPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    public static File getPicturesDir() {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null || !isWritableDir(dir)) {
            return null;
        }
        return dir;
    }

    @RequiresPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    public static String getShootPhotoPath(String timeStr) {
        // Example: timeStr "abc" gives "<DCIM>/newsapp_shoot_abc.jpg". The directory is neither
        // checked nor created.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()
                + File.separator + SHOOT_FILE_PREFIX + timeStr + ".jpg";
    }

    @Deprecated
    @NonNull
    public static String getExternalDirPath(Context context) {
        File dir = getExternalStorageDir();
        if (dir == null) {
            dir = getFilesDirectory(context ,false, "");
        }
        return dir.getAbsolutePath() + File.separator;
    }

    // /Pictures/
    @NonNull
    public static String getPicturesPath(Context context) {
        // Falls back to the app files directory, so the result is never null and always ends with
        // a separator.
        File dir = getPicturesDir();
        if (dir == null) {
            dir = getFilesDirectory(context, false,  "");
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static Uri createHeaderUri() {
        //获取内部空间的文件夹

        File file = StorageUtils.getFilesDirectory(App.getAppContext(), true, HEADER_DIR);
        // Only the URI is built; no file is created here.
        String path = file.getPath() + "/" + System.currentTimeMillis() + ".jpg";
        File targetFile = new File(path);
        return Uri.fromFile(targetFile);

    }

    public static boolean isWritableDir(@NonNull File dir) {
        return ensureDir(dir, false);
    }

    /**
     * An existing path counts only as a writable directory; mkdirs runs only when the path is
     * missing and create is true.
     */
    public static boolean ensureDir(File file, boolean create) {
        boolean ensured = false;
        if (file.exists()) {
            if (file.isDirectory() && file.canWrite()) {
                ensured = true;
            }
        } else if (create) {
            ensured = file.mkdirs();
        }
        return ensured;
    }

    public static boolean isWritableDirPath(@Nullable String dirPath) {
        return ensureDirPath(dirPath, false);
    }

    public static boolean ensureDirPath(String dirPath, boolean create) {
        if (!TextUtils.isEmpty(dirPath)) {
            File file = new File(dirPath);
            if (ensureDir(file, create)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWritableOrCreatable(File dir) {
        // Unlike ensureDir, an existing path is not checked to be a directory, and mkdirs is tried
        // whenever the path is missing or unwritable.
        return dir != null && ((dir.exists() && dir.canWrite()) || dir.mkdirs());
    }

    public static boolean createDirPath(String dirPath) {
        return ensureDirPath(dirPath, true);
    }


    public static void scanMedia(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            App.getAppContext().sendBroadcast(intent);
        }
    }

    public static void scanMediaFile(File file) {
        // Only existing regular files are sent to the media scanner.
        if (file != null && file.exists() && file.isFile()) {
            scanMedia(Uri.fromFile(file));
        }
    }

    public static void scanMediaPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            scanMediaFile(new File(path));
        }
    }

}
