package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.Wallet
import ru.garrotor.appgms.BuildConfig

/**
 * Google Pay on the device's mobile services: asks Google Pay for a payment and reads the result
 * that it returns to the activity that asked.
 */
class MobileServicePayManager(val context: Context) {

    /**
     * Opens Google Pay with the payment data request (its JSON); the outcome comes back to
     * [activity]'s onActivityResult under request code 991 (BaseGooglePayActivity).
     */
    fun pay(paymentDataRequest: String, activity: Activity) {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(BuildConfig.PAYMENTS_ENVIRONMENT)
            .build()
        val paymentsClient = Wallet.getPaymentsClient(activity, walletOptions)
        AutoResolveHelper.resolveTask(
            paymentsClient.loadPaymentData(PaymentDataRequest.fromJson(paymentDataRequest)),
            activity,
            991,
        )
    }

    /** The approved payment's data (the JSON that holds the token), or null if there is none. */
    fun extractPaymentData(data: Intent): String? = PaymentData.getFromIntent(data)?.toJson()
}
