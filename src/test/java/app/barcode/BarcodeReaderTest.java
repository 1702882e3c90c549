/*
 * Checks BarcodeReader against QR codes made with ZXing's writer. decodeMultiple must find each
 * code drawn side by side in one image, and mergeStructuredAppend must join structured-append
 * parts while leaving other results alone.
 */
package app.barcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BarcodeReaderTest {

    /** White image with each matrix drawn black at its x offset. */
    static BinaryBitmap draw(int width, int height, int[] xs, BitMatrix... matrices) {
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, 0xFFFFFFFF);
        for (int m = 0; m < matrices.length; m++) {
            BitMatrix matrix = matrices[m];
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    if (matrix.get(x, y)) {
                        // Every matrix is placed 20 rows down at its own x offset, so the image
                        // must be large enough: two 200 px codes at x 20 and 260 reach x 460 and y
                        // 220, inside 480 by 240.
                        pixels[(y + 20) * width + x + xs[m]] = 0xFF000000;
                    }
                }
            }
        }
        // The ARGB pixels become luminance values and are binarized by HybridBinarizer before
        // decoding.
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    }

    @Test
    public void decodeMultipleFindsEveryQrCodeInTheImage() throws Exception {
        QRCodeWriter writer = new QRCodeWriter();
        BitMatrix first = writer.encode("first code", BarcodeFormat.QR_CODE, 200, 200);
        BitMatrix second = writer.encode("second code", BarcodeFormat.QR_CODE, 200, 200);

        Result[] results = new BarcodeReader().decodeMultiple(draw(480, 240, new int[]{20, 260}, first, second));

        List<String> texts = new ArrayList<>();
        for (Result result : results) {
            texts.add(result.getText());
            assertEquals(BarcodeFormat.QR_CODE, result.getBarcodeFormat());
        }
        // Result order is not asserted, so the texts are sorted before they are compared.
        Collections.sort(texts);
        assertEquals(Arrays.asList("first code", "second code"), texts);
    }

    @Test
    public void structuredAppendPartsAreJoinedInSequenceOrderAfterTheOthers() {
        Result plain = new Result("plain", new byte[]{9}, null, BarcodeFormat.QR_CODE);
        plain.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, "L");
        // Parts arrive out of order, C, A, B, with an unrelated result between them.
        List<Result> results = new ArrayList<>(Arrays.asList(part("C", 2), plain, part("A", 0), part("B", 1)));

        List<Result> merged = BarcodeReader.mergeStructuredAppend(results);

        // The plain result must come first as the same instance, followed by one merged result
        // whose text and raw bytes follow sequence numbers 0, 1, 2 and which carries no result
        // points.
        assertEquals(2, merged.size());
        assertSame(plain, merged.get(0));
        assertEquals("ABC", merged.get(1).getText());
        assertArrayEquals(new byte[]{'A', 'B', 'C'}, merged.get(1).getRawBytes());
        assertEquals(0, merged.get(1).getResultPoints().length);
    }

    private static Result part(String text, int sequence) {
        // Raw bytes are the text's bytes, so the merged raw bytes can be checked against A, B, C.
        Result result = new Result(text, text.getBytes(), null, BarcodeFormat.QR_CODE);
        result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, sequence);
        return result;
    }
}
