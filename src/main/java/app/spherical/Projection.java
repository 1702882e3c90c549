/*
 * Holds the meshes that a spherical video is drawn with, and createEquirectangular builds the
 * usual sphere; ProjectionDecoder builds the same types from stored mesh data. A Projection has
 * one Mesh per eye, and both fields point at the same Mesh when it is built from one. Each Mesh is
 * an array of SubMesh whose vertices and textureCoords arrays run in parallel: vertex n uses
 * vertices[3n..3n+2] and textureCoords[2n..2n+1]. No array is copied here, so the arrays passed in
 * are the ones kept.
 */
package app.spherical;

/**
 * The geometry a 360° video is drawn on: one mesh, or one per eye, each made of sub-meshes of
 * vertex positions (x, y, z) and texture coordinates (u, v).
 */
public final class Projection {

    /**
     * SubMesh.mode takes these values; ProjectionDecoder stores the mode byte from the data
     * unchanged.
     */
    public static final int DRAW_MODE_TRIANGLES = 0;
    public static final int DRAW_MODE_TRIANGLES_STRIP = 1;
    public static final int DRAW_MODE_TRIANGLES_FAN = 2;

    public static final int TEXTURE_COORDS_PER_VERTEX = 2;
    public static final int POSITION_COORDS_PER_VERTEX = 3;

    public final Mesh leftMesh;
    public final Mesh rightMesh;
    /**
     * Carried over from the caller as given; nothing in this class reads it.
     */
    public final int stereoMode;
    /**
     * True only when the one-mesh constructor was used, in which case leftMesh and rightMesh are
     * the same object.
     */
    public final boolean singleMesh;

    public Projection(Mesh mesh, int stereoMode) {
        this(mesh, mesh, stereoMode, true);
    }

    public Projection(Mesh leftMesh, Mesh rightMesh, int stereoMode) {
        this(leftMesh, rightMesh, stereoMode, false);
    }

    private Projection(Mesh leftMesh, Mesh rightMesh, int stereoMode, boolean singleMesh) {
        this.leftMesh = leftMesh;
        this.rightMesh = rightMesh;
        this.stereoMode = stereoMode;
        this.singleMesh = singleMesh;
    }

    /** A sphere of radius 50 seen from inside, 36 rows by 72 columns, covering 180° by 360°. */
    public static Projection createEquirectangular(int stereoMode) {
        return createEquirectangular(50, 36, 72, 180, 360, stereoMode);
    }

    /**
     * A sphere cut into latitude rows, each drawn as one triangle strip. u runs with longitude,
     * v with latitude, both from 0 to 1 over the covered angles.
     */
    public static Projection createEquirectangular(float radius, int latitudes, int longitudes,
                                                   float verticalFovDegrees, float horizontalFovDegrees,
                                                   int stereoMode) {
        float verticalFov = (float) Math.toRadians(verticalFovDegrees);
        float horizontalFov = (float) Math.toRadians(horizontalFovDegrees);
        float latStep = verticalFov / latitudes;
        float lonStep = horizontalFov / longitudes;
        // Each row holds two vertices per longitude line plus two degenerate copies. The default
        // 36 by 72 sphere gives (2 * 73 + 2) * 36 = 5328 vertices, that is 15984 position floats
        // and 10656 texture floats.
        int vertexCount = (2 * (longitudes + 1) + 2) * latitudes;
        float[] vertices = new float[POSITION_COORDS_PER_VERTEX * vertexCount];
        float[] textureCoords = new float[TEXTURE_COORDS_PER_VERTEX * vertexCount];
        int v = 0;
        int t = 0;
        for (int j = 0; j < latitudes; j++) {
            float lat0 = -verticalFov / 2 + j * latStep;
            float lat1 = lat0 + latStep;
            for (int i = 0; i <= longitudes; i++) {
                // The shift by π puts i = 0 of a full 360° sweep at longitude 0. With the
                // defaults, i = 36 gives lon = π, which lands at x = 0 and z = -50 on the equator,
                // the centre of the texture (u = 0.5).
                float lon = -horizontalFov / 2 + i * lonStep + (float) Math.PI;
                for (int k = 0; k < 2; k++) {
                    // k = 0 is the row's lower edge and k = 1 its upper edge, so the strip
                    // zig-zags between the two.
                    float lat = k == 0 ? lat0 : lat1;
                    // Degenerate vertices join the strips of consecutive rows.
                    int copies = (i == 0 && k == 0) || (i == longitudes && k == 1) ? 2 : 1;
                    for (int c = 0; c < copies; c++) {
                        vertices[v++] = -(float) (radius * Math.sin(lon) * Math.cos(lat));
                        vertices[v++] = (float) (radius * Math.sin(lat));
                        vertices[v++] = (float) (radius * Math.cos(lon) * Math.cos(lat));
                        // u = i / longitudes and v = (j + k) / latitudes. v is 0 at the bottom
                        // edge (lat -90° by default, y = -50) and 1 at the top edge.
                        textureCoords[t++] = i * lonStep / horizontalFov;
                        textureCoords[t++] = (j + k) * latStep / verticalFov;
                    }
                }
            }
        }
        // All rows form one strip, so the whole sphere is a single SubMesh with texture id 0.
        SubMesh subMesh = new SubMesh(0, vertices, textureCoords, DRAW_MODE_TRIANGLES_STRIP);
        return new Projection(new Mesh(subMesh), stereoMode);
    }

    public static final class Mesh {
        private final SubMesh[] subMeshes;

        public Mesh(SubMesh... subMeshes) {
            // Keeps the varargs array itself. getSubMesh throws ArrayIndexOutOfBoundsException for
            // an index outside 0 to count - 1.
            this.subMeshes = subMeshes;
        }

        public int getSubMeshCount() {
            return subMeshes.length;
        }

        public SubMesh getSubMesh(int index) {
            return subMeshes[index];
        }
    }

    public static final class SubMesh {
        public final int textureId;
        public final int mode;
        public final float[] vertices;
        public final float[] textureCoords;

        public SubMesh(int textureId, float[] vertices, float[] textureCoords, int mode) {
            this.textureId = textureId;
            this.vertices = vertices;
            this.textureCoords = textureCoords;
            this.mode = mode;
        }

        public int getVertexCount() {
            // Derived from the positions: 15984 floats give 5328 vertices for the default sphere.
            return vertices.length / POSITION_COORDS_PER_VERTEX;
        }
    }
}
