/*
 * Turns a pay action and the current pay state into one action, emitted once per subscription. The
 * action is either a PaymentContext wrapping built refill pay params or a PayErrorAction. variant
 * 0 expects a token action and takes the pay method from state. Any other value expects a
 * mobile-phone action that carries its own pay method and phone number. Both paths need a non-zero
 * amount and call the same builder, differing only in which of token and phone is null.
 */
package unnamed

import ru.galnelio.corepayment.internal.domain.RefillPayParamsBuilder

class RefillPayParamsSideEffect(
    private val action: PayAction,
    private val state: PayState,
    private val paramsBuilder: RefillPayParamsBuilder,
    private val variant: Int,
) : EmitterSource {

    override fun subscribe(emitter: Emitter) {
        val params: Action4 = when (variant) {
            0 -> {
                // If variant and the action type disagree, this cast throws ClassCastException and
                // nothing is emitted.
                val tokenAction = action as GetParamsWithTokenAction
                val amount = state.amount
                val token = tokenAction.token
                // A zero amount gives an error at once. For example, amount 0 yields
                // PayErrorAction even when a valid token is present.
                if (amount != 0) {
                    val payMethod = state.payMethodWrapper
                    // A missing pay method in state gives its own error, and it is checked before
                    // the builder runs.
                    payMethod?.let {
                        val payParams = paramsBuilder.buildPayParams(
                            amount, googlePayToken = token, phoneNumber = null, payMethodWrapper = it, incomingParams = state.params as Map<String, Any?>
                        )
                        payParams?.let {
                            // Both token and phone payments wrap params in PaymentContext.
                            PaymentContext(payParams)
                        } ?: run {
                            PayErrorAction(InternalError("PayParams is null"))
                        }
                    } ?: run {
                        PayErrorAction(InternalError("PayMethodWrapper is null"))
                    }
                } else {
                    PayErrorAction(InternalError("BuildRefillParamsSideEffect params is null"))
                }
            }

            else -> {
                val phoneAction = action as BuildParamsForMobilePhoneMethodAction
                val amount = state.amount
                val payMethod = phoneAction.payMethodWrapper
                val phoneNumber = phoneAction.phoneNumber
                if (amount != 0) {
                    val payParams = paramsBuilder.buildPayParams(
                        amount, googlePayToken = null, phoneNumber = phoneNumber, payMethodWrapper = payMethod, incomingParams = state.params as Map<String, Any?>
                    )
                    payParams?.let {
                        PaymentContext(payParams)
                    } ?: run {
                        PayErrorAction(InternalError("PayParams is null"))
                    }
                } else {
                    PayErrorAction(InternalError("BuildRefillParamsSideEffect params is null"))
                }
            }
        }
        emitter.emit(params)
    }
}
