/*
 * Builds the PaymentInfo for an account refill from the pay method in the wrapper. SMS needs a
 * phone number and Google Pay needs a token; each throws InternalError when its value is null.
 * Bank card, Yandex money and Sberbank also get a return URL and a reject URL built from string
 * resources. Any other method gives null, and a wrapper with no pay method info throws
 * InternalError.
 */
package ru.galnelio.corepayment.internal.domain

import android.net.Uri
import javax.inject.Inject
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import unnamed.CommonStringIds
import unnamed.PaymentInfo
import unnamed.ResourceManager
import unnamed.addCacheBusterParam

class RefillPayParamsBuilder @Inject constructor(private val resourceManager: ResourceManager) {

    fun buildPayParams(
        refillAccountSum: Int,
        googlePayToken: String?,
        phoneNumber: String?,
        payMethodWrapper: PayMethodWrapper,
        balanceMoney: Int? = null,
        subheader: String? = null,
        incomingParams: Map<String, Any?>
    ): PaymentInfo? {
        // Read once here; for the card-like methods a null or empty number decides that the pay
        // method's own provider is sent instead of the card's.
        val card = payMethodWrapper.bankCard?.number
        var paymentInfo: PaymentInfo? = null
        payMethodWrapper.payMethodInfo?.let { payMethodInfo ->
            paymentInfo = when (payMethodInfo.method) {
                PayMethodInfo.PaymentMethod.SMS -> PaymentInfo().apply {
                    sum = refillAccountSum
                    method = payMethodInfo.method.toString()
                    phone = phoneNumber ?: throw InternalError("RefillPayParamsBuilder phone is null")
                    provider = payMethodInfo.provider
                }
                PayMethodInfo.PaymentMethod.GOOGLE_PAY -> PaymentInfo().apply {
                    sum = refillAccountSum
                    method = payMethodInfo.method.toString()
                    provider = payMethodInfo.provider
                    this.googlePayToken = googlePayToken
                        ?: throw InternalError("RefillPayParamsBuilder googlePayToken is null")
                }
                PayMethodInfo.PaymentMethod.BANK_CARD,
                PayMethodInfo.PaymentMethod.YANDEX_MONEY,
                PayMethodInfo.PaymentMethod.SBERBANK -> PaymentInfo().apply {
                    sum = refillAccountSum
                    method = payMethodInfo.method.toString()
                    // A card with no provider of its own sends an empty provider string rather
                    // than null.
                    val cardProvider = payMethodWrapper.bankCard?.provider ?: ""
                    if(card.isNullOrEmpty()) {
                        provider = payMethodInfo.provider
                    }
                    else {
                        bankCardNumber = card
                        provider = cardProvider
                    }

                    val returnUrlBuilder = Uri.parse(
                        resourceManager.getString(CommonStringIds.callback_url_scheme) + "://" + resourceManager.getString(
                            CommonStringIds.refill_account_callback_host_menu
                        )
                    ).buildUpon().appendQueryParameter("sum", refillAccountSum.toString())

                    // This is the balance after the refill, so 50 plus 100 gives 150; it stays
                    // null when no balance was passed in.
                    val balance = balanceMoney?.plus(refillAccountSum)

                    // A subheader passed in incomingParams overrides the argument, and the check
                    // below tests the resulting subheader.
                    val currentSubheader = incomingParams["subheader"] as String? ?: subheader

                    // The paid state is only reported when both the balance and the subheader are known
                    val result = if (balanceMoney == null || currentSubheader == null) {
                        returnUrlBuilder.build().toString()
                    } else {
                        // The current time in milliseconds is added as id, so two paid return URLs
                        // built for the same sum and balance still differ.
                        returnUrlBuilder.appendQueryParameter("balance", balance.toString())
                            .appendQueryParameter("subheader", currentSubheader)
                            .appendQueryParameter("isPaid", "true")
                            .appendQueryParameter("id", System.currentTimeMillis().toString()).build()
                            .toString()
                    }
                    returnUrl = result
                    rejectUrl = addCacheBusterParam(
                        resourceManager.getString(CommonStringIds.callback_url_scheme) + "://" + resourceManager.getString(
                            CommonStringIds.reject_account_callback_host_menu
                        )
                    )
                }
                // Other pay methods have no refill parameters
                else -> null
            }
        } ?: throw InternalError("RefillPayParamsBuilder refillMethod is null")
        // A null result here means the method matched the else branch; a missing pay method info
        // has already thrown above.
        return paymentInfo
    }
}
