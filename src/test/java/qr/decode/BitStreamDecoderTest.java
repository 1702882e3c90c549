/*
 * Feeds hand-built bit rows to BitStreamDecoder.decodeAll and checks the text it builds, with
 * application identifiers set in parentheses. The rows cover numeric pairs, a switch to
 * alphanumeric and a further switch to ISO 646 characters. They also cover a numeric terminator
 * that cuts one field short, and a row whose digits start no known identifier, which must throw
 * NotFoundException.
 */
package qr.decode;

import static org.junit.Assert.assertEquals;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

import org.junit.Test;

public class BitStreamDecoderTest {

    /**
     * Spaces only group the bits for reading. Every character other than '1' appends a clear bit,
     * so a stray '2' silently becomes 0.
     */
    private static BitArray bits(String bits) {
        BitArray array = new BitArray();
        for (char c : bits.replace(" ", "").toCharArray()) {
            array.appendBit(c == '1');
        }
        return array;
    }

    @Test
    public void decodeAllReadsNumericThenAlphanumericIntoAiFields() throws Exception {
        // digits 1,0 -> 19; digits 1,2 -> 21; 0000 switches to alphanumeric; 'A' = 32; '-' = 60
        BitArray row = bits("0010011 0010101 0000 100000 111100");

        String text = new BitStreamDecoder(row).decodeAll(new StringBuilder(), 0);

        assertEquals("(10)12A-", text);
    }

    @Test
    public void aDigitLeftAfterANumericTerminatorStartsTheNextBlock() throws Exception {
        // 1,0 -> 19; terminator then 2 -> 10*11+2+8 = 120 ends the block; 1,2 -> 21; 3,4 -> 45
        BitArray row = bits("0010011 1111000 0010101 0101101");

        String text = new BitStreamDecoder(row).decodeAll(new StringBuilder(), 0);

        // "10" ends at the terminator; the next block is "2" + "1234"
        assertEquals("(10)(21)234", text);
    }

    @Test
    public void byteModeReadsIso646Characters() throws Exception {
        // numeric 9,0 -> 107; 0000 alpha; 00100 to ISO 646; 'a' = 90; '!' = 232
        BitArray row = bits("1101011 0000 00100 1011010 11101000");

        String text = new BitStreamDecoder(row).decodeAll(new StringBuilder(), 0);

        assertEquals("(90)a!", text);
    }

    /**
     * The test passes only if NotFoundException escapes decodeAll; any other exception, or a
     * normal return, fails it.
     */
    @Test(expected = NotFoundException.class)
    public void anUnknownApplicationIdentifierIsRejected() throws Exception {
        // 2,3 -> 33; 2,3 -> 33: "2323" starts with no known AI
        new BitStreamDecoder(bits("0100001 0100001")).decodeAll(new StringBuilder(), 0);
    }
}
