/*
 * Mutable cursor shared across decoding steps. position is a bit index that is moved by
 * setPosition or incrementPosition. mode is one of three private int constants and changes only
 * through the set*Mode methods.
 */
package qr.decode;

/**
 * Where BitStreamDecoder stands in the bit stream and which mode it reads in: numeric (the
 * start), alphanumeric or byte (ISO 646).
 */
public final class DecoderState {
    private static final int NUMERIC = 0;
    private static final int ALPHA = 1;
    private static final int BYTE = 2;

    private int position;
    /**
     * Starts in numeric mode at position 0. Numeric has no query of its own; it is the case where
     * neither isAlphaMode nor isByteMode is true.
     */
    private int mode = NUMERIC;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void incrementPosition(int delta) {
        position += delta;
    }

    public boolean isAlphaMode() {
        return mode == ALPHA;
    }

    public boolean isByteMode() {
        return mode == BYTE;
    }

    public void setNumericMode() {
        mode = NUMERIC;
    }

    public void setAlphaMode() {
        mode = ALPHA;
    }

    public void setByteMode() {
        mode = BYTE;
    }
}
