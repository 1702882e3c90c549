package barcode.multi;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultPointCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import n4.c_2;
import n4.g_2;

import q3.b_2;
import q3.f_2;

public final class MultiBarcodeReader extends c_2 {

    public static final f_2[] EMPTY_RESULTS = new f_2[0];

    public MultiBarcodeReader(b_2 image) {
        super(image);
    }

    public f_2[] decodeMultiple(Map<DecodeHintType,?> hints) throws NotFoundException {
        b_2 image = h();
        // Hints may be null, in which case the detector gets no result point callback.
        ResultPointCallback resultPointCallback =
                hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        MultiFinderPatternDetector finderPatternDetector = new MultiFinderPatternDetector(image, resultPointCallback);
        g_2[] infos = finderPatternDetector.detectMulti(hints);
        if (infos.length == 0) {
            throw NotFoundException.getNotFoundInstance();
        }

        List<f_2> results = new ArrayList<>();
        // Each triplet is decoded on its own. A ReaderException drops only that triplet.
        for (g_2 info : infos) {
            try {
                results.add(j(info));
            } catch (ReaderException re) {
                // ignore
            }
        }
        // If every triplet fails, an empty array is returned rather than NotFoundException.
        if (results.isEmpty()) {
            return EMPTY_RESULTS;
        } else {
            return results.toArray(EMPTY_RESULTS);
        }
    }

}
