/*
 * Helpers for file work on disk: writing a bitmap as JPEG, copying through NIO channels, deleting
 * trees, summing folder sizes and picking unused file names. The delete and size routines recurse
 * into subdirectories. Each throwing variant has a quiet wrapper that turns any exception into a
 * fixed result. closeQuietly is the shared cleanup step in the save and copy paths, so a failing
 * close never replaces their outcome.
 */
package app.util;

import android.graphics.Bitmap;

import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileUtils {

    /**
     * Starting total passed by getFolderSize; getFolderSizeBounded returns it unchanged when a
     * folder cannot be listed.
     */
    public static final long MIN_SIZE = (long) 0;

    public FileUtils() {
    }

    @WorkerThread
    public static boolean saveBitmapAsJpeg(Bitmap bitmap, File file) {
        BufferedOutputStream bos = null;
        try {
            // Opening the stream creates or truncates the target; if the path cannot be opened,
            // the method returns false without touching the bitmap.
            bos = new BufferedOutputStream(new FileOutputStream(file));
        } catch (FileNotFoundException e) {
            return false;
        }

        if (bos == null) {
            return false;
        } else {
            // Quality 100 is the highest JPEG setting. A failed flush also reports false, and the
            // stream is closed after compress in either case.
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            try {
                bos.flush();
            } catch (IOException e) {
                saved = false;
            }
            closeQuietly(bos);
            return saved;
        }
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
        }

    }

    @WorkerThread
    public static void copyFile(File srcFile, File destFile) throws IOException {
        FileChannel iChannel = null;
        FileChannel oChannel = null;
        try {
            iChannel = new FileInputStream(srcFile).getChannel();
            oChannel = new FileOutputStream(destFile).getChannel();
            // Copies iChannel.size() bytes into the destination starting at offset 0. Both
            // channels are closed in finally, and if the source cannot be opened the destination
            // is never created.
            oChannel.transferFrom(iChannel, 0, iChannel.size());
        } finally {
            closeQuietly(iChannel);
            closeQuietly(oChannel);
        }

    }

    public static String generateFileName() {
        // Names have the form app_<millis>.png, so two calls in the same millisecond produce the
        // same name.
        return String.format("app_%s.png", System.currentTimeMillis());
    }

    public static boolean deleteRecursively(File file) throws Exception {
        // Null counts as nothing to delete and returns true; a missing or non-writable entry
        // returns false.
        if (file == null) {
            return true;
        } else if (!file.exists()) {
            return false;
        } else if (!file.canWrite()) {
            return false;
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return false;
            } else {
                // Children go first because a directory must be empty before File.delete can
                // remove it. The first failure stops the walk, and whatever was already removed
                // stays deleted.
                for (File file1 : files) {
                    if (!deleteRecursively(file1)) {
                        return false;
                    }
                }

                return file.delete();
            }
        } else {
            // Entries that are neither a directory nor a regular file are not deleted and yield
            // false.
            return file.isFile() ? file.delete() : false;
        }
    }

    public static boolean deleteQuietly(File file) {
        try {
            // Any exception thrown during the walk is reported as true.
            return deleteRecursively(file);
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static long getFolderSize(File folder) throws Exception {
        return getFolderSizeBounded(folder, MIN_SIZE);
    }

    public static long getFolderSizeBounded(File folder, @Size(max = 0L) long result) throws Exception {
        if (folder == null) {
            return result;
        } else if (!folder.exists()) {
            return result;
        } else if (!folder.canRead()) {
            return result;
        } else {
            File[] files = folder.listFiles();
            if (files == null) {
                return result;
            } else {
                // Once the folder can be listed, the passed-in value is discarded and the sum
                // starts from zero. Example: a 100-byte file plus a subfolder holding 50 bytes
                // gives 150.
                result = 0L;
                long size = 0L;
                File[] fileList = files;
                int i = files.length;

                for (int index = 0; index < i; ++index) {
                    File file = fileList[index];
                    // A null entry falls through to the else branch, where getFolderSize(null)
                    // contributes zero.
                    if (file != null && !file.isDirectory()) {
                        if (file != null && file.isFile()) {
                            size = file.length();
                            result += size;
                        }
                    } else {
                        // Each subfolder size is computed afresh through getFolderSize, and only
                        // positive results are added.
                        size = getFolderSize(file);
                        if (size > 0L) {
                            result += size;
                        }
                    }
                }

                return result;
            }
        }
    }

    public static long getFolderSizeQuietly(File folder) {
        return getFolderSizeBoundedQuietly(folder, 0L);
    }

    public static long getFolderSizeBoundedQuietly(File folder, @Size(max = 0L) long min) {
        try {
            return getFolderSizeBounded(folder, min);
        } catch (Exception e) {
            // Any exception, including one thrown deep in the recursion, yields 0 rather than a
            // partial total.
            return 0L;
        }
    }

    /**
     * @描述 创建唯一格式的文件
     * @注意 存在文件时，会生成新的名称
     */
    public static File createUniqueFile(String path) {
        File file;
        // path is joined directly to the name, so it needs a trailing separator. The loop retries
        // until the clock gives a name that does not exist yet, and the returned File is not
        // created on disk.
        while ((file = new File(path + generateFileName())).exists()) {
        }
        return file;
    }
}
