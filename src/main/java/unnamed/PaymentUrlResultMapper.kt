/*
 * Maps the optional payment URL from a grant response to the next payment action. Google Pay
 * yields the unit state whatever the URL holds. Otherwise a present URL goes to an external
 * browser, to no navigation for a bank card with a stored number, or to an in-app web view with
 * return and reject URLs. An absent URL becomes a grant error.
 */
package unnamed

import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase

class PaymentUrlResultMapper(
    private val paymentInfo: PayParams,
    private val resultFactory: PaymentAction,
    private val openExternalWebUseCase: IsNeedOpenInExternalWebUseCase
) : Function1<OptionalValue<*>, PaymentAction> {
    override fun invoke(stringOptional: OptionalValue<*>): PaymentAction {
        return if(paymentInfo.method == PayMethodInfo.PaymentMethod.GOOGLE_PAY.toString()){
            StateUnit.INSTANCE
        }
        else if(stringOptional.isPresent()){
            val paymentUrl = stringOptional.get() as String
            // The external-web check reads provider, card number and method from the factory's
            // params, not from paymentInfo; a null provider or method becomes an empty string.
            val provider = (resultFactory as ExpandOptionWithExternalAction)
            val params = provider.params
            val providerName = params.provider.orEmpty()
            val paymentMethod = params.method ?: ""
            val isNeedOpenInExternalWeb = openExternalWebUseCase.isNeedOpenInExternalWeb(providerName, params.bankCardNumber, paymentMethod)
            if(isNeedOpenInExternalWeb){
                MoveToParkingWebSiteAction(paymentUrl)
            }
            else if(paymentInfo.method == "bankCard" && paymentInfo.bankCardNumber != null){
                StateUnit.INSTANCE
            }
            else{
                MoveToWebViewAction(paymentUrl, paymentInfo.returnUrl, paymentInfo.rejectUrl, R.string.toolbar_title_pay_grant)
            }
        }else{
            GrantErrorAction(InternalError("ExpandGrant incorrect response"))
        }
    }

}
