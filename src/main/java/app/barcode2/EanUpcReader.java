package app.barcode2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;

import java.util.Arrays;
import java.util.Map;

/**
 * Common superclass for EAN/UPC format readers.
 */
public abstract class EanUpcReader extends OneDReader {

    /**
     * A digit or guard match is accepted only if its average variance is below MAX_AVG_VARIANCE.
     * No single bar or space may exceed MAX_INDIVIDUAL_VARIANCE.
     */
    public static final float MAX_AVG_VARIANCE = 0.48f;
    public static final float MAX_INDIVIDUAL_VARIANCE = 0.7f;

    /**
     * Start/end guard pattern.
     */
    public static final int[] START_END_PATTERN = {1, 1, 1};

    public static final int[] MIDDLE_PATTERN = {1, 1, 1, 1, 1};

    public static final int[] EXTENSION_START_PATTERN = {1, 1, 1, 1, 1, 1};

    /**
     * "Odd", or "L" patterns used to encode UPC/EAN digits.
     */
    public static final int[][] L_PATTERNS = {
            {3, 2, 1, 1}, // 0
            {2, 2, 2, 1}, // 1
            {2, 1, 2, 2}, // 2
            {1, 4, 1, 1}, // 3
            {1, 1, 3, 2}, // 4
            {1, 2, 3, 1}, // 5
            {1, 1, 1, 4}, // 6
            {1, 3, 1, 2}, // 7
            {1, 2, 1, 3}, // 8
            {3, 1, 1, 2}  // 9
    };

