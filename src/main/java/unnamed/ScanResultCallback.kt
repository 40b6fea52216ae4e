package unnamed

import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import ru.garrotor.fedfeatureqrscanner.internal.presentation.view.alternative.QrScannerAlternativeActivity

/**
 * Receives what the camera decodes; [kind] picks the receiver (1 = the alternative QR scanner
 * activity, whose store gets the text read as the scanned data).
 */
class ScanResultCallback(private val target: Any, private val kind: Int) : BarcodeCallback {

    override fun barcodeResult(result: BarcodeResult) {
        when (kind) {
            1 -> (target as QrScannerAlternativeActivity).viewController.dispatch(QrScannerAction.DataScanned(result.text))
        }
    }
}
