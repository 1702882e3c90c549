/*
 * Finds several barcodes in one image by decoding once with the wrapped reader, then recursively
 * decoding the strips to the left of, above, to the right of and below the found code's bounding
 * box. Each call passes down the offset of its crop so that points are shifted back into
 * full-image coordinates. All calls append to one shared list, which also serves to drop repeats
 * by text, and decodeMultiple turns an empty list into NotFoundException.
 */
package multi.decoder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 提供多个二维码的译码.
 */
public final class MultiBarcodeDetector implements MultipleBarcodeReader {

  public final Reader reader;

  /**
   * 剩余区域超过100像素才继续译码.
   */
  public static final int MIN_SIZE = 100;
  /**
   * 递归最大4层.
   */
  public static final int MAX_DEPTH = 4;

  public static final Result[] EMPTY_RESULT = new Result[0];

  public MultiBarcodeDetector(Reader reader) {
    this.reader = reader;
  }

  public static Result offsetResult(Result result, int offsetX, int offsetY) {
    ResultPoint[] points = result.getResultPoints();
    if (points == null) {
      return result;
    }
    ResultPoint[] newPoints = new ResultPoint[points.length];
    for (int i = 0; i < points.length; i++) {
      ResultPoint point = points[i];
      if (point != null) {
        newPoints[i] = new ResultPoint(point.getX() + offsetX, point.getY() + offsetY);
      }
    }
    Result newResult = new Result(result.getText(),
        result.getRawBytes(), result.getNumBits(), newPoints, result.getBarcodeFormat(), result.getTimestamp());
    newResult.putAllMetadata(result.getResultMetadata());
    return newResult;
  }

  public final void decodeRecursive(BinaryBitmap image, Map<DecodeHintType,?> hints,
      List<Result> results, int offsetX, int offsetY, int depth) {

    // Depth starts at zero in decodeMultiple, so any branch decodes on at most five nested levels,
    // 0 through 4.
    if (depth > MAX_DEPTH) {
      return;
    }

    Result result;
    try {
      result = reader.decode(image, hints);
    } catch (ReaderException re) {
      return;
    }

    // 剔除相同的结果
    boolean alreadyFound = false;
    // The crops overlap (left and top both include the top-left corner), so one code can be
    // decoded again in a later crop; matching on text alone keeps only the first copy found.
    for (Result existingResult : results) {
      if (existingResult.getText().equals(result.getText())) {
        alreadyFound = true;
        break;
      }
    }
    if (!alreadyFound) {
      results.add(offsetResult(result, offsetX, offsetY));
    }

    ResultPoint[] resultPoints = result.getResultPoints();
    if (resultPoints == null || resultPoints.length == 0) {
      return;
    }

    int width = image.getWidth();
    int height = image.getHeight();

    // 计算二维码的最大边界
    float minX = width;
    float minY = height;
    float maxX = 0.0f;
    float maxY = 0.0f;
    for (ResultPoint point : resultPoints) {
      if (point == null) {
        continue;
      }
      float x = point.getX();
      float y = point.getY();
      if (x < minX) {
        minX = x;
      }
      if (y < minY) {
        minY = y;
      } 
      if (x > maxX) {
        maxX = x;
      }
      if (y > maxY) {
        maxY = y;
      }
    }

    // 译码左半部分
    if (minX > MIN_SIZE) {
      // A strip is tried only when it is wider or taller than MIN_SIZE; for a width of 800 and a
      // code spanning x 300 to 500, the left strip is 300 wide and keeps the same offsets because
      // it starts at the crop origin.
      decodeRecursive(image.crop(0, 0, (int) minX, height), hints, results, offsetX, offsetY, depth + 1);
    }

    // 译码上半部分
    if (minY > MIN_SIZE) {
      decodeRecursive(image.crop(0, 0, width, (int) minY), hints, results, offsetX, offsetY, depth + 1);
    }

    // 译码右半部分
    if (maxX < width - MIN_SIZE) {
      // The right strip starts at maxX, so its offset grows by maxX; in the same example it begins
      // at 500, is 300 wide, and passes offsetX plus 500.
      decodeRecursive(image.crop((int) maxX, 0, width - (int) maxX, height),
          hints,
          results,
          offsetX + (int) maxX,
          offsetY,
          depth + 1);
    }

    // 译码下半部分
    if (maxY < height - MIN_SIZE) {
      decodeRecursive(image.crop(0, (int) maxY, width, height - (int) maxY),
          hints,
          results,
          offsetX,
          offsetY + (int) maxY,
          depth + 1);
    }

  }

  @Override
  public Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException {
    List<Result> results = new ArrayList<>();
    decodeRecursive(image, hints, results, 0, 0, 0);
    if (results.isEmpty()) {
      throw NotFoundException.getNotFoundInstance();
    }
    return results.toArray(EMPTY_RESULT);
  }

  @Override
  public Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException {
    return decodeMultiple(image, null);
  }

}
