/*
 * Google Pay data source that wraps payment data creation in a single-emitter object and, through
 * a static helper, builds the card payment method JSON from a configuration.
 */
package unnamed

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GooglePayDataSource(
    @JvmField val paymentsClient: PaymentsClient,
    @JvmField val context: Context
) : GooglePayApi {

    override fun createPaymentData(googlePayConfiguration: GooglePayConfiguration): EmitterSingle {
        // Branch 6 of TaskDispatcher holds this source and the configuration for that
        // deferred work.
        val callback = TaskDispatcher(this, googlePayConfiguration, 6)
        // The returned EmitterSingle wraps the dispatcher that holds this source and the
        // configuration.
        return EmitterSingle(callback, 0)
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildPaymentMethodJson(
            paymentMethodConfiguration: GooglePayConfiguration
        ): JSONObject {
            // The result has the shape
            // {"type":"CARD","parameters":{"allowedAuthMethods":[...],"allowedCardNetworks":[...]}},
            // which is the card payment method object of the Google Pay API.
            val paymentMethod = JSONObject()
            val parameters = JSONObject()

            // Both configuration fields must be collections, or the cast fails, and JSONArray
            // builds an array from their elements; the allowedCardMethods field fills the
            // allowedCardNetworks key.
            parameters.put("allowedAuthMethods", JSONArray(paymentMethodConfiguration.allowedAuthMethods as Collection<*>))
            parameters.put("allowedCardNetworks", JSONArray(paymentMethodConfiguration.allowedCardMethods as Collection<*>))

            paymentMethod.put("type", "CARD")
            paymentMethod.put("parameters", parameters)

            return paymentMethod
        }
    }
}
