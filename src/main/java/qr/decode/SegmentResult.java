/*
 * Immutable. The public constructor chosen decides whether a leftover digit exists: the
 * two-argument form sets remaining to false and the value to 0, while the three-argument form sets
 * remaining to true.
 */
package qr.decode;

/**
 * Text decoded up to newPosition, with an optional digit left over after a numeric terminator.
 */
public final class SegmentResult {
    private final int newPosition;
    private final String text;
    private final int remainingValue;
    /**
     * remaining is the real flag. remainingValue alone cannot tell the cases apart, since 0 is
     * both a valid digit and the default.
     */
    private final boolean remaining;

    public SegmentResult(int newPosition, String text) {
        this(newPosition, text, 0, false);
    }

    public SegmentResult(int newPosition, String text, int remainingValue) {
        this(newPosition, text, remainingValue, true);
    }

    private SegmentResult(int newPosition, String text, int remainingValue, boolean remaining) {
        this.newPosition = newPosition;
        this.text = text;
        this.remainingValue = remainingValue;
        this.remaining = remaining;
    }

    public int getNewPosition() {
        return newPosition;
    }

    public String getText() {
        return text;
    }

    public boolean hasRemainingValue() {
        return remaining;
    }

    /**
     * Meaningful only when hasRemainingValue is true; otherwise it returns 0.
     */
    public int getRemainingValue() {
        return remainingValue;
    }
}
