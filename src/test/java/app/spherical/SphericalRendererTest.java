/*
 * Exercises SphericalRenderer's queues without any GL context. Frame metadata and updateProjection
 * push Projection entries into a time-keyed queue that draw reads with pollFloor. A format without
 * projection data, or a mesh that cannot be drawn, falls back to an equirectangular mesh.
 * Orientation updates are re-centred so the first yaw seen becomes zero, and reset() re-arms that.
 * The file also checks the per-eye texture matrices that ProjectionMesh.texMatrix returns. A small
 * 'proj' box holding a one-triangle mesh is built byte by byte to drive ProjectionDecoder.
 */
package app.spherical;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.opengl.Matrix;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SphericalRendererTest {

    /**
     * The expected matrix for a re-centred orientation, filled once in the static block below.
     */
    private static final float[] IDENTITY = new float[16];

    static {
        Matrix.setIdentityM(IDENTITY, 0);
    }

    @Test
    public void frameMetadataQueuesOneProjectionPerChangeAndFallsBackToEquirectangular() {
        SphericalRenderer renderer = new SphericalRenderer();
        Format topBottom = new Format.Builder().setStereoMode(C.STEREO_MODE_TOP_BOTTOM).build();

        // The second call carries the same format, so no new projection is queued; its stream
        // offset of 20 is still stored under frame time 2000.
        renderer.onFrameMetadata(1_000, 10, topBottom);
        renderer.onFrameMetadata(2_000, 20, topBottom);

        assertEquals(1, renderer.projections.size());
        // pollFloor(2000) returns the latest projection at or before that time, here the one
        // queued at 1000.
        Projection projection = renderer.projections.pollFloor(2_000);
        assertEquals(C.STEREO_MODE_TOP_BOTTOM, projection.stereoMode);
        // A format without projection data yields the equirectangular fallback, which is one mesh
        // shared by both eyes.
        assertTrue(projection.singleMesh);
        // the stream offsets are kept by frame time for draw
        assertEquals(Long.valueOf(20), renderer.timestamps.poll(2_000));

        // -1 resolves to the default stereo mode
        renderer.setDefaultStereoMode(C.STEREO_MODE_LEFT_RIGHT);
        // Null projection data with stereo mode -1 takes the default set just above and queues a
        // projection at time 30.
        renderer.updateProjection(null, -1, 30);
        assertEquals(C.STEREO_MODE_LEFT_RIGHT, renderer.projections.pollFloor(30).stereoMode);
    }

    @Test
    public void aMeshInTheProjectionDataIsDecodedAndUsed() throws IOException {
        SphericalRenderer renderer = new SphericalRenderer();

        // A single sub-mesh is decodable, so the mesh from the bytes is used as the left eye mesh.
        renderer.updateProjection(triangleProj(1), C.STEREO_MODE_MONO, 5);

        Projection projection = renderer.projections.pollFloor(5);
        Projection.SubMesh subMesh = projection.leftMesh.getSubMesh(0);
        assertEquals(3, subMesh.getVertexCount());
        // The vertices decode to (0,0,0), (1,0,0) and (0,1,0), and the texture coordinates to
        // (0,0), (1,0) and (0,1), matching the deltas written by triangleProj.
        assertArrayEquals(new float[]{0, 0, 0, 1, 0, 0, 0, 1, 0}, subMesh.vertices, 0);
        assertArrayEquals(new float[]{0, 0, 1, 0, 0, 1}, subMesh.textureCoords, 0);
        assertEquals(Projection.DRAW_MODE_TRIANGLES, subMesh.mode);

        // two sub-meshes cannot be drawn: equirectangular instead
        renderer.updateProjection(triangleProj(2), C.STEREO_MODE_MONO, 6);
        Projection fallback = renderer.projections.pollFloor(6);
        // The fallback equirectangular mesh is drawn as a triangle strip, unlike the decoded
        // triangles above.
        assertEquals(Projection.DRAW_MODE_TRIANGLES_STRIP, fallback.leftMesh.getSubMesh(0).mode);

        // Three bytes are too short to be a box, so the decoder returns null rather than throwing.
        assertNull(ProjectionDecoder.decode(new byte[]{1, 2, 3}, C.STEREO_MODE_MONO));
    }

    @Test
    public void orientationIsRecenteredToTheFirstYawAndResetStartsOver() {
        SphericalRenderer renderer = new SphericalRenderer();
        float halfPi = (float) (Math.PI / 2);
        renderer.onOrientationUpdate(100, new float[]{0, halfPi, 0});   // yaw 90°
        renderer.onOrientationUpdate(200, new float[]{0, (float) Math.PI, 0}); // yaw 180°

        float[] matrix = new float[16];
        // The entry at time 100 is the first yaw and is taken as zero, so its matrix is the
        // identity.
        assertTrue(renderer.orientation.pollRotationMatrix(matrix, 100));
        assertArrayEquals(IDENTITY, matrix, 1e-5f);
        // the next one is 90° on from the first
        assertTrue(renderer.orientation.pollRotationMatrix(matrix, 250));
        float[] expected = new float[16];
        Matrix.setRotateM(expected, 0, 90, 0, 1, 0);
        assertArrayEquals(expected, matrix, 1e-5f);
        // Both entries have been consumed, so polling finds nothing and returns false.
        assertFalse(renderer.orientation.pollRotationMatrix(matrix, 300));

        // identityPending is cleared by hand first so the next assertion shows that reset() itself
        // sets it again.
        renderer.identityPending.set(false);
        renderer.reset();
        assertTrue(renderer.identityPending.get());
        // After reset the next yaw becomes the new zero, so 180° here again yields the identity.
        renderer.onOrientationUpdate(400, new float[]{0, (float) Math.PI, 0});
        assertTrue(renderer.orientation.pollRotationMatrix(matrix, 400));
        assertArrayEquals(IDENTITY, matrix, 1e-5f);
    }

    @Test
    public void stereoModesPickTheHalfOfTheFrameEachEyeSees() {
        float[] v = new float[3];
        // top-bottom: the left eye sees the top half, the right eye the bottom half
        assertNotNull(ProjectionMesh.texMatrix(C.STEREO_MODE_TOP_BOTTOM, false));
        apply(ProjectionMesh.texMatrix(C.STEREO_MODE_TOP_BOTTOM, false), 0, 0, v);
        assertEquals(0.5f, v[1], 0);
        apply(ProjectionMesh.texMatrix(C.STEREO_MODE_TOP_BOTTOM, true), 0, 0, v);
        assertEquals(1f, v[1], 0);
        apply(ProjectionMesh.texMatrix(C.STEREO_MODE_LEFT_RIGHT, true), 1, 1, v);
        assertEquals(1f, v[0], 0);
        assertEquals(0f, v[1], 0);
    }

    /**
     * Applies a column-major 3x3 matrix to the point (u, v, 1); for example, top-bottom with the
     * right eye maps (0, 0) to v = 1, and left-right with the right eye maps (1, 1) to (1, 0).
     */
    private static void apply(float[] m, float u, float v, float[] out) {
        out[0] = m[0] * u + m[3] * v + m[6];
        out[1] = m[1] * u + m[4] * v + m[7];
    }

    /** A 'proj' box with a raw 'mshp' of one triangle, drawn subMeshes times. */
    private static byte[] triangleProj(int subMeshes) throws IOException {
        // The mesh payload is written in order: the coordinate table, the vertex count and its
        // packed bits, then the sub-mesh count and each sub-mesh.
        ByteArrayOutputStream mesh = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(mesh);
        out.writeInt(2);              // coordinates 0 and 1
        out.writeFloat(0);
        out.writeFloat(1);
        out.writeInt(3);              // vertices, each x y z u v as zig-zag deltas of 2 bits
        // v0 = (0,0,0,0,0); v1 = (1,0,0,1,0); v2 = (0,1,0,0,1)
        // deltas: v0 all 0; v1 +1 0 0 +1 0; v2 -1 +1 0 -1 +1 -> zig-zag 0, 2, 1
        out.write(bitsToBytes("0000000000" + "1000001000" + "0110000110"));
        out.writeInt(subMeshes);
        for (int i = 0; i < subMeshes; i++) {
            out.writeByte(0);         // texture id
            out.writeByte(0);         // triangles
            out.writeInt(3);
            out.write(bitsToBytes("000" + "010" + "010")); // indices 0, 1, 2 as 3-bit deltas
        }
        // The mesh is wrapped as 'mesh' and then placed after an mshp header of version and flags,
        // a crc and the "raw " encoding tag, before the 'mshp' and outer 'proj' boxes are added.
        byte[] meshBox = box("mesh", mesh.toByteArray());
        ByteArrayOutputStream mshp = new ByteArrayOutputStream();
        DataOutputStream m = new DataOutputStream(mshp);
        m.writeInt(0);                // version, flags
        m.writeInt(0);                // crc
        m.writeBytes("raw ");
        m.write(meshBox);
        return box("proj", box("mshp", mshp.toByteArray()));
    }

    private static byte[] box(String type, byte[] payload) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // A box's size counts its 8-byte header, 4 bytes for the size and 4 for the type, so a
        // 9-byte payload gives 17.
        out.writeInt(payload.length + 8);
        out.writeBytes(type);
        out.write(payload);
        return bytes.toByteArray();
    }

    /**
     * Packs bits most significant first and zero-pads the last byte; for example, 9 bits give (9 +
     * 7) / 8 = 2 bytes and "1" alone gives 0x80.
     */
    private static byte[] bitsToBytes(String bits) {
        byte[] bytes = new byte[(bits.length() + 7) / 8];
        for (int i = 0; i < bits.length(); i++) {
            if (bits.charAt(i) == '1') {
                bytes[i / 8] |= (byte) (0x80 >> (i % 8));
            }
        }
        return bytes;
    }
}
