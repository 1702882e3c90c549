/*
 * Renders video frames from a SurfaceTexture onto a projection mesh, falling back to an
 * equirectangular projection. Frame-metadata callbacks queue each frame's stream offset and
 * projection keyed by frame time, orientation updates go to a MotionTracker, and the
 * SurfaceTexture listener only raises frameAvailable. draw consumes a pending frame, matches its
 * timestamp against the queues to select the rotation and projection, and draws the mesh with the
 * view-projection matrix times the texture matrix. createSurfaceTexture must run before draw,
 * because draw requires surfaceTexture to be set.
 */
package app.spherical;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.util.GlUtil;
import com.google.common.base.Preconditions;
import com.google.android.exoplayer2.util.TimedValueQueue;

import media.video.GestureListener;

import media.motion.MotionTracker;
import media.motion.SphericalListener;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SphericalRenderer
        implements GestureListener, SphericalListener {
    /**
     * Set by the frame-available callback and cleared by draw with compareAndSet, so each
     * signalled frame leads to one updateTexImage.
     */
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
    /**
     * Starts true so the first consumed frame loads an identity matrix; reset raises the flag
     * again.
     */
    public final AtomicBoolean identityPending = new AtomicBoolean(true);

    public final ProjectionMesh mesh;
    public final MotionTracker orientation;

    /**
     * Keyed by frame time in nanoseconds, holding the stream offset in microseconds.
     */
    public final TimedValueQueue<Long> timestamps;
    public final TimedValueQueue<Projection> projections;

    public SurfaceTexture surfaceTexture;

    public int textureId;
    @Nullable
    public byte[] projectionData;

    /**
     * The field is volatile because it may be set from a different thread than the one running
     * updateProjection; it is used whenever a format reports stereo mode -1.
     */
    public volatile int defaultStereoMode = 0;
    // -1 means no stereo mode has been applied yet.
    public int stereoMode = -1;

    /**
     * Holds the rotation applied to the mesh; it is rewritten only when a new frame is consumed
     * and is kept between draws.
     */
    public final float[] textureMatrix;
    public final float[] mvpMatrix;

    public SphericalRenderer() {
        mesh = new ProjectionMesh();
        orientation = new MotionTracker();
        timestamps = new TimedValueQueue<>();
        projections = new TimedValueQueue<>();

        textureMatrix = new float[16];
        mvpMatrix = new float[16];
    }

    /**
     * Clears the queued offsets and the tracker state, while queued projections are kept.
     */
    @Override
    public void reset() {
        timestamps.clear();
        orientation.reset();

        // Reset texture matrix to identity on the next frame.
        identityPending.set(true);
    }

    @Override
    public void onFrameMetadata(long frameTimeNs, long streamOffsetUs, Format format) {
        timestamps.add(frameTimeNs, streamOffsetUs);
        updateProjection(format.projectionData, format.stereoMode, frameTimeNs);
    }

    @Override
    public void onOrientationUpdate(long timestamp, float[] rotation) {
        orientation.setRotation(timestamp, rotation);
    }

    public void draw(float[] viewprojMatrix, boolean left) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GlUtil.checkGlError();

        // With no new frame, the previous matrix and projection are reused and only the mesh is
        // redrawn.
        if (frameAvailable.compareAndSet(true, false)) {
            Preconditions.checkNotNull(surfaceTexture).updateTexImage();
            GlUtil.checkGlError();

            if (identityPending.compareAndSet(true, false)) {
                Matrix.setIdentityM(textureMatrix, 0);
            }
            long timestamp = surfaceTexture.getTimestamp();
            // TimedValueQueue.poll returns the entry closest to this timestamp and discards the
            // older ones; null means no metadata was queued.
            Long lastModifiedUs = timestamps.poll(timestamp);
            if (lastModifiedUs != null) {
                orientation.pollRotationMatrix(textureMatrix, lastModifiedUs);
            }
            // pollFloor takes the newest projection queued at or before this frame time, so a
            // projection change applies from its own frame onward.
            @Nullable Projection newProjection = projections.pollFloor(timestamp);
            if (newProjection != null) {
                mesh.setProjection(newProjection);
            }
        }

        // The product is mvp = viewproj × texture, so the rotation is applied before the camera
        // transform.
        Matrix.multiplyMM(mvpMatrix, 0, viewprojMatrix, 0, textureMatrix, 0);
        mesh.draw(textureId, mvpMatrix, left);
    }

    public SurfaceTexture createSurfaceTexture() {
        // Set the clear color to gray.
        GLES20.glClearColor(.5f, .5f, .5f, 1);
        GlUtil.checkGlError();

        mesh.init();
        GlUtil.checkGlError();

        // An external texture lets the SurfaceTexture feed decoded frames straight to GL.
        textureId = GlUtil.createExternalTexture();
        surfaceTexture = new SurfaceTexture(textureId);

        surfaceTexture.setOnFrameAvailableListener(this::onFrameAvailable);
        return surfaceTexture;
    }

    public void setDefaultStereoMode(int stereoMode) {
        defaultStereoMode = stereoMode;
    }

    private void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frameAvailable.set(true);
    }

    /**
     * Resolves stereo mode -1 to defaultStereoMode, then queues a new projection only when the
     * resolved mode or the raw bytes changed. Example: on the first call this.stereoMode is still
     * -1, so a format with mode -1 and a default of 0 resolves to 0, differs from -1, and queues a
     * projection, which is equirectangular when projectionData is null.
     */
    public final void updateProjection(@Nullable byte[] projectionData, int stereoMode, long timestamp) {
        @Nullable byte[] oldProjectionData = this.projectionData;
        int oldStereoMode = this.stereoMode;
        this.projectionData = projectionData;
        this.stereoMode = stereoMode == -1 ? defaultStereoMode : stereoMode;
        if (oldStereoMode == this.stereoMode && Arrays.equals(oldProjectionData, this.projectionData)) {
            return;
        }

        @Nullable Projection projection = null;
        if (this.projectionData != null) {
            projection = ProjectionDecoder.decode(this.projectionData, this.stereoMode);
        }

        // Data that is missing, cannot be decoded or is unsupported falls back to an
        // equirectangular projection in the same stereo mode.
        if (projection == null || !ProjectionMesh.isSupported(projection)) {
            projection = Projection.createEquirectangular(this.stereoMode);
        }
        projections.add(timestamp, projection);
    }

    public void release() {
        mesh.release();
    }
}
