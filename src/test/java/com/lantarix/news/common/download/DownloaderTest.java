/*
 * Checks Downloader through its shared instance. Tasks go in with enqueue, results come back on
 * registered listeners, and each test polls with StandIn.await until a listener has seen an
 * outcome. Files are fetched from the StandIn rule's server and land in a temporary folder that
 * the rule removes afterwards.
 */
package com.lantarix.news.common.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;

import com.lantarix.news.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Downloads run one after another into the given folder, a name already taken gets a "_n" suffix,
 * and a missing file is reported as not found.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
    @Rule
    public final StandIn standIn = new StandIn();
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /** A fresh downloader: an earlier test's start may leave a splash-ad task queued on the shared one. */
    @Before
    public void setUp() {
        // With the field nulled, the next getInstance call builds a new downloader with an empty
        // queue.
        Downloader.instance = null;
    }

    /**
     * Keeps the last completed file, the last error code and a count of progress calls; cancels
     * are ignored.
     */
    static final class Recorder implements Downloader.DownloadListener {
        File file;
        Downloader.ErrorCode error;
        int progressCalls;

        @Override
        public void onCompleted(int id, @NonNull String url, @NonNull File file) {
            this.file = file;
        }

        @Override
        public void onCanceled(int id, @NonNull String url) {
        }

        @Override
        public void onProgress(int id, long total, long current, int percent) {
            progressCalls++;
        }

        @Override
        public void onFailed(int id, String url, Downloader.ErrorCode errorCode, @NonNull Exception ex) {
            error = errorCode;
        }
    }

    @Test
    public void imageIsSavedAndASecondCopyGetsASuffix() throws Exception {
        String dir = folder.getRoot().getAbsolutePath();
        String url = standIn.server.url() + "images/news208.png";
        Recorder first = new Recorder();
        Downloader.getInstance().addListener(first);
        // The first task's file is finished before the second task is queued, so the second finds
        // cover.png already present.
        Downloader.getInstance().enqueue(new Downloader.DownloadTask(url, dir, "cover.png"));
        StandIn.await(() -> first.file != null);
        // Removing the first listener keeps the second download's completion from overwriting
        // first.file.
        Downloader.getInstance().removeListener(first);

        Recorder second = new Recorder();
        Downloader.getInstance().addListener(second);
        Downloader.getInstance().enqueue(new Downloader.DownloadTask(url, dir, "cover.png"));
        StandIn.await(() -> second.file != null);
        Downloader.getInstance().removeListener(second);

        assertEquals("cover.png", first.file.getName());
        // The first name collision gets the suffix _0 before the extension, giving cover_0.png.
        // Equal lengths show that both files hold the same image.
        assertEquals("cover_0.png", second.file.getName());
        assertTrue(first.file.length() > 0);
        assertEquals(first.file.length(), second.file.length());
        assertTrue(first.progressCalls > 0);
    }

    @Test
    public void missingFileIsReportedNotFound() {
        Recorder recorder = new Recorder();
        Downloader.getInstance().addListener(recorder);
        Downloader.getInstance().enqueue(new Downloader.DownloadTask(
                standIn.server.url() + "files/none.apk", folder.getRoot().getAbsolutePath(), null));
        StandIn.await(() -> recorder.error != null);
        Downloader.getInstance().removeListener(recorder);
        assertEquals(Downloader.ErrorCode.FILE_NOT_FOUND, recorder.error);
    }
}
