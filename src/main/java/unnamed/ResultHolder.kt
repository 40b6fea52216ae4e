package unnamed

import android.os.Handler
import com.journeyapps.barcodescanner.BarcodeResult

/**
 * What MultiplexFunction kind 0 hands a decoded barcode to: it tells the [source]'s owner that a
 * code was decoded, resets a pending [resetState], then posts [returnResult] to [handler].
 */
interface ResultHolder {

    val source: Source

    val resetState: ResetState

    val handler: Handler

    fun returnResult(result: BarcodeResult)

    interface Source {
        val owner: Owner
    }

    interface Owner {
        fun notifyDecoded()
    }

    interface ResetState {
        val pending: Boolean

        fun reset()
    }
}
