package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The views of a screen's layout, found once; [kind] names the layout (1 = the alternative QR
 * scanner: its camera view, close button, scanner frame, root and permission text).
 */
class BindingHolder(
    private val rootView: View,
    val barcodeScanner: View,
    val btnClose: View,
    val qrScannerView: View,
    val container: View,
    val tvPermissionInfo: View,
    val kind: Int
) : ViewBinding {

    override fun getRoot(): View = rootView
}
