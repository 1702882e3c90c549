/*
 * Stores angle-axis camera rotations by timestamp and, for each frame, turns the latest one that
 * is due into a column-major 4x4 matrix for android.opengl. setRotation only enqueues.
 * pollRotationMatrix takes from the queue, builds the rotation in a reused scratch array and
 * left-multiplies it by the recenter matrix. That recenter matrix is shared state fixed by the
 * first rotation polled, so reset must be called whenever the rotation track starts over;
 * otherwise the new track keeps the old heading correction.
 */
package media.motion;

import android.opengl.Matrix;

import com.google.android.exoplayer2.util.TimedValueQueue;

/**
 * Keeps the camera rotations of a 360° video by timestamp and turns the one due for a frame into
 * a rotation matrix. The first rotation used after a reset also fixes a recenter matrix that
 * takes away its yaw, so the view starts facing forward whatever the camera heading was.
 */
public final class MotionTracker {
    private final float[] recenterMatrix = new float[16];
    private final float[] rotationMatrix = new float[16];
    /**
     * Entries leave this queue only through pollRotationMatrix or reset.
     */
    private final TimedValueQueue<float[]> rotations = new TimedValueQueue<>();
    /**
     * False after construction and after reset, so the next successful poll recomputes
     * recenterMatrix.
     */
    private boolean recenterMatrixComputed;

    /**
     * @param rotation angle-axis vector: direction is the axis, length the angle in radians
     */
    public void setRotation(long timestampUs, float[] rotation) {
        rotations.add(timestampUs, rotation);
    }

    public void reset() {
        rotations.clear();
        recenterMatrixComputed = false;
    }

    /**
     * Writes into matrix the recentered rotation of the newest entry at or before timestampUs.
     * Older entries are dropped. Returns false (matrix untouched) when there is none.
     */
    public boolean pollRotationMatrix(float[] matrix, long timestampUs) {
        float[] rotation = rotations.pollFloor(timestampUs);
        if (rotation == null) {
            return false;
        }
        float x = rotation[0];
        float y = rotation[1];
        float z = rotation[2];
        // The vector's length is the angle. For example, (0, 1.5708, 0) has length about 1.5708
        // rad, a 90° turn about the y axis.
        float angleRad = (float) Math.sqrt(x * x + y * y + z * z);
        // A zero vector means no rotation and has no axis; dividing by its length would give NaN,
        // so identity is used instead.
        if (angleRad != 0) {
            Matrix.setRotateM(rotationMatrix, 0, (float) Math.toDegrees(angleRad),
                    x / angleRad, y / angleRad, z / angleRad);
        } else {
            Matrix.setIdentityM(rotationMatrix, 0);
        }
        // Only the first rotation after a reset sets the recenter matrix. Later frames reuse it,
        // so the view keeps turning with the camera relative to that first heading.
        if (!recenterMatrixComputed) {
            computeRecenterMatrix(recenterMatrix, rotationMatrix);
            recenterMatrixComputed = true;
        }
        // The result is recenter × rotation: the frame's own rotation is applied first, then the
        // fixed yaw correction.
        Matrix.multiplyMM(matrix, 0, recenterMatrix, 0, rotationMatrix, 0);
        return true;
    }

    /**
     * The rotation about the vertical axis that turns the forward vector (0, 0, 1) of rotationMatrix
     * back to yaw zero; pitch and roll stay.
     */
    public static void computeRecenterMatrix(float[] recenterMatrix, float[] rotationMatrix) {
        // Column-major: the third column is where (0, 0, 1) goes.
        float forwardX = rotationMatrix[8];
        float forwardZ = rotationMatrix[10];
        // For example, a forward vector of (1, 0, 0) gives atan2(1, 0) = 90°, and rotating by -90°
        // about y maps (1, 0, 0) back onto (0, 0, 1).
        float yawDegrees = (float) Math.toDegrees(Math.atan2(forwardX, forwardZ));
        Matrix.setRotateM(recenterMatrix, 0, -yawDegrees, 0, 1, 0);
    }
}
