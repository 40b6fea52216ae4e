/*
 * Maps the QR scanner's styled attributes into one array, with index fields giving each
 * attribute's position in it. Code reading the attributes in that array order finds each value at
 * its field's index.
 */
package unnamed;

public abstract class QrScannerStyleables {
    /**
     * Holds 0, the Java default for an int, which is the first array slot; the other indexes
     * follow the array order, 1 to 4.
     */
    public static int QrScannerView_qr_scanner_corner_color;
    public static int QrScannerView_qr_scanner_corner_radius = 1;
    public static int QrScannerView_qr_scanner_text = 2;
    public static int QrScannerView_qr_scanner_text_color = 3;
    public static int QrScannerView_qr_scanner_text_size = 4;
    public static int[] QrScannerView = new int[]{
            R.attr.qr_scanner_corner_color,
            R.attr.qr_scanner_corner_radius,
            R.attr.qr_scanner_text,
            R.attr.qr_scanner_text_color,
            R.attr.qr_scanner_text_size};
}
