/*
 * Immutable pair of digits plus the next read position. Construction checks both digits, so any
 * holder only ever sees values from 0 to 10.
 */
package qr.decode;

import com.google.zxing.FormatException;

/**
 * Two digits read from one numeric chunk; the value 10 stands for FNC1 (a terminator).
 */
public final class NumericResult {
    public static final int TERMINATOR = 10;

    private final int newPosition;
    private final int firstDigit;
    private final int secondDigit;

    public NumericResult(int newPosition, int firstDigit, int secondDigit) throws FormatException {
        // Digits may run from 0 to 10 inclusive, where 10 is the terminator value. Anything else,
        // for example 11 or -1, makes the constructor throw zxing's FormatException before any
        // field is set.
        if (firstDigit < 0 || firstDigit > 10 || secondDigit < 0 || secondDigit > 10) {
            throw FormatException.getFormatInstance();
        }
        this.newPosition = newPosition;
        this.firstDigit = firstDigit;
        this.secondDigit = secondDigit;
    }

    public int getNewPosition() {
        return newPosition;
    }

    public int getFirstDigit() {
        return firstDigit;
    }

    public int getSecondDigit() {
        return secondDigit;
    }

    /**
     * Both digits can be terminators independently; each query checks only its own digit.
     */
    public boolean isFirstDigitTerminator() {
        return firstDigit == TERMINATOR;
    }

    public boolean isSecondDigitTerminator() {
        return secondDigit == TERMINATOR;
    }
}
