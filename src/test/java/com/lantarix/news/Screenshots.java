/*
 * Turns an activity and the dialogs over it into a PNG for the launch runs. draw paints the decor
 * view, then each dialog that shows reports as up over the activity; LaunchApp uses shows the same
 * way to pick which dialogs to print and search. save writes the bitmap under the screenshot
 * folder. nativeRuntimeAvailable says whether the native graphics library for this machine is on
 * the class path.
 */
package com.lantarix.news;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/** Draws an activity's window (its decor view) and its dialogs into a Bitmap / PNG; needs @GraphicsMode(NATIVE). */
final class Screenshots {
    private Screenshots() {}

    static Bitmap draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of 0, as before
        // layout, makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // The dialogs it shows, over a dimmed screen, centred or at the bottom as their windows ask.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!shows(activity, dialog)) {
                continue;
            }
            View window = dialog.getWindow().getDecorView();
            boolean bottom = (dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
            // Each dialog dims everything drawn so far with 0x99 (153 of 255) alpha black, so with
            // two dialogs the first sits under a second dimming.
            canvas.drawColor(0x99000000);
            canvas.save();
            // For a 720x1280 screen and a 600x400 dialog, the offset is (60, 440), or (60, 880)
            // for a bottom-gravity dialog.
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f,
                    bottom ? bitmap.getHeight() - window.getHeight() : (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            // restore undoes the translate, so the next dialog starts from the origin again.
            canvas.restore();
        }
        return bitmap;
    }

    /** Whether the dialog is up over this activity (not one left from another in the process). */
    static boolean shows(Activity activity, Dialog dialog) {
        Context context = dialog.getContext();
        // Unwraps ContextWrappers, such as a themed wrapper, until an Activity or a plain context
        // is reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A dialog not showing never counts. Otherwise the unwrapped context or the owner activity
        // must be this exact instance.
        return dialog.isShowing() && (context == activity || dialog.getOwnerActivity() == activity);
    }

    static File save(Bitmap bitmap, String name) throws IOException {
        // -Dscreenshot.dir replaces the folder; a relative path is resolved against the working
        // directory. An existing folder is fine, and a file of the same name is overwritten.
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * NATIVE graphics needs Robolectric's native runtime for this OS/arch. The pinned
     * nativeruntime-dist-compat 1.0.19 ships linux/x86_64, mac/x86_64, mac/aarch64 and
     * windows/x86_64 only - not linux/aarch64.
     */
    static boolean nativeRuntimeAvailable() {
        String os = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
        String arch = System.getProperty("os.arch", "").toLowerCase(Locale.ROOT);
        // Maps the JVM's amd64/arm64 names to the folder names; Linux on amd64 looks for
        // native/linux/x86_64/librobolectric-nativeruntime.so. An OS that is neither Linux nor
        // macOS is treated as Windows.
        arch = arch.equals("amd64") ? "x86_64" : arch.equals("arm64") ? "aarch64" : arch;
        String path = os.contains("linux") ? "native/linux/" + arch + "/librobolectric-nativeruntime.so"
                : os.contains("mac") ? "native/mac/" + arch + "/librobolectric-nativeruntime.dylib"
                : "native/windows/" + arch + "/robolectric-nativeruntime.dll";
        // Only checks that the resource exists on the test class path; nothing is loaded.
        return Screenshots.class.getClassLoader().getResource(path) != null;
    }
}
