/*
 * Immutable result for one character read. A reader continues at getNewPosition and treats
 * isTerminator as the end of the current field.
 */
package qr.decode;

/**
 * One decoded character and the position after it. '$' stands for FNC1, which ends a field.
 */
public final class CharResult {
    /**
     * Public so that decoders build the terminator result with the same char that isTerminator
     * compares against.
     */
    public static final char TERMINATOR = '$';

    private final int newPosition;
    private final char value;

    public CharResult(int newPosition, char value) {
        this.newPosition = newPosition;
        this.value = value;
    }

    public int getNewPosition() {
        return newPosition;
    }

    public char getValue() {
        return value;
    }

    public boolean isTerminator() {
        return value == TERMINATOR;
    }
}
