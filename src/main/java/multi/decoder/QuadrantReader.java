/*
 * Decodes a single barcode by trying the wrapped reader on each of the image's four quadrants in
 * turn, then on a centred crop of the same size, and returns the first success with its points
 * shifted back to full-image coordinates. Only NotFoundException moves the search on to the next
 * crop; any other reader error ends it at once.
 */
package multi.decoder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.Map;

/**
 * 象限阅读器，将图片分成四部分分别进行译码.
 */
public final class QuadrantReader implements Reader {

  public final Reader reader;

  public QuadrantReader(Reader reader) {
    this.reader = reader;
  }

  /**
   * 位置偏移.
   */
  public static void offsetPoints(ResultPoint[] points, int offsetX, int offsetY) {
    if (points != null) {
      for (int i = 0; i < points.length; i++) {
        ResultPoint point = points[i];
        if (point != null) {
          // Writes the shifted points back into the passed array instead of returning a new one.
          points[i] = new ResultPoint(point.getX() + offsetX, point.getY() + offsetY);
        }
      }
    }
  }

  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException,
      FormatException {
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {

    int width = image.getWidth();
    int height = image.getHeight();
    // Integer halves; for a 640 by 480 image each quadrant is 320 by 240.
    int halfWidth = width / 2;
    int halfHeight = height / 2;

    /*
     * 将图片按四分割
     */
    try {
      BinaryBitmap topLeft = image.crop(0, 0, halfWidth, halfHeight);
      // The top-left crop starts at the origin, so its points need no shift.
      return reader.decode(topLeft, hints);
    } catch (NotFoundException nfe) {
      // continue
    }

    try {
      BinaryBitmap topRight = image.crop(halfWidth, 0, halfWidth, halfHeight);
      Result result = reader.decode(topRight, hints);
      offsetPoints(result.getResultPoints(), halfWidth, 0);
      return result;
    } catch (NotFoundException nfe) {
      // continue
    }

    try {
      BinaryBitmap bottomLeft = image.crop(0, halfHeight, halfWidth, halfHeight);
      Result result = reader.decode(bottomLeft, hints);
      offsetPoints(result.getResultPoints(), 0, halfHeight);
      return result;
    } catch (NotFoundException nfe) {
      // continue
    }

    try {
      BinaryBitmap bottomRight = image.crop(halfWidth, halfHeight, halfWidth, halfHeight);
      Result result = reader.decode(bottomRight, hints);
      offsetPoints(result.getResultPoints(), halfWidth, halfHeight);
      return result;
    } catch (NotFoundException nfe) {
      // continue
    }

    int quarterWidth = halfWidth / 2;
    int quarterHeight = halfHeight / 2;
    // The centre crop covers the area where all four quadrants meet, catching a code cut by both
    // split lines; for 640 by 480 it spans x 160 to 480 and y 120 to 360.
    BinaryBitmap center = image.crop(quarterWidth, quarterHeight, halfWidth, halfHeight);
    // Failure here is not caught, so the centre crop's NotFoundException is what the caller sees.
    Result result = reader.decode(center, hints);
    offsetPoints(result.getResultPoints(), quarterWidth, quarterHeight);
    return result;
  }

  @Override
  public void reset() {
    reader.reset();
  }

}
