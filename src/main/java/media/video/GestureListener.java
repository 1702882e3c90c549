/*
 * A single callback with no return value, so implementations can only observe frames and cannot
 * alter or skip them.
 */
package media.video;

import com.google.android.exoplayer2.Format;

/**
 * Told about each video frame before it is shown: its release time, its stream offset and the
 * format it belongs to.
 */
public interface GestureListener {
    void onFrameMetadata(long frameTimeNs, long streamOffsetUs, Format format);
}
