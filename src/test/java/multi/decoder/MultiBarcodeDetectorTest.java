/*
 * Draws ZXing-encoded codes onto one white image and checks two readers against it.
 * MultiBarcodeDetector must return both a QR code and an EAN-13 from a single decodeMultiple call.
 * QuadrantReader must find a QR code that lies wholly in the lower-right quarter and report its
 * points in whole-image coordinates. The draw helper is the path both tests share: it paints each
 * BitMatrix at its own offset into one ARGB buffer, then wraps that buffer in a hybrid-binarized
 * BinaryBitmap that both readers take.
 */
package multi.decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MultiBarcodeDetectorTest {

    /**
     * offsets[m] is the {x, y} of the top-left corner of matrices[m], so the two arrays must pair
     * up by index. Every matrix must fit inside width by height, or the index either runs past the
     * array or wraps into the next row. In the first test, the 160-wide QR at {10, 30} ends at x
     * 170, y 190, and the 220 by 80 EAN at {340, 60} ends at x 560, y 140, so both fit inside 600
     * by 220.
     */
    private static BinaryBitmap draw(int width, int height, int[][] offsets, BitMatrix... matrices) {
        int[] pixels = new int[width * height];
        // 0xFFFFFFFF is opaque white, so only set modules turn dark and everything else reads as
        // background, including the quiet zone around each code.
        Arrays.fill(pixels, 0xFFFFFFFF);
        for (int m = 0; m < matrices.length; m++) {
            for (int y = 0; y < matrices[m].getHeight(); y++) {
                for (int x = 0; x < matrices[m].getWidth(); x++) {
                    if (matrices[m].get(x, y)) {
                        // The index is row-major. For example, the EAN's top-left module lands at
                        // 60 * 600 + 340 = 36340.
                        pixels[(y + offsets[m][1]) * width + x + offsets[m][0]] = 0xFF000000;
                    }
                }
            }
        }
        // The luminance source converts the ARGB pixels, and HybridBinarizer thresholds them back
        // to black and white for the readers.
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    }

    @Test
    public void decodeMultipleFindsBarcodesOfDifferentKinds() throws Exception {
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix qr = writer.encode("qr text", BarcodeFormat.QR_CODE, 160, 160);
        BitMatrix ean = writer.encode("4006381333931", BarcodeFormat.EAN_13, 220, 80);
        BinaryBitmap image = draw(600, 220, new int[][]{{10, 30}, {340, 60}}, qr, ean);

        Result[] results = new MultiBarcodeDetector(new MultiFormatReader()).decodeMultiple(image);

        // The map is keyed by format, so a second result of the same format would replace the
        // first. Each assertion needs only one result of its format; a format that was not found
        // gives null and fails its assertion.
        Map<BarcodeFormat, String> found = new HashMap<>();
        for (Result result : results) {
            found.put(result.getBarcodeFormat(), result.getText());
        }
        assertEquals("qr text", found.get(BarcodeFormat.QR_CODE));
        assertEquals("4006381333931", found.get(BarcodeFormat.EAN_13));
    }

    @Test
    public void quadrantReaderFindsACodeInTheLowerRightQuarterAndGivesImagePoints() throws Exception {
        BitMatrix qr = new MultiFormatWriter().encode("corner", BarcodeFormat.QR_CODE, 150, 150);
        // The 150-pixel code at {230, 230} spans 230 to 380 on both axes, which puts it wholly
        // inside the lower-right quarter that starts at 200 in a 400-pixel image.
        BinaryBitmap image = draw(400, 400, new int[][]{{230, 230}}, qr);

        Result result = new QuadrantReader(new MultiFormatReader()).decode(image);

        // Measured within the quarter alone, the code would lie between 30 and 180, all below 200.
        // So the point values above 200 checked next show that the quarter's offset was added.
        assertEquals("corner", result.getText());
        // points are moved back from the quadrant into the whole image
        assertTrue(result.getResultPoints()[0].getX() > 200);
        assertTrue(result.getResultPoints()[0].getY() > 200);
    }
}
