/*
 * Runs file downloads one at a time. Callers hand tasks to the singleton from any thread, and
 * every public entry point posts its work to the main thread. That thread owns the pending queue,
 * the submitted list, the listener list and each task's status. The main thread moves a task from
 * the queue to a single-thread executor. There, download creates a unique file, opens an HTTP
 * connection and streams the body to disk. The worker never calls listeners itself: each outcome
 * is posted back to the main thread, where the matching notify method sets the status, calls the
 * listeners and schedules the next queued task.
 */
package com.lantarix.news.common.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.lantarix.news.App;
import com.midenia.framework.util.NetworkUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.CacheDirs;
import util.FileUtils;
import util.Logger;

/**
 * 下载器.
 * <p>
 * 任务按入队顺序在单线程中依次下载, 监听器回调在主线程分发.
 */
public class Downloader {
    public static final String TAG = "Downloader";
    public static final String DOWNLOAD_DIR = "downloads";
    public static final String DEFAULT_FILE_NAME = "download_file";
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile Downloader instance;
    /**
     * Gates log; while false, log writes nothing.
     */
    public boolean debug = false;
    /**
     * Tasks waiting to be handed to the executor. They are read and changed only inside methods
     * posted to mainHandler, so all access happens on one thread.
     */
    @NonNull
    public final Queue<DownloadTask> pendingTasks = new LinkedList<>();

    /**
     * A single worker thread, so submitted downloads run strictly one after another in submission
     * order.
     */
    @NonNull
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @NonNull
    public final Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * Changed and iterated only in main-thread code reached through posts. addListenerInternal
     * refuses duplicates.
     */
    public final List<DownloadListener> listeners = new ArrayList<>();

    /**
     * Tasks handed to the executor that have not yet finished. Only touched on the main thread.
     */
    private final List<DownloadTask> submittedTasks = new ArrayList<>();

