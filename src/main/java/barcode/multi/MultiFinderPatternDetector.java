package barcode.multi;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternFinder;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

import com.google.zxing.common.BitMatrix;

public final class MultiFinderPatternDetector extends FinderPatternFinder {

    public static final FinderPatternInfo[] EMPTY_RESULT_INFOS = new FinderPatternInfo[0];
    public static final FinderPattern[] EMPTY_PATTERNS = new FinderPattern[0];
    public static final FinderPattern[][] EMPTY_PATTERN_GROUPS = new FinderPattern[0][];

    /**
     * The maximum number of modules between 2 finders possible
     */
    public static final float MAX_MODULES = 180f;

    /**
     * The minimum number of modules between 2 finders possible
     */
    public static final float MIN_MODULES = 9f;

    /**
     * The module size difference ratio from which two finder patterns are no longer grouped
     */
    public static final float MIN_SIZE_DIFF_RATIO = 0.05f;

    /**
     * This is an absolute difference of estimated module sizes. Grouping stops only when both this and
     * MIN_SIZE_DIFF_RATIO are exceeded.
     */
    public static final float MAX_SIZE_DIFF = 0.5f;

    public MultiFinderPatternDetector(BitMatrix image,
                                      ResultPointCallback resultPointCallback) {
        super(image, resultPointCallback);
    }

    public FinderPatternInfo[] detectMulti(Map<DecodeHintType,?> hints) throws NotFoundException {

        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        BitMatrix image = getImage();
        int maxI = image.getHeight();
        int maxJ = image.getWidth();

        // With maxI < 388, iSkip is always 3
        int iSkip = maxI * 3 / 388;
        // Rows are sampled every iSkip rows. For example, maxI = 1000 gives 3000 / 388 = 7.
        // TRY_HARDER forces the densest step of 3.
        if (iSkip < 3 || tryHarder) {
            iSkip = 3;
        }

        int[] stateCount = new int[5];
        // stateCount holds five run lengths. Even states count black runs and odd states count
        // white runs.
        for (int i = iSkip - 1; i < maxI; i += iSkip) {
            // Get a row of black/white values
            clearCounts(stateCount);
            int currentState = 0;

            for (int j = 0; j < maxJ; j++) {

                if (image.get(j, i)) {
                    // Black pixel
                    if ((currentState & 1) == 1) { // Counting white pixels
                        currentState++;
                    }
                    stateCount[currentState]++;

                } else {

                    if ((currentState & 1) == 0) {
                        // A white pixel after the fifth run closes it, and only then are the five
                        // counts checked.
                        if (currentState == 4) {
                            if (FinderPatternFinder.foundPatternCross(stateCount)) {
                                if (handlePossibleCenter(stateCount, i, j)) {
                                    // Found a match
                                    clearCounts(stateCount);
                                    currentState = 0;
                                } else {
                                    shiftCounts2(stateCount);
                                    // Counting resumes in state 3 after q, not from state 0.
                                    currentState = 3;
                                    continue;
                                }
                            } else {
                                shiftCounts2(stateCount);
                                currentState = 3;
                                continue;
                            }
                        } else {
                            // An ended black run below state 4 moves to the next white state, and
                            // this pixel is counted as its first.
                            currentState++;
                            stateCount[currentState]++;
                        }
                    } else { // Counting white pixels
                        stateCount[currentState]++;
                    }

                }
            }
            
            // Runs still open at the row's right edge get one last check, with maxJ as the column.
            if (FinderPatternFinder.foundPatternCross(stateCount)) { // End of row

                handlePossibleCenter(stateCount, i, maxJ);

            }
        }

        FinderPattern[][] patternInfo = findTriplets();
        List<FinderPatternInfo> result = new ArrayList<>();
        for (FinderPattern[] pattern : patternInfo) {

            // Each triplet is put in orderBestPatterns order before it is wrapped in FinderPatternInfo.
            ResultPoint.orderBestPatterns(pattern);
            result.add(new FinderPatternInfo(pattern));
        }

        if (result.isEmpty()) {
            return EMPTY_RESULT_INFOS;
        } else {
            return result.toArray(EMPTY_RESULT_INFOS);
        }
    }

