/*
 * Decodes every QR code found in one image. A MultiBarcodeReader locates candidate symbols in the
 * bitmap's black matrix, the inherited QR decoder decodes each one, and each result carries its
 * points and metadata. Symbols that fail to decode are skipped. Results tagged with a
 * structured-append sequence are then joined into one result by mergeStructuredAppend, ordered
 * with SequenceComparator.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.DecoderResult;

import barcode.multi.MultiBarcodeReader;

import com.google.zxing.qrcode.QRCodeReader;

import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;

import multi.decoder.MultipleBarcodeReader;

public final class BarcodeReader extends QRCodeReader implements MultipleBarcodeReader {
	public static final Result[] EMPTY_RESULTS = new Result[0];
	public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

	/**
	 * This delegates to the hints overload with null hints.
	 */
	@Override
	public Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException {
		return decodeMultiple(image, null);
	}


	@Override
	public Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
		List<Result> results = new ArrayList<>();
		// getBlackMatrix can throw NotFoundException, which propagates out of this method.
		MultiBarcodeReader barcodeReader = new MultiBarcodeReader(image.getBlackMatrix());
		DetectorResult[] barcodeResults = barcodeReader.decodeMultiple(hints);
		for (DetectorResult barcodeResult : barcodeResults) {
			try {
				// Checksum and format errors are ReaderExceptions and are caught below, so one bad
				// symbol does not lose the others.
				DecoderResult decoderResult = getDecoder().decode(barcodeResult.getBits(), hints);
				ResultPoint[] points = barcodeResult.getPoints();
				// For a mirrored symbol, the decoder metadata reorders the detector points so they
				// match the symbol as read.
				if (decoderResult.getOther() instanceof QRCodeDecoderMetaData) {
					((QRCodeDecoderMetaData) decoderResult.getOther()).applyMirroredCorrection(points);
				}
				Result result = new Result(
						decoderResult.getText(),
						decoderResult.getRawBytes(),
						points,
						BarcodeFormat.QR_CODE);
				List<byte[]> byteSegments = decoderResult.getByteSegments();
				if (byteSegments != null) {
					result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
				}
				String ecLevel = decoderResult.getECLevel();
				if (ecLevel != null) {
					result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
				}
				// The sequence number and parity are stored so that mergeStructuredAppend can
				// recognise the parts and order them.
				if (decoderResult.hasStructuredAppend()) {
					result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE,
							decoderResult.getStructuredAppendSequenceNumber());
					result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY,
							decoderResult.getStructuredAppendParity());
				}
				results.add(result);
			} catch (ReaderException re) {
				// ignore and continue
			}
		}
		// When nothing decodes, the shared empty array is returned instead of throwing
		// NotFoundException.
		if (results.isEmpty()) {
			return EMPTY_RESULTS;
		} else {
			results = mergeStructuredAppend(results);
			// toArray with a zero-length array allocates a new array of the right size.
			return results.toArray(EMPTY_RESULTS);
		}
	}

	/**
	 * Merges results that carry a structured append sequence number into a single result,
	 * ordered by sequence number. Other results are kept as they are.
	 */
	public static List<Result> mergeStructuredAppend(List<Result> results) {
		// separate structured append results from the rest
		List<Result> newResults = new ArrayList<>();
		List<Result> saResults = new ArrayList<>();
		for (Result result : results) {
			// Every result that has a sequence number goes into the single merged output.
			if (result.getResultMetadata().containsKey(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE))
				saResults.add(result);
			else
				newResults.add(result);
		}
		// The input list itself is returned when nothing needs merging.
		if (saResults.isEmpty()) return results;
		// sort and concatenate
		Collections.sort(saResults, new SequenceComparator());

		// Example: a part with sequence 1 and text "B", a part with sequence 0 and text "A", and a
		// plain result "X" yield [X, AB].
		StringBuilder concatedText = new StringBuilder();
		ByteArrayOutputStream concatedRawBytes = new ByteArrayOutputStream();
		ByteArrayOutputStream concatedByteSegment = new ByteArrayOutputStream();
		for (Result result : saResults) {
			concatedText.append(result.getText());
			byte[] rawBytes = result.getRawBytes();
			concatedRawBytes.write(rawBytes, 0, rawBytes.length);
			// Each part's byte segments are flattened into one stream, which is later stored as a
			// single segment.
			Iterable<byte[]> byteSegment = (Iterable<byte[]>) result.getResultMetadata().get(ResultMetadataType.BYTE_SEGMENTS);
			if (byteSegment != null) {
				for (byte[] segment : byteSegment) {
					concatedByteSegment.write(segment, 0, segment.length);
				}
			}
		}

		// The merged result has no points and keeps no error-correction or structured-append
		// metadata.
		Result newResult = new Result(concatedText.toString(),
				concatedRawBytes.toByteArray(),
				EMPTY_POINTS,
				BarcodeFormat.QR_CODE);

		// Byte-segment metadata is added only when at least one part contributed a non-empty
		// segment.
		if (concatedByteSegment.size() > 0) {
			newResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS, Collections.singletonList(concatedByteSegment.toByteArray()));
		}
		newResults.add(newResult);
		return newResults;
	}

	public static final class SequenceComparator implements Serializable, Comparator<Result> {
		@Override
		public int compare(Result a, Result b) {
			Map<ResultMetadataType, Object> aMetadata = a.getResultMetadata();
			ResultMetadataType type = ResultMetadataType.STRUCTURED_APPEND_SEQUENCE;
			// Within mergeStructuredAppend the comparator only sees results that hold the sequence
			// key, so the Integer unboxing finds a value.
			int aNumber = (Integer) aMetadata.get(type);
			int bNumber = (Integer) b.getResultMetadata().get(type);
			return Integer.compare(aNumber, bNumber);
		}
	}
}