    /**
     * The unsynchronized check skips the lock once the instance exists. The second check inside
     * the lock stops two threads that both saw null from each building an instance.
     */
    public static Downloader getInstance() {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    instance = new Downloader();
                }
            }
        }
        return instance;
    }

    @Keep
    public enum ErrorCode {
        // 未连接wifi
        WIFI_NOT_CONNECTED,
        // 创建文件失败
        CREATE_FILE_FAILED,
        // 文件没有找到(http 状态码)
        FILE_NOT_FOUND,
        // 链接非法
        URL_INVALID,
        // 打开链接失败
        OPEN_CONNECT_FAILED,
        // 读取buffer时异常
        EXCEPTION_WHEN_READ_BUFFER,
    }

    public enum STATUS {
        READY,
        DOWNLOADING,
        COMPLETED,
        CANCELED,
        FAILED
    }

    /**
     * 下载任务.
     */
    public static class DownloadTask {
        /**
         * Each constructor pre-increments this shared counter, so the first task gets id 0, the
         * next 1, and so on.
         */
        public static int nextId = -1;

        public String url;

        /**
         * 是否仅在wifi下下载
         */
        public boolean wifiOnly;

        /**
         * 下载目录, 默认{@link CacheDirs#getCacheDir(android.content.Context)}/downloads
         */
        public String dir;

        /**
         * 下载的文件名, 默认 download_file
         */
        public String fileName;

        public int id;

        /**
         * Set by cancelAll on the main thread and read by the worker. download checks it only
         * inside its read loop, after a chunk has been read.
         */
        public boolean cancelled;

        /**
         * Starts READY and becomes DOWNLOADING once a connection is opened. It then ends as
         * COMPLETED, CANCELED or FAILED, set by the notify methods; every write happens in
         * main-thread code.
         */
        public STATUS status;

        public DownloadTask() {
            this(null, null, null);
        }

        /**
         * A null or empty dir or fileName is allowed here; createDownloadFile substitutes the
         * cache downloads directory and the default file name.
         */
        public DownloadTask(String url, String dir, String fileName) {
            this.status = STATUS.READY;
            this.id = ++nextId;
            this.url = url;
            this.dir = dir;
            this.fileName = fileName;
        }

        public String getFileName() {
            return fileName;
        }

        public int getId() {
            return id;
        }

        public String getDir() {
            return dir;
        }

        public String getUrl() {
            return url;
        }

        public boolean isCancelled() {
            return cancelled;
        }

        public boolean isWifiOnly() {
            return wifiOnly;
        }

        public DownloadTask setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
            return this;
        }

        public DownloadTask setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public DownloadTask setId(int id) {
            this.id = id;
            return this;
        }

        public DownloadTask setWifiOnly(boolean wifiOnly) {
            this.wifiOnly = wifiOnly;
            return this;
        }

        public DownloadTask setDir(String dir) {
            this.dir = dir;
            return this;
        }

        public DownloadTask setUrl(String url) {
            this.url = url;
            return this;
        }

        public static int getId(DownloadTask task) {
            return task.id;
        }

        public static String getFileName(DownloadTask task) {
            return task.fileName;
        }

        public static String getUrl(DownloadTask task) {
            return task.url;
        }

        /**
         * Returns the dir field, the directory the file is created in.
         */
        public static String getPath(DownloadTask task) {
            return task.dir;
        }

        public static boolean isWifiOnly(DownloadTask task) {
            return task.wifiOnly;
        }

        public static boolean isCancelled(DownloadTask task) {
            return task.cancelled;
        }

        /**
         * Returns the value just written, not the previous one.
         */
        public static boolean setCancelled(DownloadTask task, boolean cancelled) {
            task.cancelled = cancelled;
            return cancelled;
        }

    }

    /**
     * 获取文件名.
     */
    @NonNull
    public final String getFileNameFromUrl(String url) {
        int lastIndexOf = url.lastIndexOf("/");
        return url.substring(lastIndexOf + 1);
    }

    /**
     * @param total   文件总长
     * @param current 已下载长度
     * @return 百分比%, 限定在0到100之间
     */
    public final int calcPercent(long total, long current) {
        // Uses float division so integer truncation cannot zero the ratio: total 2000 and current
        // 500 give 25. A total of -1 (unknown length) makes the result negative, which clamps to
        // 0. Total 0 gives infinity, which clamps to 100, or NaN, which casts to 0.
        int result = (int) (1.0f * current / total * 100f);
        if (result < 0) {
            result = 0;
        } else if (result > 100) {
            result = 100;
        }
        return result;
    }

    /**
     * Every callback runs on the main thread, called from the matching notify method.
     */
    public interface DownloadListener {
        void onCompleted(int id, @NonNull String url, @NonNull File file);

        void onCanceled(int id, @NonNull String url);

        void onProgress(int id, long total, long current, int percent);

        void onFailed(int id, String url, ErrorCode errorCode, @NonNull Exception ex);
    }

    //----------------------------------------------------------------
    //-  外部调用方法 : 以下这些方法均切换到主线程执行
    //----------------------------------------------------------------

    /**
     * 添加进入下载队列.
     */
    public void enqueue(DownloadTask task) {
        if (task == null) {
            return;
        }
        // Null tasks are dropped before anything is posted.
        mainHandler.post(() -> enqueueInternal(task));
    }

    /**
     * 取消队列中所有等待的下载.
     */
    public void cancelAll() {
        // Only sets flags. A flagged task is still handed to the executor and stops when download
        // next checks the flag in its read loop.
        mainHandler.post(this::cancelQueuedTasks);
    }

    public void setDebug(Boolean debug) {
        this.debug = debug;
    }

    public void setMaxTasks(int maxTasks) {
    }

    /**
     * 添加监听器.
     */
    public void addListener(DownloadListener listener) {
        mainHandler.post(() -> addListenerInternal(listener));
    }

    /**
     * 移除监听器.
     */
    public void removeListener(DownloadListener listener) {
        mainHandler.post(() -> removeListenerInternal(listener));
    }


    //----------------------------------------------------------------
    //-  内部方法
    //----------------------------------------------------------------
    private void enqueueInternal(DownloadTask task) {
        // Only the task that makes the queue non-empty schedules processing; later ones wait until
        // a notify method calls scheduleNext. Example: enqueue A, then B, before processNext runs.
        // A makes the size 1 and schedules; B makes it 2 and does not; processNext takes A, and
        // A's outcome schedules B. If the running task already left the queue, a new task is
        // submitted at once and waits behind it in the executor.
        pendingTasks.offer(task);

        if (pendingTasks.size() == 1) {
            scheduleNext();
        }
    }

    private void cancelQueuedTasks() {
        for (DownloadTask pendingTask : pendingTasks) {
            DownloadTask.setCancelled(pendingTask, true);
        }
        // Tasks still READY have not opened a connection yet. Once markDownloading has run, the
        // running download is no longer flagged.
        for (DownloadTask submittedTask : submittedTasks) {
            if (submittedTask.status == STATUS.READY) {
                DownloadTask.setCancelled(submittedTask, true);
            }
        }
    }


    private void addListenerInternal(DownloadListener listener) {
        // Keeps each listener once, so it is not called twice per event.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    private void removeListenerInternal(DownloadListener listener) {
        this.listeners.remove(listener);
    }

    private void processNext() {
        if (pendingTasks.isEmpty()) {
            return;
        }

        DownloadTask task = pendingTasks.poll();
        // Kept here so cancelAll can still flag the task after it leaves the queue; each notify
        // method removes it again.
        submittedTasks.add(task);

        executor.submit(() -> runTask(task));
    }

    /**
     * 下载取消.
     */
    private void notifyCancelled(DownloadTask task) {

        // Every outcome follows this order: leave the submitted list, set the final status, call
        // the listeners, then schedule the next task.
        submittedTasks.remove(task);
        task.status = STATUS.CANCELED;
        for (DownloadListener listener : listeners) {
            if (listener != null) {
                listener.onCanceled(DownloadTask.getId(task), DownloadTask.getUrl(task));
            }
        }
        scheduleNext();
    }

    private void notifyCompleted(DownloadTask task, File file) {
        submittedTasks.remove(task);
        task.status = STATUS.COMPLETED;
        for (DownloadListener listener : listeners) {
            if (listener != null) {
                listener.onCompleted(DownloadTask.getId(task), DownloadTask.getUrl(task), file);
            }
        }
        scheduleNext();
    }

    private void notifyFailed(DownloadTask task, ErrorCode errorCode, Exception e) {
        submittedTasks.remove(task);
        task.status = STATUS.FAILED;
        for (DownloadListener listener : listeners) {
            listener.onFailed(DownloadTask.getId(task), DownloadTask.getUrl(task), errorCode, e);
        }
        scheduleNext();
    }


    private void notifyProgress(DownloadTask task, long total, long current) {
        for (DownloadListener listener : listeners) {
            // The percent is recomputed on the main thread from the same total and current passed
            // to the listener.
            listener.onProgress(
                    DownloadTask.getId(task), total, current, calcPercent(total, current)
            );
        }
    }

    public static void onFileCreated(DownloadTask task, File file) {
        // Stores the name actually created, which may carry a _N suffix, so getFileName reports
        // the file on disk.
        task.setFileName(file.getName());
    }

    public static void markDownloading(DownloadTask task) {
        // After this runs, cancelQueuedTasks no longer flags the task, because it only flags tasks
        // still READY.
        task.status = STATUS.DOWNLOADING;
    }


    private void runTask(DownloadTask task) {
        download(task);
    }

    /**
     * 创建下载文件.
     *
     * @return 目录无效或文件创建失败时返回null
     */
    @Nullable
    public final File createDownloadFile(String path, String fileName) {
        // An empty dir falls back to the app cache directory plus the downloads folder.
        if (TextUtils.isEmpty(path)) {
            path = CacheDirs.getCacheDir(App.getAppContext()).getAbsolutePath() + File.separator + DOWNLOAD_DIR;
        }

        if (!CacheDirs.createOrExistsDir(path)) {
            log("Dir invalid", path);
            return null;
        }

        if (TextUtils.isEmpty(fileName)) {
            fileName = DEFAULT_FILE_NAME;
        }

        // index < 1 treats a name with no dot, or whose only dot is its first character such as
        // ".nomedia", as having no extension. "a.b.c" splits into "a.b" and "c".
        int index = fileName.lastIndexOf(".");
        String name = null;
        String extension = null;
        if (index < 1) {
            name = fileName;
        } else {
            name = fileName.substring(0, index);
            extension = fileName.substring(index + 1);
        }

        // The first pass tries the name unchanged; later passes try name_N with N counting from 0.
        // Example: if a.apk and a_0.apk exist, the loop tries a.apk, then a_0.apk, and settles on
        // a_1.apk.
        index = -1;
        File file;
        do {
            file = new File(path, fileName);
            fileName = name + "_" + (++index);

            if (!TextUtils.isEmpty(extension)) {
                fileName = fileName + "." + extension;
            }
        } while (file.exists());

        boolean created = false;
        try {
            // createNewFile returns false if the file appeared after the exists check. Both that
            // case and an IOException return null.
            created = file.createNewFile();
        } catch (IOException e) {
            file = null;
        }
        return created ? file : null;
    }

    /**
     * 下载.
     */
    @WorkerThread
    public final void download(@NonNull DownloadTask task) {
        log("Start download", DownloadTask.getUrl(task));
        // A wifi-only task fails at once when not on wifi; it is not put back in the queue.
        if (DownloadTask.isWifiOnly(task) && !NetworkUtil.isWifi()) {
            postFailed(task, ErrorCode.WIFI_NOT_CONNECTED, new Exception("WifiNotConnected"));
            return;
        }

        File file = null;

        file = createDownloadFile(DownloadTask.getPath(task), DownloadTask.getFileName(task));
        if (file == null) {
            postFailed(task, ErrorCode.CREATE_FILE_FAILED, new Exception("Create file failed."));
            return;
        }

        final File file2 = file;
        // Posted because task fields change only on the main thread. Every post goes through one
        // handler, so this runs before any later outcome callback for the task.
        mainHandler.post(() -> onFileCreated(task, file2));
        URL url = null;
        try {
            url = new URL(DownloadTask.getUrl(task));
        } catch (MalformedURLException e) {
            postFailed(task, ErrorCode.URL_INVALID, e);
            return;
        }

        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            postFailed(task, ErrorCode.OPEN_CONNECT_FAILED, e);
            return;
        }

        // Marks the task as running only after the connection object exists; from here cancelAll
        // stops flagging it.
        mainHandler.post(() -> markDownloading(task));

        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e1) {
            postFailed(task, ErrorCode.CREATE_FILE_FAILED, e1);
            return;
        }

        int responseCode = 0;
        try {
            // An IOException leaves responseCode at 0, which is then reported like any other
            // non-200 response.
            responseCode = connection.getResponseCode();
        } catch (IOException e) {
            // ignore
        }
        // Any status other than 200 is reported as FILE_NOT_FOUND.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            postFailed(task, ErrorCode.FILE_NOT_FOUND, new FileNotFoundException());
            return;
        }

        final byte[] buffer = new byte[1024 * 4];

        int total;
        try {
            connection.connect();
            // getContentLength gives -1 when the server sends no length. That value is passed on
            // unchanged as total, so the reported percent stays 0.
            total = connection.getContentLength();
            InputStream is = connection.getInputStream();
            int current = 0;
            int len;

            // read returns -1 at end of stream, which ends the loop. The cancel flag is checked
            // after each chunk of up to 4 KB is read but before it is written, so a chunk read
            // after cancelling is never written.
            while ((len = is.read(buffer)) > 0) {
                if (DownloadTask.isCancelled(task)) {
                    postCancelled(task);
                    return;
                }

                fos.write(buffer, 0, len);

                current += len;
                final int _current = current;

                // Posts one progress callback per chunk.
                postProgress(task, total, _current);
            }
        } catch (Exception e) {
            // Write errors and any other exception inside the block are also reported under this
            // code.
            postFailed(task, ErrorCode.EXCEPTION_WHEN_READ_BUFFER, e);
            return;
        } finally {
            // Closes the output stream whether the block finishes, is cancelled or throws.
            FileUtils.closeQuietly(fos);
        }

        // Reached only when the loop ends with no cancel and no exception.
        postCompleted(task, total, file);
    }

    public final void scheduleNext() {
        // Defers processNext to a later main-thread message, so the queue is only touched on that
        // thread, whoever calls this.
        mainHandler.post(this::processNext);
    }

    /**
     * Each post method logs on the calling worker thread and hands the state change to the main
     * thread.
     */
    public final void postProgress(DownloadTask task, long total, long current) {
        log("OnProgress", DownloadTask.getFileName(task),
                calcPercent(total, current));
        mainHandler.post(() -> notifyProgress(task, total, current));
    }


    public final void postFailed(DownloadTask task, ErrorCode errorCode, @NonNull Exception e) {
        log("OnFailed", errorCode + " " + e);
        mainHandler.post(() -> notifyFailed(task, errorCode, e));
    }

    public final void postCompleted(DownloadTask task, long total, File file) {
        log("OnCompleted", DownloadTask.getFileName(task), total, file.length());
        mainHandler.post(() -> notifyCompleted(task, file));
    }

    public final void postCancelled(DownloadTask task) {
        mainHandler.post(() -> notifyCancelled(task));
    }

    public final void log(Object... objects) {
        if (debug) {
            // Joins all arguments with Arrays.toString, so a label and a url become one bracketed,
            // comma-separated line.
            Logger.logDebugWithTag(TAG, Arrays.toString(objects));
        }
    }


}
