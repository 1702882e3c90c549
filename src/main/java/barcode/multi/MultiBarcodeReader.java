/*
 * Finds every QR symbol in a binary image at once. MultiFinderPatternDetector groups finder
 * patterns into triplets, and the inherited Detector step turns each triplet into a sampled grid
 * with corner points. Triplets that fail that step are dropped, so only symbols that can be
 * sampled are returned.
 */
package barcode.multi;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultPointCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.zxing.qrcode.detector.Detector;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

public final class MultiBarcodeReader extends Detector {

    public static final DetectorResult[] EMPTY_RESULTS = new DetectorResult[0];

    public MultiBarcodeReader(BitMatrix image) {
        super(image);
    }

    public DetectorResult[] decodeMultiple(Map<DecodeHintType,?> hints) throws NotFoundException {
        BitMatrix image = getImage();
        ResultPointCallback resultPointCallback =
                hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        MultiFinderPatternDetector finderPatternDetector = new MultiFinderPatternDetector(image, resultPointCallback);
        FinderPatternInfo[] infos = finderPatternDetector.detectMulti(hints);
        // detectMulti itself throws when there are fewer than three patterns or no valid triplet;
        // an empty array is treated the same way.
        if (infos.length == 0) {
            throw NotFoundException.getNotFoundInstance();
        }

        List<DetectorResult> results = new ArrayList<>();
        for (FinderPatternInfo info : infos) {
            try {
                results.add(processFinderPatternInfo(info));
            } catch (ReaderException re) {
                // ignore
            }
        }
        // If every triplet failed, an empty array is returned instead of an exception, so callers
        // must check the length.
        if (results.isEmpty()) {
            return EMPTY_RESULTS;
        } else {
            return results.toArray(EMPTY_RESULTS);
        }
    }

}
