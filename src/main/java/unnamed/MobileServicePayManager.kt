package unnamed

import android.content.Context
import android.content.Intent
import com.google.android.gms.wallet.PaymentData

/**
 * Google Pay on the device's mobile services: reads the result that Google Pay returns to the
 * activity that asked for a payment.
 */
class MobileServicePayManager(val context: Context) {

    /** The approved payment's data (the JSON that holds the token), or null if there is none. */
    fun extractPaymentData(data: Intent): String? = PaymentData.getFromIntent(data)?.toJson()
}
