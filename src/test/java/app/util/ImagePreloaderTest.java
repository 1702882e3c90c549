/*
 * Checks that ImagePreloader.preloadImages answers its callback exactly once, with true only when
 * every path in the list loads. Real PNG files are written into the cache directory as inputs, and
 * a path that is never written stands for a failure. The static app context is set and Glide is
 * torn down before each test so image loading runs against this test's application. The preload
 * helper then idles the main looper until the callback has answered.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.lantarix.news.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImagePreloaderTest {

    private Application context;

    @Before
    public void appContext() {
        context = RuntimeEnvironment.getApplication();
        // App.appContext is static, so it is pointed at this test's application before any preload
        // runs.
        App.appContext = context;
        Glide.tearDown(); // built for an earlier test's application
    }

    /**
     * Writes a real 8×8 PNG into the cache directory so the loader has a decodable file to fetch.
     */
    private File image(String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the preload and waits on the main looper for its single answer. */
    private List<Boolean> preload(List<String> urls) throws InterruptedException {
        // The list is synchronized because the callback may add to it from a thread other than the
        // one polling it.
        List<Boolean> answers = Collections.synchronizedList(new ArrayList<>());
        ImagePreloader.INSTANCE.preloadImages(urls, context, false, answers::add);
        // Polls for up to 600 rounds of 25 ms, about fifteen seconds, idling the main looper so a
        // posted answer can be delivered.
        for (int i = 0; i < 600 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return answers;
    }

    @Test
    public void trueOnlyWhenEveryImageIsFetched() throws Exception {
        String first = image("a.png").getPath();
        String second = image("b.png").getPath();
        String missing = new File(context.getCacheDir(), "missing.png").getPath();

        // Each result must be a list of exactly one element, which also proves the callback fires
        // once per preload.
        assertEquals(Collections.singletonList(true), preload(Arrays.asList(first, second)));
        // The missing path is never written, so one failed fetch turns the whole answer to false.
        assertEquals(Collections.singletonList(false), preload(Arrays.asList(first, missing)));
    }
}
