/*
 * Immutable outcome of one segment pass. The one-argument constructor is the mode-switch case and
 * leaves result null, so getResult must be null-checked.
 */
package qr.decode;

/**
 * What one segment pass produced: finished means a terminator ended the block, result holds the
 * text so far (null when the pass only switched modes).
 */
public final class ParseState {
    private final SegmentResult result;
    private final boolean finished;

    public ParseState(boolean finished) {
        this(null, finished);
    }

    /**
     * A finished state can still carry a result, namely the text decoded before the terminator.
     */
    public ParseState(SegmentResult result, boolean finished) {
        this.result = result;
        this.finished = finished;
    }

    public SegmentResult getResult() {
        return result;
    }

    public boolean isFinished() {
        return finished;
    }
}
