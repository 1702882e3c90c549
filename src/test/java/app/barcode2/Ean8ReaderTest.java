/*
 * Exercises Ean8Reader and the digit-count-driven BarcodeReaderBase on single rows of modules.
 * Some rows come from ZXing's writers and some are built by hand from pattern tables. The
 * hand-built rows let a test supply a wrong check digit, an add-on, or an add-on whose parity does
 * not match its value.
 */
package app.barcode2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.UPCAWriter;

import org.junit.Test;

public class Ean8ReaderTest {

    /**
     * L-code module patterns, seven modules each, indexed by digit value.
     */
    private static final String[] L = {"0001101", "0011001", "0010011", "0111101", "0100011",
            "0110001", "0101111", "0111011", "0110111", "0001011"};

    private static BitArray row(BitMatrix matrix) {
        // Reads the middle row of the writer's matrix; every row of a one-dimensional code carries
        // the same modules.
        return matrix.getRow(matrix.getHeight() / 2, null);
    }

    @Test
    public void decodeRowReadsAnEan8Row() throws Exception {
        BitArray row = row(new EAN8Writer().encode("96385074", BarcodeFormat.EAN_8, 0, 0));

        Result result = new Ean8Reader().decodeRow(0, row, null);

        assertEquals("96385074", result.getText());
        assertEquals(BarcodeFormat.EAN_8, result.getBarcodeFormat());
        // no country lookup for EAN-8
        assertNull(result.getResultMetadata());
    }

    @Test(expected = ChecksumException.class)
    public void decodeRowRejectsAWrongCheckDigit() throws Exception {
        // "96385071" drawn module by module: L digits, middle guard, R digits (L inverted)
        StringBuilder modules = new StringBuilder("000000000101");
        // Nine quiet modules and the 101 start guard come first, and only the final digit differs
        // from the valid 96385074, so the checksum must fail.
        String digits = "96385071";
        for (int i = 0; i < 8; i++) {
            if (i == 4) {
                modules.append("01010");
            }
            String l = L[digits.charAt(i) - '0'];
            // Right-hand digits are L patterns with 0 and 1 swapped through a temporary x, so the
            // second replace does not undo the first: 0001101 becomes 1110010.
            modules.append(i < 4 ? l : l.replace('0', 'x').replace('1', '0').replace('x', '1'));
        }
        modules.append("101000000000");
        BitArray row = new BitArray();
        appendModules(row, modules.toString());

        new Ean8Reader().decodeRow(0, row, null);
    }

    @Test
    public void twelveDigitLayoutReadsUpcAWithItsCountry() throws Exception {
        BitArray row = row(new UPCAWriter().encode("036000291452", BarcodeFormat.UPC_A, 0, 0));
        // The same base class, told to expect 12 digits, reads a UPC-A row; the test expects UPC_A
        // as the format and US as the possible country.
        BarcodeReaderBase upcA = new BarcodeReaderBase() {
            @Override
            public int getDigitCount() {
                return 12;
            }
        };

        Result result = upcA.decodeRow(0, row, null);

        assertEquals("036000291452", result.getText());
        assertEquals(BarcodeFormat.UPC_A, result.getBarcodeFormat());
        assertEquals("US", result.getResultMetadata().get(ResultMetadataType.POSSIBLE_COUNTRY));
    }

    @Test
    public void extensionAfterTheSymbolIsReadAndChecked() throws Exception {
        BitArray main = row(new EAN8Writer().encode("96385074", BarcodeFormat.EAN_8, 0, 0));
        // EAN-2 add-on "12": 12 % 4 = 0, so both digits are L-coded
        String addOn = "1011" + "0011001" + "01" + "0010011";
        BitArray row = new BitArray();
        row.appendBitArray(main); // ends in the writer's quiet zone
        // Adds four more quiet modules, then the add-on (1011 start, digit 1, the 01 separator,
        // digit 2), then trailing quiet modules.
        appendModules(row, "0000" + addOn + "00000");

        Result result = new Ean8Reader().decodeRow(0, row, null);

        assertEquals("96385074", result.getText());
        assertEquals("12", result.getResultMetadata().get(ResultMetadataType.UPC_EAN_EXTENSION));
        assertEquals(12, result.getResultMetadata().get(ResultMetadataType.ISSUE_NUMBER));

        // parity that does not match the value: the add-on is dropped, the main code stays
        BitArray wrong = new BitArray();
        wrong.appendBitArray(main);
        // The second digit now uses the G pattern for 2 from the table in the last test, a parity
        // that the value 12 does not match.
        appendModules(wrong, "0000" + "1011" + "0011001" + "01" + "0011011" + "00000");
        assertNull(new Ean8Reader().decodeRow(0, wrong, null).getResultMetadata());
    }

    private static void appendModules(BitArray row, String modules) {
        for (char c : modules.toCharArray()) {
            row.appendBit(c == '1');
        }
    }

    @Test
    public void extensionReaderGivesTheSuggestedPriceOfFiveDigits() throws Exception {
        // "52495": check (5+4+5)*3 + (2+9)*9 = 141 -> 1 -> parity G L G L L
        String[] l = L;
        // G-code patterns, indexed by digit value like L.
        String[] g = {"0100111", "0110011", "0011011", "0100001", "0011101", "0111001", "0000101", "0010001", "0001001", "0010111"};
        // Eight quiet modules and the add-on start come first, then the five digits with 01
        // between them and the parities worked out above.
        String modules = "00000000" + "1011" + g[5] + "01" + l[2] + "01" + g[4] + "01" + l[9] + "01" + l[5] + "000000";
        BitArray row = new BitArray();
        appendModules(row, modules);

        Result result = new ExtensionReader().decodeRow(3, row, 0);

        assertEquals("52495", result.getText());
        assertEquals("$24.95", result.getResultMetadata().get(ResultMetadataType.SUGGESTED_PRICE));
        // Also checks CountryCodeLookup on its own with a 13-digit number.
        assertEquals(new CountryCodeLookup().lookupCountry("4006381333931"), "DE");
    }
}
