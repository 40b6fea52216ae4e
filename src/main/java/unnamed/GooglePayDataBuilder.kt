/*
 * Turns the current payment state and a Config into a GetGooglePayPaymentDataAction that carries a
 * Google Pay request as JSON text. The pay-method set in payState picks both the amount and which
 * merchant id from the token settings applies. The pay service name picks the API version
 * configuration. If building the JSON throws JSONException, the action is still returned, with
 * null data.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.galnelio.data.repositoryimpl.googlepay.GooglePayRepositoryImpl
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.googlepay.TotalPriceStatus
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.ReservationType

class GooglePayDataBuilder(
    val payState: PayState,
    val googlePay: GooglePayStatusProvider
) : Function1<Config, GetGooglePayPaymentDataAction> {

    override fun invoke(config: Config): GetGooglePayPaymentDataAction {
        val methodSet = payState.payMethodsSet
        // Each method set reads its amount from a different field, and evacuation, fine and any
        // other set send 0. For reservations, only a CHANGE reservation uses its own refillSum.
        // Any other type, or a null reservation, uses costReservation.
        val amount = when (methodSet) {
            PayMethodsSet.PayMethodsReservation -> {
                val reservation = payState.reservationDto
                if (reservation?.reservationType != ReservationType.CHANGE) {
                    payState.costReservation.refillSum.toLong()
                } else {
                    reservation?.refillSum?.toLong() ?: 0L
                }
            }
            PayMethodsSet.PayMethodsRefill -> payState.amount.toLong()
            PayMethodsSet.PayMethodsAbonement -> payState.cost?.toLong() ?: 0L
            PayMethodsSet.PayMethodsBenefit -> payState.expandOptionCost.toLong()
            else -> 0L
        }

        val payServiceName = config.tokenSettings.payService?.name.orEmpty()
        // The merchant id comes from the payService entry that matches the method set. A missing
        // payService, entry or id, or an unlisted set, yields an empty string.
        val merchantId = when (methodSet) {
            PayMethodsSet.PayMethodsReservation -> config.tokenSettings.payService?.reservationPayment?.merchantId
            PayMethodsSet.PayMethodsRefill -> config.tokenSettings.payService?.balanceRefill?.merchantId
            PayMethodsSet.PayMethodsAbonement -> config.tokenSettings.payService?.grantPayment?.merchantId
            PayMethodsSet.PayMethodsBenefit -> config.tokenSettings.payService?.residentAgreementPayment?.merchantId
            PayMethodsSet.PayMethodsEvacuation -> config.tokenSettings.payService?.evacuationPayment?.merchantId
            PayMethodsSet.PayMethodsFine -> config.tokenSettings.payService?.finePayment?.merchantId
            else -> null
        }.orEmpty()

        // The price is always marked ESTIMATED and written as the Long's plain digits, so an
        // amount of 150 goes out as "150".
        val totalPrice = TotalPriceStatus.ESTIMATED
        val priceString = amount.toString()
        var jsonData: String? = null

        try {
            // Only the exact names "vtb" and "tprs" are recognised, and every other name falls
            // back to the fallback configuration.
            val serviceType = when (payServiceName) {
                "vtb" -> PayServiceType.VTB
                "tprs" -> PayServiceType.TPRS
                else -> PayServiceType.UNKNOWN
            }
            val version: GooglePayConfiguration = when (serviceType) {
                PayServiceType.VTB -> GooglePayConfigurations.vtb
                PayServiceType.TPRS -> GooglePayConfigurations.tprs
                else -> GooglePayConfigurations.fallback
            }
            val baseRequest = JSONObject()
                .put("apiVersion", version.apiVersion)
                .put("apiVersionMinor", version.apiVersionMinor)
            // The base version fields are copied into a fresh object, and the card payment method
            // and transaction info, with currency fixed to RUB, are added to it.
            jsonData = JSONObject(baseRequest.toString())
                .put(
                    "allowedPaymentMethods",
                    JSONArray().put(GooglePayRepositoryImpl.baseCardPaymentMethod(merchantId, version))
                )
                .put(
                    "transactionInfo",
                    JSONObject()
                        .put("totalPrice", priceString)
                        .put("totalPriceStatus", totalPrice)
                        .put("currencyCode", "RUB")
                )
                .toString()
        } catch (e:JSONException) {
            // the request data stays null when it cannot be built
        }

        // jsonData is still null here if anything in the try block threw JSONException. Other
        // exception types propagate.
        return GetGooglePayPaymentDataAction(jsonData)
    }
}
