/*
 * A plain mutable holder: each getter returns what its setter last stored. Until set, the uri is
 * null and the duration, width and height are 0. Width and height are longs, like the duration.
 */
package media;

import android.net.Uri;

/**
 * What MediaUtils reads about a video: where it is, how long it runs (ms) and its display size.
 */
public class MediaInfo {
    private Uri uri;
    private long duration;
    private long width;
    private long height;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getWidth() {
        return width;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    public long getHeight() {
        return height;
    }

    public void setHeight(long height) {
        this.height = height;
    }
}
