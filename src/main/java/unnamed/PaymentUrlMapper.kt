/*
 * Turns an optional payment URL into the next UI action: with a URL it leads to an external site,
 * a web view or no navigation, depending on the use case and the payment method; without one it
 * yields StateUnit for Google Pay and an error otherwise.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase

class PaymentUrlMapper(
    val configProvider: Action4,
    val openInExternalWebUseCase: IsNeedOpenInExternalWebUseCase,
    val payMethod: AbonementPayParams
) : Lambda<Any>(1),
    Function1<OptionalValue<String>, Any> {
    override fun invoke(payUrlOptional: OptionalValue<String>): Any =
            if (payUrlOptional.isPresent) {
                val payUrlValue = payUrlOptional.value
                // configProvider must be a PayAbonementWithExternalAction; its provider, card
                // number and method feed the external-web check.
                val params = (configProvider as PayAbonementWithExternalAction).params
                // A missing provider or payment method is passed as an empty string rather than null.
                val cityId = params.provider ?: ""
                val cardNumber = params.bankCardNumber
                val paymentType = params.method ?: ""
                if (openInExternalWebUseCase.isNeedOpenInExternalWeb(cityId, cardNumber, paymentType)) {
                    MoveToParkingWebSiteAction(payUrlValue!!)
                } else {
                    // A bankCard method with a card number yields StateUnit.INSTANCE instead of a
                    // page; any other method opens the URL in a web view with the method's return
                    // and reject URLs.
                    if (payMethod.method == "bankCard"
                        && payMethod.bankCardNumber != null)
                    {
                        StateUnit.INSTANCE
                    } else {
                        MoveToWebViewAction(
                            url = payUrlValue!!,
                            returnUrl = payMethod.returnUrl,
                            rejectUrl = payMethod.rejectUrl,
                            titleResId = R.string.toolbar_title_pay_abonement)
                    }
                }
            } else if (payMethod.method == PayMethodInfo.PaymentMethod.GOOGLE_PAY.toString()) {
                StateUnit.INSTANCE
            } else {
                ErrorAction(InternalError("Payment method unknown"))
            }
}
