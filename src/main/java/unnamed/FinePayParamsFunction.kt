/*
 * Turns an account into the next payment action for a bank-card action. It builds fine payment
 * parameters from the state's uin and amount, the account's user and the card wrapper and number.
 * The result is PayFineWithExternalAction, or PayErrorAction when the uin or the built params are
 * null.
 */
package unnamed

import ru.galnelio.corepayment.internal.domain.FinePayParamsBuilder
import ru.galnelio.domain.entity.account.Account

class FinePayParamsFunction(val action: Action4, val state: PayState, val paramsBuilder: FinePayParamsBuilder) :
    (Account) -> Action4 {
    override fun invoke(account: Account): Action4 {
        // Throws ClassCastException unless the constructor's action is a
        // HandlingBankCardMethodAction.
        val bankCardAction = action as HandlingBankCardMethodAction
        val uin = state.uin
        val person = account.user
        val cardNumber = bankCardAction.payMethodWrapper.bankCard?.number
        val payMethod = bankCardAction.payMethodWrapper
        // Every branch below replaces this initial EMPTY value.
        var action: Action4 = PayActions.EMPTY
        if (uin != null) {
            val finePayParams = paramsBuilder.buildParams(
                uin = uin,
                user = person,
                payMethodWrapper = payMethod,
                bankCardNumber = cardNumber,
                googlePayToken = null,
                sum = state.amount
            )
            // Returns Unit after setting the action from non-null params, or null so the caller
            // sets an error instead.
            fun stage3(): Unit? {
                if (finePayParams != null) {
                    action = PayFineWithExternalAction(params = finePayParams)
                    return Unit
                } else return null
            }

            if (stage3() == null) {
                action = PayErrorAction(
                    InternalError("PayParams is null")
                )
            }
        } else {
            action = PayErrorAction(
                InternalError("BuildFineParamsSideEffect params is null")
            )
        }
        return action
    }
}
