/*
 * Serves two barcode formats from one class, chosen by mode at construction. In mode 1 the four
 * decode methods forward to an EAN-13 reader and pass each result through convertEan13ToUpcA,
 * which requires a leading '0' and strips it. In mode 0 the inherited decode methods are used,
 * decodeMiddle reads two groups of four digits on either side of the middle guard with one reused
 * counter array, and getFormat reports EAN-8.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

public final class UpcAReader extends UpcEanCodeReader {

    // mode 1: EAN-13 reader used for UPC-A; otherwise the digit counters of the EAN-8 decoding
    public final Object delegate;
    public final int mode;

    /**
     * Mode 1 builds the EAN-13 delegate; every other value gets a four-slot counter array.
     */
    public UpcAReader(int actual) {
        this.mode = actual;
        switch (actual) {
            case 1:
                this.delegate = new Ean13CodeReader();
                return;
            default:
                this.delegate = new int[4];
        }
    }

    // a UPC-A code is an EAN-13 code with a leading zero
    public static ScanResult convertEan13ToUpcA(ScanResult result) throws FormatException {
        String text = result.text;
        // 48 is the char code of '0', so "0036000291452" becomes "036000291452", while text
        // starting with any other digit throws FormatException.
        if (text.charAt(0) == 48) {
            // The new result keeps the points, sets raw bytes to null and reports UPC_A.
            ScanResult upcResult = new ScanResult(text.substring(1), null, result.points, CodeFormat.UPC_A);
            Map metadata = result.metadata;
            // Metadata is copied only when the source result has any.
            if (metadata != null) {
                upcResult.putAllMetadata(metadata);
            }

            return upcResult;
        } else {
            throw FormatException.getFormatInstance();
        }
    }

    @Override
    public final ScanResult decodeRow(int rowNumber, BitRow row, Map hints) throws ChecksumException, FormatException, NotFoundException {
        switch (this.mode) {
            case 1:
                // Each mode 1 entry point converts the EAN-13 result the same way, so a code
                // without the leading zero fails in all of them.
                return convertEan13ToUpcA(((UpcEanCodeReader) this.delegate).decodeRow(rowNumber, row, hints));
            default:
                return super.decodeRow(rowNumber, row, hints);
        }
    }

    @Override
    public final ScanResult decodeRowFromGuard(int rowNumber, BitRow row, int[] startGuardRange, Map hints) throws ChecksumException, FormatException, NotFoundException {
        switch (this.mode) {
            case 1:
                return convertEan13ToUpcA(((UpcEanCodeReader) this.delegate).decodeRowFromGuard(rowNumber, row, startGuardRange, hints));
            default:
                return super.decodeRowFromGuard(rowNumber, row, startGuardRange, hints);
        }
    }

    @Override
    public final ScanResult decodeWithHints(ScanImage image, Map hints) throws FormatException, NotFoundException {
        switch (this.mode) {
            case 1:
                return convertEan13ToUpcA(((UpcEanCodeReader) this.delegate).decodeWithHints(image, hints));
            default:
                return super.decodeWithHints(image, hints);
        }
    }

    @Override
    public final ScanResult decode(ScanImage image) throws FormatException, NotFoundException {
        switch (this.mode) {
            case 1:
                return convertEan13ToUpcA(((UpcEanCodeReader) this.delegate).decode(image));
            default:
                // Mode 0 decode runs decodeWithHints with no hints.
                return this.decodeWithHints(image, null);
        }
    }

    @Override
    public final int decodeMiddle(BitRow row, int[] startRange, StringBuilder result) throws NotFoundException {
        switch (this.mode) {
            case 0:
                int[] counters = (int[]) this.delegate;
                // The counter array is a field reused on every call, so it is zeroed before
                // decoding.
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int end = row.size;
                int rowOffset = startRange[1];

                // Reads at most four digits and stops early if the row ends.
                for (int x = 0; x < 4 && rowOffset < end; ++x) {
                    int digit = UpcEanCodeReader.decodeDigit(row, counters, rowOffset, UpcEanCodeReader.DIGIT_PATTERNS);
                    // Adding 48 turns a digit 0 to 9 into the chars '0' to '9'; for example, 7
                    // becomes '7'.
                    result.append((char) (digit + 48));

                    // Summing the four counters moves the offset past the width of the digit just
                    // read.
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                }

                // The middle guard search starts after the first half; element [1] of the returned
                // range is where the second half begins, and the new five-slot array holds the
                // guard's counts.
                int secondHalfOffset = UpcEanCodeReader.findGuardPattern(row, rowOffset, true, UpcEanCodeReader.MIDDLE_PATTERN, new int[5])[1];

                for (int x = 0; x < 4 && secondHalfOffset < end; ++x) {
                    int digit = UpcEanCodeReader.decodeDigit(row, counters, secondHalfOffset, UpcEanCodeReader.DIGIT_PATTERNS);
                    result.append((char) (digit + 48));

                    for (int counter : counters) {
                        secondHalfOffset += counter;
                    }
                }

                // Returns the offset just past the last digit read.
                return secondHalfOffset;

            default:
                return ((UpcEanCodeReader) this.delegate).decodeMiddle(row, startRange, result);
        }
    }

    @Override
    public final CodeFormat getFormat() {
        // Mode 0 reports EAN_8; any other mode reports UPC_A.
        switch (this.mode) {
            case 0:
                return CodeFormat.EAN_8;
            default:
                return CodeFormat.UPC_A;
        }
    }
}
