/*
 * decode chooses the path. A buffer whose second int is the proj type goes through parseProj,
 * which finds the first ytmp or mshp child and limits the buffer to it; anything else is read
 * directly as an mshp payload. parseMshp checks the version and then decompresses or slices the
 * mesh data, and parseRawMshpData turns every mesh box into a Projection.Mesh through parseMesh
 * and its BitReader. Each failure returns null, and reads past the end throw exceptions that
 * decode turns into null, so callers only ever see a Projection or null. One mesh yields a
 * shared-mesh Projection; two yield left and right meshes.
 */
package app.spherical;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Reads the mesh projection of a 360° video from its spherical metadata (a 'proj' box holding a
 * 'ytmp' or 'mshp' box, or the 'mshp' payload alone). The mesh data may be stored raw or raw
 * deflated ('dfl8'). Coordinates are stored once; vertices and index lists refer to them by
 * zig-zag coded deltas of ceil(log2(2 * count)) bits.
 */
public final class ProjectionDecoder {

    /**
     * Box and encoding types, each compared as one big-endian int read from the data.
     */
    private static final int TYPE_PROJ = 0x70726f6a;
    private static final int TYPE_YTMP = 0x79746d70;
    private static final int TYPE_MSHP = 0x6d736870;
    private static final int TYPE_RAW = 0x72617720;
    private static final int TYPE_DFL8 = 0x64666c38;
    private static final int TYPE_MESH = 0x6d657368;

    /**
     * Upper bounds on counts read from the data. A count outside 0 to the limit makes the parse
     * return null before any array of that size is allocated. MAX_TRIANGLE_INDICES also caps the
     * number of index lists.
     */
    private static final int MAX_COORDINATE_COUNT = 10000;
    private static final int MAX_VERTEX_COUNT = 32 * 1000;
    private static final int MAX_TRIANGLE_INDICES = 128 * 1000;

    private ProjectionDecoder() {
    }

    /** Returns null for data that is not a supported mesh projection. */
    @Nullable
    public static Projection decode(byte[] projectionData, int stereoMode) {
        try {
            ByteBuffer input = ByteBuffer.wrap(projectionData);
            List<Projection.Mesh> meshes = isProj(input) ? parseProj(input) : parseMshp(input);
            if (meshes == null) {
                return null;
            }
            // Only one or two mesh boxes are accepted. A payload with no mesh box gives an empty
            // list and therefore null.
            switch (meshes.size()) {
                case 1:
                    return new Projection(meshes.get(0), stereoMode);
                case 2:
                    return new Projection(meshes.get(0), meshes.get(1), stereoMode);
                default:
                    return null;
            }
        } catch (RuntimeException e) {
            // truncated or malformed data
            return null;
        }
    }

    private static boolean isProj(ByteBuffer input) {
        // An absolute read that does not move the position, so parseMshp still starts at the first
        // byte when this is false. Fewer than 8 bytes go to parseMshp, which then fails.
        return input.remaining() >= 8 && input.getInt(input.position() + 4) == TYPE_PROJ;
    }

    @Nullable
    private static List<Projection.Mesh> parseProj(ByteBuffer input) {
        input.position(input.position() + 8); // size and type of 'proj'
        while (input.remaining() >= 8) {
            int position = input.position();
            int size = input.getInt();
            int type = input.getInt();
            // A box must be at least its 8-byte header long and must end within the buffer.
            // remaining() + 8 is the number of bytes from the box start to the limit.
            if (size < 8 || size > input.remaining() + 8) {
                return null;
            }
            if (type == TYPE_YTMP || type == TYPE_MSHP) {
                // Narrowing the limit to this box keeps the raw slice and inflate in parseMshp
                // from reading any box after it. Only the first ytmp or mshp child is used.
                input.limit(position + size);
                return parseMshp(input);
            }
            // Other child types are skipped whole.
            input.position(position + size);
        }
        return null;
    }

    @Nullable
    private static List<Projection.Mesh> parseMshp(ByteBuffer input) {
        // Only version 0 is read.
        int version = input.get() & 0xFF;
        if (version != 0) {
            return null;
        }
        input.position(input.position() + 7); // flags and crc
        int encoding = input.getInt();
        ByteBuffer meshData;
        if (encoding == TYPE_DFL8) {
            meshData = inflate(input);
            if (meshData == null) {
                return null;
            }
        } else if (encoding == TYPE_RAW) {
            // slice shares the bytes from the current position up to the limit, and its own
            // position starts at 0.
            meshData = input.slice();
        } else {
            return null;
        }
        return parseRawMshpData(meshData);
    }

    @Nullable
    private static List<Projection.Mesh> parseRawMshpData(ByteBuffer input) {
        List<Projection.Mesh> meshes = new ArrayList<>();
        while (input.remaining() >= 8) {
            int position = input.position();
            int size = input.getInt();
            int type = input.getInt();
            if (size < 8 || size > input.remaining() + 8) {
                return null;
            }
            if (type == TYPE_MESH) {
                // A separate slice limited to the payload. parseMesh cannot read past this box (it
                // would throw instead), and it leaves input's position untouched.
                ByteBuffer box = input.slice();
                box.limit(size - 8);
                Projection.Mesh mesh = parseMesh(box);
                if (mesh == null) {
                    return null;
                }
                meshes.add(mesh);
            }
            // Jumps to the next box regardless of how much parseMesh consumed; boxes of other
            // types are skipped the same way.
            input.position(position + size);
        }
        return meshes;
    }