    public final FinderPattern[][] findTriplets() throws NotFoundException {

        List<FinderPattern> possibleFPs = getPossibleCenters();
        int size = possibleFPs.size();
        if (size < 3) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Exactly three candidates are returned as one group without the distance and angle checks
        // below.
        if (size == 3) {
            return new FinderPattern[][]{possibleFPs.toArray(EMPTY_PATTERNS)};
        }

        // The list is sorted by module size in descending order, so fp1 >= fp2 >= fp3 and each
        // difference below is non-negative.
        Collections.sort(possibleFPs, new ModuleSizeComparator());

        List<FinderPattern[]> result = new ArrayList<>();
        for (int i = 0; i < size - 2; i++) {

            FinderPattern fp1 = possibleFPs.get(i);
            if (fp1 == null) {
                continue;
            }
            for (int j = i + 1; j < size - 1; j++) {
                FinderPattern fp2 = possibleFPs.get(j);

                if (fp2 == null) {
                    continue;
                }
                float moduleSizeDiffRatio =
                        (fp1.getEstimatedModuleSize() - fp2.getEstimatedModuleSize()) / Math.min(fp1.getEstimatedModuleSize(), fp2.getEstimatedModuleSize());

                // Later entries only have smaller module sizes, so the difference only grows and break
                // skips every remaining j.
                if (Math.abs(fp1.getEstimatedModuleSize() - fp2.getEstimatedModuleSize()) > MAX_SIZE_DIFF && moduleSizeDiffRatio >= MIN_SIZE_DIFF_RATIO) {
                    break;
                }

                for (int k = j + 1; k < size; k++) {

                    FinderPattern fp3 = possibleFPs.get(k);
                    if (fp3 == null) {
                        continue;
                    }

                    float moduleSizeDiffRatio2 =
                            (fp2.getEstimatedModuleSize() - fp3.getEstimatedModuleSize()) / Math.min(fp2.getEstimatedModuleSize(), fp3.getEstimatedModuleSize());
                    // For the same reason, break skips every remaining k.
                    if (Math.abs(fp2.getEstimatedModuleSize() - fp3.getEstimatedModuleSize()) > MAX_SIZE_DIFF && moduleSizeDiffRatio2 >= MIN_SIZE_DIFF_RATIO) {
                        break;
                    }

                    FinderPattern[] possibleResult = new FinderPattern[]{fp1, fp2, fp3};
                    ResultPoint.orderBestPatterns(possibleResult);
                    FinderPatternInfo patternInfo = new FinderPatternInfo(possibleResult);

                    float a = ResultPoint.distance(patternInfo.getTopLeft(), patternInfo.getBottomLeft());
                    float b = ResultPoint.distance(patternInfo.getTopRight(), patternInfo.getBottomLeft());
                    float c = ResultPoint.distance(patternInfo.getTopLeft(), patternInfo.getTopRight());

                    // This is the distance in multiples of 2 * fp1 module size. For example, a = c = 100
                    // and a module size of 5 give 200 / 10 = 20, inside 9..180. Also, a and c must be
                    // within 10% of each other.
                    float dist = (a + c) / (fp1.getEstimatedModuleSize() * 2f);
                    if (dist > MAX_MODULES || dist < MIN_MODULES || Math.abs((a - c) / Math.min(a, c)) >= 0.1f) {
                        continue;
                    }

                    // Expected hypotenuse of the right angle formed by the three patterns
                    float d = (float) Math.sqrt((double) a * a + (double) c * c);
                    // For a = c = 100, d is about 141.4, so b must lie within 10% of that,
                    // relative to the smaller of b and d.
                    if (Math.abs((b - d) / Math.min(b, d)) >= 0.1f) {
                        continue;
                    }

                    result.add(possibleResult);
                }
            }
        }


        // If no triplet passes every check, this throws, so the returned group array is never
        // empty.
        if (result.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }

        return result.toArray(EMPTY_PATTERN_GROUPS);
    }

    public static final class ModuleSizeComparator implements Serializable, Comparator<FinderPattern> {

        @Override
        public int compare(FinderPattern center1, FinderPattern center2) {
            double value = center2.getEstimatedModuleSize() - center1.getEstimatedModuleSize();
            return value < 0.0 ? -1 : value > 0.0 ? 1 : 0;
        }
    }

}
