/*
 * Reads facts about local media from files and URIs: file length, MIME type, video duration, and a
 * MediaInfo holding duration and rotation-corrected size. URIs are resolved through the
 * application context from App.getContext(). Each MediaMetadataRetriever is released in a finally
 * block whether or not reading succeeds. Number parsing failures become zero, and getMediaInfo
 * also swallows retriever errors.
 */
package util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import java.io.File;

import com.lantarix.news.App;
import media.MediaInfo;

public class MediaUtils {

    public static long getFileLength(String file) {
        if (TextUtils.isEmpty(file)) {
            return 0L;
        }
        long len = 0L;
        File f = new File(file);
        if (f.exists() && f.canRead()) {
            try {
                len = f.length();
            } catch (Exception ignored) {

            }
        }
        return len;
    }

    @NonNull
    public static String getMimeType(Uri uri) {
        String mimeType;
        // Content URIs ask the ContentResolver; any other scheme guesses from the lowercased
        // extension in the URI string. uri must be non-null.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = App.getContext().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        // Never returns null: an unknown type becomes the empty string, so callers can call
        // startsWith directly.
        if (mimeType == null) {
            mimeType = "";
        }
        return mimeType;
    }

    public static long getVideoDuration(Uri uri) {
        long duration = 0L;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // An exception from setDataSource is not caught here; it reaches the caller after the
            // finally block releases the retriever.
            retriever.setDataSource(App.getContext(), uri);
            String s = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            ContentResolver contentResolver = App.getContext().getContentResolver();
            Cursor cursor = MediaStore.Video.query(contentResolver, uri, new String[]{MediaStore.Video.VideoColumns.DURATION});
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
            try {
                // Metadata duration is text in milliseconds; null or non-numeric text leaves 0.
                duration = Long.parseLong(s);
            } catch (NumberFormatException e) {

            }
        } finally {
            try {
                // release() declares IOException on newer Android versions.
                retriever.release();
            } catch (java.io.IOException ignored) {
            }
        }
        return duration;
    }


    @NonNull
    public static MediaInfo getMediaInfo(Uri uri) {
        MediaInfo mediaInfo = new MediaInfo();
        // A null uri returns the fresh MediaInfo without setting anything.
        if (uri == null) {
            return mediaInfo;
        }
        mediaInfo.setUri(uri);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(App.getContext(), uri);
            mediaInfo.setDuration(SystemUtils.parseLongOrZero(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
            int degrees = SystemUtils.parseIntOrZero(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // 旋转90/270度时宽高互换
            if ((degrees / 90) % 2 == 0) {
                mediaInfo.setWidth(SystemUtils.parseLongOrZero(widthStr));
                mediaInfo.setHeight(SystemUtils.parseLongOrZero(heightStr));
            } else {
                mediaInfo.setWidth(SystemUtils.parseLongOrZero(heightStr));
                mediaInfo.setHeight(SystemUtils.parseLongOrZero(widthStr));
            }
        } catch (Exception e) {
        } finally {
            try {
                // release() declares IOException on newer Android versions.
                retriever.release();
            } catch (java.io.IOException ignored) {
            }
        }
        return mediaInfo;
    }


    public static boolean isImage(Uri uri) {
        String path = uri.getPath();
        if (path != null) {
            // The path suffix check runs first. For content URIs whose path lacks the suffix, the
            // result comes from the /images/media/ path test, and the MIME type is not consulted.
            if (path.toLowerCase().endsWith(".png") || path.toLowerCase().endsWith(".jpg") || path.toLowerCase().endsWith(".jpeg")) {
                return true;
            } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                return uri.getPath().contains("/images/media/");
            }
        }
        // Reached when the path is null or, for non-content URIs, when the suffix didn't match.
        String mimeType = getMimeType(uri);
        return mimeType.startsWith("image");
    }
}
