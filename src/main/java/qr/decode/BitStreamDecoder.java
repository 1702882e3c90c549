/*
 * Decodes text from a BitArray by walking its bits with a position and a mode kept in one
 * DecoderState, switching among numeric, alphanumeric and byte modes as control patterns appear.
 * decodeAll calls decodeBlock from a start position; decodeBlock clears the shared resultBuffer,
 * seeds it with a digit carried over from the previous block, and runs decodeSegment. That loop
 * keeps calling the segment decoder for the current mode until one reports it is finished or the
 * position stops moving. Each segment decoder reads characters while its start test matches, then
 * looks for a switch pattern and changes mode. Each block's text passes through Transcoder.decode
 * and is appended to the caller's builder.
 */
package qr.decode;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class BitStreamDecoder {
    /**
     * Position and mode of the walk; decodeBlock sets the position, and the segment decoders move
     * it and change the mode.
     */
    public final DecoderState bitSource = new DecoderState();
    /**
     * Text of the current block, shared by all segment decoders and cleared at the start of each
     * decodeBlock call.
     */
    public final StringBuilder resultBuffer = new StringBuilder();
    public final BitArray matrix;

    public BitStreamDecoder(BitArray matrix2) {
        this.matrix = matrix2;
    }

    public String decodeAll(StringBuilder result, int bitIndex) throws NotFoundException, FormatException {
        int nextBitIndex = bitIndex;
        // A second digit left over when a numeric chunk ends early is carried here and placed at
        // the head of the next block.
        String promptText = null;
        while (true) {
            SegmentResult segmentResult = decodeBlock(nextBitIndex, promptText);
            // A null from Transcoder.decode adds nothing to result.
            String nextBlock = Transcoder.decode(segmentResult.getText());
            if (nextBlock != null) {
                result.append(nextBlock);
            }
            promptText = segmentResult.hasRemainingValue() ? String.valueOf(segmentResult.getRemainingValue()) : null;
            // A block that does not move the position ends decoding, so the loop stops even when
            // no terminator is read.
            if (nextBitIndex == segmentResult.getNewPosition()) {
                return result.toString();
            }
            nextBitIndex = segmentResult.getNewPosition();
        }
    }

    public int readBitsAt(int start, int size) {
        return readBits(this.matrix, start, size);
    }

    /**
     * True only when three zero bits follow bitIndex, which switches to numeric mode. It is false
     * if fewer than three bits remain before the end.
     */
    public final boolean isNumericEnd(int bitIndex) {
        int endPos = bitIndex + 3;
        if (endPos > this.matrix.getSize()) {
            return false;
        }
        for (int i = bitIndex; i < endPos; i++) {
            if (this.matrix.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches the five-bit pattern 00100. If the end cuts the pattern short after at least one bit,
     * the bits present count as a match.
     */
    public final boolean isAlphaShift(int bitIndex) {
        if (bitIndex + 1 > this.matrix.getSize()) {
            return false;
        }
        for (int i = 0; i < 5; i++) {
            int bit = i + bitIndex;
            if (bit >= this.matrix.getSize()) {
                return true;
            }
            if (i == 2) {
                if (!this.matrix.get(bitIndex + 2)) {
                    return false;
                }
            } else if (this.matrix.get(bit)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches four zero bits. A run that the end cuts short counts as a match, as in isAlphaShift.
     */
    public final boolean isByteEnd(int bitIndex) {
        if (bitIndex + 1 > this.matrix.getSize()) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            int bit = i + bitIndex;
            if (bit >= this.matrix.getSize()) {
                return true;
            }
            if (this.matrix.get(bit)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts the codes decodeAlphanumeric reads: five-bit 5 to 15 for digits and '$', then
     * six-bit values below 63. Six-bit 16 to 31 already matched as five-bit 8 to 15, so in effect
     * 32 to 62 pass the second test; for example 100000 is 32 and decodes as 'A'.
     */
    public final boolean isAlphaStart(int bitIndex) {
        if (bitIndex + 5 > this.matrix.getSize()) {
            return false;
        }
        int firstFiveBits = readBitsAt(bitIndex, 5);
        if (5 <= firstFiveBits && firstFiveBits < 16) {
            return true;
        }
        if (bitIndex + 6 > this.matrix.getSize()) {
            return false;
        }
        int firstSixBits = readBitsAt(bitIndex, 6);
        if (16 <= firstSixBits && firstSixBits < 63) {
            return true;
        }
        return false;
    }

    /**
     * Mirrors the ranges of decodeByteChar: five-bit 5 to 15, seven-bit 64 to 115 for letters,
     * eight-bit 232 to 252 for punctuation and space. For example 1000000 is 64 and reads as 'A',
     * and 11111100 is 252 and reads as a space.
     */
    public final boolean isByteStart(int bitIndex) {
        if (bitIndex + 5 > this.matrix.getSize()) {
            return false;
        }
        int firstFiveBits = readBitsAt(bitIndex, 5);
        if (5 <= firstFiveBits && firstFiveBits < 16) {
            return true;
        }
        if (bitIndex + 7 > this.matrix.getSize()) {
            return false;
        }
        int firstSevenBits = readBitsAt(bitIndex, 7);
        if (64 <= firstSevenBits && firstSevenBits < 116) {
            return true;
        }
        if (bitIndex + 8 > this.matrix.getSize()) {
            return false;
        }
        int firstEightBits = readBitsAt(bitIndex, 8);
        if (232 <= firstEightBits && firstEightBits < 253) {
            return true;
        }
        return false;
    }

    public final boolean isNumericStart(int bitIndex) {
        // With fewer than seven bits left, four are enough for the short form read by
        // decodeNumericChunk.
        if (bitIndex + 7 > this.matrix.getSize()) {
            return bitIndex + 4 <= this.matrix.getSize();
        }
        // With seven bits available, a match needs one of the first four bits set, that is a
        // seven-bit value of at least 8, so 0000xxx does not match.
        for (int bit = bitIndex; bit < bitIndex + 3; bit++) {
            if (this.matrix.get(bit)) {
                return true;
            }
        }
        return this.matrix.get(bitIndex + 3);
    }

    public final ParseState decodeAlphanumericSegment() {
        // Each character moves the position by its own width of five or six bits, starting where
        // the loop test just looked.
        while (isAlphaStart(this.bitSource.getPosition())) {
            CharResult charResult = decodeAlphanumeric(this.bitSource.getPosition());
            this.bitSource.setPosition(charResult.getNewPosition());
            if (charResult.isTerminator()) {
                return new ParseState(new SegmentResult(this.bitSource.getPosition(), this.resultBuffer.toString()), true);
            }
            this.resultBuffer.append(charResult.getValue());
        }
        // Once no character starts here, three zero bits switch to numeric mode, otherwise 00100
        // switches to byte mode; if neither matches, the position stays put and decodeSegment
        // stops.
        if (isNumericEnd(this.bitSource.getPosition())) {
            this.bitSource.incrementPosition(3);
            this.bitSource.setNumericMode();
        } else if (isAlphaShift(this.bitSource.getPosition())) {
            // A truncated 00100 may have fewer than five bits, so the position is clamped to the end
            // and never passes the end.
            if (this.bitSource.getPosition() + 5 < this.matrix.getSize()) {
                this.bitSource.incrementPosition(5);
            } else {
                this.bitSource.setPosition(this.matrix.getSize());
            }
            this.bitSource.setByteMode();
        }
        // Unfinished, so decodeSegment runs another pass, now in the mode chosen above.
        return new ParseState(false);
    }

    // Decodes segments in the current mode until one finishes or the position stops advancing.
    public final SegmentResult decodeSegment() throws FormatException {
        int initialPosition;
        ParseState parseState;
        boolean finished;
        do {
            initialPosition = this.bitSource.getPosition();
            if (this.bitSource.isAlphaMode()) {
                parseState = decodeAlphanumericSegment();
            } else if (this.bitSource.isByteMode()) {
                parseState = decodeByteSegment();
            } else {
                parseState = decodeNumericSegment();
            }
            finished = parseState.isFinished();
        } while ((initialPosition != this.bitSource.getPosition() || finished) && !finished);
        return parseState.getResult();
    }

    public final CharResult decodeAlphanumeric(int startIndex) {
        int itemNo = readBitsAt(startIndex, 5);
        // Five-bit 5 to 14 give digits by value + 43, so 00111 is 7 and reads as '2'; 15 gives
        // '$'.
        if (itemNo == 15) {
            return new CharResult(startIndex + 5, '$');
        }
        if (5 <= itemNo && itemNo < 15) {
            return new CharResult(startIndex + 5, (char) ((itemNo + 48) - 5));
        }
        int itemNo2 = readBitsAt(startIndex, 6);
        // Six-bit 32 to 57 give 'A' to 'Z' by value + 33, so 32 gives 'A' (65).
        if (32 <= itemNo2 && itemNo2 < 58) {
            return new CharResult(startIndex + 6, (char) (itemNo2 + 33));
        }
        switch (itemNo2) {
            case 58:
                return new CharResult(startIndex + 6, '*');
            case 59:
                return new CharResult(startIndex + 6, ',');
            case 60:
                return new CharResult(startIndex + 6, '-');
            case 61:
                return new CharResult(startIndex + 6, '.');
            case 62:
                return new CharResult(startIndex + 6, '/');
            default:
                // Other six-bit values throw; isAlphaStart lets through only values handled above.
                throw new IllegalStateException("Decoding invalid alphanumeric value: " + itemNo2);
        }
    }

    public final CharResult decodeByteChar(int startIndex) throws FormatException {
        int itemNo = readBitsAt(startIndex, 5);
        if (itemNo == 15) {
            return new CharResult(startIndex + 5, '$');
        }
        if (5 <= itemNo && itemNo < 15) {
            return new CharResult(startIndex + 5, (char) ((itemNo + 48) - 5));
        }
        // Seven-bit 64 to 89 give 'A' to 'Z' by value + 1, and 90 to 115 give 'a' to 'z' by value
        // + 7, so 90 reads as 'a' (97).
        int itemNo2 = readBitsAt(startIndex, 7);
        if (64 <= itemNo2 && itemNo2 < 90) {
            return new CharResult(startIndex + 7, (char) (itemNo2 + 1));
        }
        if (90 <= itemNo2 && itemNo2 < 116) {
            return new CharResult(startIndex + 7, (char) (itemNo2 + 7));
        }
        switch (readBitsAt(startIndex, 8)) {
            case 232:
                return new CharResult(startIndex + 8, '!');
            case 233:
                return new CharResult(startIndex + 8, '\"');
            case 234:
                return new CharResult(startIndex + 8, '%');
            case 235:
                return new CharResult(startIndex + 8, '&');
            case 236:
                return new CharResult(startIndex + 8, '\'');
            case 237:
                return new CharResult(startIndex + 8, '(');
            case 238:
                return new CharResult(startIndex + 8, ')');
            case 239:
                return new CharResult(startIndex + 8, '*');
            case 240:
                return new CharResult(startIndex + 8, '+');
            case 241:
                return new CharResult(startIndex + 8, ',');
            case 242:
                return new CharResult(startIndex + 8, '-');
            case 243:
                return new CharResult(startIndex + 8, '.');
            case 244:
                return new CharResult(startIndex + 8, '/');
            case 245:
                return new CharResult(startIndex + 8, ':');
            case 246:
                return new CharResult(startIndex + 8, ';');
            case 247:
                return new CharResult(startIndex + 8, '<');
            case 248:
                return new CharResult(startIndex + 8, '=');
            case 249:
                return new CharResult(startIndex + 8, '>');
            case 250:
                return new CharResult(startIndex + 8, '?');
            case 251:
                return new CharResult(startIndex + 8, '_');
            case 252:
                return new CharResult(startIndex + 8, ' ');
            default:
                // Any eight-bit value outside 232 to 252 is a format error; isByteStart admits
                // only the handled ones.
                throw FormatException.getFormatInstance();
        }
    }

    public SegmentResult decodeBlock(int bitIndex, String prevChar) throws FormatException {
        this.resultBuffer.setLength(0);
        // The digit carried from the previous block goes first, so it becomes part of this block's
        // text.
        if (prevChar != null) {
            this.resultBuffer.append(prevChar);
        }
        this.bitSource.setPosition(bitIndex);
        SegmentResult newResult = decodeSegment();
        // The returned text is the buffer, not the inner result's text; only a remaining value is
        // copied over, and a null inner result is treated like one without a remaining value.
        if (newResult == null || !newResult.hasRemainingValue()) {
            return new SegmentResult(this.bitSource.getPosition(), this.resultBuffer.toString());
        }
        return new SegmentResult(this.bitSource.getPosition(), this.resultBuffer.toString(), newResult.getRemainingValue());
    }

    /**
     * A seven-bit chunk v holds two digits, (v - 8) / 11 and (v - 8) % 11, where 10 marks a
     * terminator. For example, v = 48 gives 40, so the digits are 3 and 7, and v = 127 gives 10
     * and 9. With fewer than seven bits left, a four-bit value n gives digit n - 1 then a
     * terminator, or two terminators when n is 0, and the position jumps to the end.
     */
    public final NumericResult decodeNumericChunk(int startIndex) throws FormatException {
        int startIndex2 = startIndex + 7;
        if (startIndex2 > this.matrix.getSize()) {
            int lastDigit = readBitsAt(startIndex, 4);
            if (lastDigit == 0) {
                return new NumericResult(this.matrix.getSize(), 10, 10);
            }
            return new NumericResult(this.matrix.getSize(), lastDigit - 1, 10);
        }
        // decodeNumericSegment calls this only after isNumericStart, which ensures a value of at
        // least 8, so itemNo runs from 0 to 119 and each digit from 0 to 10.
        int itemNo = readBitsAt(startIndex, 7) - 8;
        return new NumericResult(startIndex2, itemNo / 11, itemNo % 11);
    }

    public final ParseState decodeNumericSegment() throws FormatException {
        while (isNumericStart(this.bitSource.getPosition())) {
            NumericResult numericResult = decodeNumericChunk(this.bitSource.getPosition());
            this.bitSource.setPosition(numericResult.getNewPosition());
            // A terminator as first digit ends the segment; a real second digit is then returned
            // as the remaining value for decodeAll to carry into the next block, not appended
            // here.
            if (numericResult.isFirstDigitTerminator()) {
                return new ParseState(numericResult.isSecondDigitTerminator() ? new SegmentResult(this.bitSource.getPosition(), this.resultBuffer.toString()) : new SegmentResult(this.bitSource.getPosition(), this.resultBuffer.toString(), numericResult.getSecondDigit()), true);
            }
            // Digits are ints, so append writes their decimal form, 3 as "3".
            this.resultBuffer.append(numericResult.getFirstDigit());
            if (numericResult.isSecondDigitTerminator()) {
                return new ParseState(new SegmentResult(this.bitSource.getPosition(), this.resultBuffer.toString()), true);
            }
            this.resultBuffer.append(numericResult.getSecondDigit());
        }
        // Once no chunk starts here, four zero bits switch to alphanumeric mode and those bits are
        // skipped.
        if (isByteEnd(this.bitSource.getPosition())) {
            this.bitSource.setAlphaMode();
            this.bitSource.incrementPosition(4);
        }
        return new ParseState(false);
    }

    public final ParseState decodeByteSegment() throws FormatException {
        // Characters here are five, seven or eight bits wide, chosen by the same ranges
        // isByteStart tests.
        while (isByteStart(this.bitSource.getPosition())) {
            CharResult charResult = decodeByteChar(this.bitSource.getPosition());
            this.bitSource.setPosition(charResult.getNewPosition());
            if (charResult.isTerminator()) {
                return new ParseState(new SegmentResult(this.bitSource.getPosition(), this.resultBuffer.toString()), true);
            }
            this.resultBuffer.append(charResult.getValue());
        }
        // Same switches as the alphanumeric segment, except that 00100 leads back to alphanumeric
        // mode, with the same clamp at the end.
        if (isNumericEnd(this.bitSource.getPosition())) {
            this.bitSource.incrementPosition(3);
            this.bitSource.setNumericMode();
        } else if (isAlphaShift(this.bitSource.getPosition())) {
            if (this.bitSource.getPosition() + 5 < this.matrix.getSize()) {
                this.bitSource.incrementPosition(5);
            } else {
                this.bitSource.setPosition(this.matrix.getSize());
            }
            this.bitSource.setAlphaMode();
        }
        return new ParseState(false);
    }

    // Reads size bits starting at start as a big-endian integer.
    public static int readBits(BitArray matrix2, int start, int size) {
        int value = 0;
        // size must stay below 32 for the value to fit an int; callers here pass 4 to 8.
        for (int bit = 0; bit < size; bit++) {
            // A set bit sets the value bit. With bits set at start and start + 2 and size 3, the value is
            // 0b101 = 5.
            if (matrix2.get(start + bit)) {
                value |= 1 << ((size - bit) - 1);
            }
        }
        return value;
    }
}
