/*
 * Its two callbacks have the same shape as MotionTracker's setRotation and reset.
 */
package media.motion;

/**
 * Receives the camera orientation of a 360° video as an angle-axis rotation, and a reset when the
 * orientation track starts over (seek, new item).
 */
public interface SphericalListener {
    void onOrientationUpdate(long timestamp, float[] rotation);

    void reset();
}
