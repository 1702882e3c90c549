/*
 * Finds the add-on guard from the given offset, tries to read five digits, and on failure reads
 * two, checking the L/G parity of the digits against their value. A successful read becomes a
 * Result that spans from the middle of the guard to the end of the last digit, with the issue
 * number or suggested price attached as metadata.
 */
package app.barcode2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;

/**
 * Reads the 2- or 5-digit add-on that may follow an EAN/UPC symbol. An add-on starts with the
 * guard bar-space-bar-bar (widths 1, 1, 2); its digits are L- or G-coded and separated by a
 * space and a bar. The L/G parity of the digits carries the check: the value mod 4 for two digits,
 * a weighted check digit for five.
 */
public final class ExtensionReader {

    static final int[] EXTENSION_GUARD = {1, 1, 2};

    /** For five digits: the G-coded positions (bit 4 = first digit) for each check digit. */
    static final int[] FIVE_DIGIT_PARITY = {0x18, 0x14, 0x12, 0x11, 0x0C, 0x06, 0x03, 0x0A, 0x09, 0x05};

    /**
     * Filled by every decodeDigit call with the widths of one digit, so an instance handles one
     * row at a time.
     */
    private final int[] counters = new int[4];

    public Result decodeRow(int rowNumber, BitArray row, int rowOffset) throws NotFoundException {
        int[] guard = EanUpcReader.findGuardPattern(row, rowOffset, false, EXTENSION_GUARD);
        try {
            // Five digits are tried first. If that throws, the same guard is read again as two
            // digits, and a second failure propagates to the caller.
            return decode(rowNumber, row, guard, 5);
        } catch (NotFoundException e) {
            return decode(rowNumber, row, guard, 2);
        }
    }

    private Result decode(int rowNumber, BitArray row, int[] guard, int length) throws NotFoundException {
        StringBuilder digits = new StringBuilder(length);
        int parity = 0;
        int offset = guard[1];
        int end = row.getSize();
        for (int i = 0; i < length && offset < end; i++) {
            // A match at index 10 or above is G-coded: match % 10 gives the digit and the parity
            // gains a 1 bit. Shifting left puts the first digit in the highest bit.
            int match = EanUpcReader.decodeDigit(row, counters, offset, EanUpcReader.L_AND_G_PATTERNS);
            digits.append((char) ('0' + match % 10));
            parity = (parity << 1) | (match >= 10 ? 1 : 0);
            for (int counter : counters) {
                offset += counter;
            }
            // No separator follows the last digit, so offset stays at its end and becomes the
            // result's right edge.
            if (i < length - 1) {
                // skip the separator: one space, one bar
                offset = row.getNextUnset(row.getNextSet(offset));
            }
        }
        // The loop also stops when the row runs out, which leaves fewer digits than requested.
        if (digits.length() != length) {
            throw NotFoundException.getNotFoundInstance();
        }
        String text = digits.toString();
        // Two-digit example: 34 mod 4 is 2, binary 10, so the first digit must be G-coded and the
        // second L-coded.
        int expected = length == 2 ? Integer.parseInt(text) % 4 : FIVE_DIGIT_PARITY[fiveDigitCheck(text)];
        if (parity != expected) {
            throw NotFoundException.getNotFoundInstance();
        }
        Result result = new Result(text, null, new ResultPoint[]{
                new ResultPoint((guard[0] + guard[1]) / 2.0f, rowNumber),
                new ResultPoint(offset, rowNumber)}, BarcodeFormat.UPC_EAN_EXTENSION);
        if (length == 2) {
            result.putMetadata(ResultMetadataType.ISSUE_NUMBER, Integer.parseInt(text));
        } else {
            String price = suggestedPrice(text);
            if (price != null) {
                result.putMetadata(ResultMetadataType.SUGGESTED_PRICE, price);
            }
        }
        return result;
    }

    /** Digits 1, 3, 5 weigh 3 and digits 2, 4 weigh 9; the check digit is the sum mod 10. */
    static int fiveDigitCheck(CharSequence s) {
        int sum = 0;
        for (int i = 0; i < s.length(); i++) {
            // Example 51299: 5*3 + 1*9 + 2*3 + 9*9 + 9*3 = 138, so the check digit is 8.
            // FIVE_DIGIT_PARITY[8] is 0x0A, which puts G on the second and fourth digits.
            sum += (s.charAt(i) - '0') * (i % 2 == 0 ? 3 : 9);
        }
        return sum % 10;
    }

    /**
     * The first digit names the currency (0 pound, 5 dollar, 9 special values), the other four the
     * price in hundredths. 90000 means no price.
     */
    static String suggestedPrice(String s) {
        String currency;
        switch (s.charAt(0)) {
            case '0':
                currency = "£";
                break;
            case '5':
                currency = "$";
                break;
            case '9':
                if ("90000".equals(s)) {
                    return null;
                }
                if ("99991".equals(s)) {
                    return "0.00";
                }
                if ("99990".equals(s)) {
                    return "Used";
                }
                currency = "";
                break;
            default:
                currency = "";
                break;
        }
        int hundredths = Integer.parseInt(s.substring(1));
        // The last four digits are hundredths: 51299 gives $12.99, and 00250 gives £2.50 because
        // %02d keeps the leading zero of the cents.
        return currency + (hundredths / 100) + "." + String.format("%02d", hundredths % 100);
    }
}
