/*
 * Turns a projection into GL draw calls for one eye at a time. setProjection converts the left and
 * right sub-meshes into float buffers and keeps the stereo mode. init compiles the shader program
 * in the current GL context and caches its attribute and uniform locations. draw then binds the
 * external texture, uploads the eye's texture matrix from texMatrix and issues one glDrawArrays.
 * init has to run before draw. release deletes the program and zeroes its id, so a second release
 * does nothing.
 */
package app.spherical;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;

import java.nio.FloatBuffer;

import com.google.android.exoplayer2.util.GlUtil;

/**
 * Draws a Projection with the external (video) texture. Each stereo mode picks the part of the
 * frame that one eye sees through a 3x3 texture matrix; v is flipped because video frames are
 * stored top row first.
 */
public final class ProjectionMesh {

    /**
     * aTexCoords goes through uTexMatrix as a vec3 whose last component is 1, so the matrix's
     * third column adds the offset that picks a part of the frame; only xy reaches the fragment
     * shader.
     */
    private static final String[] VERTEX_SHADER = {
            "uniform mat4 uMvpMatrix;",
            "uniform mat3 uTexMatrix;",
            "attribute vec4 aPosition;",
            "attribute vec2 aTexCoords;",
            "varying vec2 vTexCoords;",
            "void main() {",
            "  gl_Position = uMvpMatrix * aPosition;",
            "  vTexCoords = (uTexMatrix * vec3(aTexCoords, 1)).xy;",
            "}"
    };
    /**
     * samplerExternalOES needs the GL_OES_EGL_image_external extension; it is the sampler type for
     * a texture bound to GL_TEXTURE_EXTERNAL_OES, as draw binds it.
     */
    private static final String[] FRAGMENT_SHADER = {
            "#extension GL_OES_EGL_image_external : require",
            "precision mediump float;",
            "uniform samplerExternalOES uTexture;",
            "varying vec2 vTexCoords;",
            "void main() {",
            "  gl_FragColor = texture2D(uTexture, vTexCoords);",
            "}"
    };

    // Column-major 3x3 matrices: u' = a*u + c, v' = b*v + d.
    private static final float[] TEX_MATRIX_WHOLE = {1, 0, 0, 0, -1, 0, 0, 1, 1};
    /**
     * Top half: v' = 0.5 - 0.5*v, so mesh v 0 samples 0.5 and mesh v 1 samples 0, while u passes
     * unchanged.
     */
    private static final float[] TEX_MATRIX_TOP = {1, 0, 0, 0, -0.5f, 0, 0, 0.5f, 1};
    /**
     * Bottom half: v' = 1 - 0.5*v, mapping mesh v from 0..1 onto 1..0.5.
     */
    private static final float[] TEX_MATRIX_BOTTOM = {1, 0, 0, 0, -0.5f, 0, 0, 1, 1};
    /**
     * Left half: u' = 0.5*u keeps u within 0..0.5, and v is flipped as for the whole frame.
     */
    private static final float[] TEX_MATRIX_LEFT = {0.5f, 0, 0, 0, -1, 0, 0, 1, 1};
    /**
     * Right half: u' = 0.5*u + 0.5, so mesh u 0 samples 0.5 and mesh u 1 samples 1.
     */
    private static final float[] TEX_MATRIX_RIGHT = {0.5f, 0, 0, 0, -1, 0, 0.5f, 1, 1};

    /**
     * Set together with the meshes and read again on every draw to pick the texture matrix.
     */
    private int stereoMode;
    /**
     * Both stay null until a supported projection is set, which makes draw return at once. With a
     * single-mesh projection both refer to one MeshData.
     */
    @Nullable private MeshData leftMeshData;
    @Nullable private MeshData rightMeshData;

    /**
     * Filled by init; draw uses these values as they are, so init must have run in the current
     * context first.
     */
    private int program;
    private int mvpMatrixHandle;
    private int uTexMatrixHandle;
    private int positionHandle;
    private int texCoordsHandle;
    private int textureHandle;

    /** Only meshes of a single sub-mesh on texture 0 can be drawn. */
    public static boolean isSupported(Projection projection) {
        // Both meshes are checked even for a single-mesh projection, whose right mesh
        // setProjection then never converts.
        Projection.Mesh leftMesh = projection.leftMesh;
        Projection.Mesh rightMesh = projection.rightMesh;
        return leftMesh.getSubMeshCount() == 1
                && leftMesh.getSubMesh(0).textureId == 0
                && rightMesh.getSubMeshCount() == 1
                && rightMesh.getSubMesh(0).textureId == 0;
    }

