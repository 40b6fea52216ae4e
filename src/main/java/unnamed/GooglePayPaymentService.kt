package unnamed

import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * Google Pay over [paymentsClient]: asks the client whether the configured card methods can pay and
 * emits READY or NOT_AVAILABLE once the client answers.
 */
class GooglePayPaymentService(@JvmField val paymentsClient: PaymentsClient) : GooglePayApi {

    override fun createPaymentData(googlePayConfiguration: GooglePayConfiguration): EmitterSingle =
        EmitterSingle(object : EmitterSource {
            override fun emit(emitter: Emitter) {
                val requestJson = JSONObject()
                    .put("apiVersion", googlePayConfiguration.apiVersion)
                    .put("apiVersionMinor", googlePayConfiguration.apiVersionMinor)
                    .put("allowedPaymentMethods", JSONArray().put(GooglePayDataSource.buildPaymentMethodJson(googlePayConfiguration)))
                val request = IsReadyToPayRequest.fromJson(requestJson.toString())
                paymentsClient.isReadyToPay(request).addOnCompleteListener(GooglePayReadyListener(emitter))
            }
        }, 0)
}
