/*
 * Static file helpers for quiet closing, channel copying, recursive deletion and recursive size
 * summing, with Quietly variants that swallow exceptions. Deletion stops at the first entry it
 * can't remove. Size summing adds regular-file lengths under a directory.
 */
package util;

import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileUtils {

    public static final long DEFAULT_SIZE = 0L;

    public static void closeQuietly(Closeable closeable) {
        try {
            if (null != closeable) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

    @WorkerThread
    public static void copyFile(File src, File dst) throws IOException {
        FileChannel in = null, out = null;

        try {
            in = new FileInputStream(src).getChannel();
            // FileOutputStream truncates an existing dst before the whole length of src is
            // transferred from position 0.
            out = new FileOutputStream(dst).getChannel();
            out.transferFrom(in, 0, in.size());
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Recursively delete dir and everything in it.
     *
     * @param dir File
     * @throws Exception e
     */
    public static boolean deleteRecursively(File dir) throws Exception {
        if (dir == null) {
            return true;
        }

        // A missing or non-writable entry fails the whole call immediately.
        if (!dir.exists() || !dir.canWrite()) {
            return false;
        }

        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children == null) {
                return false;
            }
            // Stops at the first child that can't be deleted, so earlier siblings stay deleted and
            // the directory itself remains.
            for (File child : children) {
                if (!deleteRecursively(child)) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    public static boolean deleteQuietly(File file) {
        try {
            return deleteRecursively(file);
        } catch (Exception ignored) {
        }

        return true;
    }

    public static long getFolderSize(File file) throws Exception {
        return getFolderSizeLimited(file, DEFAULT_SIZE);
    }

    /**
     * Returns defValue for null, missing, unreadable or non-directory input, where listFiles gives
     * null. Example: a folder holding a 100-byte file and a subfolder with a 50-byte file sums to
     * 150.
     */
    public static long getFolderSizeLimited(File file, @Size(max = DEFAULT_SIZE) long defValue) throws Exception {
        if (file == null) {
            return defValue;
        }

        if (!file.exists() || !file.canRead()) {
            return defValue;
        }

        File[] array = file.listFiles();
        if (array == null) {
            return defValue;
        }

        long result = 0L;

        for (File item : array) {
            if (null == item) {
                continue;
            }

            long size;
            if (item.isDirectory()) {
                // Subfolders recurse through getFolderSize, so they use DEFAULT_SIZE rather than
                // this call's defValue, and empty ones add nothing.
                size = getFolderSize(item);
                if (size <= 0) {
                    continue;
                }
            } else if (item.isFile()) {
                size = item.length();
            } else {
                continue;
            }

            result += size;
        }

        return result;
    }

    public static long getFolderSizeQuietly(File file) {
        return getFolderSizeLimitedQuietly(file, DEFAULT_SIZE);
    }

    public static long getFolderSizeLimitedQuietly(File file, @Size(max = DEFAULT_SIZE) long defValue) {
        try {
            return getFolderSizeLimited(file, defValue);
        } catch (Exception ignored) {
        }

        // On exception this returns 0, not defValue.
        return 0;
    }
}
