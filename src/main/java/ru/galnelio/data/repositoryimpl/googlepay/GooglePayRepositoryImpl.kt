/*
 * Builds the CARD payment method JSON for Google Pay requests from a gateway configuration and a
 * merchant id. The repository instance also keeps a key, a local storage service, an enabled flag
 * and an atomic slot for payment data.
 */
package ru.galnelio.data.repositoryimpl.googlepay

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import unnamed.GooglePayConfiguration
import unnamed.GooglePayRepository
import unnamed.GooglePaySaver
import unnamed.LocalStorageService

class GooglePayRepositoryImpl @Inject constructor(
    val key: String,
    val localStorageService: LocalStorageService,
    val isGooglePayEnabled: Boolean
) : GooglePayRepository, GooglePaySaver {
    /**
     * Starts empty; AtomicReference lets it be set and read from different threads without
     * locking.
     */
    val cachedPaymentData: AtomicReference<Any?> = AtomicReference<Any?>(null)

    companion object {
        // Builds the Google Pay CARD payment method, tokenized through the configured payment gateway
        @JvmStatic
        @Throws(JSONException::class)
        fun baseCardPaymentMethod(merchantId: String, gatewayConfig: GooglePayConfiguration): JSONObject {
            // The result has type CARD; parameters holding allowedAuthMethods and
            // allowedCardNetworks; and a tokenizationSpecification of type PAYMENT_GATEWAY whose
            // parameters give the gateway and the merchant id as gatewayMerchantId.
            // allowedCardNetworks is filled from allowedCardMethods.
            return JSONObject()
                .put("allowedAuthMethods", JSONArray(gatewayConfig.allowedAuthMethods as Collection<*>))
                .put("allowedCardNetworks", JSONArray(gatewayConfig.allowedCardMethods as Collection<*>))
                .let {
                    JSONObject()
                        .put("type", "CARD")
                        .put("parameters", it)
                }
                .let {
                    val tokenizationSpecification = JSONObject().put("type", "PAYMENT_GATEWAY")
                    val parameters = JSONObject(
                        hashMapOf(
                            "gateway" to gatewayConfig.gateway,
                            "gatewayMerchantId" to merchantId
                        )
                    )
                    // return@let leaves only the lambda, so the outer object with
                    // tokenizationSpecification added becomes the function's result.
                    return@let it.put(
                        "tokenizationSpecification",
                        tokenizationSpecification.put("parameters", parameters)
                    )
                }
        }
    }
}