    @Nullable
    private static Projection.Mesh parseMesh(ByteBuffer input) {
        // Coordinates are big-endian floats, the ByteBuffer default.
        int coordinateCount = input.getInt();
        if (coordinateCount < 0 || coordinateCount > MAX_COORDINATE_COUNT) {
            return null;
        }
        float[] coordinates = new float[coordinateCount];
        for (int i = 0; i < coordinateCount; i++) {
            coordinates[i] = input.getFloat();
        }
        int vertexCount = input.getInt();
        if (vertexCount < 0 || vertexCount > MAX_VERTEX_COUNT) {
            return null;
        }
        BitReader bits = new BitReader(input);
        // The bit width comes from the count: 5 coordinates give bitsFor(5) = 4 bits per delta.
        int coordinateBits = bitsFor(coordinateCount);
        // x, y, z, u, v of every vertex as indexes into coordinates, each a delta to the previous
        float[] vertices = new float[vertexCount * 5];
        // Keeps one running index per component (x, y, z, u, v), all starting at 0, so each
        // component's first delta is an absolute index.
        int[] last = new int[5];
        for (int i = 0; i < vertexCount; i++) {
            for (int j = 0; j < 5; j++) {
                // Example: last[j] = 2 and a raw value of 3 (delta -2) give index 0. Any index
                // outside the coordinate array ends the parse with null.
                int index = last[j] + zigZag(bits.read(coordinateBits));
                if (index < 0 || index >= coordinateCount) {
                    return null;
                }
                vertices[i * 5 + j] = coordinates[index];
                last[j] = index;
            }
        }
        // Drops the unread bits of the current byte. Without this, the first bits.read of the next
        // list would continue with leftover bits instead of the byte after the list count and
        // header.
        bits.alignToByte();
        int listCount = input.getInt();
        if (listCount < 0 || listCount > MAX_TRIANGLE_INDICES) {
            return null;
        }
        Projection.SubMesh[] subMeshes = new Projection.SubMesh[listCount];
        // Index lists use deltas sized by vertexCount, not by coordinateCount.
        int vertexBits = bitsFor(vertexCount);
        for (int i = 0; i < listCount; i++) {
            // Read byte-aligned, because the vertex block or the previous list ended with
            // alignToByte.
            int textureId = input.get() & 0xFF;
            int drawMode = input.get() & 0xFF;
            int indexCount = input.getInt();
            if (indexCount < 0 || indexCount > MAX_TRIANGLE_INDICES) {
                return null;
            }
            float[] positions = new float[Projection.POSITION_COORDS_PER_VERTEX * indexCount];
            float[] textureCoords = new float[Projection.TEXTURE_COORDS_PER_VERTEX * indexCount];
            // The running index restarts at 0 for every list.
            int index = 0;
            for (int k = 0; k < indexCount; k++) {
                index += zigZag(bits.read(vertexBits));
                if (index < 0 || index >= vertexCount) {
                    return null;
                }
                // Indices are expanded into copies, so a vertex used by several triangles appears
                // once per use. positions take components 0 to 2 and textureCoords take components
                // 3 and 4.
                System.arraycopy(vertices, index * 5, positions, k * 3, 3);
                System.arraycopy(vertices, index * 5 + 3, textureCoords, k * 2, 2);
            }
            bits.alignToByte();
            // drawMode is passed on as read.
            subMeshes[i] = new Projection.SubMesh(textureId, positions, textureCoords, drawMode);
        }
        return new Projection.Mesh(subMeshes);
    }

    /** ceil(log2(2 * count)): enough bits for a zig-zag delta over count entries. */
    static int bitsFor(int count) {
        // count 1 gives 1 bit, and count 5 gives 4 bits (2 * 5 - 1 = 9 needs 4 bits). count 0
        // makes 2 * count - 1 = -1 and gives 32, after which every index fails its range check.
        return 32 - Integer.numberOfLeadingZeros(2 * count - 1);
    }

    static int zigZag(int value) {
        // Raw values 0, 1, 2, 3 and 4 become 0, -1, 1, -2 and 2: the low bit is the sign and the
        // remaining bits are the magnitude.
        return (value >>> 1) ^ -(value & 1);
    }

    @Nullable
    private static ByteBuffer inflate(ByteBuffer input) {
        byte[] compressed = new byte[input.remaining()];
        input.get(compressed);
        // true reads raw deflate data without a zlib header or checksum.
        Inflater inflater = new Inflater(true);
        inflater.setInput(compressed);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                // Stops on a truncated stream or one that asks for a preset dictionary. The bytes
                // produced so far are returned rather than null, and the later parse decides
                // whether they suffice.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, count);
            }
            return ByteBuffer.wrap(out.toByteArray());
        } catch (DataFormatException e) {
            return null;
        } finally {
            // end releases the Inflater's native memory on every path.
            inflater.end();
        }
    }

    /** Reads big-endian bit fields from a ByteBuffer, advancing it byte by byte. */
    private static final class BitReader {
        private final ByteBuffer input;
        private int current;
        private int bitsLeft;

        BitReader(ByteBuffer input) {
            this.input = input;
        }

        int read(int count) {
            int value = 0;
            for (int i = 0; i < count; i++) {
                // A new byte is fetched only when the previous one is used up, so a read that
                // spans bytes continues from the bits left over. Reading past the buffer throws,
                // and decode turns that into null.
                if (bitsLeft == 0) {
                    current = input.get() & 0xFF;
                    bitsLeft = 8;
                }
                bitsLeft--;
                // Reads the most significant bit first: after byte 0xB4 (10110100), read(3) gives
                // 5 and the next read(5) gives 20.
                value = (value << 1) | ((current >> bitsLeft) & 1);
            }
            return value;
        }

        void alignToByte() {
            // The next read fetches a fresh byte.
            bitsLeft = 0;
        }
    }
}
