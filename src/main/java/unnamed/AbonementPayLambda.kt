/*
 * Turns the pay state of a bank-card payment into the next payment action when it is invoked with
 * an account. It reads the card and the payment-method wrapper from the action, builds abonement
 * pay params only when all four required state fields are set, and returns either
 * PayAbonementWithExternalAction or PayErrorAction.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import ru.galnelio.corepayment.internal.domain.AbonementPayParamsBuilder
import ru.galnelio.domain.entity.account.Account

class AbonementPayLambda(
        @JvmField val action: PaymentAction,
        @JvmField val params: PayState,
        @JvmField val builder: AbonementPayParamsBuilder
) : Lambda<Any>(1), (Account) -> Any {

    override fun invoke(it: Account): Any {
        // The action must be a HandlingBankCardMethodAction, or this cast throws
        // ClassCastException.
        val bankCardAction = action as HandlingBankCardMethodAction
        val card = bankCardAction.payMethodWrapper.bankCard
        // Null when the wrapper holds no bank card; it is passed on as is.
        val paymentId: String? = card?.number
        val pm = bankCardAction.payMethodWrapper
        var payParams: AbonementPayParams? = null
        var act: PaymentAction = PayActions.defaultAction
        val abonementId = params.abonementId
        val vrp = params.vrp
        val vrpFormat = params.vrpFormat
        val startTime = params.startTime
        // If any one of the four is null, the build is skipped and the method returns the error
        // action.
        if (abonementId != null && vrp != null && vrpFormat != null && startTime != null) {
            payParams = builder.buildParams(
                    abonementId,
                    vrp,
                    vrpFormat,
                    startTime,
                    pm,
                    paymentId,
                    null,
                    null,
                    params.params.entries.associate { it.key.toString() to it.value.toString() }
            )
        }
        if (payParams != null) {
            act = PayAbonementWithExternalAction(payParams)
        } else {
            act = PayErrorAction((InternalError("PayParams is null")))
        }
        return act
    }
}
