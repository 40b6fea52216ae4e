package unnamed

import ru.galnelio.corepayment.internal.domain.RefillPayParamsBuilder

/**
 * The refill's pay params for [action] in [state], as [RefillPayParamsSideEffect] builds them: by a wallet token
 * ([GetParamsWithTokenAction], the method from the state) or by phone ([BuildParamsForMobilePhoneMethodAction], the
 * method from the action). Answers the [PaymentContext], or a [PayErrorAction] naming the missing piece.
 */
@Suppress("UNCHECKED_CAST")
fun RefillPayParamsBuilder.build(state: PayState, action: RefillPayAction): RefillPayAction {
    val amount = state.amount
    if (amount == 0) return PayErrorAction(InternalError("BuildRefillParamsSideEffect params is null"))
    val incomingParams = state.params as Map<String, Any?>
    val payParams = when (action) {
        is GetParamsWithTokenAction -> {
            val payMethod = state.payMethodWrapper ?: return PayErrorAction(InternalError("PayMethodWrapper is null"))
            buildPayParams(amount, googlePayToken = action.token, phoneNumber = null, payMethodWrapper = payMethod, incomingParams = incomingParams)
        }
        is BuildParamsForMobilePhoneMethodAction -> buildPayParams(
            amount, googlePayToken = null, phoneNumber = action.phoneNumber, payMethodWrapper = action.payMethodWrapper, incomingParams = incomingParams
        )
        else -> return PayErrorAction(InternalError("No refill params for $action"))
    }
    return payParams?.let { PaymentContext(it) } ?: PayErrorAction(InternalError("PayParams is null"))
}