    /**
     * As above but also including the "even", or "G" patterns, which are the "L" patterns reversed.
     */
    public static final int[][] L_AND_G_PATTERNS;
    static {
        // Indexes 0-9 hold the L patterns and indexes 10-19 the G patterns. Entry i + 10 is entry
        // i reversed, e.g. digit 0: {3, 2, 1, 1} becomes {1, 1, 2, 3}.
        L_AND_G_PATTERNS = new int[20][];
        System.arraycopy(L_PATTERNS, 0, L_AND_G_PATTERNS, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] widths = L_PATTERNS[i - 10];
            int[] reversedWidths = new int[widths.length];
            for (int j = 0; j < widths.length; j++) {
                reversedWidths[j] = widths[widths.length - j - 1];
            }
            L_AND_G_PATTERNS[i] = reversedWidths;
        }
    }

    /**
     * Reused by every decodeEanRow call, which clears it first. The decoded text leaves it only
     * through toString, so a later call does not change an earlier result.
     */
    public final StringBuilder decodeRowStringBuffer;
    public final ExtensionReader extensionReader;
    public final CountryCodeLookup countryLookup;

    public EanUpcReader() {
        decodeRowStringBuffer = new StringBuilder(20);
        extensionReader = new ExtensionReader();
        countryLookup = new CountryCodeLookup();
    }

    /**
     * Treats the last character as the check digit and recomputes it from the rest. Empty input
     * returns false. A one-character string is valid only if it is '0', because the check digit of
     * nothing is 0. A non-digit last character gives -1 and never matches; a non-digit elsewhere
     * throws FormatException.
     */
    public static boolean checkDigitValid(CharSequence string) throws FormatException {
        int length = string.length();
        if (length == 0) {
            return false;
        }
        int check = Character.digit(string.charAt(length - 1), 10);
        return computeCheckDigit(string.subSequence(0, length - 1)) == check;
    }

    /**
     * Overwrites counters with the widths starting at rowOffset. Returns the index into patterns
     * of the closest match, so with L_AND_G_PATTERNS a result of 10-19 means a G-coded digit.
     * Throws if no pattern beats MAX_AVG_VARIANCE.
     */
    public static int decodeDigit(BitArray row,
                                  int[] counters,
                                  int rowOffset,
                                  int[][] patterns) throws NotFoundException {
        recordPattern(row, rowOffset, counters);
        float bestVariance = MAX_AVG_VARIANCE; // worst variance we'll accept
        int bestMatch = -1;
        for (int i = 0; i < patterns.length; i++) {
            int[] pattern = patterns[i];
            float variance = patternMatchVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = i;
            }
        }
        if (bestMatch >= 0) {
            return bestMatch;
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Allocates fresh counters on each call; findPatternWithBuffer lets a caller reuse them
     * instead.
     */
    public static int[] findGuardPattern(BitArray row,
                                         int rowOffset,
                                         boolean whiteFirst,
                                         int[] pattern) throws NotFoundException {
        return findPatternWithBuffer(row, rowOffset, whiteFirst, pattern, new int[pattern.length]);
    }

    /**
     * @param row row of black/white values to search
     * @param rowOffset position to start search
     * @param whiteFirst if true, indicates that the pattern specifies white/black/white/...
     * pixel counts, otherwise, it is interpreted as black/white/black/...
     * @param pattern pattern of counts of number of black and white pixels that are being
     * searched for as a pattern
     * @param counters array of counters, as long as pattern, to re-use
     * @return start/end horizontal offset of guard pattern, as an array of two ints
     * @throws NotFoundException if pattern is not found
     */
    public static int[] findPatternWithBuffer(BitArray row,
                                              int rowOffset,
                                              boolean whiteFirst,
                                              int[] pattern,
                                              int[] counters) throws NotFoundException {
        int width = row.getSize();
        rowOffset = whiteFirst ? row.getNextUnset(rowOffset) : row.getNextSet(rowOffset);
        int counterPosition = 0;
        int patternStart = rowOffset;
        int patternLength = pattern.length;
        boolean isWhite = whiteFirst;
        for (int x = rowOffset; x < width; x++) {
            if (row.get(x) != isWhite) {
                counters[counterPosition]++;
            } else {
                // All pattern elements are filled. On a match, return [first pixel, first pixel
                // after the last element).
                if (counterPosition == patternLength - 1) {
                    if (patternMatchVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                        return new int[]{patternStart, x};
                    }
                    // On a miss, drop one bar and one space, so element 0 keeps the colour the
                    // pattern starts with. For a 3-element pattern, counters {2, 1, 1} at start 10
                    // become {1, 1, 0} at start 13.
                    patternStart += counters[0] + counters[1];
                    // Shift the counters two places back to keep searching
                    int temp = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, temp);
                    counters[temp] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // A match is only tested at a colour change, so a pattern whose last element runs to the
        // row's right edge is never returned.
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * @param row row of black/white values to search
     * @return start/end horizontal offset of guard pattern, as an array of two ints
     * @throws NotFoundException if pattern is not found
     */
    public static int[] findStartGuard(BitArray row) throws NotFoundException {
        boolean foundStart = false;
        int[] startRange = null;
        int nextStart = 0;
        int[] counters = new int[START_END_PATTERN.length];
        while (!foundStart) {
            // findPatternWithBuffer mutates counters, so each retry must start from zeros.
            Arrays.fill(counters, 0, START_END_PATTERN.length, 0);
            startRange = findPatternWithBuffer(row, nextStart, false, START_END_PATTERN, counters);
            int start = startRange[0];
            nextStart = startRange[1];
            // Make sure there is a quiet zone at least as big as the start pattern before the barcode.
            // If this check would run off the left edge of the image, do not accept this barcode.
            int quietStart = start - (nextStart - start);
            if (quietStart >= 0) {
                foundStart = row.isRange(quietStart, start, false);
            }
        }
        return startRange;
    }

    /**
     * @param s string of digits to check
     * @return the check digit for the given digits
     * @throws FormatException if the string does not contain only digits
     */
    public static int computeCheckDigit(CharSequence s) throws FormatException {
        int length = s.length();
        int sum = 0;
        // The rightmost digit and every second digit to its left are weighted 3, the others 1.
        // Example: "9638507" gives (7 + 5 + 3 + 9) * 3 + (0 + 8 + 6) = 86, so the check digit is
        // 4.
        for (int i = length - 1; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        sum *= 3;
        for (int i = length - 2; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        // Adding to 1000 keeps the dividend non-negative while the weighted sum stays below 1000.
        // For 13 digits the sum is at most 243. An empty string gives 0.
        return (1000 - sum) % 10;
    }

    @Override
    public Result decodeRow(int rowNumber,
                            BitArray row,
                            Map<DecodeHintType,?> hints) throws NotFoundException, ChecksumException, FormatException {
        return decodeEanRow(rowNumber, row, findStartGuard(row), hints);
    }

    public boolean checkChecksum(String s) throws FormatException {
        return checkDigitValid(s);
    }

    public int[] findExtensionStart(BitArray row, int rowOffset) throws NotFoundException {
        return findGuardPattern(row, rowOffset, false, START_END_PATTERN);
    }

    /**
     * Subclasses override this to decode the portion of a barcode between the start
     * and end guard patterns.
     *
     * @param row row of black/white values to search
     * @param startRange start/end offset of start guard pattern
     * @param resultString {@link StringBuilder} to append decoded chars to
     * @return horizontal offset of first pixel after the "middle" that was decoded
     * @throws NotFoundException if decoding could not complete successfully
     */
    public abstract int decodeMiddleDigits(BitArray row,
                                           int[] startRange,
                                           StringBuilder resultString) throws NotFoundException;

    /**
     * Get the format of this decoder.
     *
     * @return The {@link BarcodeFormat} object corresponding to this decoder.
     */
    public abstract BarcodeFormat getBarcodeFormat();

    /**
     * Decodes a row whose start guard pattern has already been found.
     */
    public Result decodeEanRow(int rowNumber,
                               BitArray row,
                               int[] startRange,
                               Map<DecodeHintType,?> hints) throws NotFoundException, ChecksumException, FormatException {

        // Reporting guard and end points is optional; it happens only when this hint supplies a
        // callback.
        ResultPointCallback resultPointCallback = hints == null ? null :
                (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);

        if (resultPointCallback != null) {
            ResultPoint startRangeResultPoint = new ResultPoint((startRange[0] + startRange[1]) / 2.0f, rowNumber);
            resultPointCallback.foundPossibleResultPoint(startRangeResultPoint);
        }

        StringBuilder result = decodeRowStringBuffer;
        result.setLength(0);
        // The end guard can only be searched for after the middle digits, because their decoding
        // returns the offset where that search starts.
        int endStart = decodeMiddleDigits(row, startRange, result);

        if (resultPointCallback != null) {
            ResultPoint endStartResultPoint = new ResultPoint(endStart, rowNumber);
            resultPointCallback.foundPossibleResultPoint(endStartResultPoint);
        }

        int[] endRange = findExtensionStart(row, endStart);

        if (resultPointCallback != null) {
            ResultPoint endRangeResultPoint = new ResultPoint((endRange[0] + endRange[1]) / 2.0f, rowNumber);
            resultPointCallback.foundPossibleResultPoint(endRangeResultPoint);
        }

        // Make sure there is a quiet zone at least as big as the end pattern after the barcode.
        int end = endRange[1];
        // The quiet zone must be as wide as the end guard and lie wholly inside the row. A barcode
        // ending too near the right edge is rejected.
        int quietEnd = end + (end - endRange[0]);
        if (quietEnd >= row.getSize() || !row.isRange(end, quietEnd, false)) {
            throw NotFoundException.getNotFoundInstance();
        }

        String resultString = result.toString();
        // UPC/EAN should never be less than 8 chars anyway
        if (resultString.length() < 8) {
            throw FormatException.getFormatInstance();
        }
        if (!checkChecksum(resultString)) {
            throw ChecksumException.getChecksumInstance();
        }

        // The result points are the midpoints of the start and end guards on this row.
        float left = (float) (startRange[1] + startRange[0]) / 2.0f;
        float right = (float) (endRange[1] + endRange[0]) / 2.0f;
        BarcodeFormat format = getBarcodeFormat();
        Result decodeResult = new Result(resultString,
                null, // no natural byte representation for these barcodes
                new ResultPoint[]{
                        new ResultPoint(left, (float) rowNumber),
                        new ResultPoint(right, (float) rowNumber)},
                format);

        int extensionLength = 0;

        // The extension is optional. Any ReaderException leaves extensionLength at 0 and keeps the
        // main result.
        try {
            Result extensionResult = extensionReader.decodeRow(rowNumber, row, endRange[1]);
            decodeResult.putMetadata(ResultMetadataType.UPC_EAN_EXTENSION, extensionResult.getText());
            decodeResult.putAllMetadata(extensionResult.getResultMetadata());
            decodeResult.addResultPoints(extensionResult.getResultPoints());
            extensionLength = extensionResult.getText().length();
        } catch (ReaderException re) {
            // continue
        }

        int[] allowedExtensions =
                hints == null ? null : (int[]) hints.get(DecodeHintType.ALLOWED_EAN_EXTENSIONS);
        // With this hint present, the extension length must appear in the list. No extension is
        // accepted only if 0 is listed.
        if (allowedExtensions != null) {
            boolean valid = false;
            for (int length : allowedExtensions) {
                if (extensionLength == length) {
                    valid = true;
                    break;
                }
            }
            if (!valid) {
                throw NotFoundException.getNotFoundInstance();
            }
        }

        // The country lookup runs only for EAN-13 and UPC-A results.
        if (format == BarcodeFormat.EAN_13 || format == BarcodeFormat.UPC_A) {
            String countryID = countryLookup.lookupCountry(resultString);
            if (countryID != null) {
                decodeResult.putMetadata(ResultMetadataType.POSSIBLE_COUNTRY, countryID);
            }
        }

        return decodeResult;
    }

}
