package unnamed

/** Actions of the QR scanner screen about the scanned data. */
abstract class QrScannerAction {

    /** The camera read [data]; it becomes the new data until it is processed. */
    data class DataScanned(val data: String) : QrScannerAction()

    /** [data] was taken for processing: it is the current data from now on. */
    data class DataChanged(val data: String) : QrScannerAction()
}
