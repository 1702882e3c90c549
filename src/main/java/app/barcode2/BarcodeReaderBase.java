/*
 * Reads the digits between the start and end guards of a two-half EAN/UPC row. Subclasses give
 * only the digit count. decodeMiddleDigits walks from the end of the start guard one digit at a
 * time, skips the middle guard at the halfway point, appends each digit to the caller's
 * StringBuilder, and returns the offset where the end guard should begin.
 */
package app.barcode2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

/**
 * Base for EAN/UPC symbols whose two halves are plain digits around the middle guard (EAN-8 with 8
 * digits, UPC-A with 12). The left half is L-coded, the right half R-coded; both are matched with
 * L_PATTERNS because an R digit has the widths of its L digit with the colours swapped.
 */
public abstract class BarcodeReaderBase extends EanUpcReader {

    /**
     * Reused by every call to hold the four run widths of one digit, so one instance decodes one
     * row at a time.
     */
    private final int[] decodeMiddleCounters = new int[4];

    /** Number of digits in the symbol, check digit included. */
    public abstract int getDigitCount();

    @Override
    public int decodeMiddleDigits(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException {
        int[] counters = decodeMiddleCounters;
        int digitCount = getDigitCount();
        // For 12 digits half is 6, so the guard is skipped before digit 6. For 8 digits it is
        // skipped before digit 4.
        int half = digitCount / 2;
        int rowOffset = startRange[1];
        for (int x = 0; x < digitCount; x++) {
            if (x == half) {
                // whiteFirst: the middle guard begins with a space after the last left digit's bar
                int[] middleRange = findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN);
                rowOffset = middleRange[1];
            }
            int digit = decodeDigit(row, counters, rowOffset, L_PATTERNS);
            result.append((char) ('0' + digit));
            for (int counter : counters) {
                rowOffset += counter;
            }
        }
        return rowOffset;
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return getDigitCount() == 12 ? BarcodeFormat.UPC_A : BarcodeFormat.EAN_8;
    }
}
