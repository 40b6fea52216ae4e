/*
 * Turns an account into the next fine-payment action. It takes the token from the previous action
 * and the uin, pay method and amount from the fine state, and asks the params builder for payment
 * parameters. The result is a pay action on success or an error action otherwise.
 */
package unnamed

import ru.galnelio.corepayment.internal.domain.FinePayParamsBuilder
import ru.galnelio.domain.entity.account.Account

class BuildFineParamsFunction(
    val previousAction: Action4,
    val fineParams: PaymentState2,
    val paramsBuilder: FinePayParamsBuilder
) : Function1<Account, Action4> {

    override fun invoke(account: Account): Action4 {
        // The cast assumes the previous action is always a token action; any other action type
        // throws ClassCastException here.
        val tokenAction = previousAction as GetParamsWithTokenAction
        val state = fineParams
        val uin = state.uin
        val user = account.user
        var nextAction: Action4 = PayActions.noAction
        if (uin != null) {
            val payMethodWrapper = state.payMethodWrapper
            if (payMethodWrapper != null) {
                val payParams = paramsBuilder.buildParams(uin, user, payMethodWrapper, null, tokenAction.token, state.amount)
                nextAction = if (payParams != null) {
                    PayFineWithExternalAction(payParams)
                } else {
                    PayErrorAction(InternalError("PayParams is null"))
                }
                return nextAction
            }
        }
        // Reached when either the uin or the pay method wrapper is null.
        nextAction = PayErrorAction(InternalError("BuildFineParamsSideEffect params is null"))
        return nextAction
    }
}