    /** Unsupported projections are ignored and the current mesh stays. */
    public void setProjection(Projection projection) {
        if (!isSupported(projection)) {
            return;
        }
        // The stereo mode and both MeshData are replaced together, and fresh buffers are built on
        // every accepted call.
        stereoMode = projection.stereoMode;
        leftMeshData = new MeshData(projection.leftMesh.getSubMesh(0));
        // A single-mesh projection lets the right eye share the left eye's buffers instead of
        // converting rightMesh.
        rightMeshData = projection.singleMesh
                ? leftMeshData : new MeshData(projection.rightMesh.getSubMesh(0));
    }

    /** Compiles the program; needs a current GL context. */
    public void init() {
        program = GlUtil.compileProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uMvpMatrix");
        uTexMatrixHandle = GLES20.glGetUniformLocation(program, "uTexMatrix");
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordsHandle = GLES20.glGetAttribLocation(program, "aTexCoords");
        textureHandle = GLES20.glGetUniformLocation(program, "uTexture");
    }

    /**
     * Draws the mesh of one eye (the left one for mono video) with textureId bound as the external
     * texture. Does nothing until a projection is set.
     */
    public void draw(int textureId, float[] mvpMatrix, boolean rightEye) {
        MeshData meshData = rightEye ? rightMeshData : leftMeshData;
        // Null only before any supported projection has been set.
        if (meshData == null) {
            return;
        }
        GLES20.glUseProgram(program);
        GlUtil.checkGlError();
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glEnableVertexAttribArray(texCoordsHandle);
        GlUtil.checkGlError();

        // Uploaded on every call because the matrix depends on the eye. false means the array is
        // read column-major, the layout of the TEX_MATRIX constants.
        GLES20.glUniformMatrix3fv(uTexMatrixHandle, 1, false, texMatrix(stereoMode, rightEye), 0);
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        // uTexture is set to unit 0 below, so the frame's texture must be bound on unit 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniform1i(textureHandle, 0);
        GlUtil.checkGlError();

        // The stride is the coordinate count times 4 bytes per float, so each buffer holds tightly
        // packed values. Positions and texture coordinates live in separate arrays.
        GLES20.glVertexAttribPointer(positionHandle, Projection.POSITION_COORDS_PER_VERTEX,
                GLES20.GL_FLOAT, false, Projection.POSITION_COORDS_PER_VERTEX * 4, meshData.vertexBuffer);
        GLES20.glVertexAttribPointer(texCoordsHandle, Projection.TEXTURE_COORDS_PER_VERTEX,
                GLES20.GL_FLOAT, false, Projection.TEXTURE_COORDS_PER_VERTEX * 4, meshData.textureBuffer);
        GlUtil.checkGlError();

        // Draws every vertex of the sub-mesh with the primitive type MeshData chose from its mode.
        GLES20.glDrawArrays(meshData.drawMode, 0, meshData.vertexCount);
        GlUtil.checkGlError();

        // Disabled again so these arrays are not left enabled for other draws in the same context.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordsHandle);
    }

    public void release() {
        // The guard makes a repeated release a no-op. After it, init must be called again before
        // drawing.
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }

    /** The part of the frame an eye sees for a stereo mode (C.STEREO_MODE_*). */
    static float[] texMatrix(int stereoMode, boolean rightEye) {
        // Any other mode, mono included, samples the whole frame for both eyes.
        switch (stereoMode) {
            case C.STEREO_MODE_TOP_BOTTOM:
                return rightEye ? TEX_MATRIX_BOTTOM : TEX_MATRIX_TOP;
            case C.STEREO_MODE_LEFT_RIGHT:
                return rightEye ? TEX_MATRIX_RIGHT : TEX_MATRIX_LEFT;
            default:
                return TEX_MATRIX_WHOLE;
        }
    }

    /**
     * Holds one sub-mesh ready for glDrawArrays: float buffers for positions and texture
     * coordinates, the vertex count and the GL primitive type.
     */
    private static final class MeshData {
        final int vertexCount;
        final FloatBuffer vertexBuffer;
        final FloatBuffer textureBuffer;
        final int drawMode;

        MeshData(Projection.SubMesh subMesh) {
            vertexCount = subMesh.getVertexCount();
            vertexBuffer = GlUtil.createBuffer(subMesh.vertices);
            textureBuffer = GlUtil.createBuffer(subMesh.textureCoords);
            // Any mode other than strip or fan, an unknown value included, draws as separate
            // triangles.
            switch (subMesh.mode) {
                case Projection.DRAW_MODE_TRIANGLES_STRIP:
                    drawMode = GLES20.GL_TRIANGLE_STRIP;
                    break;
                case Projection.DRAW_MODE_TRIANGLES_FAN:
                    drawMode = GLES20.GL_TRIANGLE_FAN;
                    break;
                default:
                    drawMode = GLES20.GL_TRIANGLES;
                    break;
            }
        }
    }
}
